/*
 * Runs QuitDriver in a child JVM, closing the window or sending Quit, and each run must exit with
 * code 0.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuitTest {
    @Test
    public void closingTheWindowEndsTheProcess() throws Exception {
        assertEquals(0, QuitDriver.run());
    }

    @Test
    public void macQuitEndsTheProcess() throws Exception {
        assertEquals(0, QuitDriver.run("quit"));
    }
}
