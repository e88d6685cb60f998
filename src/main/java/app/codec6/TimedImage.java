/*
 * Pairs an image with an int value and timing data; construction stamps startTime in milliseconds,
 * and elapsed starts at zero.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

public final class TimedImage {
    public int value;
    public long startTime;
    public long elapsed = 0;
    public Image image = null;

    public TimedImage() {
        startTime = System.currentTimeMillis();
    }

    static {
        Static.regClass(125);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

}
