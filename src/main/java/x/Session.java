/*
 * Holds session data: a zero start time, a creation time stamped at construction, and short,
 * Tables and Frame arrays.
 */
package x;

public final class Session {
    public long startTime = 0L, createdAt = System.currentTimeMillis();
    public short[] shorts;
    public Tables[] tables;
    public Frame[] frames;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
