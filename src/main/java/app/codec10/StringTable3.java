/*
 * Builds records that pair a shared TableEntry with scaled values. Class initialization fills the
 * constants first, then hands the second constant to TableLoader.load.
 */
package app.codec10;

public final class StringTable3 {


    public static TableEntry[] entries;


    private static int[] compareLong4;
    public TableEntry entry;
    public short shortValue;
    public int instanceInt;
    public int divided;


    /**
     * The byte index selects from entries, so entries must be non-null and contain that index. The
     * operator is integer-divided by 1000, so 2500 becomes 2.
     */
    public StringTable3(byte index, int count, int operator, short mode) {
        entry = entries[index];
        instanceInt = count;
        divided = operator / compareLong4[0];
        shortValue = mode;
    }

    static {
        Static.regClass(71);
        StringTable3.cinitclone();
    }




    // constants: [0] is the divisor used by the constructor, [1] is passed to TableLoader.load
    private static void initCompareLong4() {
        compareLong4 = new int[2];


        compareLong4[0] = 1000;
        compareLong4[1] = 57;
    }

    public static void cinitclone() {
        StringTable3.initCompareLong4();
        // Must follow initCompareLong4, or this read would hit a null array.
        TableLoader.load(compareLong4[1]);
        StringTable3.clearEntries();

    }


    public static void clearEntries() {
    }


    public static void clearEntry() {
     StringTable3.entries = null;


    }

    /**
     * After this call, the constructor fails until both arrays are set again.
     */
    public static void clears() {
        StringTable3.compareLong4 = null;

        StringTable3.entries = null;
    }
}
