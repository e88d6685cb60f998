/*
 * Holds an image with a count and two long timings. A new instance has no image and zero elapsed
 * time, and its start time is taken when it is created.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

// -----------------------------------------------------------------------------

public final class TimedImage {

    public int          count;
    public Image        image;
    public long         elapsed;
    public long         startTime;

    static {
        Static.regClass(125);
        cinitclone();
    }

    public TimedImage() {
        image           = null;
        elapsed         = 0;
        // Milliseconds from the system clock; count keeps the int default of zero.
        startTime       = System.currentTimeMillis();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
