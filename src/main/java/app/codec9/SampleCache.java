/*
 * Mutable holder grouping sample buffers, frames and levels with two timestamps; startTime is
 * captured when each instance is created.
 */
package app.codec9;

public final class SampleCache {

    public SampleBuffers[] buffers;
    public Frame[] frames;
    public long lastUpdate = 0;
    public long startTime = System.currentTimeMillis();
    public short[] levels;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
