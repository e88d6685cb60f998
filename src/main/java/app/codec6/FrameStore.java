/*
 * Bare data holder for frame tables, frames and shorts, plus a timestamp taken when it is created.
 */
package app.codec6;

public final class FrameStore {
    public ShortTables[] tables;
    public long startMillis;
    public Frame[] frames;
    public long elapsed;
    public short[] shorts;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public FrameStore() {
        // startMillis is read from the system clock once here, elapsed starts at zero, and neither
        // is updated in this class afterwards.
        this.startMillis = System.currentTimeMillis();
        this.elapsed = 0L;
    }

    public static void clears() {
    }
}
