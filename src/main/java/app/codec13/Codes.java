/*
 * Holds records pairing an entry of the shared items array with scaled numeric values; loading the
 * class registers it, fills compareLong4 and passes its second entry to Tables.init.
 */
package app.codec13;

public final class Codes {
    // [0] is the divisor applied to beta, [1] is passed to Tables.init
    private static int[] compareLong4;
    public int alpha;
    public int beta;
    public short weight;
    public static Item[] items;
    public Item item;

    static {
        Static.regClass(71);
        cinitclone();
    }

    private static void initCompareLong4() {
        compareLong4 = new int[2];
        compareLong4[0]  =  0x4fec & ~0x4c04;
        compareLong4[1]  =  0x84^0xdf^0x6c^0x000e;
    }
    public static void postInit() {}
    public static void cinitclone() {
        initCompareLong4();
        Tables.init(compareLong4[1]);
        postInit();
    }

    public static void clears() { compareLong4 = null; items = null; }

    public static void clearItems() { items = null; }

    public Codes(byte index, int c, int b, short w) {
        // Needs items already set and index inside its bounds.
        item = items[index];
        alpha = c;
        // Integer division truncates toward zero, and this line fails once clears has nulled
        // compareLong4.
        beta = b / compareLong4[0];
        weight = w;
    }

}
