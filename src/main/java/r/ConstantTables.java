/*
 * Builds fixed lookup tables whose every size, index and value is read from the shared int array
 * constants43. The static initializer registers the class and runs cinitclone once when the class
 * loads. After that, initTables fills one byte table and two int tables and stores them in static
 * fields. Each new instance also copies one constants43 entry into shortValue.
 */
package r;

public final class ConstantTables extends TableBase {

    /**
     * Filled by initTables. Each slot it sets gets one of three constants43 entries: 2, 1 or 9.
     */
    private static byte[] lookupBytes;
    private int offsetA;
    private int offsetB;
    private int offsetC;
    private int offsetD;
    private static TableHelper tableHelper;
    private int offsetE;
    private int offsetF;
    private Entry entry;
    private int offsetG;
    private int offsetH;
    private int offsetI;
    /**
     * Every array length, index and value in initTables comes from this array, as does the start
     * value of shortValue. It must be filled before either of those runs.
     */
    private static int[] constants43;
    private boolean initialized;
    private int offsetK;
    private int offsetL;
    private CachedText cachedTextB;
    private static int offsetM;
    private int offsetN;
    private static int[] intTableA;
    private static int[] intTableB;
    private int offsetQ;
    private static int offsetR;
    /**
     * Runs for each new instance. The cast to short keeps only the low 16 bits of the entry.
     */
    private short shortValue = (short) constants43[0];
    static {
        // This runs once, when the class is initialized. That is before any instance is built and
        // before initTables can run.
        Static.regClass(55);
        cinitclone();
    }

    // Fills the static lookup tables from the shared constant table.
    public static void initTables() {
        // Each call makes a new helper and replaces any earlier one.
        tableHelper = new TableHelper();
        offsetM = constants43[2];

        // Each table is filled in a local array first. If any index is not below the length,
        // ArrayIndexOutOfBoundsException stops the method and the static field keeps its old
        // table. Slots that are never set stay zero.
        byte[] bytes = new byte[constants43[47]];
        bytes[constants43[2]] = (byte) constants43[2];
        bytes[constants43[1]] = (byte) constants43[1];
        bytes[constants43[9]] = (byte) constants43[9];
        // The stored values repeat the cycle of entries 2, 1, 9, 1 across the listed indices.
        bytes[constants43[4]] = (byte) constants43[1];
        bytes[constants43[13]] = (byte) constants43[2];
        bytes[constants43[11]] = (byte) constants43[1];
        bytes[constants43[48]] = (byte) constants43[9];
        bytes[constants43[23]] = (byte) constants43[1];
        bytes[constants43[30]] = (byte) constants43[2];
        bytes[constants43[49]] = (byte) constants43[1];
        bytes[constants43[7]] = (byte) constants43[9];
        bytes[constants43[50]] = (byte) constants43[1];
        bytes[constants43[32]] = (byte) constants43[2];
        bytes[constants43[51]] = (byte) constants43[1];
        bytes[constants43[22]] = (byte) constants43[9];
        bytes[constants43[17]] = (byte) constants43[1];
        bytes[constants43[14]] = (byte) constants43[2];
        bytes[constants43[35]] = (byte) constants43[1];
        bytes[constants43[52]] = (byte) constants43[9];
        bytes[constants43[53]] = (byte) constants43[1];
        bytes[constants43[28]] = (byte) constants43[2];
        bytes[constants43[54]] = (byte) constants43[1];
        bytes[constants43[55]] = (byte) constants43[9];
        bytes[constants43[45]] = (byte) constants43[1];
        bytes[constants43[56]] = (byte) constants43[2];
        // The static field is assigned only after every slot has been written.
        lookupBytes = bytes;

        // Many slots share a value. For example, the slots at entries 2, 1 and 9 all get entry 2.
        int[] ints = new int[constants43[14]];
        ints[constants43[2]] = constants43[2];
        ints[constants43[1]] = constants43[2];
        ints[constants43[9]] = constants43[2];
        ints[constants43[4]] = constants43[23];
        ints[constants43[13]] = constants43[48];
        ints[constants43[11]] = constants43[48];
        ints[constants43[48]] = constants43[48];
        ints[constants43[23]] = constants43[9];
        ints[constants43[30]] = constants43[9];
        ints[constants43[49]] = constants43[4];
        ints[constants43[7]] = constants43[4];
        ints[constants43[50]] = constants43[13];
        ints[constants43[32]] = constants43[11];
        ints[constants43[51]] = constants43[11];
        ints[constants43[22]] = constants43[11];
        ints[constants43[17]] = constants43[1];
        intTableA = ints;

        // Apart from slot 0 (entry 2) and the next slot (entry 17), the slots take entries 57
        // through 72 in order.
        int[] ints2 = new int[constants43[52]];
        ints2[constants43[2]] = constants43[2];
        ints2[constants43[1]] = constants43[17];
        ints2[constants43[9]] = constants43[57];
        ints2[constants43[4]] = constants43[58];
        ints2[constants43[13]] = constants43[59];
        ints2[constants43[11]] = constants43[60];
        ints2[constants43[48]] = constants43[61];
        ints2[constants43[23]] = constants43[62];
        ints2[constants43[30]] = constants43[63];
        ints2[constants43[49]] = constants43[64];
        ints2[constants43[7]] = constants43[65];
        ints2[constants43[50]] = constants43[66];
        ints2[constants43[32]] = constants43[67];
        ints2[constants43[51]] = constants43[68];
        ints2[constants43[22]] = constants43[69];
        ints2[constants43[17]] = constants43[70];
        ints2[constants43[14]] = constants43[71];
        ints2[constants43[35]] = constants43[72];
        intTableB = ints2;
    }
}
