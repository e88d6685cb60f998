/*
 * Groups frames, widths and code tables with two millisecond timestamps; a new instance sets
 * startTime to 0 and lastTime to the wall-clock time at construction.
 */
package app.tables;

public final class ResourceTable {

    public Frame[] frames;
    public short[] widths;
    public CodeTables[] tables;

    public long lastTime;
    public long startTime;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public ResourceTable() {
        startTime = 0;
        lastTime = System.currentTimeMillis();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
