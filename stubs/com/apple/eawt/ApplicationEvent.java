// Stand-in for macOS's com.apple.eawt.ApplicationEvent, the event handed to the listener.
package com.apple.eawt;

public class ApplicationEvent {
}
