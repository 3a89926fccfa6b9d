import com.apple.eawt.Application;
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Date;

@SuppressWarnings("serial")
class ClockTime5Frame extends Frame implements Runnable {
	private Application fApplication = Application.getApplication();
	private Thread thread; 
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
	Image imLED;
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
	Image imB1;
	Image imB2;
	Image imB3;
	Image imB4;
	Image imB5;
	Image imB6;
	Image imB7;
	Image imB8;
	private Image imSUr;
	private Image imSUt;
	private Image imRG;
	private Image imEND;
	private Image imBASE;
	private Image imCT;
	private Image imCT5;
	private Image tzBACK;
	private Image tzGMT;
	private Image tzLOCAL;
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
	private Image WK1;
	private Image WK2;
	private Image WK3;
	private Image WK4;
	private Image WK5;
	private Image WK6;
	private Image WK7;
	private Image LM;
	private Image GM;
	private Image LD;
	private Image GD;
	private Image UP;
	private Image DOWN;
	private Image DST;
	private Image DSTL;
	private Image REG;
	private Image IB;
	private Image STOP;
	private Image	TEST;
	private Image	SPLIT;
	private Image	IMS00;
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
	private Image IMS[] =new Image[60];
	private Image WN[] =new Image[10];
	private Image WGN[] =new Image[10];
	private Image BN[] =new Image[10];
	private Image BGN[] =new Image[10];
	private Image DN[] =new Image[10];
	private Image YN[] =new Image[10];
	private Image IN[] =new Image[10];
	private Image offImage;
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
	int h1=0,m1=0,s1=0,h2=0,m2=0,s2=0,h3=0,m3=0,s3=0,
		s0=0,HH=0,MM=0,SS=0,MSMS=0,mm=60,mmm=30*60,ss=0,S0=0,S1=0,M0=0,M1=0,M2=0,M3=0,M4=0,
		H1=0,H2=0,H3=0,H4=0,IL=0,Z=0,gmt=0,ST=0,Lt=0,Ct=1,CDCt=1,CC=1,SL=500,sl=500,
		SU=0,CK=0,RG=0,n=0,N=0,CD=0,CDm=0,CDh2=0,CDm2=0,CDs2=0,CDh3=0,CDm3=0,CDs3=0,
		CDD=0,CDS=0,CDM=0,CDY=0,CDs4=0,CDs5=0,CDs6=0,CDs7=0,cdS=0,cdM=0,CDmm=60,CDMM=0,
		ms0=0,ms1=0,ms2=0,ms3=0,ms4=0,ms5=0,msx=0,mS=0,MS1=0,MS2=0,MS3=0,
		LD2=0,LD1=0,LY4=0,LY3=0,LY2=0,LY1=0,GD2=0,GD1=0,GY4=0,GY3=0,GY2=0,GY1=0,
		DS=0,MIN10=0,MIN1=0,SEC10=0,SEC1=0,beat=0,BEAT=0,bar=0,LS=0,Ls=1,UV=0,BAR60=0,split=0,SP=0,Battery=0,Empty=0,
		SPMS=0,SPS=0,SPM=0,SPMS1=0,SPMS2=0,SPMS3=0,spms=0,spMS=0,CS=3,LUX=1;
	long startTime;
	
	/**
	 * The width and height arguments are never read; the window is always 222 by 244, the same
	 * size createOffImage uses for the off-screen image.
	 */
	ClockTime5Frame(int width, int height) {
		super("ClockTime5");
		setSize(222,244);
		setResizable(false);
    	setBackground(Color.black);
		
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
				// Ready Go only takes effect when SU is 1, IL is 0 and Empty is not 2; it then
				// sets IL and CK to 1 and clears RG, so a second click while IL is 1 does nothing.
				if (SU==1 && IL==0 && Empty != 2) {
					IL=1;
					CK=1;
					RG=0;	
				}

			}
		});

		mRestart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {  
				// Restart is accepted only while CK is 0, so it is ignored after Ready Go has set
				// CK to 1. The values written below match the field initializers except that RG
				// becomes 1 and Battery is recomputed.
				if (SU==1 && CK==0) {
					h1=0; m1=0; s1=0; h2=0; m2=0; s2=0; h3=0; m3=0; s3=0;
					// mmm stays 30 times mm here, 60*30 = 1800, the same pairing the MinuteHand
					// step item keeps.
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
					// Points the displayed images back at their default variants; these fields may
					// still be null at this point, in which case they are copied as null.
					imCT=imCT5; imB1=imb1; imB2=imb2; imB3=imb3; imB4=imb4; imLED=imL1; imB5=imb5; imB6=imb6; imB7=imb7; imB8=imb8;
					
				}
			}
		});
		
		mLU.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {  
				// Contrast items only act once IL is non-zero, and LUX only ever takes the values
				// 0 and 1.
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
				// The four Mode items share one pattern: CS changes only while IL is exactly 1,
				// and each item sets CS to its own value from 0 to 3 (1/1 s is 0, 1/1000 s is 3).
				// CS starts at 3.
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
					// Toggles between mm=60, mmm=1800 and mm=1, mmm=30; in both states mmm is 30
					// times mm.
					if (mm==1) { mm=60; mmm=30*60; } else { mm=1; mmm=30; }
				}
			}
		});

		setMenuBar(mb);
		// The macOS Quit command ends the process directly, without suspending the background
		// thread first.
		fApplication.addApplicationListener(new ApplicationAdapter() {
			public void quit(ApplicationEvent e) {
				System.exit(0);
			}
		});
		
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// The thread is suspended before exit so it stops running while the process shuts
				// down; thread is always non-null here because the constructor starts it before
				// the window can be closed.
				thread.suspend();
				System.exit(0);
			}
		});
		
		// Milliseconds since the epoch, recorded before the thread starts so the thread can always
		// read it.
		startTime = new Date().getTime();
		thread = new Thread(this);
		thread.start(); 
	} 
	
	private void createOffImage() {
		// Flushes the previous off-screen image before replacing it, so its pixel resources are
		// released rather than kept until garbage collection.
		if (offImage != null) offImage.flush();
		offImage = createImage(222,244);
	}

	public void quit(ApplicationEvent e) { System.exit(0); }
}
