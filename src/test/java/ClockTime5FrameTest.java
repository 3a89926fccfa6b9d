/*
 * Exercises the clock after Ready Go through its on-screen buttons, keypad keys and menu labels.
 * All tests share one frame, which Clock.start launches once per JVM and readyGo brings past
 * start-up once for the class. Before each test, Restart and Ready Go bring back a known state.
 * After each test, the event queue is drained and the test fails if anything was thrown on the
 * event thread. Most checks call Clock.paint first, since the asserted fields are read after a
 * paint.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The clock after Ready Go, driven by the frame's own buttons, keypad and menus. */
public class ClockTime5FrameTest {
    // centres of the on-screen buttons, in frame coordinates
    static final int[] UPPER_LEFT = {49, 49}, UPPER_RIGHT = {173, 49}, LOWER_RIGHT = {173, 217},
            LOWER_LEFT = {49, 217}, LEFT_UPPER = {10, 100}, LEFT_LOWER = {10, 166},
            RIGHT_UPPER = {212, 100}, RIGHT_LOWER = {212, 166};
    /**
     * Shared by every test and set once in readyGo, so state left by one test persists until the
     * next Restart.
     */
    static ClockTime5Frame frame;

    @BeforeClass
    public static void readyGo() throws Exception {
        frame = Clock.readyGo();
    }

    /** Every test starts from a fresh Ready Go, reached through File > Restart. */
    @Before
    public void restart() throws Exception {
        Clock.paint();
        Clock.menu("Restart");
        // Confirms the Restart took effect before Ready Go, so a test never starts from a
        // half-reset frame.
        assertEquals(0, frame.IL);
        Clock.menu("Ready Go!");
        Clock.paint();
        assertEquals(1, frame.IL);
    }

    @After
    public void nothingThrown() throws Exception {
        // The empty task runs only after every event queued before it, so any exception those
        // events throw is already in Clock.errors.
        EventQueue.invokeAndWait(() -> { }); // what the event thread had to do is done
        // Copies the list before clearing it, so one test's errors are reported once and do not
        // fail later tests.
        List<Throwable> thrown = new ArrayList<>(Clock.errors);
        Clock.errors.clear();
        assertEquals("thrown on the event thread", Collections.emptyList(), thrown);
    }

    static void press(int[] button) throws Exception {
        Clock.press(button[0], button[1]);
    }

    /** Steps the world-time city with keypad 4 or 1 until gmt is the given one. */
    static void city(int gmt) throws Exception {
        // Presses keypad 4 while gmt is below the target and keypad 1 while it is above, at most
        // 100 times. For example, from 56 toward 51 it presses keypad 1. A target the keys cannot
        // reach ends the loop at 100 presses and fails the assertion.
        for (int i = 0; i < 100 && frame.gmt != gmt; i++) {
            Clock.key(frame.gmt < gmt ? KeyEvent.VK_NUMPAD4 : KeyEvent.VK_NUMPAD1);
        }
        assertEquals(gmt, frame.gmt);
    }

    @Test
    public void stopwatchStartsPausesAndResets() throws Exception {
        Clock.key(KeyEvent.VK_NUMPAD7); // stopwatch hands
        assertEquals(2, frame.Ct);
        assertEquals(4, frame.Z);
        press(UPPER_RIGHT); // start
        assertEquals(2, frame.Z);
        // 1300 ms of running time, so ms5 must lie between 1300 and 2500, the upper bound leaving
        // room for scheduling delay.
        Thread.sleep(1300);
        Clock.key(KeyEvent.VK_NUMPAD9); // pause
        assertEquals(3, frame.Z);
        Clock.paint();
        assertTrue("elapsed " + frame.ms5, frame.ms5 >= 1300 && frame.ms5 < 2500);
        assertEquals(1, frame.s3);
        int paused = frame.ms5;
        Thread.sleep(300);
        Clock.paint();
        // Two paints 300 ms apart while paused must give the same value.
        assertEquals(paused, frame.ms5);
        Clock.key(KeyEvent.VK_NUMPAD9); // resume
        assertEquals(2, frame.Z);
        Thread.sleep(300);
        Clock.paint();
        assertTrue(frame.ms3 >= paused + 300);
        // Pauses again, so the reset press comes with Z at 3.
        Clock.key(KeyEvent.VK_NUMPAD9);
        press(LOWER_RIGHT); // reset
        assertEquals(4, frame.Z);
        Clock.paint();
        assertEquals(0, frame.ms5);
        assertEquals(0, frame.s3);
    }

    @Test
    public void splitFreezesTheLapWhileTheStopwatchRuns() throws Exception {
        press(UPPER_LEFT);
        press(RIGHT_UPPER); // split on, with the stopwatch reset
        assertEquals(1, frame.split);
        Clock.key(KeyEvent.VK_NUMPAD9);
        assertEquals(1, frame.SP);
        Thread.sleep(600);
        Clock.key(KeyEvent.VK_NUMPAD9); // freeze the split
        assertEquals(2, frame.SP);
        Clock.paint();
        // Combines seconds and milliseconds into one value: SPS 0 and SPMS 612 give 612. It must
        // lie between 600 and 1500 after the 600 ms wait.
        int lap = frame.SPS * 1000 + frame.SPMS;
        assertTrue("lap " + lap, lap >= 600 && lap < 1500);
        Thread.sleep(300);
        Clock.paint();
        // The frozen lap keeps its value while ms3 moves on by at least the 300 ms waited.
        assertEquals(lap, frame.SPS * 1000 + frame.SPMS);
        assertTrue(frame.ms3 >= lap + 300);
        Clock.key(KeyEvent.VK_NUMPAD9); // the next lap runs from the frozen point
        assertEquals(1, frame.SP);
        Thread.sleep(200);
        Clock.paint();
        // The new lap counts from the frozen point, so after 200 ms it is below the roughly 600 ms
        // lap.
        assertTrue(frame.SPS * 1000 + frame.SPMS < lap);
        // Keypad 6 pressed twice moves SP to 3 and then 4, and the first press also sets Z to 3.
        Clock.key(KeyEvent.VK_NUMPAD6);
        assertEquals(3, frame.SP);
        assertEquals(3, frame.Z);
        Clock.key(KeyEvent.VK_NUMPAD6);
        assertEquals(4, frame.SP);
        // After the decimal key and a paint, both Z and SP return to their idle values, 4 and 0.
        Clock.key(KeyEvent.VK_DECIMAL);
        Clock.paint();
        assertEquals(4, frame.Z);
        assertEquals(0, frame.SP);
    }

    @Test
    public void fastAdvanceStepsTheStopwatchAndTheCountdown() throws Exception {
        Clock.key(KeyEvent.VK_NUMPAD7);
        press(LEFT_UPPER);
        assertEquals(5, frame.Z);
        assertEquals(100, frame.SL);
        Clock.paint();
        int before = frame.ms5;
        // Two paints back to back, with almost no real time between them, must still advance ms5
        // by at least 3000.
        Clock.paint();
        assertTrue(frame.ms5 >= before + 3000);
        // Leaving fast advance with keypad 9 also restores SL to 500.
        Clock.key(KeyEvent.VK_NUMPAD9);
        assertEquals(3, frame.Z);
        assertEquals(500, frame.SL);

        // a paused one-minute countdown runs out under keypad 1
        Clock.key(KeyEvent.VK_DECIMAL);
        Clock.key(KeyEvent.VK_NUMPAD7);
        Clock.key(KeyEvent.VK_DECIMAL);
        assertEquals(2, frame.IL);
        Clock.key(KeyEvent.VK_NUMPAD4);
        assertEquals(1, frame.CDm);
        // Two keypad 9 presses leave CD at 3, the value keypad 1 then changes to 5.
        Clock.key(KeyEvent.VK_NUMPAD9);
        Clock.key(KeyEvent.VK_NUMPAD9);
        assertEquals(3, frame.CD);
        Clock.key(KeyEvent.VK_NUMPAD1);
        assertEquals(5, frame.CD);
        assertEquals(100, frame.SL);
        // Paints up to 40 times until CD leaves 5. The countdown must then be cleared and SL back
        // at 500.
        for (int i = 0; i < 40 && frame.CD == 5; i++) Clock.paint();
        assertEquals(0, frame.CD);
        assertEquals(0, frame.CDm);
        assertEquals(500, frame.SL);
    }

    @Test
    public void refreshPeriodStepsWithinItsRange() throws Exception {
        // Keypad 2 adds 200 (500 to 700), each keypad 8 takes 200 off (700 to 500 to 300), and
        // keypad 5 restores 500.
        Clock.key(KeyEvent.VK_NUMPAD2);
        assertEquals(700, frame.SL);
        Clock.key(KeyEvent.VK_NUMPAD8);
        Clock.key(KeyEvent.VK_NUMPAD8);
        assertEquals(300, frame.SL);
        Clock.key(KeyEvent.VK_NUMPAD5);
        assertEquals(500, frame.SL);
        Clock.key(KeyEvent.VK_NUMPAD7);
        Clock.key(KeyEvent.VK_NUMPAD4); // fast advance divides it by 5
        Clock.key(KeyEvent.VK_NUMPAD2);
        // 700 divided by 5 gives 140, and both SL and sl must hold it. Keypad 5 then gives 500
        // divided by 5, which is 100.
        assertEquals(140, frame.SL);
        assertEquals(140, frame.sl);
        Clock.key(KeyEvent.VK_NUMPAD5);
        assertEquals(100, frame.SL);
    }

    @Test
    public void countdownCountsDownFromTheSetMinutes() throws Exception {
        press(LOWER_RIGHT); // countdown, from the idle stopwatch
        assertEquals(2, frame.IL);
        assertEquals(0, frame.CD);
        // Two presses of LEFT_UPPER and one of LEFT_LOWER leave CDm at 1.
        press(LEFT_UPPER);
        press(LEFT_UPPER);
        press(LEFT_LOWER);
        assertEquals(1, frame.CD);
        assertEquals(1, frame.CDm);
        press(UPPER_RIGHT); // start
        assertEquals(2, frame.CD);
        // After 2.1 s of a one-minute countdown, about 57.9 s are left. The range 55 to 58 allows
        // for rounding and delay.
        Thread.sleep(2100);
        Clock.paint();
        assertEquals(0, frame.cdM);
        assertTrue("seconds left " + frame.cdS, frame.cdS >= 55 && frame.cdS <= 58);
        int left = frame.cdS;
        Thread.sleep(1100);
        Clock.paint();
        assertTrue(frame.cdS < left);
        press(UPPER_RIGHT); // pause
        assertEquals(3, frame.CD);
        // LOWER_RIGHT pressed while paused is expected to set CD to 1.
        press(LOWER_RIGHT);
        assertEquals(1, frame.CD);
        Clock.key(KeyEvent.VK_DECIMAL); // clear
        assertEquals(0, frame.CD);
        assertEquals(0, frame.CDm);
        press(UPPER_LEFT); // back to the stopwatch
        assertEquals(1, frame.IL);
    }

    @Test
    public void worldTimeShowsTheChosenCitysTime() throws Exception {
        press(LOWER_LEFT);
        assertEquals(1, frame.Lt);
        // 51 is the gmt value this test and the daylight test pair with Asia/Tokyo.
        city(51);
        press(LEFT_UPPER);
        press(LEFT_LOWER);
        Clock.paint();
        Calendar tokyo = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(tokyo.get(Calendar.HOUR_OF_DAY), frame.H3);
        // The minute may tick between the paint and the Calendar read, so a difference of 1 is
        // allowed.
        assertEquals(tokyo.get(Calendar.MINUTE), frame.M3, 1);
        // Builds the Tokyo day from two digit fields, as LD2 and LD1 are combined for the local
        // day.
        assertEquals(tokyo.get(Calendar.DATE), frame.GD2 * 10 + frame.GD1);
        Clock.key(KeyEvent.VK_NUMPAD0);
        assertEquals(0, frame.Lt);
        Clock.key(KeyEvent.VK_NUMPAD0); // the city is kept
        assertEquals(51, frame.gmt);
    }

    @Test
    public void secondHandStyleCyclesTenthsBarAndHidden() throws Exception {
        Clock.key(KeyEvent.VK_NUMPAD3);
        assertEquals(1, frame.bar);
        assertTrue(secondHandShown());
        assertEquals(10, frame.Ls);
        // RIGHT_LOWER sets UV to 1, after which no red pixel is found where the second hand would
        // be.
        press(RIGHT_LOWER);
        assertEquals(1, frame.UV);
        assertFalse(secondHandShown());
        Clock.key(KeyEvent.VK_NUMPAD3);
        assertEquals(0, frame.bar);
        assertEquals(0, frame.UV);
        assertTrue(secondHandShown());
        assertEquals(1, frame.Ls);
    }

    /** Whether paint draws the red second hand at the angle it computed. */
    static boolean secondHandShown() throws Exception {
        BufferedImage image = Clock.paint();
        // The integer 10 / Ls is 10 when Ls is 1 and 1 when Ls is 10, and 300 / Ls is 300 or 30.
        // With Ls 1, S1 15 and LS 0 this gives 150 times PI/300 minus PI/2, which is 0.
        double angle = (frame.S1 * (10 / frame.Ls) + frame.LS) * Math.PI / (300 / frame.Ls) - Math.PI / 2;
        return Clock.colourNear(image, 111, 133, 45, angle, new Color(255, 0, 0));
    }

    @Test
    public void contrastPicksTheDigitSet() throws Exception {
        // The menu and the + and - keys all set LUX, with Lo giving 0 and Hi giving 1.
        Clock.menu("contrast Lo");
        assertEquals(0, frame.LUX);
        Clock.key(KeyEvent.VK_ADD);
        assertEquals(1, frame.LUX);
        Clock.key(KeyEvent.VK_SUBTRACT);
        assertEquals(0, frame.LUX);
        Clock.menu("contrast Hi");
        assertEquals(1, frame.LUX);
    }

    @Test
    public void precisionBlanksTheLowerDigits() throws Exception {
        Clock.menu("1/10 second");
        assertEquals(1, frame.CS);
        // Five paints 30 ms apart must all leave MS2 and MS3 at 0 at 1/10 second precision.
        for (int i = 0; i < 5; i++) {
            Clock.paint();
            assertEquals(0, frame.MS2);
            assertEquals(0, frame.MS3);
            Thread.sleep(30);
        }
        Clock.menu("1/1 second");
        Clock.paint();
        assertEquals(0, frame.MS1);
        Clock.menu("1/100 second");
        assertEquals(2, frame.CS);
        Clock.menu("1/1000 second");
        assertEquals(3, frame.CS);
    }

    @Test
    public void minuteHandStepsOnWholeMinutes() throws Exception {
        // Each choice of this item toggles between mm 1 with mmm 30 and mm 60 with mmm 1800. While
        // stepping, a paint leaves S0 at 0.
        Clock.menu("MinuteHand step");
        assertEquals(1, frame.mm);
        assertEquals(30, frame.mmm);
        Clock.paint();
        assertEquals(0, frame.S0);
        Clock.menu("MinuteHand step");
        assertEquals(60, frame.mm);
        assertEquals(1800, frame.mmm);
    }

    @Test
    public void restartReturnsToTheReadyScreen() throws Exception {
        Clock.key(KeyEvent.VK_NUMPAD7);
        Clock.key(KeyEvent.VK_NUMPAD2);
        // Restart must undo both the keypad 7 and keypad 2 changes, back to the values checked
        // below.
        Clock.menu("Restart");
        assertEquals(0, frame.IL);
        assertEquals(1, frame.RG);
        assertEquals(0, frame.Z);
        assertEquals(1, frame.Ct);
        assertEquals(500, frame.SL);
    }

    @Test
    public void keysThatTheirStateIgnores() throws Exception {
        // Restart in the same moment as Ready Go, before the face is drawn
        Clock.paint();
        Clock.menu("Restart");
        // Ready Go and Restart are handled in one event-thread task with no paint between them.
        // The test expects IL to end at 1, so this Restart has no effect.
        EventQueue.invokeAndWait(() -> {
            Clock.choose("Ready Go!");
            Clock.choose("Restart");
        });
        assertEquals(1, frame.IL);
        // the refresh period stops at 900
        for (int i = 0; i < 5; i++) Clock.key(KeyEvent.VK_NUMPAD2);
        assertEquals(900, frame.SL);
        // the city list ends at 61 and -38
        Clock.key(KeyEvent.VK_NUMPAD0);
        city(61);
        // Keypad 4 at the last city, and LEFT_LOWER at the first, must leave gmt unchanged.
        Clock.key(KeyEvent.VK_NUMPAD4);
        assertEquals(61, frame.gmt);
        city(-38);
        press(LEFT_LOWER);
        assertEquals(-38, frame.gmt);
    }

    @Test
    public void daylightMarkFollowsTheCitysTimeZone() throws Exception {
        Clock.key(KeyEvent.VK_NUMPAD0);
        // Pairs each gmt value with the zone id at the same index, so both arrays must stay the
        // same length and in the same order.
        int[] gmts = {-19, -15, -10, -1, 51, 53, 56};
        String[] ids = {"America/New_York", "America/Santiago", "America/St_Johns", "Europe/London",
                "Asia/Tokyo", "Australia/Adelaide", "Australia/Sydney"};
        for (int i = 0; i < gmts.length; i++) {
            city(gmts[i]);
            Clock.paint();
            // Java's daylight-saving flag for the current date is the expected value, so the
            // expected DS for each city changes with the date the test runs.
            boolean daylight = TimeZone.getTimeZone(ids[i]).inDaylightTime(new Date());
            assertEquals(ids[i], daylight ? 1 : 0, frame.DS);
        }
    }
}
