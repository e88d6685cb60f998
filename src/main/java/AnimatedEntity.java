// This file shows part 1 of 6 of one long class. It declares the lookup tables and
// the static setup that fills them. The cinitclone() method is declared in another part.
// Used here, declared in other parts:
//   public static void cinitclone()
public final class AnimatedEntity extends BaseLookup {
    private static byte[] byteTable;
    private int count;
    private int offset;
    private int index;
    private int limit;
    private static StateHolder stateHolder;
    private int position;
    private int length;
    private EntryTable entryTable;
    private int size;
    private int start;
    private int end;
    private static int[] allZero;
    private boolean active;
    private int mark;
    private int state;
    private RecordTable recordTable;
    private static int sentinel;
    private int flags;
    private static int[] intTableB;
    private static int[] intTableC;
    private int capacity;
    private static int counter;
    /**
     * Evaluated on every construction, so allZero must already be assigned and non-empty before
     * any instance exists. The static block below runs first.
     */
    private short initialValue = (short) AnimatedEntity.allZero[0];

    static {
        Static.regClass(55);
        // Runs after regClass(55), before any instance is created.
        cinitclone();
    }

    // Fills the static byte and int tables with values taken from the constant table.
    public static void initTables() {
        // Reads allZero up to index 72, so that array needs at least 73 entries or this throws
        // ArrayIndexOutOfBoundsException. Each call replaces stateHolder and every table with new
        // objects.
        stateHolder = new StateHolder();
        sentinel = allZero[2];
        // Every index written below must be less than allZero[47]. Slots not written stay 0, and
        // the (byte) casts keep only the low 8 bits.
        byte[] bytes = new byte[allZero[47]];
        bytes[allZero[2]] = (byte) allZero[2];
        bytes[allZero[1]] = (byte) allZero[1];
        bytes[allZero[9]] = (byte) allZero[9];
        bytes[allZero[4]] = (byte) allZero[1];
        bytes[allZero[13]] = (byte) allZero[2];
        bytes[allZero[11]] = (byte) allZero[1];
        bytes[allZero[48]] = (byte) allZero[9];
        bytes[allZero[23]] = (byte) allZero[1];
        bytes[allZero[30]] = (byte) allZero[2];
        bytes[allZero[49]] = (byte) allZero[1];
        bytes[allZero[7]] = (byte) allZero[9];
        bytes[allZero[50]] = (byte) allZero[1];
        bytes[allZero[32]] = (byte) allZero[2];
        bytes[allZero[51]] = (byte) allZero[1];
        bytes[allZero[22]] = (byte) allZero[9];
        bytes[allZero[17]] = (byte) allZero[1];
        bytes[allZero[14]] = (byte) allZero[2];
        bytes[allZero[35]] = (byte) allZero[1];
        bytes[allZero[52]] = (byte) allZero[9];
        bytes[allZero[53]] = (byte) allZero[1];
        bytes[allZero[28]] = (byte) allZero[2];
        bytes[allZero[54]] = (byte) allZero[1];
        bytes[allZero[55]] = (byte) allZero[9];
        bytes[allZero[45]] = (byte) allZero[1];
        bytes[allZero[56]] = (byte) allZero[2];
        // The field is assigned only after the local array is filled, so an exception above leaves
        // the previous byteTable in place.
        byteTable = bytes;
        // Same rules as byteTable: indices must fall below allZero[14], and unset slots hold 0.
        int[] tableB = new int[allZero[14]];
        tableB[allZero[2]] = allZero[2];
        tableB[allZero[1]] = allZero[2];
        tableB[allZero[9]] = allZero[2];
        tableB[allZero[4]] = allZero[23];
        tableB[allZero[13]] = allZero[48];
        tableB[allZero[11]] = allZero[48];
        tableB[allZero[48]] = allZero[48];
        tableB[allZero[23]] = allZero[9];
        tableB[allZero[30]] = allZero[9];
        tableB[allZero[49]] = allZero[4];
        tableB[allZero[7]] = allZero[4];
        tableB[allZero[50]] = allZero[13];
        tableB[allZero[32]] = allZero[11];
        tableB[allZero[51]] = allZero[11];
        tableB[allZero[22]] = allZero[11];
        tableB[allZero[17]] = allZero[1];
        intTableB = tableB;
        int[] tableC = new int[allZero[52]];
        tableC[allZero[2]] = allZero[2];
        tableC[allZero[1]] = allZero[17];
        tableC[allZero[9]] = allZero[57];
        tableC[allZero[4]] = allZero[58];
        tableC[allZero[13]] = allZero[59];
        tableC[allZero[11]] = allZero[60];
        tableC[allZero[48]] = allZero[61];
        tableC[allZero[23]] = allZero[62];
        tableC[allZero[30]] = allZero[63];
        tableC[allZero[49]] = allZero[64];
        tableC[allZero[7]] = allZero[65];
        tableC[allZero[50]] = allZero[66];
        tableC[allZero[32]] = allZero[67];
        tableC[allZero[51]] = allZero[68];
        tableC[allZero[22]] = allZero[69];
        tableC[allZero[17]] = allZero[70];
        tableC[allZero[14]] = allZero[71];
        tableC[allZero[35]] = allZero[72];
        intTableC = tableC;
    }
}
