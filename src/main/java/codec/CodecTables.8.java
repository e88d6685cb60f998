/*
 * Holds static codec values filled from a fixed 14-entry int table, which is loaded when the class
 * initializes, right after registering the class with Static. fillConstants then sets maskHigh
 * from that table.
 */
package codec;

public class CodecTables {
    public static int firstLimit;
    public Slot slotA;
    public Slot slotB;
    private static int[] constantTable;
    public Slot slotC;
    public static int shiftCount;
    public static int maskHigh;
    public static int mainIndex;

    static {
        Static.regClass(135);
        // Filling the table here means any static call, fillConstants included, finds it
        // populated.
        initConstantTable();
    }

    private static void initConstantTable() {
        constantTable = new int[14];
        constantTable[0] = 1;
        constantTable[1] = 26;
        constantTable[2] = 24;
        constantTable[3] = 5;
        constantTable[4] = 0;
        constantTable[5] = -1;
        constantTable[6] = 12;
        constantTable[7] = 13;
        constantTable[8] = 10;
        constantTable[9] = 2;
        constantTable[10] = 8;
        constantTable[11] = 70;
        constantTable[12] = 22;
        constantTable[13] = 21;
    }

    // maskHigh depends on the global flag
    public static void fillConstants() {
        // Flags.enabled true gives 1, so entry 1 (26) is used; false gives 0, selecting entry 2
        // (24).
        if (!isZero(Flags.enabled ? 1 : 0)) {
            CodecTables.maskHigh = CodecTables.constantTable[1];
        }
        else {
            CodecTables.maskHigh = CodecTables.constantTable[2];
        }
    }

    public void reset() {
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }
}
