/*
 * Holds an optional Image and an index with timing fields; elapsed starts at zero.
 */
package w;

import javax.microedition.lcdui.Image;

public final class TimedImage {
    public Image image = null;
    public int index;
    public long startTime;
    public long elapsed = 0;

    static {
        Static.regClass(125);
        cinitclone();
    }

    public TimedImage() {
        // The clock reading in milliseconds at construction time.
        startTime = System.currentTimeMillis();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
