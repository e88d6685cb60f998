/*
 * Holds a static byte table, two static int tables and a text cache, all filled by initCachedText
 * only from entries of the constants43 array, so every size, index and value comes from that
 * array. The static initializer calls Static.regClass(55) and then cinitclone before any instance
 * exists. Each instance's shortValue initializer reads constants43, so that array must be
 * populated before an object is constructed. initCachedText must also run after constants43 is
 * filled, or it throws a NullPointerException or an out-of-range index exception.
 */
package codec;

public final class CodecTables extends CodecBase {
    static {
        Static.regClass(55);
        CodecTables.cinitclone();
    }

    private static byte[] byteTable;
    private static int[] intTableA;
    private static int[] intTableB;
    private static TextCache cachedText;
    private static int[] constants43;
    private static int staticIndexA;
    private static int staticIndexB;

    private IndexTable lookupTable;
    private CodecNode nodeRef;

    private int indexA;
    private int indexB;
    private int indexC;
    private int indexD;
    private int indexE;
    private int indexF;
    private int indexG;
    private int indexH;
    private int indexI;
    private int indexJ;
    private int indexK;
    private int indexL;
    private int indexM;

    private boolean enabled;

    /**
     * This is evaluated in each constructor, after static initialization, so it takes whatever
     * constants43[0] holds at that moment. The cast keeps only the low 16 bits.
     */
    private short shortValue = (short) CodecTables.constants43[0];

    // Builds the static byte and int tables from entries of the constants table.
    public static void initCachedText() {
        // Each call replaces the cache and all three arrays with new objects, so any caller that
        // kept an earlier array reference still sees the old contents.
        cachedText = new TextCache();
        staticIndexB = constants43[2];
        // The length comes from constants43[47], and every index written below must be smaller, or
        // the store throws ArrayIndexOutOfBoundsException. The byte casts keep only the low 8 bits
        // of each value.
        byteTable = new byte[constants43[47]];
        byteTable[constants43[2]] = (byte) constants43[2];

        // From here the entries are set in groups of four whose values repeat the pattern
        // constants43[1], [9], [1], [2]. Slots that are never named keep the default 0.
        byteTable[constants43[1]] = (byte) constants43[1];
        byteTable[constants43[9]] = (byte) constants43[9];
        byteTable[constants43[4]] = (byte) constants43[1];
        byteTable[constants43[13]] = (byte) constants43[2];

        byteTable[constants43[11]] = (byte) constants43[1];
        byteTable[constants43[48]] = (byte) constants43[9];
        byteTable[constants43[23]] = (byte) constants43[1];
        byteTable[constants43[30]] = (byte) constants43[2];

        byteTable[constants43[49]] = (byte) constants43[1];
        byteTable[constants43[7]] = (byte) constants43[9];
        byteTable[constants43[50]] = (byte) constants43[1];
        byteTable[constants43[32]] = (byte) constants43[2];

        byteTable[constants43[51]] = (byte) constants43[1];
        byteTable[constants43[22]] = (byte) constants43[9];
        byteTable[constants43[17]] = (byte) constants43[1];
        byteTable[constants43[14]] = (byte) constants43[2];

        byteTable[constants43[35]] = (byte) constants43[1];
        byteTable[constants43[52]] = (byte) constants43[9];
        byteTable[constants43[53]] = (byte) constants43[1];
        byteTable[constants43[28]] = (byte) constants43[2];

        byteTable[constants43[54]] = (byte) constants43[1];
        byteTable[constants43[55]] = (byte) constants43[9];
        byteTable[constants43[45]] = (byte) constants43[1];
        byteTable[constants43[56]] = (byte) constants43[2];
        // This table is sized by constants43[14], which also serves as an index into byteTable
        // above. Sixteen slots are written and any others stay 0.
        intTableA = new int[constants43[14]];

        intTableA[constants43[2]] = constants43[2];
        intTableA[constants43[1]] = constants43[2];
        intTableA[constants43[9]] = constants43[2];
        intTableA[constants43[4]] = constants43[23];

        intTableA[constants43[13]] = constants43[48];
        intTableA[constants43[11]] = constants43[48];
        intTableA[constants43[48]] = constants43[48];
        intTableA[constants43[23]] = constants43[9];
        intTableA[constants43[30]] = constants43[9];
        intTableA[constants43[49]] = constants43[4];

        intTableA[constants43[7]] = constants43[4];
        intTableA[constants43[50]] = constants43[13];
        intTableA[constants43[32]] = constants43[11];
        intTableA[constants43[51]] = constants43[11];
        intTableA[constants43[22]] = constants43[11];
        intTableA[constants43[17]] = constants43[1];
        // This table is sized by constants43[52]. After slot constants43[2] gets constants43[2],
        // the remaining seventeen slots take constants43[17] and then constants43[57] through [72]
        // in order.
        intTableB = new int[constants43[52]];
        intTableB[constants43[2]] = constants43[2];
        intTableB[constants43[1]] = constants43[17];
        intTableB[constants43[9]] = constants43[57];
        intTableB[constants43[4]] = constants43[58];
        intTableB[constants43[13]] = constants43[59];
        intTableB[constants43[11]] = constants43[60];
        intTableB[constants43[48]] = constants43[61];
        intTableB[constants43[23]] = constants43[62];
        intTableB[constants43[30]] = constants43[63];
        intTableB[constants43[49]] = constants43[64];
        intTableB[constants43[7]] = constants43[65];
        intTableB[constants43[50]] = constants43[66];
        intTableB[constants43[32]] = constants43[67];
        intTableB[constants43[51]] = constants43[68];
        intTableB[constants43[22]] = constants43[69];
        intTableB[constants43[17]] = constants43[70];
        intTableB[constants43[14]] = constants43[71];
        intTableB[constants43[35]] = constants43[72];
    }

}
