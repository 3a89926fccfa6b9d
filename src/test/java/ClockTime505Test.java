/*
 * Checks how the program starts: the frame's title, its 222 by 244 size, its three menus, and a
 * start-up phase in which Enter is ignored and no minute hand is drawn. After Ready Go, the minute
 * hand must appear at the local time and the date and year digit fields must match today. A second
 * test checks that stop halts the repaint thread, detected by watching the field n, without any
 * error reaching Clock.errors, and that start resumes it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Calendar;
import org.junit.Test;

public class ClockTime505Test {
    static final Color MINUTE_HAND = new Color(208, 208, 208);

    /** Whether paint draws the local minute hand where the local time puts it. */
    static boolean minuteHandShown() throws Exception {
        for (int attempt = 0; attempt < 3; attempt++) {
            Calendar now = Calendar.getInstance();
            // Counts 1800 seconds per half turn, and the minus PI/2 moves zero to twelve o'clock.
            // For example, at 15:00 past the hour this gives 900 times PI/1800 minus PI/2, which
            // is 0, pointing right because image y grows downward.
            double angle = (now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)) * Math.PI / 1800 - Math.PI / 2;
            BufferedImage image = Clock.paint();
            // (111, 133) is the dial centre the tests use, and 38 is the radius at which the
            // minute hand's colour is looked for.
            if (Clock.colourNear(image, 111, 133, 38, angle, MINUTE_HAND)) return true;
            Thread.sleep(700); // the second hand may lie over it
        }
        return false;
    }

    @Test
    public void startOpensTheFrameAndReadyGoShowsTheFace() throws Exception {
        ClockTime5Frame frame = Clock.start();
        assertTrue(frame.isShowing());
        assertEquals("ClockTime5", frame.getTitle());
        assertEquals(222, frame.getWidth());
        assertEquals(244, frame.getHeight());
        String[] menus = new String[frame.getMenuBar().getMenuCount()];
        for (int i = 0; i < menus.length; i++) menus[i] = frame.getMenuBar().getMenu(i).getLabel();
        assertArrayEquals(new String[] {"File", "View", "Mode"}, menus);

        // during the start-up Enter is not accepted
        assertEquals(0, frame.SU);
        Clock.key(KeyEvent.VK_ENTER);
        assertEquals(0, frame.IL);
        // Returns false only after all three attempts fail, so this check takes about 1.4 s.
        assertFalse(minuteHandShown());

        Clock.readyGo();
        assertEquals(1, frame.SU);
        assertEquals(1, frame.IL);
        assertTrue(minuteHandShown());
        Calendar today = Calendar.getInstance();
        // Rebuilds the day from two digit fields: LD2 2 and LD1 7 give 27. The year is built from
        // four digits in the same way.
        assertEquals(today.get(Calendar.DATE), frame.LD2 * 10 + frame.LD1);
        assertEquals(today.get(Calendar.YEAR), frame.LY4 * 1000 + frame.LY3 * 100 + frame.LY2 * 10 + frame.LY1);
    }

    /** Whether the repaint thread toggles n within two seconds. */
    static boolean repainting(ClockTime5Frame frame) throws Exception {
        int n = frame.n;
        // Twenty checks 100 ms apart give the two-second window.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            if (frame.n != n) return true;
        }
        return false;
    }

    @Test
    public void stopEndsTheRepaintThreadAndStartRunsItAgain() throws Exception {
        ClockTime5Frame frame = Clock.start();
        assertTrue(repainting(frame));
        frame.stop();
        Thread.sleep(300); // a loop under way when stop came ends with its sleep
        assertFalse(repainting(frame));
        // Clock.errors holds whatever reached the default uncaught-exception handler, so an
        // exception thrown as the thread ends would show up here.
        assertTrue("the thread ended without an error: " + Clock.errors, Clock.errors.isEmpty());
        frame.start();
        assertTrue(repainting(frame));
    }
}
