// Stand-in for macOS's com.apple.mrj.MRJAboutHandler: what macOS calls when the user chooses
// About from the application menu.
package com.apple.mrj;

public interface MRJAboutHandler {
    void handleAbout();
}
