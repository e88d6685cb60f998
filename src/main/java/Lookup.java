public final class Lookup {

    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come before Placeholder.ignore, which reads compareLong4[1].
        initCompareLong4();
        Placeholder.ignore(compareLong4[1]);
        initBlocks();
    }

    /**
     * Constructing a Lookup throws until cinitclone() runs again.
     */
    public static void clears() {
        compareLong4 = null;
        blocks = null;
    }

    private static int[] compareLong4;

    public short mode;

    public int count;

    public static TextEntry[] blocks;

    public TextEntry block;

    public int offset;

    public Lookup(byte index, int start, int length, short flags) {
        // Throws unless blocks is assigned and the index is non-negative.
        block = blocks[index];
        offset = start;
        // compareLong4[0] is 1000, so a length of 2500 gives a count of 2. The remainder is
        // dropped.
        count = length / compareLong4[0];
        mode = flags;
    }

    private static void initCompareLong4() {
        compareLong4 = new int[2];
        compareLong4[0] = ~0x4c04 & 0x4fec;
        compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
    }

    public static void initBlocks() {
    }

    public static void clearBlock() {
        blocks = null;
    }
}
