/*
 * Builds the codec's static lookup tables from the shared constant array constants43 instead of
 * from literals. The static initializer registers the class and runs cinitclone. initTables then
 * replaces stateHolder, sets baseIndex, and publishes codeBytes, tableA and tableB. Every size,
 * index and value it reads comes from constants43, so that array must be filled before initTables
 * runs or any instance is built.
 */
package codec;

public final class CodecTables extends CodecBase {

    private static int baseIndex;
    private static int keyIndex;

    private static byte[] codeBytes;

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

    private boolean ready;

    private TableHolder table;
    private Helper helper;

    /**
     * initTables and shortField read every size, index and value from this array. If it is null or
     * too short, those reads throw NullPointerException or ArrayIndexOutOfBoundsException.
     */
    private static int[] constants43;
    private static int[] tableA;
    private static int[] tableB;

    /**
     * This is evaluated on each construction, so building an instance while constants43 is still
     * null throws NullPointerException.
     */
    private short shortField = (short) CodecTables.constants43[0];

    private static StateHolder stateHolder;

    static {
        // This runs once when the class loads, before any static method such as initTables can be
        // called.
        Static.regClass(55);
        cinitclone();
    }

    // Builds the state holder and fills the static lookup tables from the constant pool.
    public static void initTables() {
        stateHolder = new StateHolder();
        baseIndex = constants43[2];
        // The array is filled locally and assigned to codeBytes only at the end. An out-of-range
        // index therefore throws before codeBytes changes, though stateHolder and baseIndex have
        // already been replaced by then.
        byte[] bs = new byte[constants43[47]];
        // Twenty-five slots are set, each to one of three values: constants43[2], [1] or [9].
        // Unlisted slots keep zero.
        bs[constants43[2]] = (byte) constants43[2];
        bs[constants43[1]] = (byte) constants43[1];
        bs[constants43[9]] = (byte) constants43[9];
        bs[constants43[4]] = (byte) constants43[1];
        bs[constants43[13]] = (byte) constants43[2];
        bs[constants43[11]] = (byte) constants43[1];
        bs[constants43[48]] = (byte) constants43[9];
        bs[constants43[23]] = (byte) constants43[1];
        bs[constants43[30]] = (byte) constants43[2];
        bs[constants43[49]] = (byte) constants43[1];
        bs[constants43[7]] = (byte) constants43[9];
        bs[constants43[50]] = (byte) constants43[1];
        bs[constants43[32]] = (byte) constants43[2];
        bs[constants43[51]] = (byte) constants43[1];
        bs[constants43[22]] = (byte) constants43[9];
        bs[constants43[17]] = (byte) constants43[1];
        bs[constants43[14]] = (byte) constants43[2];
        bs[constants43[35]] = (byte) constants43[1];
        bs[constants43[52]] = (byte) constants43[9];
        bs[constants43[53]] = (byte) constants43[1];
        bs[constants43[28]] = (byte) constants43[2];
        bs[constants43[54]] = (byte) constants43[1];
        bs[constants43[55]] = (byte) constants43[9];
        bs[constants43[45]] = (byte) constants43[1];
        bs[constants43[56]] = (byte) constants43[2];
        codeBytes = bs;
        // Sixteen slots are set from constants43 entries. Any slot beyond those keeps zero, and
        // the array is published to tableA only after all writes succeed.
        int[] is = new int[constants43[14]];
        is[constants43[2]] = constants43[2];
        is[constants43[1]] = constants43[2];
        is[constants43[9]] = constants43[2];
        is[constants43[4]] = constants43[23];
        is[constants43[13]] = constants43[48];
        is[constants43[11]] = constants43[48];
        is[constants43[48]] = constants43[48];
        is[constants43[23]] = constants43[9];
        is[constants43[30]] = constants43[9];
        is[constants43[49]] = constants43[4];
        is[constants43[7]] = constants43[4];
        is[constants43[50]] = constants43[13];
        is[constants43[32]] = constants43[11];
        is[constants43[51]] = constants43[11];
        is[constants43[22]] = constants43[11];
        is[constants43[17]] = constants43[1];
        tableA = is;
        // Eighteen slots are set. Apart from the first two, each takes the next consecutive
        // constants43 entry, from index 57 through 72.
        int[] is1 = new int[constants43[52]];
        is1[constants43[2]] = constants43[2];
        is1[constants43[1]] = constants43[17];
        is1[constants43[9]] = constants43[57];
        is1[constants43[4]] = constants43[58];
        is1[constants43[13]] = constants43[59];
        is1[constants43[11]] = constants43[60];
        is1[constants43[48]] = constants43[61];
        is1[constants43[23]] = constants43[62];
        is1[constants43[30]] = constants43[63];
        is1[constants43[49]] = constants43[64];
        is1[constants43[7]] = constants43[65];
        is1[constants43[50]] = constants43[66];
        is1[constants43[32]] = constants43[67];
        is1[constants43[51]] = constants43[68];
        is1[constants43[22]] = constants43[69];
        is1[constants43[17]] = constants43[70];
        is1[constants43[14]] = constants43[71];
        is1[constants43[35]] = constants43[72];
        tableB = is1;
    }

}
