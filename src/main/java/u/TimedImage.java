/*
 * Groups an image with a count and timing fields; the constructor sets startTime to the current
 * millisecond clock, while elapsed starts at zero.
 */
package u;

import javax.microedition.lcdui.Image;

public final class TimedImage {

    public Image image = null;
    public int count;
    public long startTime;
    public long elapsed = (long) 0;

    public TimedImage() {
        startTime = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(125);
        cinitclone();
    }
}
