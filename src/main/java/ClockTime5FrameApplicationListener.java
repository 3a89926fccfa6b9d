/*
 * Forwards the quit request from the macOS application menu to the frame's quit method, passing
 * the event along.
 */
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

class ClockTime5FrameApplicationListener extends ApplicationAdapter
{
    private final ClockTime5Frame frame;
    
    ClockTime5FrameApplicationListener(ClockTime5Frame frame) {
        this.frame = frame;
    }
    
    public void handleQuit(final ApplicationEvent e) {
        this.frame.quit(e);
    }
}
