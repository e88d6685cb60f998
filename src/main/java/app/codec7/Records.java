/*
 * Groups a counter, arrays of entries, shorts and buffers, and a start time; each new instance
 * begins counting at zero.
 */
package app.codec7;

public final class Records {

    public long counter;
    public Entry[] entries;
    public short[] shorts;
    public Buffers[] buffersArray;
    public long startTime;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public Records() {
        counter = 0L;
        // Wall-clock milliseconds at construction, a base for measuring elapsed time.
        startTime = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
