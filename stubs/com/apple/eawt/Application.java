// Stand-in for macOS's com.apple.eawt.Application, which exists only in Apple's Java on a Mac.
// It keeps the one listener the program registers, so that Quit can be delivered to it as
// macOS would deliver it from the application menu.
package com.apple.eawt;

public class Application {
    private static final Application application = new Application();
    public ApplicationAdapter listener;

    public static Application getApplication() {
        return application;
    }

    public void addApplicationListener(ApplicationAdapter listener) {
        // Keeps only the last listener, unlike Apple's, which adds each one.
        this.listener = listener;
    }
}
