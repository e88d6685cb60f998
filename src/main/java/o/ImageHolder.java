package o;

import javax.microedition.lcdui.Image;

/**
 * Holder for image data
 */
public final class ImageHolder {
    /**
     * Image data
     */
    public Image image;
    public int mode;
    /**
     * Creation time
     */
    public long startTime;
    public long offset;

    static {
        // Registration with Static runs before cinitclone, once, when the class first loads.
        Static.regClass(125);
        cinitclone();
    }

    public ImageHolder() {
        // Set default values
        image = null;
        offset = 0;
        // Wall-clock milliseconds at construction; mode keeps its default of 0.
        startTime = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
