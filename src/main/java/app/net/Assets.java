/*
 * Holds frame, short and Data arrays plus an elapsed counter and a start time taken from the
 * system clock when constructed.
 */
package app.net;

public final class Assets {

    public Frame[] frames;
    public long elapsed = 0L, startTime = System.currentTimeMillis();
    public short[] shorts;
    public Data[] datas;

    public static void cinitclone() {
    }


    public static void clears() {
    }

    static {
        // Registration with Static runs once, when the class loads.
        Static.regClass(0x64);
        cinitclone();
    }
}
