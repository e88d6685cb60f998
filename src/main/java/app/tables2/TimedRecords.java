/*
 * Groups frames, short values and TableData records with timing fields. Each new instance stores
 * its creation time in startMillis and starts elapsedMillis at zero.
 */
package app.tables2;

public final class TimedRecords {

    public Frame[] frames;
    public long startMillis;
    public long elapsedMillis;
    public short[] shortValues;
    public TableData[] records;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    {
        elapsedMillis = 0L;
        startMillis = System.currentTimeMillis();
    }
}
