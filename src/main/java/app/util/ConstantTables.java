/*
 * Builds a 42-entry table of small int constants when the class loads, then uses it to size arrays
 * and pick indices. Loading the class runs Static.regClass(140) and then cinitclone, which fills
 * isLess2 first because StaticInit.run and initByteTable both read from it. Instances size their
 * values array from the same table. Calling clears nulls the table, so any later construction or
 * initByteTable call fails until cinitclone runs again.
 */
package app.util;

public final class ConstantTables {
    public int count;
    /**
     * Has length 3, from isLess2[0]. This works because the static block has filled the table
     * before any instance exists; after clears() it throws NullPointerException.
     */
    public int[] values = new int[isLess2[0]];

    // Small integer constants read by the initializers below.
    private static int[] isLess2;

    private static void initConstants() {
        // Indices 2 through 25 hold 0 through 24 in order, except that the value 3 sits at index
        // 0. So value v is at index v+2 for v up to 2, and at v+1 for v of 4 or more.
        isLess2 = new int[42];
        isLess2[0] = 3;
        isLess2[1] = 25;
        isLess2[2] = 0;
        isLess2[3] = 1;
        isLess2[4] = 2;
        isLess2[5] = 4;
        isLess2[6] = 5;
        isLess2[7] = 6;
        isLess2[8] = 7;
        isLess2[9] = 8;
        isLess2[10] = 9;
        isLess2[11] = 10;
        isLess2[12] = 11;
        isLess2[13] = 12;
        isLess2[14] = 13;
        isLess2[15] = 14;
        isLess2[16] = 15;
        isLess2[17] = 16;
        isLess2[18] = 17;
        isLess2[19] = 18;
        isLess2[20] = 19;
        isLess2[21] = 20;
        isLess2[22] = 21;
        isLess2[23] = 22;
        isLess2[24] = 23;
        isLess2[25] = 24;
        // Entries 26 through 41 are read only as the contents of the int table that initByteTable
        // builds.
        isLess2[26] = 37;
        isLess2[27] = 52;
        isLess2[28] = 75;
        isLess2[29] = 105;
        isLess2[30] = 127;
        isLess2[31] = 142;
        isLess2[32] = 165;
        isLess2[33] = 195;
        isLess2[34] = 217;
        isLess2[35] = 232;
        isLess2[36] = 255;
        isLess2[37] = 285;
        isLess2[38] = 307;
        isLess2[39] = 322;
        isLess2[40] = 345;
        isLess2[41] = 370;
    }

    public static void placeholder() {
    }

    /**
     * The order matters: initConstants must run first, because the next two calls index into
     * isLess2 and would throw NullPointerException on a null table.
     */
    public static void cinitclone() {
        ConstantTables.initConstants();
        // Passes 15, the value at isLess2[16].
        StaticInit.run(isLess2[16]);
        ConstantTables.initByteTable();
    }

    // Builds local byte and int tables; the results are not stored.
    public static void initByteTable() {
        // Length 25, from isLess2[1]. The index lookups below resolve to 0, 1, 2, then 3 (through
        // isLess2[0]), then 4 up to 24, so every slot is written once.
        byte[] bs = new byte[isLess2[1]];
        bs[isLess2[2]] = (byte) isLess2[2];
        bs[isLess2[3]] = (byte) isLess2[3];
        bs[isLess2[4]] = (byte) isLess2[4];
        // isLess2[0] supplies index 3, which fills the gap between isLess2[4] (2) and isLess2[5]
        // (4).
        bs[isLess2[0]] = (byte) isLess2[3];
        bs[isLess2[5]] = (byte) isLess2[2];
        bs[isLess2[6]] = (byte) isLess2[3];
        bs[isLess2[7]] = (byte) isLess2[4];
        bs[isLess2[8]] = (byte) isLess2[3];
        bs[isLess2[9]] = (byte) isLess2[2];
        bs[isLess2[10]] = (byte) isLess2[3];
        bs[isLess2[11]] = (byte) isLess2[4];
        bs[isLess2[12]] = (byte) isLess2[3];
        bs[isLess2[13]] = (byte) isLess2[2];
        bs[isLess2[14]] = (byte) isLess2[3];
        bs[isLess2[15]] = (byte) isLess2[4];
        bs[isLess2[16]] = (byte) isLess2[3];
        bs[isLess2[17]] = (byte) isLess2[2];
        bs[isLess2[18]] = (byte) isLess2[3];
        bs[isLess2[19]] = (byte) isLess2[4];
        bs[isLess2[20]] = (byte) isLess2[3];
        bs[isLess2[21]] = (byte) isLess2[2];
        bs[isLess2[22]] = (byte) isLess2[3];
        bs[isLess2[23]] = (byte) isLess2[4];
        bs[isLess2[24]] = (byte) isLess2[3];
        bs[isLess2[25]] = (byte) isLess2[2];
        byte[] bs2 = bs;
        // Length 18, from isLess2[19]; indices 0 through 17 are written in order, and each is
        // filled from isLess2[26] onward.
        int[] nArray = new int[isLess2[19]];
        nArray[isLess2[2]] = isLess2[2];
        nArray[isLess2[3]] = isLess2[16];
        nArray[isLess2[4]] = isLess2[26];
        nArray[isLess2[0]] = isLess2[27];
        nArray[isLess2[5]] = isLess2[28];
        nArray[isLess2[6]] = isLess2[29];
        nArray[isLess2[7]] = isLess2[30];
        nArray[isLess2[8]] = isLess2[31];
        nArray[isLess2[9]] = isLess2[32];
        nArray[isLess2[10]] = isLess2[33];
        nArray[isLess2[11]] = isLess2[34];
        nArray[isLess2[12]] = isLess2[35];
        nArray[isLess2[13]] = isLess2[36];
        nArray[isLess2[14]] = isLess2[37];
        nArray[isLess2[15]] = isLess2[38];
        nArray[isLess2[16]] = isLess2[39];
        nArray[isLess2[17]] = isLess2[40];
        nArray[isLess2[18]] = isLess2[41];
        int[] nArray2 = nArray;
        // Length 16, from isLess2[17]; indices 0 through 15 are each written once.
        int[] nArray3 = new int[isLess2[17]];
        nArray3[isLess2[2]] = isLess2[2];
        nArray3[isLess2[3]] = isLess2[2];
        nArray3[isLess2[4]] = isLess2[2];
        nArray3[isLess2[0]] = isLess2[8];
        nArray3[isLess2[5]] = isLess2[7];
        nArray3[isLess2[6]] = isLess2[7];
        nArray3[isLess2[7]] = isLess2[7];
        nArray3[isLess2[8]] = isLess2[4];
        nArray3[isLess2[9]] = isLess2[4];
        nArray3[isLess2[10]] = isLess2[0];
        nArray3[isLess2[11]] = isLess2[0];
        nArray3[isLess2[12]] = isLess2[5];
        nArray3[isLess2[13]] = isLess2[6];
        nArray3[isLess2[14]] = isLess2[6];
        nArray3[isLess2[15]] = isLess2[6];
        nArray3[isLess2[16]] = isLess2[3];
        int[] nArray4 = nArray3;
    }

    static {
        // Registration runs before cinitclone, so it happens even if table setup throws.
        Static.regClass(140);
        cinitclone();
    }

    /**
     * Afterwards, constructing ConstantTables or calling initByteTable throws until cinitclone
     * rebuilds the table.
     */
    public static void clears() {
        isLess2 = null;
    }
}
