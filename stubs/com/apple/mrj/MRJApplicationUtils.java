// Stand-in for macOS's com.apple.mrj.MRJApplicationUtils. It keeps the About handler the
// program registers, so that About can be delivered to it as macOS would.
package com.apple.mrj;

public class MRJApplicationUtils {
    public static MRJAboutHandler aboutHandler;

    public static void registerAboutHandler(MRJAboutHandler handler) {
        aboutHandler = handler;
    }
}
