import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

/**
 * A window for a clock whose display is built from GIF images found next to this class. All
 * loading is done in addNotify, so the images exist only once the frame has a native peer. A
 * resource that is missing leaves its field null instead of failing.
 */
class ClockTime5Frame extends Frame implements Runnable
{
    private Image imL000, imL010, imL001, imL0, imL111, imL112, imL21, imL3, imL31, imL32, imL121, imL122,
                  imL13, imL131, imL132, imL23, imL123, imL100, imL200, imCT, imCT5;
    Image imL1, imL2, imL12;
    private Image imSUr, imSUt, imRG, imEND, imBASE;
    private Image tzGMT, tzLOCAL, tzBACK;
    private Image MH1, MH2, MH3, MH4, MH5, MH6, MH7, MH8, MH9, MH10, MH11, MH12;
    private Image WK1, WK2, WK3, WK4, WK5, WK6, WK7;
    private Image UP, DOWN, DST, DSTL, REG, IB, STOP, TEST, SPLIT, IMS00;
    private Image[] IMS = new Image[60];
    private Image[] IM1 = new Image[2];
    private Image[] IM2 = new Image[2];
    private Image[] IM3 = new Image[2];
    private Image[] IM4 = new Image[2];
    private Image[] IM5 = new Image[2];
    private Image[] IM6 = new Image[2];
    private Image[] IM7 = new Image[2];
    private Image[] IM8 = new Image[2];
    private Image[] IM9 = new Image[2];
    private Image[] IM10 = new Image[2];
    private Image[] IM11 = new Image[2];
    private Image[] IM12 = new Image[2];
    private Image[] WN = new Image[10], WGN = new Image[10];
    private Image[] BN = new Image[10], BGN = new Image[10];
    private Image[] DN = new Image[10], YN = new Image[10], IN = new Image[10];
    Image imB1, imB2, imB3, imB4, imB5, imB6, imB7, imB8;
    Image imLED, imb1, imb2, imb3, imb4, imb5, imb6, imb7, imb8;
    Image imb11, imb22, imb33, imb44;
    Image imb55, imb66, imb77, imb88;

    String tz1, tz2, tz3, tz4, tz5, tz6, tz7, tz8, tz9, tz10;
    String tz11, tz12, tz13, tz14, tz15, tz16, tz17, tz18, tz19, tz20;
    String tz21, tz22, tz23, tz24, tz25, tz26, tz27, tz28, tz29, tz30;
    String tz31, tz32, tz33, tz34, tz35, tz36, tz37, tz38, tz39, tz40;
    String tz41, tz42, tz43, tz44, tz45, tz46, tz47, tz48, tz49, tz50;
    String tz51, tz52, tz53, tz54, tz55, tz56, tz57, tz58, tz59, tz60;
    String tz61, tz62, tz63, tz64, tz65, tz66, tz67, tz68, tz69, tz70;
    String tz71, tz72, tz73, tz74, tz75, tz76, tz77, tz78, tz79, tz80;
    String tz81, tz82, tz83, tz84, tz85, tz86, tz87, tz88, tz89, tz90;
    String tz91, tz92, tz93, tz94, tz95, tz96, tz97, tz98, tz99, tz0;
    int Battery = 0;


    public void addNotify() {

      // super.addNotify must run first, because it creates the native peer that getInsets and
      // requestFocus below rely on.
      super.addNotify();

        //Battery
      URL url1 = getClass().getResource("BATTERY");
      // Battery is a flag: 1 when a resource named BATTERY sits next to this class, otherwise 0.
      // Only the presence of the resource counts, never its contents.
      if (url1 != null) Battery = 1;
      else Battery = 0;

      //LED Images
      for(int im = 0; im <= 1; im++){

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

          // (3-im) counts down, so IM11 holds LEDs3 at index 0 and LEDs2 at index 1, the reverse
          // order of the other arrays.
          url1 = getClass().getResource("LEDs"+(3-im)+".gif");
          if (url1 != null)
              IM11[im] = Toolkit.getDefaultToolkit().getImage(url1);

          // IM12 also counts down: LEDs21 at index 0, then LEDs20 at index 1.
          url1 = getClass().getResource("LEDs"+(21-im)+".gif");
          if (url1 != null)
              IM12[im] = Toolkit.getDefaultToolkit().getImage(url1);
      }

      //single LED images
      url1 = getClass().getResource("LEDs3.gif");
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

      // Each button has two images, for example button1 and button11. Only the first of each pair
      // is copied into imB1 to imB8 below, as the starting image.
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
      if (url1 != null) IMS00 = Toolkit.getDefaultToolkit().getImage(url1);

      //Images for the Seconds Display
      for(int ims = 0; ims <= 59; ims++){

          url1 = getClass().getResource("imS"+ims+".gif");
          if (url1 != null) IMS[ims] = Toolkit.getDefaultToolkit().getImage(url1);
      }

      // These assignments read fields that were set above, so they must stay after the loading
      // steps. If they ran earlier, they would copy nulls.
      imCT = imCT5;
      imB1 = imb1; imB2 = imb2; imB3 = imb3; imB4 = imb4;
      // The LED image starts out as LED1.gif, through imL1.
      imLED = imL1;
      imB5 = imb5; imB6 = imb6; imB7 = imb7; imB8 = imb8;

      // Y is measured from below the title bar, because the top inset is subtracted. A press with
      // X under 7 or Y under 27 sets PRESS to 0, and any other press sets PRESS to 9999. The exact
      // position stays in X and Y for other code to read.
      this.addMouseListener(new MouseAdapter() {
      /*
       * mouse position test
       */
        public void mousePressed(MouseEvent e) {

          X = e.getX();
          Y = e.getY() - getInsets().top;

          if (X < 7 || Y < 27) PRESS = 0;
                         else PRESS = 9999;
        }
      });

        // Key events reach only the focused component, so the frame asks for focus before it adds
        // the key listener.
        this.requestFocus();

        // Each key sets PRESS to its own code: arrow left 1, down 2, up 5, right 6, Esc 8, space
        // 99. The numbers are the raw KeyEvent codes, the same as VK_LEFT (37), VK_DOWN (40),
        // VK_UP (38), VK_RIGHT (39), VK_ESCAPE (27) and VK_SPACE (32). Any other key still updates
        // KeyEvt but leaves PRESS as it was.
        this.addKeyListener(new KeyAdapter() {

        public void keyPressed(KeyEvent e) {

          KeyEvt = e.getKeyCode();

          if (KeyEvt == 37) PRESS = 1; //left

          if (KeyEvt == 40) PRESS = 2; //down

          if (KeyEvt == 38) PRESS = 5; //up

          if (KeyEvt == 39) PRESS = 6; //right

          if (KeyEvt == 27) PRESS = 8; //esc

          if (KeyEvt == 32) PRESS = 99; //space
        }
      });

      // These are time zone IDs, roughly grouped from west to east by UTC offset: the Pacific and
      // the Americas first, then Europe and Africa, then Asia and Oceania. tz0 is plain GMT.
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
      // Asia/Calcutta, Asia/Katmandu, Asia/Dacca, Asia/Rangoon, Asia/Saigon and
      // America/Indianapolis are older IDs that the tz database still keeps as links.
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
      // TimeZone.getTimeZone does not fail on an unknown ID. It quietly returns GMT instead, so a
      // misspelled name here would show GMT time with no error.
      tz0 = "GMT";

  }
}
