/*
 * Builds static lookup tables from the shared constants43 array. The static initializer registers
 * the class and runs cinitclone. initCaches then creates a new Helper, resets tableIndex and fills
 * bytes1, table1 and table2. Every size, index and value in those tables is read from constants43,
 * so that array must be set, with at least 73 entries, before initCaches runs or any instance is
 * built.
 */
package s;

public final class Tables extends BaseTables {

    private static byte[] bytes1;
    private int index1;
    private int index2;
    private int index3;
    private int index4;

    private static Helper helper;

    private int index5;
    private int index6;

    private Node node;

    private int index7;
    private int index8;
    private int index9;

    private static int[] constants43;

    private boolean flag;

    private int index10;
    private int index11;

    private Holder holder;

    private static int tableIndex;

    private int index12;

    private static int[] table1;

    private static int[] table2;

    private int index13;

    private static int table2Value;

    /**
     * Read at each construction, so building an instance while constants43 is still null throws
     * NullPointerException.
     */
    private short shortValue = (short) Tables.constants43[0];

    static {
        Static.regClass(55);

        cinitclone();
    }

    /**
     * Each call replaces helper and all three tables with fresh objects rather than updating them,
     * so references taken earlier keep the old arrays.
     */
    public static void initCaches() {
        helper = new Helper();

        tableIndex = constants43[2];

        // bytes1 gets 25 assigned slots whose values repeat a four-step cycle of constants43
        // entries 2, 1, 9, 1; any slot not named keeps the default zero.
        byte[] bs = new byte[constants43[47]];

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

        // The field is reassigned only after the local array is complete, so it holds either the
        // previous table or the whole new one.
        bytes1 = bs;

        // table1 is sized by constants43[14] and fills 16 slots, with runs of slots sharing a
        // value; for example, the slots at entries 13, 11 and 48 all receive constants43[48].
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

        table1 = is;

        // table2 takes constants43[2] and [17] in its first two slots, then entries 57 through 72
        // in order; entry 72 is the highest index this method reads.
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

        table2 = is1;
    }

}
