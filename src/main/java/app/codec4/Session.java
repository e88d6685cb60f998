/*
 * Stamps its creation time in milliseconds and zeroes elapsed; lookup tables, shorts and frames
 * are public fields, and loading registers class number 100.
 */
package app.codec4;

public final class Session {
    public long elapsed;
    public LookupTables[] tables;
    public short[] shorts;
    public long startedAt;
    public Frame[] frames;
    public Session() {
        startedAt = System.currentTimeMillis();
        elapsed = 0L;
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
    static {
        Static.regClass(100);
        cinitclone();
    }
}
