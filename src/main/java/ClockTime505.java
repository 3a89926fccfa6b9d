/**
 * Starts the 222 by 244 clock window, then installs the About handler.
 */
class ClockTime505 {

  static ClockTime5Frame clocktime;

  public static void main(String args[]) {
	clocktime = new ClockTime5Frame(222, 244);
  clocktime.setVisible(true);
  new About();
	}
}
