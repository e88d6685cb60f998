/*
 * Groups a counter, a creation timestamp and arrays of buffers, pending entries and shorts.
 */
package app;

public final class SampleHolder {

    public long counter = 0L;

    /**
     * Taken from the wall clock as each instance is constructed.
     */
    public long startTime = System.currentTimeMillis();

    public SampleBuffers[] buffers;

    public Entry[] pending;

    public short[] shorts;

    public static void clears() {}

    static {Static.regClass(100); cinitclone();}

    public static void cinitclone() {}

}
