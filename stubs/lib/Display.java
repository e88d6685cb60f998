package lib;

/**
 * Stand-in for the runner's Display (the runner can't be had): hands on to the host's
 * javax.microedition.lcdui.Display, and keeps the screen flag that the canvas sets.
 */
public final class Display {
    /** Set by the canvas when it goes full screen. */
    public static int screenFlag;

    private Display() {
    }

    public static javax.microedition.lcdui.Display getDisplay(javax.microedition.midlet.MIDlet midlet) {
        return javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}
