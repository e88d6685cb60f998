/*
 * Groups short, Sample and ArrayTables arrays with timing fields; each new instance records its
 * creation time in startTime, and elapsed starts at zero.
 */
package app.codec12;

public final class TableCache {

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public short[] shorts;
    public Sample[] samples;
    public ArrayTables[] tables;
    public long elapsed = 0L;
    public long startTime = System.currentTimeMillis();

    public static void clears() {
    }
}
