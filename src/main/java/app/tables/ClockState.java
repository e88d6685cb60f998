/*
 * Plain holder for a frame count, elapsed and start times and an image, registered through
 * Static.regClass when the class loads.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class ClockState {
    public int frames;
    public long elapsed;
    public long startTime;
    public Image image;

    static {
        Static.regClass(125);
        cinitclone();
    }

    /**
     * Sets startTime to the wall-clock milliseconds at construction, and leaves frames at its
     * default of zero.
     */
    public ClockState() {
        this.image = null;
        this.elapsed = 0L;
        this.startTime = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
