// Stand-in for macOS's com.apple.eawt.ApplicationAdapter: the listener that macOS calls when
// the user chooses Quit; it does nothing until a subclass overrides handleQuit.
package com.apple.eawt;

public class ApplicationAdapter {
    public void handleQuit(ApplicationEvent e) {
    }
}
