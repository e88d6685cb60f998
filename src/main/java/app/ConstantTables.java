/*
 * Holds static lookup tables (a byte table and two int tables), together with a text cache and a
 * key value, all built by initCaches from entries of the shared static int array constants43.
 * Every index, array size and stored value comes from that array, so initCaches needs constants43
 * filled before it runs. Class initialization registers the class and calls cinitclone before any
 * static method, initCaches included, can run. Of the instance fields, only shortValue gets a
 * value here, also from constants43.
 */
package app;

public final class ConstantTables
        extends TableBase {
    private static byte[] byteTable;
    private int position;
    private int limit;
    private int offset;
    private int length;
    private static TextCache textCache;
    private int index;
    private int count;
    private StateHolder stateHolder;
    private int mode;
    private int state;
    private int flags;
    private static int[] constants43;
    private boolean finished;
    private int start;
    private int end;
    private TableEntry tableEntry;
    private static int keyTable;
    private int cursor;
    private static int[] intTableA;
    private static int[] intTableB;
    private int size;
    private static int sharedIndex;
    /**
     * Read at each construction, so constants43 must already be non-null with at least one
     * element, or creating an instance throws.
     */
    private short shortValue = (short) ConstantTables.constants43[0];

    static {
        Static.regClass(55);
        cinitclone();
    }

    // Fills the static lookup tables from the shared constant array.
    public static void initCaches() {
        textCache = new TextCache();
        // The same constants43[2] entry also serves below as the first index and first stored
        // value of all three tables.
        keyTable = constants43[2];

        // Slots not written below keep Java's default zero. An index at or past the length throws
        // ArrayIndexOutOfBoundsException before byteTable is replaced, which leaves the previous
        // table in place. Each value is cast to byte, keeping only its low eight bits, and the
        // values repeat a cycle of entries 2, 1, 9, 1.
        byte[] table = new byte[constants43[47]];
        table[constants43[2]] = (byte) constants43[2];
        table[constants43[1]] = (byte) constants43[1];
        table[constants43[9]] = (byte) constants43[9];
        table[constants43[4]] = (byte) constants43[1];
        table[constants43[13]] = (byte) constants43[2];
        table[constants43[11]] = (byte) constants43[1];
        table[constants43[48]] = (byte) constants43[9];
        table[constants43[23]] = (byte) constants43[1];
        table[constants43[30]] = (byte) constants43[2];
        table[constants43[49]] = (byte) constants43[1];
        table[constants43[7]] = (byte) constants43[9];
        table[constants43[50]] = (byte) constants43[1];
        table[constants43[32]] = (byte) constants43[2];
        table[constants43[51]] = (byte) constants43[1];
        table[constants43[22]] = (byte) constants43[9];
        table[constants43[17]] = (byte) constants43[1];
        table[constants43[14]] = (byte) constants43[2];
        table[constants43[35]] = (byte) constants43[1];
        table[constants43[52]] = (byte) constants43[9];
        table[constants43[53]] = (byte) constants43[1];
        table[constants43[28]] = (byte) constants43[2];
        table[constants43[54]] = (byte) constants43[1];
        table[constants43[55]] = (byte) constants43[9];
        table[constants43[45]] = (byte) constants43[1];
        table[constants43[56]] = (byte) constants43[2];
        // Published only after all writes above, so this method never leaves the field pointing at
        // a partly filled array.
        byteTable = table;

        // Writes sixteen slots, following the same index order as byteTable's first sixteen
        // writes.
        int[] intsA = new int[constants43[14]];
        intsA[constants43[2]] = constants43[2];
        intsA[constants43[1]] = constants43[2];
        intsA[constants43[9]] = constants43[2];
        intsA[constants43[4]] = constants43[23];
        intsA[constants43[13]] = constants43[48];
        intsA[constants43[11]] = constants43[48];
        intsA[constants43[48]] = constants43[48];
        intsA[constants43[23]] = constants43[9];
        intsA[constants43[30]] = constants43[9];
        intsA[constants43[49]] = constants43[4];
        intsA[constants43[7]] = constants43[4];
        intsA[constants43[50]] = constants43[13];
        intsA[constants43[32]] = constants43[11];
        intsA[constants43[51]] = constants43[11];
        intsA[constants43[22]] = constants43[11];
        intsA[constants43[17]] = constants43[1];
        intTableA = intsA;

        // Writes eighteen slots in that same index order. The values come from constants43[2],
        // then [17], then the consecutive entries 57 through 72, and the static field is replaced
        // only at the end, as with the other tables.
        int[] intsB = new int[constants43[52]];
        intsB[constants43[2]] = constants43[2];
        intsB[constants43[1]] = constants43[17];
        intsB[constants43[9]] = constants43[57];
        intsB[constants43[4]] = constants43[58];
        intsB[constants43[13]] = constants43[59];
        intsB[constants43[11]] = constants43[60];
        intsB[constants43[48]] = constants43[61];
        intsB[constants43[23]] = constants43[62];
        intsB[constants43[30]] = constants43[63];
        intsB[constants43[49]] = constants43[64];
        intsB[constants43[7]] = constants43[65];
        intsB[constants43[50]] = constants43[66];
        intsB[constants43[32]] = constants43[67];
        intsB[constants43[51]] = constants43[68];
        intsB[constants43[22]] = constants43[69];
        intsB[constants43[17]] = constants43[70];
        intsB[constants43[14]] = constants43[71];
        intsB[constants43[35]] = constants43[72];
        intTableB = intsB;
    }
}
