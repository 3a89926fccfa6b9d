import java.awt.EventQueue;
import java.awt.event.WindowEvent;

/**
 * Test helper run in a child JVM: starts the program as ClockTime505.main does, closes its
 * window, and exits with 3 if the program has not ended by itself 10 s later.
 */
class QuitDriver {
    public static void main(String[] args) throws Exception {
        EventQueue.invokeAndWait(() -> ClockTime505.main(args));
        ClockTime5Frame frame = ClockTime505.clocktime;
        EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        Thread.sleep(10000);
        System.exit(3);
    }

    /** Runs this driver in a child JVM and returns its exit code. */
    static int run() throws Exception {
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "QuitDriver").inheritIO().start();
        if (!child.waitFor(60, java.util.concurrent.TimeUnit.SECONDS)) {
            child.destroyForcibly();
            throw new AssertionError("the child JVM did not end");
        }
        return child.exitValue();
    }
}
