import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Test;

/** The unregistered copy's trial; the test only moves startTime back to reach its points sooner. */
public class TrialTest {
    static ClockTime5Frame frame;

    static void moveStartBack(long ms) throws Exception {
        // Runs on the event thread; lowering startTime makes the frame count ms more elapsed time.
        EventQueue.invokeAndWait(() -> frame.startTime -= ms);
    }

    /** Whether two paints a second apart draw the same picture. */
    static boolean drawingStopped() throws Exception {
        BufferedImage before = Clock.paint();
        // A wait of more than a second means a picture still being redrawn each second would
        // differ.
        Thread.sleep(1100);
        BufferedImage after = Clock.paint();
        return Arrays.equals(before.getRGB(0, 0, 222, 244, null, 0, 222), after.getRGB(0, 0, 222, 244, null, 0, 222));
    }

    @Test
    public void unregisteredCopyStopsAfter320Seconds() throws Exception {
        frame = Clock.start();
        Clock.paint();
        assertEquals(0, frame.Battery);
        assertEquals(0, frame.Empty);

        // 160 s back reaches the first point of the trial.
        moveStartBack(160000);
        Clock.paint();
        assertEquals(1, frame.SU);
        assertEquals(1, frame.Empty);
        Clock.menu("Ready Go!");
        assertEquals(1, frame.IL);
        assertFalse(drawingStopped());

        // Together 320 s back, the end of the trial.
        moveStartBack(160000);
        Clock.paint();
        assertEquals(2, frame.Empty);
        assertTrue(drawingStopped());

        // back at the Ready screen, Ready Go is no longer accepted
        Clock.menu("Restart");
        Clock.paint();
        Clock.menu("Ready Go!");
        assertEquals(0, frame.IL);
        assertEquals(2, frame.Empty);
    }
}
