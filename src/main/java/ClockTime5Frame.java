/*
 * Draws a 222-by-244 AWT window that combines four things: a local analog clock, a second set of
 * hands for a selected world city, a stopwatch and a countdown timer. Every picture on it comes
 * from gif resources that addNotify loads. The constructor starts a thread that calls repaint
 * every SL milliseconds and flips n between 0 and 1; update goes straight to paint, which re-reads
 * the Calendar and recomputes every hand and digit on each pass. Mode lives in shared int fields:
 * IL is idle (0), stopwatch (1) or countdown (2); Z and CD hold the stopwatch and countdown
 * states; gmt picks the city. Menu handlers and input adapters only write these fields, and paint
 * draws everything into offImage before copying it to the window in one call.
 */
import com.apple.eawt.Application;
import com.apple.eawt.ApplicationEvent;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings("serial")
class ClockTime5Frame extends Frame implements Runnable {
	/**
	 * The constructor registers a listener with this application object, built from this frame, so
	 * application-level events are routed back here.
	 */
	private Application fApplication = Application.getApplication();
	/**
	 * Drives the repaint loop in run. stop() interrupts it and sets the field to null, and start()
	 * only creates a new thread while the field is null, so at most one loop is started through
	 * these two methods.
	 */
	private Thread thread; 
	/**
	 * Each LED image field below is loaded in addNotify from a single gif resource and stays null
	 * if that resource is missing. Of this group, paint draws imL1 only through imLED.
	 */
	private Image imL000;
	private Image imL010;
	private Image imL001;
	private Image imL0;
	Image imL1;
	private Image imL111;
	private Image imL112;
	Image imL2;
	private Image imL21;
	private Image imL3;
	private Image imL31;
	private Image imL32;
	Image imL12;
	private Image imL121;
	private Image imL122;
	private Image imL13;
	private Image imL131;
	private Image imL132;
	private Image imL23;
	private Image imL123;
	private Image imL100;
	private Image	imL200;
	/**
	 * The LED strip paint draws while the stopwatch Z is 0 or 4 or the countdown CD is 1.
	 * addNotify and Restart point it at imL1.
	 */
	Image imLED;
	/**
	 * Button images loaded in addNotify. paint never draws these fields directly; it draws only
	 * the slots imB1 to imB8, so swapping a button picture means re-pointing a slot at another of
	 * these images.
	 */
	Image imb1;
	Image imb2;
	Image imb3;
	Image imb4;
	Image imb11;
	Image imb22;
	Image imb33;
	Image imb44;
	Image imb5;
	Image imb6;
	Image imb7;
	Image imb8;
	Image imb55;
	Image imb66;
	Image imb77;
	Image imb88;
	/**
	 * Drawing slots for the eight buttons around the face. paint places them at fixed spots: 30x30
	 * in the corners and 16x36 on the left and right edges.
	 */
	Image imB1;
	Image imB2;
	Image imB3;
	Image imB4;
	Image imB5;
	Image imB6;
	Image imB7;
	Image imB8;
	/**
	 * Startup screens: imSUt is drawn while Battery is 0 and imSUr while Battery is 1, until SU
	 * becomes 1.
	 */
	private Image imSUr;
	private Image imSUt;
	/**
	 * imRG is the idle screen shown once startup ends or after Restart. imEND covers the face when
	 * the run has expired (Empty 2) and RG is 1.
	 */
	private Image imRG;
	private Image imEND;
	/**
	 * imBASE is drawn only on the pass after "Ready Go!" sets CK, and that pass clears CK. imCT is
	 * the face drawn on every pass in stopwatch or countdown mode, and addNotify points it at
	 * imCT5.
	 */
	private Image imBASE;
	private Image imCT;
	private Image imCT5;
	/**
	 * Backgrounds for the city label at 60,198: tzGMT when gmt is 0, tzBACK under a drawn city
	 * name, and tzLOCAL when Lt is 0.
	 */
	private Image tzBACK;
	private Image tzGMT;
	private Image tzLOCAL;
	/**
	 * Month name images. paint picks one by Calendar.MONTH plus one, so MH1 goes with the first
	 * month.
	 */
	private Image MH1;
	private Image MH2;
	private Image MH3;
	private Image MH4;
	private Image MH5;
	private Image MH6;
	private Image MH7;
	private Image MH8;
	private Image MH9;
	private Image MH10;
	private Image MH11;
	private Image MH12;
	/**
	 * Weekday images indexed by Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
	 */
	private Image WK1;
	private Image WK2;
	private Image WK3;
	private Image WK4;
	private Image WK5;
	private Image WK6;
	private Image WK7;
	/**
	 * The month and weekday images chosen on each paint: LM and LD for the local date, GM and GD
	 * for the world-city date.
	 */
	private Image LM;
	private Image GM;
	private Image LD;
	private Image GD;
	/**
	 * Mode arrows: UP is drawn in stopwatch mode and DOWN in countdown mode.
	 */
	private Image UP;
	private Image DOWN;
	/**
	 * Status icons for the 6x6 spot at 108,193. DST shows when DS is set and Lt is 1. REG or TEST
	 * depends on Battery, and STOP shows once Empty reaches 2.
	 */
	private Image DST;
	private Image DSTL;
	private Image REG;
	/**
	 * Small ball drawn three times, once for each of the three orbits computed from BEAT around
	 * xicenter,yicenter.
	 */
	private Image IB;
	private Image STOP;
	private Image	TEST;
	/**
	 * SPLIT is drawn when split is 1 in stopwatch mode. IMS00 is the seconds ring used when bar is
	 * 0 or nothing is counting.
	 */
	private Image	SPLIT;
	private Image	IMS00;
	/**
	 * Each IM array holds two frames of one LED strip. paint indexes them with n, which run
	 * toggles every tick, so the strip alternates between the frames at the repaint rate.
	 */
	private Image IM1[] =new Image[2];
	private Image IM2[] =new Image[2];
	private Image IM3[] =new Image[2];
	private Image IM4[] =new Image[2];
	private Image IM5[] =new Image[2];
	private Image IM6[] =new Image[2];
	private Image IM7[] =new Image[2];
	private Image IM8[] =new Image[2];
	private Image IM9[] =new Image[2];
	private Image IM10[] =new Image[2];
	private Image IM11[] =new Image[2];
	private Image IM12[] =new Image[2];
	/**
	 * Seconds ring images, indexed by a second from 0 to 59 and loaded from imS0.gif to imS59.gif.
	 */
	private Image IMS[] =new Image[60];
	/**
	 * Ten-digit image sets indexed by the digit value. WN and BN are used when LUX is 1, WGN and
	 * BGN when LUX is 0. DN holds day digits, YN year digits and IN the beat-counter digits.
	 */
	private Image WN[] =new Image[10];
	private Image WGN[] =new Image[10];
	private Image BN[] =new Image[10];
	private Image BGN[] =new Image[10];
	private Image DN[] =new Image[10];
	private Image YN[] =new Image[10];
	private Image IN[] =new Image[10];
	/**
	 * Offscreen buffer of the same 222x244 size as the window. paint draws into it and then copies
	 * it to the screen in one drawImage call.
	 */
	private Image offImage;
	/**
	 * Time-zone ID strings set in addNotify. paint copies one of them into tz according to gmt and
	 * hands it to TimeZone.getTimeZone.
	 */
	String tz,tz1,tz2,tz3,tz4,tz5,tz6,tz7,tz8,tz9,
		tz10,tz11,tz12,tz13,tz14,tz15,tz16,tz17,tz18,tz19,
		tz20,tz21,tz22,tz23,tz24,tz25,tz26,tz27,tz28,tz29,
		tz30,tz31,tz32,tz33,tz34,tz35,tz36,tz37,tz38,tz39,
		tz40,tz41,tz42,tz43,tz44,tz45,tz46,tz47,tz48,tz49,
		tz50,tz51,tz52,tz53,tz54,tz55,tz56,tz57,tz58,tz59,
		tz60,tz61,tz62,tz63,tz64,tz65,tz66,tz67,tz68,tz69,
		tz70,tz71,tz72,tz73,tz74,tz75,tz76,tz77,tz78,tz79,
		tz80,tz81,tz82,tz83,tz84,tz85,tz86,tz87,tz88,tz89,
		tz90,tz91,tz92,tz93,tz94,tz95,tz96,tz97,tz98,tz99,tz0;
	/**
	 * State shared by the menu handlers, the input adapters and paint. The non-zero starting
	 * values matter. mm=60 and mmm=1800 give a smoothly moving minute hand, and the step mode
	 * switches them to 1 and 30. SL=500 is the repaint period in ms. CS=3 shows all three
	 * millisecond digits. LUX=1 selects the bright digit sets. Ct, CDCt, CC and Ls start at 1.
	 */
	int h1=0,m1=0,s1=0,h2=0,m2=0,s2=0,h3=0,m3=0,s3=0,
		s0=0,HH=0,MM=0,SS=0,MSMS=0,mm=60,mmm=30*60,ss=0,S0=0,S1=0,M0=0,M1=0,M2=0,M3=0,M4=0,
		H1=0,H2=0,H3=0,H4=0,IL=0,Z=0,gmt=0,ST=0,Lt=0,Ct=1,CDCt=1,CC=1,SL=500,sl=500,
		SU=0,CK=0,RG=0,n=0,N=0,CD=0,CDm=0,CDh2=0,CDm2=0,CDs2=0,CDh3=0,CDm3=0,CDs3=0,
		CDD=0,CDS=0,CDM=0,CDY=0,CDs4=0,CDs5=0,CDs6=0,CDs7=0,cdS=0,cdM=0,CDmm=60,CDMM=0,
		ms0=0,ms1=0,ms2=0,ms3=0,ms4=0,ms5=0,msx=0,mS=0,MS1=0,MS2=0,MS3=0,
		LD2=0,LD1=0,LY4=0,LY3=0,LY2=0,LY1=0,GD2=0,GD1=0,GY4=0,GY3=0,GY2=0,GY1=0,
		DS=0,MIN10=0,MIN1=0,SEC10=0,SEC1=0,beat=0,BEAT=0,bar=0,LS=0,Ls=1,UV=0,BAR60=0,split=0,SP=0,Battery=0,Empty=0,
		SPMS=0,SPS=0,SPM=0,SPMS1=0,SPMS2=0,SPMS3=0,spms=0,spMS=0,CS=3,LUX=1;
	/**
	 * Last input seen: X and Y are the mouse position with the title inset removed, PRESS is the
	 * code set by the mouse or key adapter, and KeyEvt is the raw key code.
	 */
	int X,Y,PRESS,KeyEvt;
	/**
	 * Wall-clock ms at construction. paint measures passedTime from it, which decides when startup
	 * ends (SU) and when the run expires (Empty).
	 */
	long startTime;
	
	ClockTime5Frame(int width, int height) {
		super("ClockTime5");
		// The size is fixed at 222x244, the same as offImage, and cannot be resized. Every drawing
		// coordinate in paint assumes this layout.
		setSize(222,244);
		setResizable(false);
    	setBackground(Color.black);
		
		// Builds the File, View and Mode menus. Each item's listener only changes state fields;
		// the next repaint shows the effect.
		MenuBar mb = new MenuBar();
		Menu mnFile = new Menu("File");
		Menu mnView = new Menu("View");
		Menu mnMode = new Menu("Mode");
		MenuItem mStart;
		mnFile.add(mStart = new MenuItem("Ready Go!"));
		mnFile.addSeparator();
		MenuItem mRestart;
		mnFile.add(mRestart = new MenuItem("Restart"));
		MenuItem mLU;
		mnView.add(mLU = new MenuItem("contrast Hi"));
		MenuItem mLD;
		mnView.add(mLD = new MenuItem("contrast Lo"));
		MenuItem mM1;
		mnMode.add(mM1 = new MenuItem("1/1 second"));
		mnMode.addSeparator();
		MenuItem mM10;
		mnMode.add(mM10 = new MenuItem("1/10 second"));
		MenuItem mM100;
		mnMode.add(mM100 = new MenuItem("1/100 second"));
		MenuItem mM1000;
		mnMode.add(mM1000 = new MenuItem("1/1000 second"));
		mnMode.addSeparator();	
		MenuItem mStep;
		mnMode.add(mStep = new MenuItem("MinuteHand step"));
		
		mb.add(mnFile);
		mb.add(mnView);
		mb.add(mnMode);

		mStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// "Ready Go!" acts only after startup has finished (SU 1), while idle (IL 0) and
				// before expiry (Empty not 2). It enters stopwatch mode, sets CK so the next paint
				// lays down imBASE once, and clears RG so the idle screen stops being drawn.
				if (SU==1 && IL==0 && Empty != 2) {
					IL=1;
					CK=1;
					RG=0;	
				}

			}
		});

		mRestart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {  
				// Restart works only after startup and when no base redraw is pending (CK 0). It
				// returns every state field to its declared starting value, except RG, which
				// becomes 1 so paint shows the Ready screen again. SU and startTime are left
				// alone, so the next paint recomputes SU and Empty from the original start time.
				if (SU==1 && CK==0) {
					h1=0; m1=0; s1=0; h2=0; m2=0; s2=0; h3=0; m3=0; s3=0;
					s0=0; HH=0; MM=0; SS=0; MSMS=0; mm=60; mmm=60*30; ss=0; S0=0; S1=0; M0=0; M1=0; M2=0; M3=0; M4=0;
					H1=0; H2=0; H3=0; H4=0; IL=0; Z=0; gmt=0; ST=0; Lt=0; Ct=1; CDCt=1; CC=1; SL=500; sl=500;
					RG=1; n=0; N=0; CD=0; CDm=0; CDh2=0; CDm2=0; CDs2=0; CDh3=0; CDm3=0; CDs3=0;
					CDD=0; CDS=0; CDM=0; CDY=0; CDs4=0; CDs5=0; CDs6=0; CDs7=0; cdS=0; cdM=0; CDmm=60; CDMM=0;
					ms0=0; ms1=0; ms2=0; ms3=0; ms4=0; ms5=0; msx=0; mS=0; MS1=0; MS2=0; MS3=0;
					LD2=0; LD1=0; LY4=0; LY3=0; LY2=0; LY1=0; GD2=0; GD1=0; GY4=0; GY3=0; GY2=0; GY1=0;
					DS=0; MIN10=0; MIN1=0; SEC10=0; SEC1=0; beat=0; BEAT=0; bar=0; LS=0; Ls=1; UV=0; BAR60=0; split=0; SP=0; Battery=0; Empty=0;
					SPMS=0; SPS=0; SPM=0; SPMS1=0; SPMS2=0; SPMS3=0; spms=0; spMS=0; CS=3; LUX=1;
      
					// Battery flag follows whether a BATTERY resource is present
					URL url0=getClass().getResource("BATTERY");
					if (url0!=null) Battery=1; else Battery=0;
					// Points the face, the LED strip and the eight button slots back at their
					// default images, as addNotify does after loading.
					imCT=imCT5; imB1=imb1; imB2=imb2; imB3=imb3; imB4=imb4; imLED=imL1; imB5=imb5; imB6=imb6; imB7=imb7; imB8=imb8;
					
				}
			}
		});
		
		mLU.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {  
				// Contrast changes only apply outside idle mode. LUX 1 picks the WN/BN digit
				// images and LUX 0 picks the WGN/BGN ones.
				if (IL!=0 && LUX==0) {
					LUX=1;
				}
			}
		});
		
		mLD.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {  
				if (IL!=0 && LUX==1) {
					LUX=0;
				}
			}
		});
		
		mM1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// The four precision items work only in stopwatch mode and set CS to 0, 1, 2 or 3
				// digits after the second. At the end of the stopwatch block, paint zeroes every
				// digit past that precision. For example, CS 1 turns 4.567 into 4.500 on both the
				// main and split readouts.
				if (IL==1) {
					if (CS==1 || CS==2 || CS ==3) {
						CS = 0;
					}
				}
			}
		});

		mM10.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (IL==1) {
					if  (CS==0 || CS==2 || CS ==3) {
						CS = 1;
					}
				}
			}
		});
		
		mM100.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (IL==1) {
					if (CS==0 || CS==1 || CS ==3) {
						CS = 2;
					}
				}
			}
		});
		
		mM1000.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (IL==1) {
					if (CS==0 || CS==1 || CS ==2) {
						CS = 3;
					}
				}
			}
		});

		mStep.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (IL!=0) {
					// Toggles the minute hand between smooth and stepped motion. With mm=60 and
					// mmm=1800 the angle is ((M1+0.3)*60+S0)*pi/1800: at 15 min 30 s that is
					// 948*pi/1800, just past the quarter. With mm=1 and mmm=30, paint also forces
					// S0 to 0, so the angle is (M1+0.3)*pi/30 and the hand moves only when the
					// minute changes.
					if (mm==1) { mm=60; mmm=30*60; } else { mm=1; mmm=30; }
				}
			}
		});

		setMenuBar(mb);
		// The application, window, mouse and key listener objects each receive this frame. The
		// application listener is registered with fApplication and the other three with the frame
		// itself.
		fApplication.addApplicationListener(new ClockTime5FrameApplicationListener(this));
		addWindowListener(new ClockTime5FrameWindowListener(this));
		addMouseListener(new ClockTime5FrameMouseListener(this));
		addKeyListener(new ClockTime5FrameKeyListener(this));
		
		// startTime is taken before the thread starts, so the first paint already measures a valid
		// passedTime.
		startTime = new Date().getTime();
		thread = new Thread(this);
		thread.start(); 
	} 
	
	/**
	 * Replaces the offscreen buffer and releases the old one's resources first.
	 * Component.createImage returns null until the frame has a native peer, so paint keeps
	 * retrying while offImage is null.
	 */
	private void createOffImage() {
		if (offImage != null) offImage.flush();
		offImage = createImage(222,244);
	}

	/**
	 * Exits the whole VM when the application reports a quit.
	 */
	public void quit(ApplicationEvent e) { System.exit(0); }

    public void addNotify() {

      // super.addNotify creates the native peer first. After that, images load through
      // class-relative getResource names, and any missing resource leaves its field null.
      super.addNotify();

        //Battery
      URL url1 = getClass().getResource("BATTERY");
      if (url1 != null) Battery = 1;
      else Battery = 0;

      //LED Images
      for(int im = 0; im <= 1; im++){

          // Two passes, im 0 and 1, fill both frames of each blinking pair. For example, IM8 gets
          // LEDf12.gif and LEDf13.gif from im+12, IM11 gets LEDs3.gif and LEDs2.gif from 3-im, and
          // IM12 gets LEDs21.gif and LEDs20.gif from 21-im.
          url1 = getClass().getResource("LEDs"+(im+1)+".gif");
          if (url1 != null)
              IM1[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDc1"+(im+1)+".gif");
          if (url1 != null)
              IM2[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDc2"+(im+1)+".gif");
          if (url1 != null)
              IM3[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDs1"+(im+1)+".gif");
          if (url1 != null)
              IM4[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDs2"+(im+1)+".gif");
          if (url1 != null)
              IM5[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDf1"+(im+1)+".gif");
          if (url1 != null)
              IM6[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDf2"+(im+1)+".gif");
          if (url1 != null)
              IM7[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDf"+(im+12)+".gif");
          if (url1 != null)
              IM8[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDs"+(im+12)+".gif");
          if (url1 != null)
              IM9[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDc"+(im+12)+".gif");
          if (url1 != null)
              IM10[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDs"+(3-im)+".gif");
          if (url1 != null)
              IM11[im] = Toolkit.getDefaultToolkit().getImage(url1);

          url1 = getClass().getResource("LEDs"+(21-im)+".gif");
          if (url1 != null)
              IM12[im] = Toolkit.getDefaultToolkit().getImage(url1);
      }

      //single LED images
      url1 = getClass().getResource("LEDs3.gif");
      // Single LED images. Several reuse a name from the paired loop above; LEDs3.gif, for
      // example, is also IM11[0]. Toolkit.getImage returns at once and loads in the background,
      // and drawing with this as the observer repaints as the data arrives.
      if (url1 != null) imL100 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs20.gif");
      if (url1 != null) imL200 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDc13.gif");
      if (url1 != null) imL000 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDf13.gif");
      if (url1 != null) imL010 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs13.gif");
      if (url1 != null) imL001 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDc22.gif");
      if (url1 != null) imL0 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LED1.gif");
      if (url1 != null) imL1 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs2.gif");
      if (url1 != null) imL111 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDc12.gif");
      if (url1 != null) imL112 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LED2.gif");
      if (url1 != null) imL2 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDf22.gif");
      if (url1 != null) imL21 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDc21.gif");
      if (url1 != null) imL3 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs22.gif");
      if (url1 != null) imL31 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDf21.gif");
      if (url1 != null) imL32 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LED12.gif");
      if (url1 != null) imL12 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs1.gif");
      if (url1 != null) imL121 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDf12.gif");
      if (url1 != null) imL122 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDc11.gif");
      if (url1 != null) imL13 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs12.gif");
      if (url1 != null) imL131 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDf11.gif");
      if (url1 != null) imL132 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs21.gif");
      if (url1 != null) imL23 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LEDs11.gif");
      if (url1 != null) imL123 = Toolkit.getDefaultToolkit().getImage(url1);

      // Button images. Only imb1 to imb8 are copied into the drawing slots at the end of this
      // method.
      url1 = getClass().getResource("button1.gif");
      if (url1 != null) imb1 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button2.gif");
      if (url1 != null) imb2 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button3.gif");
      if (url1 != null) imb3 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button4.gif");
      if (url1 != null) imb4 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button11.gif");
      if (url1 != null) imb11 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button22.gif");
      if (url1 != null) imb22 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button33.gif");
      if (url1 != null) imb33 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button44.gif");
      if (url1 != null) imb44 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button5.gif");
      if (url1 != null) imb5 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button6.gif");
      if (url1 != null) imb6 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button7.gif");
      if (url1 != null) imb7 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button8.gif");
      if (url1 != null) imb8 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button55.gif");
      if (url1 != null) imb55 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button66.gif");
      if (url1 != null) imb66 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button77.gif");
      if (url1 != null) imb77 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("button88.gif");
      if (url1 != null) imb88 = Toolkit.getDefaultToolkit().getImage(url1);

      //auxiliar symbols
      url1 = getClass().getResource("CT5-0.gif");
      // Face, base, city-label backgrounds, startup, Ready and end screens, used by the screen
      // selection at the top of paint's drawing section.
      if (url1 != null) imBASE = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("CT5.gif");
      if (url1 != null) imCT5 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("GMT.gif");
      if (url1 != null) tzGMT = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("LOCAL.gif");
      if (url1 != null) tzLOCAL = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("GMT-back.gif");
      if (url1 != null) tzBACK = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("StartUpX_r.gif");
      if (url1 != null) imSUr = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("StartUpX_t.gif");
      if (url1 != null) imSUt = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("ReadyGoX.gif");
      if (url1 != null) imRG = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("END_X.gif");
      if (url1 != null) imEND = Toolkit.getDefaultToolkit().getImage(url1);


      //Digit images
      for(int i = 0; i <= 9; i++){

        // Fills all seven digit sets for values 0 to 9 from names such as Wn7.gif or BGn0.gif, so
        // any digit index from 0 to 9 paint computes has an image if the resource exists.
        url1 = getClass().getResource("Wn"+i+".gif");
        if (url1 != null) WN[i] = Toolkit.getDefaultToolkit().getImage(url1);

        url1 = getClass().getResource("Bn"+i+".gif");
        if (url1 != null) BN[i] = Toolkit.getDefaultToolkit().getImage(url1);

        url1 = getClass().getResource("Dn"+i+".gif");
        if (url1 != null) DN[i] = Toolkit.getDefaultToolkit().getImage(url1);

        url1 = getClass().getResource("Yn"+i+".gif");
        if (url1 != null) YN[i] = Toolkit.getDefaultToolkit().getImage(url1);

        url1 = getClass().getResource("In"+i+".gif");
        if (url1 != null) IN[i] = Toolkit.getDefaultToolkit().getImage(url1);

        url1 = getClass().getResource("WGn"+i+".gif");
        if (url1 != null) WGN[i] = Toolkit.getDefaultToolkit().getImage(url1);

        url1 = getClass().getResource("BGn"+i+".gif");
        if (url1 != null) BGN[i] = Toolkit.getDefaultToolkit().getImage(url1);
      }

      //Months
      url1 = getClass().getResource("Mh1.gif");
      // Month images in Calendar order, with Mh1.gif going with the first month once paint adds
      // one to Calendar.MONTH.
      if (url1 != null) MH1 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh2.gif");
      if (url1 != null) MH2 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh3.gif");
      if (url1 != null) MH3 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh4.gif");
      if (url1 != null) MH4 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh5.gif");
      if (url1 != null) MH5 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh6.gif");
      if (url1 != null) MH6 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh7.gif");
      if (url1 != null) MH7 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh8.gif");
      if (url1 != null) MH8 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh9.gif");
      if (url1 != null) MH9 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh10.gif");
      if (url1 != null) MH10 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh11.gif");
      if (url1 != null) MH11 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Mh12.gif");
      if (url1 != null) MH12 = Toolkit.getDefaultToolkit().getImage(url1);

      //weekdays
      url1 = getClass().getResource("Wk1.gif");
      // Weekday images in DAY_OF_WEEK order, so Wk1.gif goes with Sunday.
      if (url1 != null) WK1 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Wk2.gif");
      if (url1 != null) WK2 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Wk3.gif");
      if (url1 != null) WK3 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Wk4.gif");
      if (url1 != null) WK4 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Wk5.gif");
      if (url1 != null) WK5 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Wk6.gif");
      if (url1 != null) WK6 = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("Wk7.gif");
      if (url1 != null) WK7 = Toolkit.getDefaultToolkit().getImage(url1);

      //symbols
      url1 = getClass().getResource("UP.gif");
      if (url1 != null) UP = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("DOWN.gif");
      if (url1 != null) DOWN = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("SPLIT.gif");
      if (url1 != null) SPLIT = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("DST.gif");
      if (url1 != null) DST = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("DSTL.gif");
      if (url1 != null) DSTL = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("i-ball.gif");
      if (url1 != null) IB = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("REG.gif");
      if (url1 != null) REG = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("TEST.gif");
      if (url1 != null) TEST = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("STOP.gif");
      if (url1 != null) STOP = Toolkit.getDefaultToolkit().getImage(url1);

      url1 = getClass().getResource("imS00.gif");
      // Blank seconds ring, used whenever the ring should not show a count.
      if (url1 != null) IMS00 = Toolkit.getDefaultToolkit().getImage(url1);

      //Images for the Seconds Display
      for(int ims = 0; ims <= 59; ims++){

          // Ring images named by the second, e.g. imS0.gif to imS59.gif, so IMS[N] works for any N
          // that paint reduces to 0-59.
          url1 = getClass().getResource("imS"+ims+".gif");
          if (url1 != null) IMS[ims] = Toolkit.getDefaultToolkit().getImage(url1);
      }

      // Sets the drawing slots only after loading, because these lines copy references and would
      // copy nulls if placed earlier. Restart repeats the same assignments.
      imCT = imCT5;
      imB1 = imb1; imB2 = imb2; imB3 = imb3; imB4 = imb4;
      imLED = imL1;
      imB5 = imb5; imB6 = imb6; imB7 = imb7; imB8 = imb8;

      this.addMouseListener(new MouseAdapter() {
      /*
       * mouse position test
       */
        public void mousePressed(MouseEvent e) {

          // Y has the top inset removed so that it matches layout coordinates below the title bar.
          // A press with X under 7 or adjusted Y under 27 gives PRESS 0, and any other press gives
          // 9999. For example, a click at (100, 80) with a 22-pixel inset gives Y 58 and PRESS
          // 9999.
          X = e.getX();
          Y = e.getY() - getInsets().top;

          if (X < 7 || Y < 27) PRESS = 0;
                         else PRESS = 9999;
        }
      });

        // Asks for keyboard focus so the key adapter added next can receive arrow, Escape and
        // space presses.
        this.requestFocus();

        // Each key sets PRESS to its own code: arrow left 1, down 2, up 5, right 6, Esc 8, space
        // 99. Any other key still updates KeyEvt but leaves PRESS as it was.
        this.addKeyListener(new KeyAdapter() {

        public void keyPressed(KeyEvent e) {

          KeyEvt = e.getKeyCode();

          if (KeyEvt == KeyEvent.VK_LEFT) PRESS = 1;

          if (KeyEvt == KeyEvent.VK_DOWN) PRESS = 2;

          if (KeyEvt == KeyEvent.VK_UP) PRESS = 5;

          if (KeyEvt == KeyEvent.VK_RIGHT) PRESS = 6;

          if (KeyEvt == KeyEvent.VK_ESCAPE) PRESS = 8;

          if (KeyEvt == KeyEvent.VK_SPACE) PRESS = 99;
        }
      });

      // paint maps gmt to these IDs by position. Negative gmt g uses tz(g+39), positive g uses
      // tz(g+38), and 0 uses tz0. For example, gmt -38 gives tz1, gmt -1 gives tz38, gmt 1 gives
      // tz39, and gmt 14 gives tz52 ("Europe/Paris").
      tz1 = "Pacific/Pago_Pago";
      tz2 = "Pacific/Honolulu";
      tz3 = "Pacific/Tahiti";

      tz4 = "America/Anchorage";
      tz5 = "America/Los_Angeles";
      tz6 = "America/Vancouver";
      tz7 = "America/Denver";
      tz8 = "America/Phoenix";

      tz9 = "America/Chicago";
      tz10 = "America/Costa_Rica";
      tz11 = "America/El_Salvador";
      tz12 = "America/Mexico_City";
      tz13 = "Pacific/Easter";
      tz14 = "Pacific/Galapagos";

      tz15 = "America/Havana";
      tz16 = "America/Indianapolis";
      tz17 = "America/Jamaica";
      tz18 = "America/Lima";
      tz19 = "America/Montreal";
      tz20 = "America/New_York";

      tz21 = "America/Panama";
      tz22 = "America/Dominica";
      tz23 = "America/Puerto_Rico";
      tz24 = "America/Santiago";
      tz25 = "America/Santo_Domingo";
      tz26 = "America/St_Lucia";
      tz27 = "America/St_Thomas";

      tz28 = "Atlantic/Bermuda";
      tz29 = "America/St_Johns";
      tz30 = "America/Buenos_Aires";
      tz31 = "America/Sao_Paulo";

      //Europe, Africa
      tz32 = "Atlantic/Azores";
      // Europe and Africa continue the same ordering, so the cities run from the westernmost
      // offset eastward in step with the gmt values paint compares.
      tz33 = "Africa/Casablanca";
      tz34 = "Africa/Dakar";
      tz35 = "Atlantic/St_Helena";

      tz36 = "Europe/Dublin";
      tz37 = "Europe/Lisbon";
      tz38 = "Europe/London";

      tz39 = "Africa/Algiers";
      tz40 = "Africa/Luanda";
      tz41 = "Africa/Tunis";

      tz42 = "Europe/Amsterdam";
      tz43 = "Europe/Berlin";
      tz44 = "Europe/Budapest";
      tz45 = "Europe/Copenhagen";
      tz46 = "Europe/Gibraltar";
      tz47 = "Europe/Luxembourg";
      tz48 = "Europe/Madrid";
      tz49 = "Europe/Malta";
      tz50 = "Europe/Monaco";
      tz51 = "Europe/Oslo";
      tz52 = "Europe/Paris";
      tz53 = "Europe/Rome";
      tz54 = "Europe/Stockholm";
      tz55 = "Europe/Vienna";
      tz56 = "Europe/Zurich";

      tz57 = "Africa/Cairo";
      tz58 = "Africa/Johannesburg";
      tz59 = "Asia/Beirut";
      tz60 = "Asia/Damascus";
      tz61 = "Asia/Jerusalem";
      tz62 = "Europe/Athens";
      tz63 = "Europe/Bucharest";
      tz64 = "Europe/Helsinki";

      tz65 = "Africa/Addis_Ababa";
      tz66 = "Africa/Nairobi";

      tz67 = "Asia/Baghdad";
      tz68 = "Asia/Bahrain";
      tz69 = "Europe/Moscow";
      tz70 = "Asia/Tehran";
      tz71 = "Asia/Dubai";
      tz72 = "Asia/Karachi";
      tz73 = "Asia/Calcutta";
      tz74 = "Asia/Katmandu";
      tz75 = "Asia/Dacca";
      tz76 = "Asia/Rangoon";
      tz77 = "Asia/Bangkok";
      tz78 = "Asia/Phnom_Penh";
      tz79 = "Asia/Saigon";
      tz80 = "Indian/Christmas";
      tz81 = "Asia/Hong_Kong";
      tz82 = "Asia/Kuala_Lumpur";
      tz83 = "Asia/Macao";
      tz84 = "Asia/Manila";
      tz85 = "Asia/Shanghai";
      tz86 = "Asia/Singapore";
      tz87 = "Asia/Taipei";
      tz88 = "Asia/Seoul";
      tz89 = "Asia/Tokyo";
      tz90 = "Pacific/Palau";

      tz91 = "Australia/Adelaide";
      tz92 = "Australia/Darwin";
      tz93 = "Asia/Vladivostok";
      tz94 = "Australia/Sydney";
      tz95 = "Pacific/Guam";
      tz96 = "Pacific/Guadalcanal";
      tz97 = "Asia/Kamchatka";
      tz98 = "Pacific/Auckland";
      tz99 = "Pacific/Fiji";
      // The plain "GMT" ID goes with gmt 0. paint also skips the daylight test for that value and
      // sets DS to 0.
      tz0 = "GMT";

  }

 public void paint(Graphics g){
	// Local date and time from the default zone. H, M, S and MS feed the local hands, and later
	// blocks overwrite them with stopwatch or countdown values.
	Calendar dat = Calendar.getInstance();
	int H=dat.get(Calendar.HOUR_OF_DAY);
	int M=dat.get(Calendar.MINUTE);
	int S=dat.get(Calendar.SECOND);
	int MS=dat.get(Calendar.MILLISECOND);
	// Calendar.MONTH counts from 0, so one is added before it is matched against MH1 to MH12.
	int daM=dat.get(Calendar.MONTH)+1;
	if( daM== 1)  LM=MH1;
	if( daM== 2)  LM=MH2;
	if( daM== 3)  LM=MH3;
	if( daM== 4)  LM=MH4;
	if( daM== 5)  LM=MH5;
	if( daM== 6)  LM=MH6;
	if( daM== 7)  LM=MH7;
	if( daM== 8)  LM=MH8;
	if( daM== 9)  LM=MH9;
	if( daM==10)  LM=MH10;
	if( daM==11)  LM=MH11;
	if( daM==12)  LM=MH12;
	int daDATE =dat.get(Calendar.DATE);
	// Splits the day of the month into two digits for DN, e.g. 27 gives LD2 2 and LD1 7.
	LD2=daDATE /10;
	LD1=daDATE -LD2*10;
	int daY=dat.get(Calendar.YEAR);
	// Splits the year into four digits for YN by removing each higher place in turn, e.g. 1234
	// gives 1, 2, 3, 4.
	LY4=daY/1000;
	LY3=(daY-LY4*1000)/100;
	LY2=(daY-LY4*1000-LY3*100)/10;
	LY1=daY-(LY4*1000+LY3*100+LY2*10);
	int daD=dat.get(Calendar.DAY_OF_WEEK);
	if( daD== 1) LD=WK1;
	if( daD== 2) LD=WK2;
	if( daD== 3) LD=WK3;
	if( daD== 4) LD=WK4;
	if( daD== 5) LD=WK5;
	if( daD== 6) LD=WK6;
	if( daD== 7) LD=WK7;
	// time zone id for the selected world city
	if(gmt== -38)tz=tz1;
	// A gmt outside -38 to 61 matches none of these tests, so tz keeps whatever value it had
	// before.
	if(gmt== -37)tz=tz2;
	if(gmt== -36)tz=tz3;
	if(gmt== -35)tz=tz4;
	if(gmt== -34)tz=tz5;
	if(gmt== -33)tz=tz6;
	if(gmt== -32)tz=tz7;
	if(gmt== -31)tz=tz8;
	if(gmt== -30)tz=tz9;
	if(gmt== -29)tz=tz10;
	if(gmt== -28)tz=tz11;
	if(gmt== -27)tz=tz12;
	if(gmt== -26)tz=tz13;
	if(gmt== -25)tz=tz14;
	if(gmt== -24)tz=tz15;
	if(gmt== -23)tz=tz16;
	if(gmt== -22)tz=tz17;
	if(gmt== -21)tz=tz18;
	if(gmt== -20)tz=tz19;
	if(gmt== -19)tz=tz20;
	if(gmt== -18)tz=tz21;
	if(gmt== -17)tz=tz22;
	if(gmt== -16)tz=tz23;
	if(gmt== -15)tz=tz24;
	if(gmt== -14)tz=tz25;
	if(gmt== -13)tz=tz26;
	if(gmt== -12)tz=tz27;
	if(gmt== -11)tz=tz28;
	if(gmt== -10)tz=tz29;
	if(gmt== -9 )tz=tz30;
	if(gmt== -8 )tz=tz31;
	if(gmt== -7 )tz=tz32;
	if(gmt== -6 )tz=tz33;
	if(gmt== -5 )tz=tz34;
	if(gmt== -4 )tz=tz35;
	if(gmt== -3 )tz=tz36;
	if(gmt== -2 )tz=tz37;
	if(gmt== -1 )tz=tz38;
	if(gmt== 1 )tz=tz39;
	if(gmt== 2 )tz=tz40;
	if(gmt== 3 )tz=tz41;
	if(gmt== 4 )tz=tz42;
	if(gmt== 5 )tz=tz43;
	if(gmt== 6 )tz=tz44;
	if(gmt== 7 )tz=tz45;
	if(gmt== 8 )tz=tz46;
	if(gmt== 9 )tz=tz47;
	if(gmt== 10 )tz=tz48;
	if(gmt== 11 )tz=tz49;
	if(gmt== 12 )tz=tz50;
	if(gmt== 13 )tz=tz51;
	if(gmt== 14 )tz=tz52;
	if(gmt== 15 )tz=tz53;
	if(gmt== 16 )tz=tz54;
	if(gmt== 17 )tz=tz55;
	if(gmt== 18 )tz=tz56;
	if(gmt== 19 )tz=tz57;
	if(gmt== 20 )tz=tz58;
	if(gmt== 21 )tz=tz59;
	if(gmt== 22 )tz=tz60;
	if(gmt== 23 )tz=tz61;
	if(gmt== 24 )tz=tz62;
	if(gmt== 25 )tz=tz63;
	if(gmt== 26 )tz=tz64;
	if(gmt== 27 )tz=tz65;
	if(gmt== 28 )tz=tz66;
	if(gmt== 29 )tz=tz67;
	if(gmt== 30 )tz=tz68;
	if(gmt== 31 )tz=tz69;
	if(gmt== 32 )tz=tz70;
	if(gmt== 33 )tz=tz71;
	if(gmt== 34 )tz=tz72;
	if(gmt== 35 )tz=tz73;
	if(gmt== 36 )tz=tz74;
	if(gmt== 37 )tz=tz75;
	if(gmt== 38 )tz=tz76;
	if(gmt== 39 )tz=tz77;
	if(gmt== 40 )tz=tz78;
	if(gmt== 41 )tz=tz79;
	if(gmt== 42 )tz=tz80;
	if(gmt== 43 )tz=tz81;
	if(gmt== 44 )tz=tz82;
	if(gmt== 45 )tz=tz83;
	if(gmt== 46 )tz=tz84;
	if(gmt== 47 )tz=tz85;
	if(gmt== 48 )tz=tz86;
	if(gmt== 49 )tz=tz87;
	if(gmt== 50 )tz=tz88;
	if(gmt== 51 )tz=tz89;
	if(gmt== 52 )tz=tz90;
	if(gmt== 53 )tz=tz91;
	if(gmt== 54 )tz=tz92;
	if(gmt== 55 )tz=tz93;
	if(gmt== 56 )tz=tz94;
	if(gmt== 57 )tz=tz95;
	if(gmt== 58 )tz=tz96;
	if(gmt== 59 )tz=tz97;
	if(gmt== 60 )tz=tz98;
	if(gmt== 61 )tz=tz99;
	if(gmt== 0 )tz=tz0;

	// Clock for the selected city. TimeZone.getTimeZone falls back to GMT for an ID it does not
	// recognise. h, m, s and ms drive the blue world hands and the world date block.
	Calendar da = Calendar.getInstance(TimeZone.getTimeZone(tz));
	int h=da.get(Calendar.HOUR_OF_DAY);
	int m=da.get(Calendar.MINUTE);
	int s=da.get(Calendar.SECOND);
	int ms=da.get(Calendar.MILLISECOND);
	int dM=da.get(Calendar.MONTH)+1;
	if( dM== 1)  GM=MH1;
	if( dM== 2)  GM=MH2;
	if( dM== 3)  GM=MH3;
	if( dM== 4)  GM=MH4;
	if( dM== 5)  GM=MH5;
	if( dM== 6)  GM=MH6;
	if( dM== 7)  GM=MH7;
	if( dM== 8)  GM=MH8;
	if( dM== 9)  GM=MH9;
	if( dM==10)  GM=MH10;
	if( dM==11)  GM=MH11;
	if( dM==12)  GM=MH12;
	int dDATE =da.get(Calendar.DATE);
	// Same digit split as the local date, but for the world-city day and year.
	GD2=dDATE /10;
	GD1=dDATE -GD2*10;
	int dY=da.get(Calendar.YEAR);
	GY4=dY/1000;
	GY3=(dY-GY4*1000)/100;
	GY2=(dY-GY4*1000-GY3*100)/10;
	GY1=dY-(GY4*1000+GY3*100+GY2*10);
	int dD=da.get(Calendar.DAY_OF_WEEK);
	if( dD== 1) GD=WK1;
	if( dD== 2) GD=WK2;
	if( dD== 3) GD=WK3;
	if( dD== 4) GD=WK4;
	if( dD== 5) GD=WK5;
	if( dD== 6) GD=WK6;
	if( dD== 7) GD=WK7;

	// GMT clock. It gives the hour for the daylight-saving test and the hour, minute, second and
	// milliseconds for the beat counter.
	Calendar ida = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
	int ih=ida.get(Calendar.HOUR_OF_DAY);
	int im=ida.get(Calendar.MINUTE);
	int is=ida.get(Calendar.SECOND);
	int ims=ida.get(Calendar.MILLISECOND);
	// DS becomes 1 when the city's hour differs from GMT by more than its standard offset
	if(gmt== -38){ if( ih >= h ){ 
	  // For western cities, when ih is at least h, the gap h-ih is compared with the standard
	  // offset this branch expects. For example, gmt -34 expects -8: ih 20 with h 12 gives -8 and
	  // DS 0, while h 13 gives -7 and DS 1. If GMT has already passed midnight (ih smaller than
	  // h), 24 is taken off: ih 2 with h 18 gives 18-2-24 = -8.
	  if( h - ih == -11 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -11) DS = 0;
	  else DS = 1; }}
	if(gmt== -37){ if( ih >= h ){ 
	  if( h - ih == -10 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -10) DS = 0;
	  else DS = 1; }}
	if(gmt== -36){ if( ih >= h ){ 
	  if( h - ih == -10 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -10) DS = 0;
	  else DS = 1; }}
	if(gmt== -35){ if( ih >= h ){ 
	  if( h - ih == -9 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -9) DS = 0;
	  else DS = 1; }}
	if(gmt== -34){ if( ih >= h ){ 
	  if( h - ih == -8 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -8) DS = 0;
	  else DS = 1; }}
	if(gmt== -33){ if( ih >= h ){ 
	  if( h - ih == -8 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -8) DS = 0;
	  else DS = 1; }}
	if(gmt== -32){ if( ih >= h ){ 
	  if( h - ih == -7 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -7) DS = 0;
	  else DS = 1; }}
	if(gmt== -31){ if( ih >= h ){ 
	  if( h - ih == -7 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -7) DS = 0;
	  else DS = 1; }}
	if(gmt== -30){ if( ih >= h ){ 
	  if( h - ih == -6 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -6) DS = 0;
	  else DS = 1; }}
	if(gmt== -29){ if( ih >= h ){ 
	  if( h - ih == -6 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -6) DS = 0;
	  else DS = 1; }}
	if(gmt== -28){ if( ih >= h ){ 
	  if( h - ih == -6 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -6) DS = 0;
	  else DS = 1; }}
	if(gmt== -27){ if( ih >= h ){ 
	  if( h - ih == -6 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -6) DS = 0;
	  else DS = 1; }}
	if(gmt== -26){ if( ih >= h ){ 
	  if( h - ih == -6 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -6) DS = 0;
	  else DS = 1; }}
	if(gmt== -25){ if( ih >= h ){ 
	  if( h - ih == -6 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -6) DS = 0;
	  else DS = 1; }}
	if(gmt== -24){ if( ih >= h ){ 
	  if( h - ih == -5 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -5) DS = 0;
	  else DS = 1; }}
	if(gmt== -23){ if( ih >= h ){ 
	  if( h - ih == -5 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -5) DS = 0;
	  else DS = 1; }}
	if(gmt== -22){ if( ih >= h ){ 
	  if( h - ih == -5 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -5) DS = 0;
	  else DS = 1; }}
	if(gmt== -21){ if( ih >= h ){ 
	  if( h - ih == -5 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -5) DS = 0;
	  else DS = 1; }}
	if(gmt== -20){ if( ih >= h ){ 
	  if( h - ih == -5 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -5) DS = 0;
	  else DS = 1; }}
	if(gmt== -19){ if( ih >= h ){ 
	  if( h - ih == -5 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -5) DS = 0;
	  else DS = 1; }}
	if(gmt== -18){ if( ih >= h ){
	  if( h - ih == -5 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -5) DS = 0;
	  else DS = 1; }}
	if(gmt== -17){ if( ih >= h ){ 
	  if( h - ih == -4 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -4) DS = 0;
	  else DS = 1; }}
	if(gmt== -16){ if( ih >= h ){ 
	  if( h - ih == -4 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -4) DS = 0;
	  else DS = 1; }}
	if(gmt== -15){ if( ih >= h ){ 
	  if( h - ih == -4 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -4) DS = 0;
	  else DS = 1; }}
	if(gmt== -14){ if( ih >= h ){ 
	  if( h - ih == -4 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -4) DS = 0;
	  else DS = 1; }}
	if(gmt== -13){ if( ih >= h ){ 
	  if( h - ih == -4 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -4) DS = 0;
	  else DS = 1; }}
	if(gmt== -12){ if( ih >= h ){ 
	  if( h - ih == -4 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -4) DS = 0;
	  else DS = 1; }}
	if(gmt== -11){ if( ih >= h ){ 
	  if( h - ih == -4 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -4) DS = 0;
	  else DS = 1; }}
	// Half-hour offset. The whole-hour gap depends on the city's minute, and this branch expects
	// -3.5 hours. GMT 12:00 shows 8:30 with m 30, so the gap of -4 means standard time. GMT 12:40
	// shows 9:10 with m 10, so the gap of -3 means standard time. Under daylight time, 9:30 gives
	// -3 against the expected -4, so DS becomes 1.
	if(gmt== -10){ if( ih >= h ){ 
	  if( m >= 30 ){
	    if( h - ih == -4 ) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih == -3 ) DS = 0;
	    else DS = 1; }}
	else{
	  if( m >= 30 ){
	    if( h - ih - 24 == -4) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih - 24 == -3) DS = 0;
	    else DS = 1; }}}
	if(gmt== -9){ if( ih >= h ){ 
	  if( h - ih == -3 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -3) DS = 0;
	  else DS = 1; }}
	if(gmt== -8){ if( ih >= h ){ 
	  if( h - ih == -3 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -3) DS = 0;
	  else DS = 1; }}
	if(gmt== -7){ if( ih >= h ){ 
	  if( h - ih == -1 ) DS = 0;
	  else DS = 1; }
	else{
	  if( h - ih - 24 == -1) DS = 0;
	  else DS = 1; }}
	// From here the test is written eastward: h-ih, or 24+h-ih when the city has passed midnight
	// before GMT. For example, gmt 14 expects 1: ih 23 with h 0 gives 24+0-23 = 1, so DS is 0.
	if(gmt== -6){ if( h >= ih ){
	  if( h - ih == 0 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 0 ) DS = 0;
	  else DS = 1; }}
	if(gmt== -5){ if( h >= ih ){
	  if( h - ih == 0 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 0 ) DS = 0;
	  else DS = 1; }}
	if(gmt== -4){ if( h >= ih ){
	  if( h - ih == 0 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 0 ) DS = 0;
	  else DS = 1; }}
	if(gmt== -3){ if( h >= ih ){
	  if( h - ih == 0 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 0 ) DS = 0;
	  else DS = 1; }}
	if(gmt== -2){ if( h >= ih ){
	  if( h - ih == 0 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 0 ) DS = 0;
	  else DS = 1; }}
	if(gmt== -1){ if( h >= ih ){
	  if( h - ih == 0 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 0 ) DS = 0;
	  else DS = 1; }}
	// The GMT selection can never be on daylight time, so DS is cleared without comparing hours.
	if(gmt== 0) DS = 0;
	if(gmt== 1){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 2){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 3){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 4){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 5){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 6){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 7){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 8){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 9){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 10){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 11){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 12){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 13){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 14){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 15){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 16){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 17){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 18){ if( h >= ih ){
	  if( h - ih == 1 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 1 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 19){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 20){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 21){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 22){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 23){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 24){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 25){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 26){ if( h >= ih ){
	  if( h - ih == 2 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 2 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 27){ if( h >= ih ){
	  if( h - ih == 3 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 3 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 28){ if( h >= ih ){
	  if( h - ih == 3 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 3 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 29){ if( h >= ih ){
	  if( h - ih == 3 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 3 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 30){ if( h >= ih ){
	  if( h - ih == 3 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 3 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 31){ if( h >= ih ){
	  if( h - ih == 3 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 3 ) DS = 0;
	  else DS = 1; }}
	// Half-hour east offset of 3.5 hours: a minute of 30 or more means the whole-hour gap is 3,
	// otherwise 4. For example, GMT 12:00 shows 15:30 (gap 3) and GMT 12:40 shows 16:10 (gap 4);
	// either way DS is 0.
	if(gmt== 32){ if( h >= ih ){
	  if( m >= 30 ){
	    if( h - ih == 3 ) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih == 4 ) DS = 0;
	    else DS = 1; }}
	else{
	  if( m >= 30 ){
	    if( 24 + h - ih == 3) DS = 0;
	    else DS = 1; }
	  else{
	    if( 24 + h - ih == 4) DS = 0;
	    else DS = 1; }}}
	if(gmt== 33){ if( h >= ih ){
	  if( h - ih == 4 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 4 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 34){ if( h >= ih ){
	  if( h - ih == 5 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 5 ) DS = 0;
	  else DS = 1; }}
	// Same half-hour test with an expected 5.5 hours, so the gap is 5 when m is at least 30 and 6
	// otherwise.
	if(gmt== 35){ if( h >= ih ){
	  if( m >= 30 ){
	    if( h - ih == 5 ) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih == 6 ) DS = 0;
	    else DS = 1; }}
	else{
	  if( m >= 30 ){
	    if( 24 + h - ih == 5) DS = 0;
	    else DS = 1; }
	  else{
	    if( 24 + h - ih == 6) DS = 0;
	    else DS = 1; }}}
	// Quarter-hour offset of 5.75 hours, so the test switches at minute 45. GMT 12:00 shows 17:45
	// (gap 5) and GMT 12:20 shows 18:05 (gap 6), both standard time.
	if(gmt== 36){ if( h >= ih ){
	  if( m >= 45 ){
	    if( h - ih == 5 ) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih == 6 ) DS = 0;
	    else DS = 1; }}
	else{
	  if( m >= 45 ){
	    if( 24 + h - ih == 5) DS = 0;
	    else DS = 1; }
	  else{
	    if( 24 + h - ih == 6) DS = 0;
	    else DS = 1; }}}
	if(gmt== 37){ if( h >= ih ){
	  if( h - ih == 6 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 6 ) DS = 0;
	  else DS = 1; }}
	// Half-hour offset of 6.5 hours: a gap of 6 when m is at least 30, otherwise 7.
	if(gmt== 38){ if( h >= ih ){
	  if( m >= 30 ){
	    if( h - ih == 6 ) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih == 7 ) DS = 0;
	    else DS = 1; }}
	else{
	  if( m >= 30 ){
	    if( 24 + h - ih == 6) DS = 0;
	    else DS = 1; }
	  else{
	    if( 24 + h - ih == 7) DS = 0;
	    else DS = 1; }}}
	if(gmt== 39){ if( h >= ih ){
	  if( h - ih == 7 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 7 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 40){ if( h >= ih ){
	  if( h - ih == 7 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 7 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 41){ if( h >= ih ){
	  if( h - ih == 7 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 7 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 42){ if( h >= ih ){
	  if( h - ih == 7 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 7 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 43){ if( h >= ih ){
	  if( h - ih == 8 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 8 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 44){ if( h >= ih ){
	  if( h - ih == 8 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 8 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 45){ if( h >= ih ){
	  if( h - ih == 8 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 8 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 46){ if( h >= ih ){
	  if( h - ih == 8 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 8 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 47){ if( h >= ih ){
	  if( h - ih == 8 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 8 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 48){ if( h >= ih ){
	  if( h - ih == 8 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 8 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 49){ if( h >= ih ){
	  if( h - ih == 8 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 8 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 50){ if( h >= ih ){
	  if( h - ih == 9 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 9 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 51){ if( h >= ih ){
	  if( h - ih == 9 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 9 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 52){ if( h >= ih ){
	  if( h - ih == 9 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 9 ) DS = 0;
	  else DS = 1; }}
	// Half-hour offset of 9.5 hours: a gap of 9 when m is at least 30, otherwise 10. The next
	// selection uses the same test.
	if(gmt== 53){ if( h >= ih ){
	  if( m >= 30 ){
	    if( h - ih == 9 ) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih == 10 ) DS = 0;
	    else DS = 1; }}
	else{
	  if( m >= 30 ){
	    if( 24 + h - ih == 9) DS = 0;
	    else DS = 1; }
	  else{
	    if( 24 + h - ih == 10) DS = 0;
	    else DS = 1; }}}
	if(gmt== 54){ if( h >= ih ){
	  if( m >= 30 ){
	    if( h - ih == 9 ) DS = 0;
	    else DS = 1; }
	  else{
	    if( h - ih == 10 ) DS = 0;
	    else DS = 1; }}
	else{
	  if( m >= 30 ){
	    if( 24 + h - ih == 9) DS = 0;
	    else DS = 1; }
	  else{
	    if( 24 + h - ih == 10) DS = 0;
	    else DS = 1; }}}
	if(gmt== 55){ if( h >= ih ){
	  if( h - ih == 10 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 10 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 56){ if( h >= ih ){
	  if( h - ih == 10 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 10 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 57){ if( h >= ih ){
	  if( h - ih == 10 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 10 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 58){ if( h >= ih ){
	  if( h - ih == 11 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 11 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 59){ if( h >= ih ){
	  if( h - ih == 12 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 12 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 60){ if( h >= ih ){
	  if( h - ih == 12 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 12 ) DS = 0;
	  else DS = 1; }}
	if(gmt== 61){ if( h >= ih ){
	  if( h - ih == 12 ) DS = 0;
	  else DS = 1; }
	else{
	  if(24 + h - ih == 12 ) DS = 0;
	  else DS = 1; }}

	// Elapsed run time. Without a BATTERY resource, startup ends at 10 s, Empty is 1 from 160 s to
	// just under 320 s, and Empty is 2 from 320 s on, which stops the normal drawing. With the
	// resource, startup ends at 5 s and Empty stays 0. For example, 200000 ms without it gives SU
	// 1 and Empty 1.
	long passedTime =new Date().getTime() - startTime;
	if(Battery==0){
	  if(passedTime >= 10000)SU=1;
	  if(passedTime < 320000 && passedTime>=160000)Empty=1;
	  if(passedTime >= 320000)Empty=2; }
	else { if(Battery==1){
	  if(passedTime >= 5000)SU=1;
	  Empty=0; } }

	if(Ct==1||CDCt==1){
	 // While the main hands show the clock (Ct or CDCt is 1), they take local time. In minute-step
	 // mode S0 and s0 are zeroed, so the minute hands ignore seconds.
	 H1=H; M0=M; M1=M; S1=S; if(mm==1){S0=0;s0=0;}else{S0=S;s0=s;} }
	// With Lt 0 the 24-hour sub-dial follows local time, and h, m and s are overwritten with local
	// values, so the world hands coincide with local time. With Lt 1 the sub-dial follows the
	// city.
	if(Lt==0){H3=H;M3=M;H4=H;M4=M; h=H; m=M; s=S;}
	if(Lt==1){H3=h; M3=m; H4=h; M4=m;}
	// Tenths of the world-city second, added to the world second-hand angle so that hand sweeps
	// smoothly.
	mS=ms/100;
	// stopwatch mode
	if(IL==1){ if(Z==0){
	// In the ready state (Z 0) the stopwatch snapshots the current time and splits the millisecond
	// field into digits, e.g. 457 gives 4, 5 and 7.
	h1=H; m1=M; s1=S; MS1=MS/100; MS2=(MS-MS/100*100)/10; MS3=MS % 10; }
	// In Z 1 the clock values are replaced by the last snapshot, so the display holds still.
	if(Z==1){H=h1; M=m1; S=s1; MS1=MS1; MS2=MS2; MS3=MS3;}
	  if(Z==2){
	  // Running (Z 2): msx is the millisecond fraction since the start reference ms2 plus the
	  // carried fraction ms4, with one wrap. For example, MS 120, ms2 850 and ms4 300 give
	  // 1000+120-850+300 = 570.
	  if(MS>=ms2){msx=MS-ms2+ms4;}
	  else if(MS<ms2){msx=1000+MS-ms2+ms4;}
	  if(msx>=1000){msx=msx-msx/1000*1000;}
	  MS1=msx/100; MS2=(msx-msx/100*100)/10; MS3=msx%10;
	  // Elapsed time by column subtraction with borrows. Start 10:59:50.800, now 11:00:05.200:
	  // MSMS = 1000+200-800 = 400; S < s2 and MS < ms2 give SS = 60+5-50-1 = 14; M < m2 and S < s2
	  // give MM = 60+0-59-1 = 0; M < m2 gives HH = 11-10-1 = 0. The total is 14.400 s.
	  if(MS>=ms2){MSMS=MS-ms2;} else {MSMS=1000+MS-ms2;}
	  if(S>=s2){
	    if(MS>=ms2){SS=S-s2;} else{SS=S-s2-1;}}
	  else if(S<s2){
	    if(MS>=ms2){SS=60+S-s2;} else {SS=60+S-s2-1;}}
	  if(M>=m2){
	    if(S>=s2){MM=M-m2;} else{MM=M-m2-1;}}
	  else if(M<m2){
	    if(S>=s2){MM=60+M-m2;} else{MM=60+M-m2-1;}}
	  if(H>=h2){
	    if(M>=m2){HH=H-h2;} else{HH=H-h2-1;}}
	  else if(H< h2){
	    if(M>=m2){HH=24+H-h2;}else{HH=24+H-h2-1;}}
	  // The millisecond total carried over from earlier runs (ms5) is added to the elapsed time.
	  // S, M and H become running totals rather than clock fields, so 75000 ms gives S 75 and M 1.
	  // ms3, s3, m3 and h3 keep these totals for the stopped state.
	  MS=ms5+MSMS+1000* SS +1000* MM*60+1000* HH*3600;
	  ms3=MS; S=MS/1000; s3=S; M=S/60; m3=M; H=M/60; h3=H;
	  // BAR60 records that at least a full minute has been counted. The ring logic uses it to keep
	  // showing a second count when S is 0.
	  if(M>=1)BAR60=1;
	  // Split running: SPMS is the millisecond fraction since the split base spMS, and spms
	  // records the current total. SPS and SPM give whole seconds and minutes since that base.
	  if(SP==1){
	    if(MS>=spMS){SPMS=MS-spMS;}
	    else if(MS<spMS){SPMS=1000+MS-spMS;}
		spms=MS;
	    if(SPMS>=1000){SPMS=SPMS-SPMS/1000*1000;}
	    SPMS1=SPMS/100; SPMS2=(SPMS-SPMS/100*100)/10; SPMS3=SPMS % 10;
	    SPS=(MS-spMS)/1000; SPM=SPS/60;}}
	  // Split held (SP 2 or 3): the split digits stay frozen and the base moves to the last total
	  // in spms, so the next SP 1 period measures from there.
	  if(SP==2||SP==3){
	    SPS=SPS; SPM=SPM; SPMS1=SPMS1; SPMS2=SPMS2; SPMS3=SPMS3; spMS=spms;}
	  // Stopped (Z 3): the display shows the last totals. ms4 and ms5 save the fraction and total,
	  // so a later Z 2 resumes by adding onto them.
	  if(Z==3){
	    H=h3; M=m3; S=s3; ms4=msx; ms5=ms3; MS1=MS1; MS2=MS2; MS3=MS3;}
	  // Z 4 clears every stopwatch accumulator, the split state and BAR60.
	  if(Z==4){H=0; M=0; S=0; h3=0; m3=0; s3=0; ms4=0; ms5=0; BAR60=0; MS1=0; MS2=0; MS3=0; SP=0; spMS=0;}
	  // Z 5 adds a fixed step to the total on each repaint, chosen by sl: 180 adds 1 s, 140 adds 2
	  // s, 100 adds 3 s, 60 adds 4 s and 20 adds 5 s. Any other sl adds nothing.
	  if(Z==5){
	    if(sl==180){ms5=ms5+1000;}
	    if(sl==140){ms5=ms5+2000;}
	    if(sl==100){ms5=ms5+3000;}
	    if(sl==60){ms5=ms5+4000;}
	    if(sl==20) {ms5=ms5+5000;}
	    MS=ms5; ms3=MS; msx=MS; S=MS/1000; s3=S; M=S/60; m3=M; H=M/60; h3=H;
	    if(M>=1)BAR60=1;}
	  // With Ct 1 the small dials follow the stopwatch, and the 12-hour sub-dial shows hours only
	  // in Z 0 or 1. With Ct 2 the main hands move to the stopwatch: the hour hand goes to 0, and
	  // the minute hand either steps by whole minutes or uses S0, the total seconds, so it sweeps
	  // one turn per hour.
	  if(Ct==1){
	    if(Z==0||Z==1)H2=H;
	    else H2=0;
	    M2=M; S1=S;}
	  if(Ct==2){H1=0; H2=0; M0=M; M2=M; S1=S;
	    if(mm==1){M1=M; S0=0; s0=0;} else {M1=0; S0=S; s0=s;} }
 	  // Truncates the main and split digits to the precision chosen in the Mode menu. The values
 	  // have already been computed, so only the display changes.
 	  if(CS==0){MS1=0; MS2=0; MS3=0; SPMS1=0; SPMS2=0; SPMS3=0;}
	  if(CS==1){MS2=0; MS3=0; SPMS2=0; SPMS3=0;}
	  if(CS==2){MS3=0; SPMS3=0;}
	}
	// countdown mode
	if(IL==2){
	// Countdown idle (CD 0) shows zeros. CD 1 shows the preset CDm minutes and clears the working
	// seconds.
	if(CD==0){MS1=0; MS2=0; MS3=0;cdS=0;cdM=0; H=0; M=0; S=0;
	  CDs3=0; CDs4=0; CDs5=0; CDs6=0; CDs7=0;}
	else if(CD==1){
	  H=0; M=CDm; S=0; CDs3=0; CDs4=0; CDs5=0; CDs6=0; CDs7=0;}
	else if(CD==2){
	  // Running (CD 2): MM is the minutes since the start minute CDm2, wrapping past the hour. If
	  // the hour, date, month or year differ from the recorded start by more than one rollover,
	  // the clock is taken to have jumped and the countdown is cancelled (CD 0).
	  if(M> CDm2){MM=M-CDm2;
	    if(H!=CDh2||daDATE!=CDD||daM!=CDM||daY!=CDY) CD=0;}
	  if(M==CDm2){ if(H==CDh2) MM=0; else MM=60;
		if(H>CDh2+1||H<CDh2&&H>CDh2-23||H==CDh2&&daDATE!=CDD||H==CDh2&&daM!=CDM||H==CDh2&&daY!=CDY
		   ||daDATE>CDD+1||daDATE<CDD&&daDATE!=1||daM>CDM+1||daM<CDM&&daM!=1||daY>CDY+1)CD=0;}
	  if(M< CDm2){MM=60+(M-CDm2);
	    if(H>CDh2+1||H<CDh2&&H>CDh2-23||H==CDh2||daDATE>CDD+1||daDATE<CDD&&daDATE!=1
		   ||daM>CDM+1||daM<CDM&&daM!=1||daY>CDY+1)CD=0;}
	  // CDs7 is the elapsed seconds: this run's seconds since CDs2 plus carried seconds and
	  // minutes. For example, with CDm 5, start second 10, nothing carried, and 75 s gone (one
	  // minute on, S 25): CDs7 = 25-10+60 = 75, M = 5-1 = 4 and S = -15.
	  CDs6=CDs5+MM*60;
	  CDs7=S-CDs2+CDs6; S=CDs4-(S-CDs2); CDs3=S; M=CDm-CDs7/60; CDm3=M; H=M/60; CDh3=H;
	  // When the minutes reach zero, the preset and state are cleared, so the next pass shows the
	  // idle countdown.
	  if(M<=0){CDm=0;CD=0;cdS=0;}}
	else if(CD==3){
	  // Paused (CD 3): shows the last values and moves the working seconds into CDs4 and CDs5, so
	  // resuming continues from the paused point.
	  H=CDh3; M=CDm3; S=CDs3; CDs4=CDs3; CDs5=CDs7;}
	else if(CD==5){
	  // Fast countdown (CD 5): each repaint advances 1 to 5 seconds according to sl, as in the
	  // stopwatch Z 5 table. At zero, SL is multiplied by 5, so run's sleep between repaints
	  // becomes five times longer from the next tick on.
	  if(sl==180)CDs5=CDs5+1;if(sl==140)CDs5=CDs5+2;if(sl==100)CDs5=CDs5+3;if(sl==60)CDs5=CDs5+4;if(sl==20)CDs5=CDs5+5;
	  CDs7=CDs5; S=-CDs5; CDs3=S; M=CDm+S/60; CDm3=M; H=M/60; CDh3=H;
	  if(M<=0){CDm=0;CD=0;SL=SL*5;sl=SL;cdS=0;}}
	// With CDCt 1 only the small dials show the countdown. With CDCt 2 the main minute hand also
	// follows it, running back from CDm as S0 = -CDs7.
	if(CDCt==1){H2=0; M2=M; S1=S;}
	if(CDCt==2){H1=0; H2=0; M0=M; M2=M; S1=S;
	  if(mm==1){M1=M; S0=0; s0=0;} else {M1=CDm; S0=-CDs7; s0=s;} }
	// Seconds left within the current minute. Continuing the example with CDm 5, CDs7 75 and M 4:
	// cdS = 300-75-180 = 45 and cdM = 3, which shows 3:45, the 225 s remaining.
	if(M!=0)cdS=CDm*60-CDs7-(M-1)*60;
	// A full 60 is shown as 0, so the whole minute is counted in cdM instead.
	if(cdS==60)cdS=0;
	if(cdS==0) cdM=M;
	else cdM=M-1;}
	// bar 0 lets the main second hand sweep in tenths (LS is the tenth digit, Ls 1). bar 1 makes
	// it jump by whole seconds (Ls 10).
	if(bar==0){LS=MS1; Ls=1;}
	else {LS=0; Ls=10;}
	// Fixed centres of the main dial and the sub-dials in offImage coordinates. The radii in the
	// angle formulas below are sized to fit around these points.
	int xcenter=111, ycenter=133;
	int x1center=85, y1center=53;
	int x2center=43, y2center=84;
	int x3center=43, y3center=182;
	int xicenter=179,yicenter=182;
	int x10center=137, y10center=53;
	int x100center=179, y100center=84;
	// Tenth of the current GMT second, from the millisecond field in steps of 100.
	if(  ims >= 0 && ims < 100) beat=0;
	if(  ims >= 100 && ims < 200) beat=1;
	if(  ims >= 200 && ims < 300) beat=2;
	if(  ims >= 300 && ims < 400) beat=3;
	if(  ims >= 400 && ims < 500) beat=4;
	if(  ims >= 500 && ims < 600) beat=5;
	if(  ims >= 600 && ims < 700) beat=6;
	if(  ims >= 700 && ims < 800) beat=7;
	if(  ims >= 800 && ims < 900) beat=8;
	if(  ims >= 900 && ims < 1000) beat=9;
	// tenths of a second since midnight at GMT+1, then converted to .beats (0-999)
	BEAT=((ih*3600+(im+60)*60+is)*10+beat);
	int iTime;
	// BEAT counts tenths of a second, and a day at GMT+1 has 864000 of them, so this scales to
	// 0-999 beats. For example, ih 11 gives (39600+3600)*10 = 432000, which is beat 500. ih 23
	// with im 30 gives 882000, which is 1020, and the wrap below makes it 20. The largest product,
	// about 9.0e8, stays within int.
	iTime=BEAT*1000/86400/10;
	if( iTime >= 1000) iTime=iTime-1000;
	int IT1,IT2,IT3;
	int xsi2,ysi2,xsi1,ysi1,xsi10,ysi10,xA,yA,xB,yB,xC,yC,xD,yD;
	int GxA,GyA,GxB,GyB,GxC,GyC,GxD,GyD;
	int xE,yE,xF,yF,xG,yG,xH,yH,xI,yI;
	int xJ,yJ,xK,yK,xL,yL,xM,yM,xN,yN,xO,yO;
	int xP,yP,xQ,yQ,xR,yR,xS,yS,xT,yT;
	int GxE,GyE,GxF,GyF,GxG,GyG,GxH,GyH,GxI,GyI;
	int GxJ,GyJ,GxK,GyK,GxL,GyL,GxM,GyM,GxN,GyN,GxO,GyO;
	int GxP,GyP,GxQ,GyQ,GxR,GyR,GxS,GyS,GxT,GyT;
	int xa,ya,xb,yb,xc,yc,xd,yd,xe,ye,xf,yf,xg,yg,xh,yh;
	int xi,yi,xj,yj,xk,yk,xl,yl,xs10a,ys10a,xs10b,ys10b,xs10c;
	int ys10c,xs10d,ys10d,xs100a,ys100a,xs100b,ys100b,xs100c;
	int ys100c,xs100d,ys100d;
	// Three small ball positions on a 23-pixel circle. They complete a turn every 43.2, 86.4 and
	// 864 tenths of a second, which is one turn per 4.32 s, 8.64 s and one beat of 86.4 s.
	xsi2=(int)(xicenter+23.0*Math.cos(BEAT*2*(float)Math.PI/43.2-(float)Math.PI/2.0));
	ysi2=(int)(yicenter+23.0*Math.sin(BEAT*2*(float)Math.PI/43.2-(float)Math.PI/2.0));
	xsi1=(int)(xicenter+23.0*Math.cos(BEAT*(float)Math.PI/43.2-(float)Math.PI/2.0));
	ysi1=(int)(yicenter+23.0*Math.sin(BEAT*(float)Math.PI/43.2-(float)Math.PI/2.0));
	xsi10=(int)(xicenter+23.0*Math.cos(BEAT*(float)Math.PI/432.0f-(float)Math.PI/2.0f));
	ysi10=(int)(yicenter+23.0*Math.sin(BEAT*(float)Math.PI/432.0f-(float)Math.PI/2.0f));

	// Each hand is a narrow kite: two long points just either side of the hand angle (+0.1 and
	// +59.9 of a 60-step turn) and two short points at quarter turns (+15 and +45). With Ls 1 the
	// angle is ((S1+0.1)*10+LS)*pi/300, so S1 15 with LS 5 gives 156*pi/300, just past the three
	// o'clock position.
	xA=(int)(xcenter+50.0*Math.cos((((S1+0.1)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0));
	yA=(int)(ycenter+50.0*Math.sin((((S1+0.1)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0));
	xB=(int)(xcenter+2.0*Math.cos((((S1+15)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0f));
	yB=(int)(ycenter+2.0*Math.sin((((S1+15)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0f));
	xC=(int)(xcenter+2.0*Math.cos((((S1+45)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0f));
	yC=(int)(ycenter+2.0*Math.sin((((S1+45)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0f));
	xD=(int)(xcenter+50.0*Math.cos((((S1+59.9)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0));
	yD=(int)(ycenter+50.0*Math.sin((((S1+59.9)*(10/Ls)+LS))*(float)Math.PI/(300/Ls)-(float)Math.PI/2.0));

	// The world second hand uses the same kite shape, driven by the city's s and tenths mS, so it
	// always sweeps.
	GxA=(int)(xcenter+50.0*Math.cos(((s+0.1)*10.0+mS)*(float)Math.PI/300.0-(float)Math.PI/2.0));
	GyA=(int)(ycenter+50.0*Math.sin(((s+0.1)*10.0+mS)*(float)Math.PI/300.0-(float)Math.PI/2.0));
	GxB=(int)(xcenter+2.0*Math.cos(((s+15)*10+mS)*(float)Math.PI/300.0f-(float)Math.PI/2.0f));
	GyB=(int)(ycenter+2.0*Math.sin(((s+15)*10+mS)*(float)Math.PI/300.0f-(float)Math.PI/2.0f));
	GxC=(int)(xcenter+2.0*Math.cos(((s+45)*10+mS)*(float)Math.PI/300.0f-(float)Math.PI/2.0f));
	GyC=(int)(ycenter+2.0*Math.sin(((s+45)*10+mS)*(float)Math.PI/300.0f-(float)Math.PI/2.0f));
	GxD=(int)(xcenter+50.0*Math.cos(((s+59.9)*10.0+mS)*(float)Math.PI/300.0-(float)Math.PI/2.0));
	GyD=(int)(ycenter+50.0*Math.sin(((s+59.9)*10.0+mS)*(float)Math.PI/300.0-(float)Math.PI/2.0));

	// Minute-hand kites: an outer shape of radius 48 and an inner shape of radius 44 drawn over
	// it. mm and mmm decide whether seconds move the hand between minutes.
	xE=(int)(xcenter+48.0*Math.cos(((M1+0.3)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	yE=(int)(ycenter+48.0*Math.sin(((M1+0.3)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	xF=(int)(xcenter+2.0*Math.cos(((M1+15)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	yF=(int)(ycenter+2.0*Math.sin(((M1+15)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	xG=(int)(xcenter+2.0*Math.cos(((M1+45)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	yG=(int)(ycenter+2.0*Math.sin(((M1+45)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	xH=(int)(xcenter+48.0*Math.cos(((M1+59.7)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	yH=(int)(ycenter+48.0*Math.sin(((M1+59.7)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	xI=(int)(xcenter+44.0*Math.cos(((M1+0.1)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	yI=(int)(ycenter+44.0*Math.sin(((M1+0.1)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	xJ=(int)(xcenter+1.0*Math.cos(((M1+15)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	yJ=(int)(ycenter+1.0*Math.sin(((M1+15)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	xK=(int)(xcenter+1.0*Math.cos(((M1+45)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	yK=(int)(ycenter+1.0*Math.sin(((M1+45)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	xL=(int)(xcenter+44.0*Math.cos(((M1+59.9)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	yL=(int)(ycenter+44.0*Math.sin(((M1+59.9)*mm+S0)*(float)Math.PI/mmm-(float)Math.PI/2.0));

	// World-city minute hand, built like the local one from m and s0.
	GxE=(int)(xcenter+48.0*Math.cos(((m+0.3)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	GyE=(int)(ycenter+48.0*Math.sin(((m+0.3)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	GxF=(int)(xcenter+2.0*Math.cos(((m+15)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GyF=(int)(ycenter+2.0*Math.sin(((m+15)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GxG=(int)(xcenter+2.0*Math.cos(((m+45)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GyG=(int)(ycenter+2.0*Math.sin(((m+45)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GxH=(int)(xcenter+48.0*Math.cos(((m+59.7)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	GyH=(int)(ycenter+48.0*Math.sin(((m+59.7)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	GxI=(int)(xcenter+44.0*Math.cos(((m+0.1)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	GyI=(int)(ycenter+44.0*Math.sin(((m+0.1)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	GxJ=(int)(xcenter+1.0*Math.cos(((m+15)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GyJ=(int)(ycenter+1.0*Math.sin(((m+15)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GxK=(int)(xcenter+1.0*Math.cos(((m+45)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GyK=(int)(ycenter+1.0*Math.sin(((m+45)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0f));
	GxL=(int)(xcenter+44.0*Math.cos(((m+59.9)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));
	GyL=(int)(ycenter+44.0*Math.sin(((m+59.9)*mm+s0)*(float)Math.PI/mmm-(float)Math.PI/2.0));

	// Hour-hand kites with 720 minutes per turn, so the dial is 12-hour. H1 15 with M0 30 lands
	// just past the three o'clock position.
	xM=(int)(xcenter+34.0*Math.cos(((H1+0.12)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	yM=(int)(ycenter+34.0*Math.sin(((H1+0.12)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	xN=(int)(xcenter+3.0*Math.cos(((H1+3)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	yN=(int)(ycenter+3.0*Math.sin(((H1+3)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	xO=(int)(xcenter+3.0*Math.cos(((H1+9)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	yO=(int)(ycenter+3.0*Math.sin(((H1+9)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	xP=(int)(xcenter+34.0*Math.cos(((H1+11.88)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	yP=(int)(ycenter+34.0*Math.sin(((H1+11.88)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	xQ=(int)(xcenter+30.0*Math.cos(((H1+0.06)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	yQ=(int)(ycenter+30.0*Math.sin(((H1+0.06)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	xR=(int)(xcenter+1.0*Math.cos(((H1+3)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	yR=(int)(ycenter+1.0*Math.sin(((H1+3)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	xS=(int)(xcenter+1.0*Math.cos(((H1+9)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	yS=(int)(ycenter+1.0*Math.sin(((H1+9)*60+M0)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	xT=(int)(xcenter+30.0*Math.cos(((H1+11.94)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	yT=(int)(ycenter+30.0*Math.sin(((H1+11.94)*60.0+M0)*(float)Math.PI/360.0-(float)Math.PI/2.0));

	// World-city hour hand, built from the city's h and m.
	GxM=(int)(xcenter+34.0*Math.cos(((h+0.12)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	GyM=(int)(ycenter+34.0*Math.sin(((h+0.12)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	GxN=(int)(xcenter+3.0*Math.cos(((h+3)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GyN=(int)(ycenter+3.0*Math.sin(((h+3)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GxO=(int)(xcenter+3.0*Math.cos(((h+9)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GyO=(int)(ycenter+3.0*Math.sin(((h+9)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GxP=(int)(xcenter+34.0*Math.cos(((h+11.88)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	GyP=(int)(ycenter+34.0*Math.sin(((h+11.88)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	GxQ=(int)(xcenter+30.0*Math.cos(((h+0.06)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	GyQ=(int)(ycenter+30.0*Math.sin(((h+0.06)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	GxR=(int)(xcenter+1.0*Math.cos(((h+3)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GyR=(int)(ycenter+1.0*Math.sin(((h+3)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GxS=(int)(xcenter+1.0*Math.cos(((h+9)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GyS=(int)(ycenter+1.0*Math.sin(((h+9)*60+m)*(float)Math.PI/360.0f-(float)Math.PI/2.0f));
	GxT=(int)(xcenter+30.0*Math.cos(((h+11.94)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	GyT=(int)(ycenter+30.0*Math.sin(((h+11.94)*60.0+m)*(float)Math.PI/360.0-(float)Math.PI/2.0));

	// Small sub-dial with 30 minutes per turn (angle M2*pi/15), so M2 45 points straight down.
	xa=(int)(x1center+19.0*Math.cos((M2+0.2)*(float)Math.PI/15.0-(float)Math.PI/2.0)+1.0);
	ya=(int)(y1center+19.0*Math.sin((M2+0.2)*(float)Math.PI/15.0-(float)Math.PI/2.0));
	xb=(int)(x1center+6.0*Math.cos((M2+13)*(float)Math.PI/15.0f-(float)Math.PI/2.0f)+1.0);
	yb=(int)(y1center+6.0*Math.sin((M2+13)*(float)Math.PI/15.0f-(float)Math.PI/2.0f));
	xc=(int)(x1center+6.0*Math.cos((M2+17)*(float)Math.PI/15.0f-(float)Math.PI/2.0f)+1.0);
	yc=(int)(y1center+6.0*Math.sin((M2+17)*(float)Math.PI/15.0f-(float)Math.PI/2.0f));
	xd=(int)(x1center+19.0*Math.cos((M2+29.8)*(float)Math.PI/15.0-(float)Math.PI/2.0)+1.0);
	yd=(int)(y1center+19.0*Math.sin((M2+29.8)*(float)Math.PI/15.0-(float)Math.PI/2.0));

	// 12-hour sub-dial driven by H2 and M2.
	xe=(int)(x2center+19.0*Math.cos(((H2+0.1)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0)+1.0);
	ye=(int)(y2center+19.0*Math.sin(((H2+0.1)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	xf=(int)(x2center+6.0*Math.cos(((H2+5.2)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0)+1.0);
	yf=(int)(y2center+6.0*Math.sin(((H2+5.2)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	xg=(int)(x2center+6.0*Math.cos(((H2+6.8)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0)+1.0);
	yg=(int)(y2center+6.0*Math.sin(((H2+6.8)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0));
	xh=(int)(x2center+19.0*Math.cos(((H2+11.9)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0)+1.0);
	yh=(int)(y2center+19.0*Math.sin(((H2+11.9)*60.0+M2)*(float)Math.PI/360.0-(float)Math.PI/2.0));

	// 24-hour sub-dial (1440 minutes per turn) driven by H3 and M3, which follow local or city
	// time according to Lt.
	xi=(int)(x3center+18.0*Math.cos(((H3+0.2)*60.0+M3)*(float)Math.PI/720.0-(float)Math.PI/2.0)+1.0);
	yi=(int)(y3center+18.0*Math.sin(((H3+0.2)*60.0+M3)*(float)Math.PI/720.0-(float)Math.PI/2.0));
	xj=(int)(x3center+2.0*Math.cos(((H3+6)*60+M3)*(float)Math.PI/720.0f-(float)Math.PI/2.0f)+1.0);
	yj=(int)(y3center+2.0*Math.sin(((H3+6)*60+M3)*(float)Math.PI/720.0f-(float)Math.PI/2.0f));
	xk=(int)(x3center+2.0*Math.cos(((H3+18)*60+M3)*(float)Math.PI/720.0f-(float)Math.PI/2.0f)+1.0);
	yk=(int)(y3center+2.0*Math.sin(((H3+18)*60+M3)*(float)Math.PI/720.0f-(float)Math.PI/2.0f));
	xl=(int)(x3center+18.0*Math.cos(((H3+23.8)*60.0+M3)*(float)Math.PI/720.0-(float)Math.PI/2.0)+1.0);
	yl=(int)(y3center+18.0*Math.sin(((H3+23.8)*60.0+M3)*(float)Math.PI/720.0-(float)Math.PI/2.0));

	// Tenths and hundredths sub-dials, each with ten steps per turn (angle digit*pi/5).
	xs10a=(int)(x10center+18.0*Math.cos((MS1+0.05)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys10a=(int)(y10center+18.0*Math.sin((MS1+0.05)*(float)Math.PI/5.0-(float)Math.PI/2.0));
	xs10b=(int)(x10center+6.0*Math.cos((MS1+4.2)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys10b=(int)(y10center+6.0*Math.sin((MS1+4.2)*(float)Math.PI/5.0-(float)Math.PI/2.0));
	xs10c=(int)(x10center+6.0*Math.cos((MS1+5.8)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys10c=(int)(y10center+6.0*Math.sin((MS1+5.8)*(float)Math.PI/5.0-(float)Math.PI/2.0));
	xs10d=(int)(x10center+18.0*Math.cos((MS1+9.95)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys10d=(int)(y10center+18.0*Math.sin((MS1+9.95)*(float)Math.PI/5.0-(float)Math.PI/2.0));

	xs100a=(int)(x100center+18.0*Math.cos((MS2+0.05)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys100a=(int)(y100center+18.0*Math.sin((MS2+0.05)*(float)Math.PI/5.0-(float)Math.PI/2.0));
	xs100b=(int)(x100center+6.0*Math.cos((MS2+4.2)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys100b=(int)(y100center+6.0*Math.sin((MS2+4.2)*(float)Math.PI/5.0-(float)Math.PI/2.0));
	xs100c=(int)(x100center+6.0*Math.cos((MS2+5.8)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys100c=(int)(y100center+6.0*Math.sin((MS2+5.8)*(float)Math.PI/5.0-(float)Math.PI/2.0));
	xs100d=(int)(x100center+18.0*Math.cos((MS2+9.95)*(float)Math.PI/5.0-(float)Math.PI/2.0)+1.0);
	ys100d=(int)(y100center+18.0*Math.sin((MS2+9.95)*(float)Math.PI/5.0-(float)Math.PI/2.0));

	// Creates the buffer lazily, and skips drawing while it still cannot be created.
	if (offImage == null) {createOffImage();}
	if (offImage != null) {
	Graphics go = offImage.getGraphics();
	// Everything up to the Empty check below is normal drawing. After expiry only the STOP and end
	// images are added on top of what the buffer already holds.
	if( Empty!= 2) {
	 // Idle screens: the startup picture chosen by Battery until SU is 1, then the Ready screen.
	 if(IL==0) {
	  if(SU==0){
	    if(Battery==0)go.drawImage(imSUt,0,22,222,222,this);
	    else if(Battery==1)go.drawImage(imSUr,0,22,222,222,this);}
	  if(SU==1)go.drawImage(imRG,0,22,222,222,this);}
	 if(RG==1){go.drawImage(imRG,0,22,222,222,this);}
	 if(CK==1){go.drawImage(imBASE,0,22,222,222,this); CK=0;}
	 if(IL==1||IL==2){
	  // Seconds ring: blank when bar is 0, after a reset, at an uncounted zero, or in idle
	  // countdown. Otherwise it shows the stopwatch second, or the countdown cdS while a countdown
	  // is set, running, paused or fast.
	  if(bar==0)go.drawImage(IMS00,54,76,114,114,this);
	  else if(bar==1){
	    if(Z==4||Z==2&&S==0&&BAR60==0||Z==3&&S==0&&BAR60==0||IL==2&&CD==0) 
  	      go.drawImage(IMS00,54,76,114,114,this);
	    else if(IL==1&&Z==0||Z==1||Z==2&&S!=0||Z==2&&BAR60==1||Z==3&&S!=0||Z==3&&BAR60==1||Z==5){
	      // The stopwatch S is a running total, so it is reduced to 0-59 before indexing IMS.
	      if(S<60) N=S;
	      else N=S-S/60*60;
  		  go.drawImage(IMS[N],54,76,114,114,this);}
	    else if(CD==1||CD==2||CD==3||CD==5){
	      N=cdS;
		  go.drawImage(IMS[N],54,76,114,114,this);}}
	  // The face goes over the ring and base, then the eight button slots at their fixed edge
	  // positions.
	  go.drawImage(imCT,0,22,222,222,this);
	  go.drawImage(imB1,34,34,30,30,this);
	  go.drawImage(imB2,158,34,30,30,this);
	  go.drawImage(imB3,158,202,30,30,this);
	  go.drawImage(imB4,34,202,30,30,this);
	  go.drawImage(imB5,2,148,16,36,this);
	  go.drawImage(imB6,2,82,16,36,this);
	  go.drawImage(imB7,204,82,16,36,this);
	  go.drawImage(imB8,204,148,16,36,this);
      // Each ball is drawn 4x4 centred on its computed point.
      go.drawImage(IB,xsi2-2,ysi2-2,4,4,this);
      go.drawImage(IB,xsi1-2,ysi1-2,4,4,this);
      go.drawImage(IB,xsi10-2,ysi10-2,4,4,this);
	  // The status spot shows REG or TEST for local time and DST for a city on daylight time.
	  if(Lt==0){
	    if(Battery==1 && Empty==0)go.drawImage(REG,108,193,6,6,this);
	    if(Battery==0 && Empty==0)go.drawImage(TEST,108,193,6,6,this);
	    if(Battery==0 && Empty==1)go.drawImage(TEST,108,193,6,6,this);}
	  if(Lt==1){if(DS==1)go.drawImage(DST,108,193,6,6,this);}
      if(IL==1){
		go.drawImage(UP,22,111,11,10,this);
	    if(split==1)go.drawImage(SPLIT,190,110,9,15,this);
		// Picks the LED strip from Z, the Ct hand mode and the split state. The paired images use
		// n, so they alternate each tick.
		if(Z==0||Z==4)go.drawImage(imLED,70,66,82,20,this);
		if(Z==1)go.drawImage(IM1[n],70,66,82,20,this);
		if(Ct==1&&Z==2&&SP!=2)go.drawImage(IM2[n],70,66,82,20,this);
		if(Ct==2&&Z==2||Ct==2&&SP==1)go.drawImage(IM3[n],70,66,82,20,this);
		if(Ct==1&&Z==3&&SP!=4||Ct==1&&SP==2)go.drawImage(IM4[n],70,66,82,20,this);
		if(Ct==2&&Z==3&&SP!=4||Ct==2&&SP==2)go.drawImage(IM5[n],70,66,82,20,this);
		if(Ct==1&&Z==5)go.drawImage(IM6[n],70,66,82,20,this);
		if(Ct==2&&Z==5)go.drawImage(IM7[n],70,66,82,20,this);
		if(Ct==1&&SP==4)go.drawImage(IM11[n],70,66,82,20,this);
		if(Ct==2&&SP==4)go.drawImage(IM12[n],70,66,82,20,this);
		// While a split is active or held, the right-hand digits show the split. The left-hand
		// minutes and seconds come from the split counters reduced to 0-59.
		if(SP==1||SP==2||SP==3){
 	      if(LUX==1){go.drawImage(WN[SPMS1],175,125,11,16,this); go.drawImage(WN[SPMS2],189,125,11,16,this); go.drawImage(WN[SPMS3],203,125,11,16,this);}
	      if(LUX==0){go.drawImage(WGN[SPMS1],175,125,11,16,this); go.drawImage(WGN[SPMS2],189,125,11,16,this); go.drawImage(WGN[SPMS3],203,125,11,16,this);}
          if(SPM<60){ MIN10=SPM/10; MIN1=SPM%10;}
	      else {MIN10=(SPM-SPM/60*60)/10; MIN1=(SPM-SPM/60*60)%10;}
	      if(SPS<60){ SEC10=SPS/10; SEC1=SPS%10;}
	      else {SEC10=(SPS-SPS/60*60)/10; SEC1=(SPS-SPS/60*60)%10;}
		} else {
 	      // Without a split, the digits show the main stopwatch. Total minutes and seconds are
 	      // reduced to 0-59 and split into tens and units.
 	      if(LUX==1){go.drawImage(WN[MS1],175,125,11,16,this); go.drawImage(WN[MS2],189,125,11,16,this); go.drawImage(WN[MS3],203,125,11,16,this);}
	      if(LUX==0){go.drawImage(WGN[MS1],175,125,11,16,this); go.drawImage(WGN[MS2],189,125,11,16,this); go.drawImage(WGN[MS3],203,125,11,16,this);}
	      if(M<60){ MIN10=M/10; MIN1=M%10;}
	      else {MIN10=(M-M/60*60)/10; MIN1=(M-M/60*60)%10;}
	      if(S<60){ SEC10=S/10; SEC1=S%10;}
	      else {SEC10=(S-S/60*60)/10; SEC1=(S-S/60*60)%10;}
		}
	  }
	  // Countdown shows DOWN and an LED strip chosen by CD and CDCt, and draws zeros for the three
	  // right-hand digits.
	  if(IL==2){
		go.drawImage(DOWN,22,145,11,10,this);
		if(CD==1)go.drawImage(imLED,70,66,82,20,this);
	    if(CDCt==1&&CD==0)go.drawImage(IM11[n],70,66,82,20,this);
	    if(CDCt==2&&CD==0)go.drawImage(IM12[n],70,66,82,20,this);
	    if(CDCt==1&&CD==2)go.drawImage(IM2[n],70,66,82,20,this);
	    if(CDCt==2&&CD==2)go.drawImage(IM3[n],70,66,82,20,this);
	    if(CDCt==1&&CD==3)go.drawImage(IM4[n],70,66,82,20,this);
	    if(CDCt==2&&CD==3)go.drawImage(IM5[n],70,66,82,20,this);
	    if(CDCt==1&&CD==5)go.drawImage(IM6[n],70,66,82,20,this);
	    if(CDCt==2&&CD==5)go.drawImage(IM7[n],70,66,82,20,this);
 	    if(LUX==1){go.drawImage(WN[0],175,125,11,16,this); go.drawImage(WN[0],189,125,11,16,this); go.drawImage(WN[0],203,125,11,16,this);}
	    if(LUX==0){go.drawImage(WGN[0],175,125,11,16,this); go.drawImage(WGN[0],189,125,11,16,this); go.drawImage(WGN[0],203,125,11,16,this);}
		// A preset countdown shows CDm; a running one shows cdM and cdS.
		if(CD==1) {MIN10=CDm/10; MIN1=CDm%10;}
	    else {MIN10=cdM/10; MIN1=cdM%10;}
	    SEC10=cdS/10; SEC1=cdS%10;
	  }
 	  // Draws minutes with the BN set and seconds with the WN set, or their low-contrast versions
 	  // WGN and BGN when LUX is 0.
 	  if(LUX==1){go.drawImage(BN[MIN10],5,125,11,16,this); go.drawImage(BN[MIN1],16,125,11,16,this); go.drawImage(WN[SEC10],27,125,11,16,this); go.drawImage(WN[SEC1],38,125,11,16,this);}
	  if(LUX==0){go.drawImage(BGN[MIN10],5,125,11,16,this); go.drawImage(BGN[MIN1],16,125,11,16,this); go.drawImage(WGN[SEC10],27,125,11,16,this); go.drawImage(WGN[SEC1],38,125,11,16,this);}
	  // Drawing order decides overlap: sub-dials first, then the world hands, then the local hands
	  // with the centre caps, so local hands sit on top.
	  go.setColor(new Color(255,255,0));
      int[] i={xi,xj,xk,xl};
      int[] j={yi,yj,yk,yl};
      go.fillPolygon(i,j,4);
      go.fillOval(x3center-4,y3center-4,9,9); 
      go.setColor(new Color(0,0,255));
      go.fillOval(x3center-1,y3center-1,3,3); 
      go.setColor(new Color(255,128,0));
      int[] e={xe,xf,xg,xh};
      int[] f={ye,yf,yg,yh};
      go.fillPolygon(e,f,4);
      go.setColor(new Color(0,0,0));
      go.fillOval(x2center-1,y2center-1,3,3); 
      go.setColor(new Color(255,64,0));
      int[] a={xa,xb,xc,xd};
      int[] b={ya,yb,yc,yd};
      go.fillPolygon(a,b,4);
      go.setColor(new Color(0,0,0));
      go.fillOval(x1center-1,y1center-1,3,3); 
      go.setColor(new Color(255,0,0));
      int[] xs10={xs10a,xs10b,xs10c,xs10d};
      int[] ys10={ys10a,ys10b,ys10c,ys10d};
      go.fillPolygon(xs10,ys10,4);
      go.setColor(new Color(0,0,0));
      go.fillOval(x10center-1,y10center-1,3,3); 
      go.setColor(new Color(255,0,0));
      int[] xs100={xs100a,xs100b,xs100c,xs100d};
      int[] ys100={ys100a,ys100b,ys100c,ys100d};
      go.fillPolygon(xs100,ys100,4);
      go.setColor(new Color(0,0,0));
      go.fillOval(x100center-1,y100center-1,3,3); 
	  // The blue world hands appear when the city is selected (Lt 1) or when the main hands have
	  // moved to the stopwatch or countdown, so the current time stays visible.
	  if(Lt==1||Ct==2||CDCt==2){
      go.setColor(new Color(0,128,255));
      int[] Gm={GxM,GxN,GxO,GxP};
      int[] Gn={GyM,GyN,GyO,GyP};
      go.fillPolygon(Gm,Gn,4);
      go.setColor(new Color(0,0,255));
      int[] Gq={GxQ,GxR,GxS,GxT};
      int[] Gr={GyQ,GyR,GyS,GyT};
      go.fillPolygon(Gq,Gr,4);
      go.setColor(new Color(0,160,255));
      int[] Ge={GxE,GxF,GxG,GxH};
      int[] Gf={GyE,GyF,GyG,GyH};
      go.fillPolygon(Ge,Gf,4);
      go.setColor(new Color(0,64,255));
      int[] Gi={GxI,GxJ,GxK,GxL};
      int[] Gj={GyI,GyJ,GyK,GyL};
      go.fillPolygon(Gi,Gj,4); }
	  // The world second hand is drawn once the stopwatch has left its ready state, or in
	  // countdown mode.
	  if(Z!=0||IL==2) {
      go.setColor(new Color(0,255,128));
      int[] Ga={GxA,GxB,GxC,GxD};
      int[] Gb={GyA,GyB,GyC,GyD};
      go.fillPolygon(Ga,Gb,4);}
      go.setColor(new Color(176,176,176));
      int[] Lm={xM,xN,xO,xP};
      int[] Ln={yM,yN,yO,yP};
      go.fillPolygon(Lm,Ln,4);
      go.setColor(new Color(48,48,48));
      int[] Lq={xQ,xR,xS,xT};
      int[] Lr={yQ,yR,yS,yT};
      go.fillPolygon(Lq,Lr,4);
      go.setColor(new Color(208,208,208));
      int[] Le={xE,xF,xG,xH};
      int[] Lf={yE,yF,yG,yH};
      go.fillPolygon(Le,Lf,4);
      go.setColor(new Color(80,80,80));
      int[] Li={xI,xJ,xK,xL};
      int[] Lj={yI,yJ,yK,yL};
      go.fillPolygon(Li,Lj,4);
      // The red local second hand is drawn only while UV is 0.
      if(UV==0){
        go.setColor(new Color(255,0,0));
        int[] La={xA,xB,xC,xD};
        int[] Lb={yA,yB,yC,yD};
        go.fillPolygon(La,Lb,4);}
      go.setColor(new Color(128,128,128));
      go.fillOval(xcenter-4,ycenter-4,9,9); 
      go.setColor(new Color(0,0,0));
      go.fillOval(xcenter-2,ycenter-2,5,5); 
	  // Splits the beat value into three digits for IN, e.g. 507 gives 5, 0 and 7.
	  IT3=iTime/100; IT2=(iTime-IT3*100)/10; IT1=iTime-(IT3*100+IT2*10);
	  go.drawImage(IN[IT3],162,176,10,13,this);
	  go.drawImage(IN[IT2],174,176,10,13,this);
	  go.drawImage(IN[IT1],186,176,10,13,this);
      // The date block shows the local date with the local label, or the city date with a label
      // chosen by gmt.
      if(Lt==0){
		  go.drawImage(LD,113,221,49,18,this);
		  go.drawImage(LM,125,205,24,14,this);
		  go.drawImage(DN[LD2],114,205,10,14,this);
		  go.drawImage(DN[LD1],150,205,10,14,this);
		  go.drawImage(YN[LY4],123,193,7,10,this);
		  go.drawImage(YN[LY3],130,193,7,10,this);
		  go.drawImage(YN[LY2],137,193,7,10,this);
		  go.drawImage(YN[LY1],144,193,7,10,this);
		  go.drawImage(tzLOCAL,60,198,51,41,this); }
	  if(Lt==1){
		  go.drawImage(GD,113,221,49,18,this);
		  go.drawImage(GM,125,205,24,14,this);
		  go.drawImage(DN[GD2],114,205,10,14,this);
		  go.drawImage(DN[GD1],150,205,10,14,this);
		  go.drawImage(YN[GY4],123,193,7,10,this);
		  go.drawImage(YN[GY3],130,193,7,10,this);
		  go.drawImage(YN[GY2],137,193,7,10,this);
		  go.drawImage(YN[GY1],144,193,7,10,this);
          go.setColor(new Color(255,255,255));
		  go.setFont(new Font("",Font.PLAIN,10));
// Two-line city names are drawn at y 210 and 224, one-line names at 216, all over tzBACK in white
// 10-point text.
if(gmt== -38){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Pago",64,210);
	go.drawString("Pago",64,224);
}
if(gmt== -37){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Honolulu",64,216);
}
if(gmt== -36){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Tahiti",64,216);
}
if(gmt== -35){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Ancho-",64,210);
	go.drawString("rage",64,224);
}
if(gmt== -34){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Los",64,210);
	go.drawString("Angeles",64,224);
}
if(gmt== -33){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Van-",64,210);
	go.drawString("couver",64,224);
}
if(gmt== -32){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Denver",64,216);
}
if(gmt== -31){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Phoenix",64,216);
}
if(gmt== -30){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Chicago",64,216);
}
if(gmt== -29){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Costa",64,210);
	go.drawString("Rica",64,224);
}
if(gmt== -28){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("El",64,210);
	go.drawString("Salvador",64,224);
}
if(gmt== -27){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Mexico",64,210);
	go.drawString("City",64,224);
}
if(gmt== -26){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Easter",64,216);
}
if(gmt== -25){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Gala-",64,210);
	go.drawString("pagos",64,224);
}
if(gmt== -24){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Havana",64,216);
}
if(gmt== -23){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Indiana-",64,210);
	go.drawString("polis",64,224);
}
if(gmt== -22){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Jamaica",64,216);
}
if(gmt== -21){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Lima",64,216);
}
if(gmt== -20){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Montreal",64,216);
}
if(gmt== -19){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("NewYork",64,216);
}
if(gmt== -18){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Panama",64,216);
}
if(gmt== -17){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Dominica",64,216);
}
if(gmt== -16){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Puerto",64,210);
	go.drawString("Rico",64,224);
}
if(gmt== -15){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Santiago",64,216);
}
if(gmt== -14){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Santo",64,210);
	go.drawString("Domingo",64,224);
}
if(gmt== -13){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("St Lucia",64,216);
}
if(gmt== -12){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("St",64,210);
	go.drawString("Thomas",64,224);
}
if(gmt== -11){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Bermuda",64,216);
}
if(gmt== -10){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("St Johns",64,216);
}
if(gmt== -9){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Buenos",64,210);
	go.drawString("Aires",64,224);
}
if(gmt== -8){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("SaoPaulo",64,216);
}
if(gmt== -7){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Azores",64,216);
}
if(gmt== -6){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Casa-",64,210);
	go.drawString("blanca",64,224);
}
if(gmt== -5){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Dakar",64,216);
}
if(gmt== -4){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("StHelena",64,216);
}
if(gmt== -3){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Dublin",64,216);
}
if(gmt== -2){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Lisbon",64,216);
}
if(gmt== -1){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("London",64,216);
}
// gmt 0 uses the ready-made GMT label image instead of text.
if(gmt== 0)go.drawImage(tzGMT,60,198,51,41,this);
if(gmt== 1){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Algiers",64,216);
}
if(gmt== 2){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Luanda",64,216);
}
if(gmt== 3){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Tunis",64,216);
}
if(gmt== 4){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Amster-",64,210);
	go.drawString("dam",64,224);
}
if(gmt== 5){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Berlin",64,216);
}
if(gmt== 6){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Budapest",64,216);
}
if(gmt== 7){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Copen-",64,210);
	go.drawString("hagen",64,224);
}
if(gmt== 8){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Gibraltar",64,216);
}
if(gmt== 9){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Luxem-",64,210);
	go.drawString("bourg",64,224);
}
if(gmt== 10){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Madrid",64,216);
}
if(gmt== 11){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Malta",64,216);
}
if(gmt== 12){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Monaco",64,216);
}
if(gmt== 13){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Oslo",64,216);
}
if(gmt== 14){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Paris",64,216);
}
if(gmt== 15){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Rome",64,216);
}
if(gmt== 16){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Stock-",64,210);
	go.drawString("holm",64,224);
}
if(gmt== 17){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Vienna",64,216);
}
if(gmt== 18){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Zurich",64,216);
}
if(gmt== 19){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Cairo",64,216);
}
if(gmt== 20){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Johan-",64,210);
	go.drawString("nesburg",64,224);
}
if(gmt== 21){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Beirut",64,216);
}
if(gmt== 22){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Damas-",64,210);
	go.drawString("cus",64,224);
}
if(gmt== 23){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Jeru-",64,210);
	go.drawString("salem",64,224);
}
if(gmt== 24){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Athens",64,216);
}
if(gmt== 25){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Bucha-",64,210);
	go.drawString("rest",64,224);
}
if(gmt== 26){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Helsinki",64,216);
}
if(gmt== 27){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Addis",64,210);
	go.drawString("Ababa",64,224);
}
if(gmt== 28){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Nairobi",64,216);
}
if(gmt== 29){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Baghdad",64,216);
}
if(gmt== 30){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Bahrain",64,216);
}
if(gmt== 31){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Moscow",64,216);
}
if(gmt== 32){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Tehran",64,216);
}
if(gmt== 33){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Dubai",64,216);
}
if(gmt== 34){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Karachi",64,216);
}
if(gmt== 35){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Calcutta",64,216);
}
if(gmt== 36){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Kat-",64,210);
	go.drawString("mandu",64,224);
}
if(gmt== 37){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Dacca",64,216);
}
if(gmt== 38){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Rangoon",64,216);
}
if(gmt== 39){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Bangkok",64,216);
}
if(gmt== 40){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Phnom",64,210);
	go.drawString("Penh",64,224);
}
if(gmt== 41){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Saigon",64,216);
}
if(gmt== 42){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Christ-",64,210);
	go.drawString("mas",64,224);
}
if(gmt== 43){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Hong",64,210);
	go.drawString("Kong",64,224);
}
if(gmt== 44){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Kuala",64,210);
	go.drawString("Lumpur",64,224);
}
if(gmt== 45){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Macao",64,216);
}
if(gmt== 46){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Manila",64,216);
}
if(gmt== 47){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Shanghai",64,216);
}
if(gmt== 48){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Singa-",64,210);
	go.drawString("pore",64,224);
}
if(gmt== 49){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Taipei",64,216);
}
if(gmt== 50){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Seoul",64,216);
}
if(gmt== 51){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Tokyo",64,216);
}
if(gmt== 52){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Palau",64,216);
}
if(gmt== 53){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Adelaide",64,216);
}
if(gmt== 54){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Darwin",64,216);
}
if(gmt== 55){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Vladivo-",64,210);
	go.drawString("stok",64,224);
}
if(gmt== 56){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Sydney",64,216);
}
if(gmt== 57){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Guam",64,216);
}
if(gmt== 58){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Guadal-",64,210);
	go.drawString("canal",64,224);
}
if(gmt== 59){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Kam-",64,210);
	go.drawString("chatka",64,224);
}
if(gmt== 60){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Auck-",64,210);
	go.drawString("land",64,224);
}
if(gmt== 61){	go.drawImage(tzBACK,60,198,51,41,this);
	go.drawString("Fiji",64,216);
}
	}}}
	// After expiry the STOP icon is added, and the end screen covers the face once RG is 1.
	if(Empty==2){
	  go.drawImage(STOP,108,193,6,6,this);
	  if(RG==1){go.drawImage(imEND,0,22,222,222,this);}
	}
	// Releases the buffer's Graphics and copies the finished buffer to the window in one call.
	go.dispose(); g.drawImage(offImage,0,0,this);}
 }
 /**
  * Repaint loop: each pass asks for a repaint, toggles n between 0 and 1 for the blinking LED
  * pairs, and sleeps SL ms. SL is read on every pass, so a change takes effect at the next sleep.
  * An interrupt ends the loop.
  */
 public void run(){
	boolean running = true;
	while(running){
		repaint();
		n++;
		if(n==2) n=0;
		try{
			thread.sleep(SL);}
		catch(InterruptedException e){
			running = false;}
	}
 }
 /**
  * Starts a repaint thread only when none is recorded, then asks for an immediate repaint.
  */
 public void start(){
	if(thread == null){
		thread = new Thread(this);
		thread.start();
	}
	repaint();
 }
 public void stop(){
	if(thread != null){
		// The interrupt ends run's loop; clearing the field lets a later start() create a new thread.
		thread.interrupt();
		thread = null;
	}
 }
 /**
  * Replaces the default update, which clears the window first, so the buffer is copied over the
  * old picture directly. It also queues another repaint.
  */
 public void update(Graphics g){
	paint(g);
	repaint();
 }
 /**
  * Exits the VM at once, like quit.
  */
 public void handleQuit() {System.exit(0);}
}
