/*
 * Holds static lookup tables for a codec, built by initTables from entries of the shared
 * constants43 array, plus per-instance cursor and state fields. Every table position and stored
 * value is read from constants43, so the tables take shape only once that array is filled. The
 * static initializer runs Static.regClass and cinitclone before any instance is made or initTables
 * is called. Creating an instance reads constants43[0] into shortA, so construction also needs the
 * array set.
 */
package codec;

public final class CodecTables extends BaseCodec {
    private static byte[] byteTable;
    private int indexA;
    private int indexB;
    private int indexC;
    private int indexD;
    private static TextHolder cachedText1;
    private int position;
    private int limit;
    private Helper helper;
    private int tableAIndex;
    private int offset;
    private int length;
    private static int[] constants43;
    private boolean flagA;
    private int count;
    private int mode;
    private CodecState state;
    private static int indexE;
    private int stateIndex;
    private static int[] tableA;
    private static int[] tableB;
    private int value;
    private static int tableCount;
    /**
     * Read at each construction, after the static initializer has run; a null or empty constants43
     * makes construction throw.
     */
    private short shortA = (short) CodecTables.constants43[0];

    static {
        Static.regClass(55);
        cinitclone();
    }

    // Builds the static lookup tables from the shared constants.
    public static void initTables() {
        // Each call replaces cachedText1 and indexE and allocates fresh arrays, so repeated calls
        // discard earlier tables rather than adding to them.
        cachedText1 = new TextHolder();
        indexE = constants43[2];
        // Slot positions below come from constants43, so each must lie within the size read from
        // constants43[47] or the write throws ArrayIndexOutOfBoundsException; slots never written
        // keep the default zero.
        byteTable = new byte[constants43[47]];
        // Stored values cycle through constants43[2], [1], [9], [1] across the 25 writes, each
        // narrowed to its low eight bits by the byte cast.
        byteTable[constants43[2]] = (byte)constants43[2];
        byteTable[constants43[1]] = (byte)constants43[1];
        byteTable[constants43[9]] = (byte)constants43[9];
        byteTable[constants43[4]] = (byte)constants43[1];
        byteTable[constants43[13]] = (byte)constants43[2];
        byteTable[constants43[11]] = (byte)constants43[1];
        byteTable[constants43[48]] = (byte)constants43[9];
        byteTable[constants43[23]] = (byte)constants43[1];
        byteTable[constants43[30]] = (byte)constants43[2];
        byteTable[constants43[49]] = (byte)constants43[1];
        byteTable[constants43[7]] = (byte)constants43[9];
        byteTable[constants43[50]] = (byte)constants43[1];
        byteTable[constants43[32]] = (byte)constants43[2];
        byteTable[constants43[51]] = (byte)constants43[1];
        byteTable[constants43[22]] = (byte)constants43[9];
        byteTable[constants43[17]] = (byte)constants43[1];
        byteTable[constants43[14]] = (byte)constants43[2];
        byteTable[constants43[35]] = (byte)constants43[1];
        byteTable[constants43[52]] = (byte)constants43[9];
        byteTable[constants43[53]] = (byte)constants43[1];
        byteTable[constants43[28]] = (byte)constants43[2];
        byteTable[constants43[54]] = (byte)constants43[1];
        byteTable[constants43[55]] = (byte)constants43[9];
        byteTable[constants43[45]] = (byte)constants43[1];
        byteTable[constants43[56]] = (byte)constants43[2];
        // tableA and tableB are addressed by the same ordered index sequence as byteTable, tableA
        // by its first 16 entries and tableB by its first 18.
        tableA = new int[constants43[14]];
        tableA[constants43[2]] = constants43[2];
        tableA[constants43[1]] = constants43[2];
        tableA[constants43[9]] = constants43[2];
        tableA[constants43[4]] = constants43[23];
        tableA[constants43[13]] = constants43[48];
        tableA[constants43[11]] = constants43[48];
        tableA[constants43[48]] = constants43[48];
        tableA[constants43[23]] = constants43[9];
        tableA[constants43[30]] = constants43[9];
        tableA[constants43[49]] = constants43[4];
        tableA[constants43[7]] = constants43[4];
        tableA[constants43[50]] = constants43[13];
        tableA[constants43[32]] = constants43[11];
        tableA[constants43[51]] = constants43[11];
        tableA[constants43[22]] = constants43[11];
        tableA[constants43[17]] = constants43[1];
        // After a first entry of constants43[2] and a second of constants43[17], tableB takes
        // constants43[57] through [72] in order.
        tableB = new int[constants43[52]];
        tableB[constants43[2]] = constants43[2];
        tableB[constants43[1]] = constants43[17];
        tableB[constants43[9]] = constants43[57];
        tableB[constants43[4]] = constants43[58];
        tableB[constants43[13]] = constants43[59];
        tableB[constants43[11]] = constants43[60];
        tableB[constants43[48]] = constants43[61];
        tableB[constants43[23]] = constants43[62];
        tableB[constants43[30]] = constants43[63];
        tableB[constants43[49]] = constants43[64];
        tableB[constants43[7]] = constants43[65];
        tableB[constants43[50]] = constants43[66];
        tableB[constants43[32]] = constants43[67];
        tableB[constants43[51]] = constants43[68];
        tableB[constants43[22]] = constants43[69];
        tableB[constants43[17]] = constants43[70];
        tableB[constants43[14]] = constants43[71];
        tableB[constants43[35]] = constants43[72];
    }

}
