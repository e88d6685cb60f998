/*
 * Holds a shared table of entries and a divisor pair set up once at class load, where the class is
 * registered and the divisor's second value goes to ClassRegistry; each instance binds one table
 * entry with an offset, scaled value and flags.
 */
package app.codec16;

public final class EntryTable
{
    public int offset;
    public static Entry[] entries;
    public int scale;
    public Entry entry;
    private static int[] compareLong4;
    public short flags;

    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone()
    {
        initCompareLong4();
        ClassRegistry.register(compareLong4[1]);
        initEntries();
    }

    public EntryTable(final byte index, final int offset, final int rawScale, final short flags) {
        // The static entries array must be filled before any instance is built; a negative byte
        // index throws.
        entry = entries[index];
        this.offset = offset;
        // Integer division by the stored divisor drops any remainder.
        scale = (rawScale / compareLong4[0]);
        this.flags = flags;
    }

    // [0] is the divisor applied to the raw scale, [1] the value passed to the registry
    private static void initCompareLong4()
    {
        compareLong4 = new int[2];
        compareLong4[0] = (~0x4c04 & 0x4fec);
        compareLong4[1] = (0xdf ^ 0x84 ^ (0x6c ^ 0xe));
    }

    public static void initEntries() {}

    public static void resetEntries() {
        entries = null;
    }

    /**
     * After this, the constructor fails until cinitclone runs again.
     */
    public static void clears() {
        compareLong4 = null;
        entries = null;
    }
}
