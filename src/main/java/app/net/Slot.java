/*
 * Describes a slot through an Entry picked by index from a shared static array, plus a start
 * offset, a step and a size scaled down from a raw length. Loading the class registers it and
 * fills a two-value table before any instance is built.
 */
package app.net;

public final class Slot {

    public int size;

    public short step;

    public int start;

    public Entry entry;

    private static int[] compareLong4;

    public static Entry[] entries;

    public static void cinitclone() {
        initCompareLong4();
        Bootstrap.init(compareLong4[1]);
        prepare();
    }

    public Slot(byte index, int offset, int length, short stride) {
        // Needs entries filled first; clears and releaseEntries both leave it null.
        entry = entries[index];
        start = offset;
        // Integer division truncates here.
        size = length / compareLong4[0];
        step = stride;
    }

    // [0] divides the length passed to the constructor, [1] is handed to Bootstrap.init
    private static void initCompareLong4() {
        compareLong4 = new int[2];
        compareLong4[0] = ~0x4c04 & 0x4fec;
        compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
    }

    public static void clears() {
        compareLong4 = null;
        entries = null;
    }

    public static void releaseEntries() {
        entries = null;
    }

    public static void prepare() {
    }

    static {
        Static.regClass(71);
        cinitclone();
    }
}
