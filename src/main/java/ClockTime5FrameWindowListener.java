/*
 * When the window is closing, disposes the frame first and then runs its quit handling, in that
 * order.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ClockTime5FrameWindowListener extends WindowAdapter
{
    private final ClockTime5Frame frame;
    
    ClockTime5FrameWindowListener(ClockTime5Frame frame) {
        this.frame = frame;
    }
    
    public void windowClosing(final WindowEvent e) {
        this.frame.dispose();
        this.frame.handleQuit();
    }
}
