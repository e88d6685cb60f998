import javax.microedition.lcdui.Image;

public final class TimedImage {
    public long startTime;
    public long elapsed = 0;
    public int mode;
    public Image icon = null;

    /**
     * Records wall-clock milliseconds at construction; elapsed starts at zero independently.
     */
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
