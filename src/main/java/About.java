/*
 * Shows an About box when the platform's About menu item is chosen. It does this by registering an
 * About instance as the MRJ About handler. Each call to handleAbout builds a modal AboutBox. The
 * box checks for a bundled BATTERY resource, records the result in the shared battery field, and
 * loads one of two logo images. A LogoCanvas then paints that logo with a status label chosen from
 * the same field. The box closes on window close, a click on the logo, or Enter.
 */
import com.apple.mrj.MRJAboutHandler;
import com.apple.mrj.MRJApplicationUtils;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

class About implements MRJAboutHandler {
  /**
   * Holds 1 or 0. AboutBox resets it on every open, and LogoCanvas.paint reads it later, so the
   * constructor must set it before the canvas first paints.
   */
  int battery=0;
  
  About() {
    // After this call, MRJ invokes handleAbout whenever the user picks About.
    MRJApplicationUtils.registerAboutHandler(this); 
  }
  public void handleAbout() {
    // A fresh hidden frame acts only as the dialog's parent each time About is chosen; the modal
    // box returns once it is closed, and the frame is disposed with it.
    Frame aboutFrame = new Frame();
    new AboutBox(this,aboutFrame, "file:"+
					System.getProperty("user.dir")+
					System.getProperty("file.separator")+"about_CT5x_.gif");
    aboutFrame.dispose();
	}
  
  static class AboutBox extends Dialog{
  	  
	  private Image logo;
	  private LogoCanvas canvas;
	  private final About owner;
    
     AboutBox(About owner, Frame parent, String logoSrc) {
		  super(parent, "", true);
		  this.owner = owner;
		  logo = null;
		  canvas = null;
		  setResizable(false);
		  setBackground(new Color(0, 0, 0));
      Panel top = new Panel(new FlowLayout());
		  // a bundled BATTERY resource marks a registered copy
		  URL file = this.getClass().getResource("BATTERY");
			if (file !=null) {
			   owner.battery=1;
			} else {
			    owner.battery=0;
			}	
			  // Exactly one of the two branches runs, because battery was just set to 1 or 0.
			  if ((owner.battery==1)){
		     try {
			     URL url = this.getClass().getResource("about_CT5x_r.gif");
				   logo = Toolkit.getDefaultToolkit().getImage(url); } catch (Exception ex) {}
			   }
			    if ((owner.battery==0)){
		     try {
			     URL url = this.getClass().getResource("about_CT5x_t.gif");
				   logo = Toolkit.getDefaultToolkit().getImage(url); } catch (Exception ex) {}
			   }
		  // The logo is null only if loading threw. In that case no canvas is added, and only
		  // window close or Enter can close the box.
		  if (logo != null) {
		     canvas = new LogoCanvas(owner, logo);
	       top.add(canvas);	   
		  }
		  add(top, BorderLayout.NORTH);
		  
		  addWindowListener(
		  new WindowAdapter() {
		    public void windowClosing(WindowEvent e) {
		        dispose();
		    }
              });
		  
		  if (canvas != null) {
		  canvas.addMouseListener(
		  new MouseAdapter() {
		    public void mousePressed(MouseEvent e) {
			dispose();
		    }
	                 }
                        );
		  }
		  
		  addKeyListener(
		  new KeyAdapter() {
		    public void keyPressed(KeyEvent e) {
			switch(e.getKeyCode()) {
			case KeyEvent.VK_ENTER:
			    dispose();
			    break;
			}
		    }
		  }
                     );
		  
		  // pack sizes the dialog to the canvas, which took the image's size. Because the dialog
		  // is modal, show blocks until it is disposed.
		  pack();
      show();
        }
      }
			
	static class LogoCanvas extends Canvas {
	    Image picture;
	    private final About owner;
			
	LogoCanvas(final About owner, Image image) {
			this.owner = owner;
	        picture = image;
			// Waiting for the full load lets getWidth and getHeight return real sizes. If the load
			// fails, the constructor returns without calling setSize.
			MediaTracker tracker = new MediaTracker(this);
			tracker.addImage(image, 0);
			try {
			    tracker.waitForID(0);
			} catch (InterruptedException ex) {}
			if (tracker.isErrorAny())
			    return;
		        setSize(image.getWidth(null), image.getHeight(null));
	    }
			
	    public void paint(Graphics g) {
		g.drawImage(picture, 0, 0, null);
		g.setFont(new Font("", Font.PLAIN, 10));
		g.setColor(new Color(255, 0, 0));
		// These fixed coordinates place the text over the logo, and it is redrawn on every
		// repaint.
		g.drawString("release 1", 155, 153); 
           if (owner.battery==0) {
                g.setColor(new Color(255, 128, 0));
                g.drawString("unsupported copy", 4, 217);   
               }
           if (owner.battery==1) {
                g.setColor(new Color(0, 255, 255));
                g.drawString("registered copy", 4, 217);
               }   
            }
	    }	
}
