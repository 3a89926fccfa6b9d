/*
 * Starts the program, delivers the About command to the handler the program registered with
 * MRJApplicationUtils, and polls for a showing modal About.AboutBox. It then paints the box's logo
 * canvas into an image to check which colours appear where, and finally presses Enter and checks
 * that the handler's thread returns and the box is disposed.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.mrj.MRJApplicationUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class AboutTest {
    /**
     * Depth-first search of the component tree that returns the first component of the given type
     * in component order, or null if there is none.
     */
    static Component find(Container parent, Class<?> type) {
        for (Component c : parent.getComponents()) {
            if (type.isInstance(c)) return c;
            if (c instanceof Container && find((Container) c, type) != null) return find((Container) c, type);
        }
        return null;
    }

    @Test
    public void aboutShowsTheUnsupportedCopysBoxUntilEnter() throws Exception {
        Clock.start();
        // macOS calls the registered handler from its own thread; the modal box blocks it
        Thread mac = new Thread(() -> MRJApplicationUtils.aboutHandler.handleAbout());
        mac.start();
        About.AboutBox box = null;
        // Polls up to 100 times at 100 ms, so about 10 s, and stops as soon as a showing box turns
        // up.
        for (int i = 0; i < 100 && box == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof About.AboutBox && w.isShowing()) box = (About.AboutBox) w;
            }
        }
        assertTrue(box != null && box.isModal());
        Component canvas = find(box, About.LogoCanvas.class);
        assertTrue(canvas.getWidth() == 222 && canvas.getHeight() == 222);
        // The image matches the canvas's 222 by 222 size, and painting happens on the event thread
        // so it is finished before the colour checks run.
        BufferedImage image = new BufferedImage(222, 222, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> {
            Graphics g = image.getGraphics();
            canvas.paint(g);
            g.dispose();
        });
        assertTrue("release 1", Clock.colourIn(image, 150, 135, 222, 160, new Color(255, 0, 0)));
        assertTrue("unsupported copy", Clock.colourIn(image, 0, 200, 120, 222, new Color(255, 128, 0)));
        assertFalse("registered copy", Clock.colourIn(image, 0, 200, 120, 222, new Color(0, 255, 255)));

        About.AboutBox shown = box;
        EventQueue.invokeAndWait(() -> shown.dispatchEvent(new KeyEvent(shown, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED)));
        // Waits at most 5 s, so a handler still blocked by the box leaves the thread alive and
        // fails the next check.
        mac.join(5000);
        assertFalse(mac.isAlive());
        assertFalse(box.isDisplayable());
    }
}
