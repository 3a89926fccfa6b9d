import com.apple.eawt.Application;
import com.apple.eawt.ApplicationEvent;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helper run in a child JVM: starts the program as ClockTime505.main does, then closes its
 * window, or with the argument "quit" delivers macOS's Quit to the listener the frame registered,
 * and exits with 3 if the program has not ended by itself 10 s later.
 */
class QuitDriver {
    public static void main(String[] args) throws Exception {
        // invokeAndWait makes sure main has finished building the frame before
        // ClockTime505.clocktime is read.
        EventQueue.invokeAndWait(() -> ClockTime505.main(new String[0]));
        ClockTime5Frame frame = ClockTime505.clocktime;
        if (args.length > 0 && args[0].equals("quit")) {
            Application.getApplication().listener.handleQuit(new ApplicationEvent());
        } else {
            EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        }
        // If the program ends the process by itself, it does so before this point; reaching exit
        // code 3 means it is still running.
        Thread.sleep(10000);
        System.exit(3);
    }

    /** Runs this driver in a child JVM and returns its exit code. */
    static int run(String... args) throws Exception {
        // The child uses the same JDK and classpath as the test, so it loads the program, these
        // stubs and this class.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "QuitDriver"));
        command.addAll(List.of(args));
        Process child = new ProcessBuilder(command).inheritIO().start();
        // The 60 s limit is well above the child's own 10 s, so only a hung child gets destroyed
        // here.
        if (!child.waitFor(60, TimeUnit.SECONDS)) {
            child.destroyForcibly();
            throw new AssertionError("the child JVM did not end");
        }
        return child.exitValue();
    }
}
