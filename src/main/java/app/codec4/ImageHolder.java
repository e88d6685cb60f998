package app.codec4;

import javax.microedition.lcdui.Image;

/**
 * Holds an image together with a counter, its creation time and an
 * accumulated time value.
 */
public final class ImageHolder {
    public Image image;
    public int count;
    public long startTime;
    public long elapsed;

    static {
        // Registers under this class's own id with Static before cinitclone runs.
        Static.regClass(125);
        cinitclone();
    }

    public ImageHolder() {
        this.image = null;
        this.elapsed=0;
        // Creation time is taken once, here; elapsed starts at zero and nothing in this class
        // advances it.
        this.startTime = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
