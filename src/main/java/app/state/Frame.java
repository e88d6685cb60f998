/*
 * Holds one frame's state, its source entries, buffers and shorts. The constructor sets elapsed to
 * zero and stamps startTime with the wall clock in milliseconds.
 */
package app.state;

public final class Frame {
    public long elapsed;
    public long startTime;
    public SourceEntry[] sources;
    public Buffers[] buffers;
    public short[] shorts;
    static {
        Static.regClass(100);
        Frame.cinitclone();
    }

    public Frame() {
        this.elapsed = 0L;
        this.startTime = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
