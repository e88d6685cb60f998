/*
 * Builds a 42-entry static int table when the class loads, then takes sizes, indices and values
 * from it by position instead of from literals. Class initialization calls Static.regClass(140),
 * then cinitclone fills isLess2, passes one entry to TableSetup.prepare and builds three local
 * tables in fillTables. Each instance gets a values array sized from the table. After clears, the
 * constructor and fillTables throw NullPointerException.
 */
package app.codec12;

public final class LookupTables {
    public int[] values;
    public int offset;
    public LookupTables() {
        // isLess2[0] is 3, so every new instance holds three ints, all zero.
        values = new int[isLess2[0]];
    }

    /**
     * Source of every size, index and value in this class; it is non-null from class
     * initialization until clears runs.
     */
    private static int[] isLess2;
    static {
        Static.regClass(140);
        LookupTables.cinitclone();
    }
    
    /**
     * Must run before anything else reads isLess2; entries 2 through 25 hold 0 to 24 except 3,
     * which sits at entry 0, and the index assignments below depend on that layout.
     */
    private static void initIsLess2 () {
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

    /**
     * The constructor and fillTables read this array, so they fail until cinitclone runs again.
     */
    public static void clears () {
        isLess2 = null;
    }

    // Calling this only triggers the static initializer.
    public static void ensureLoaded () {}

    // The tables are built locally and not kept.
    public static void fillTables () {
        // Length isLess2[1] = 25; the assignments cover indices 0 to 24 once each, with values
        // repeating 0, 1, 2, 1 every four slots (index 4 gets 0, index 6 gets 2).
        byte[] byteTable = new byte[isLess2[1]];
        byteTable[isLess2[2]] = (byte)isLess2[2];
        byteTable[isLess2[3]] = (byte)isLess2[3];
        byteTable[isLess2[4]] = (byte)isLess2[4];
        byteTable[isLess2[0]] = (byte)isLess2[3];
        byteTable[isLess2[5]] = (byte)isLess2[2];
        byteTable[isLess2[6]] = (byte)isLess2[3];
        byteTable[isLess2[7]] = (byte)isLess2[4];
        byteTable[isLess2[8]] = (byte)isLess2[3];
        byteTable[isLess2[9]] = (byte)isLess2[2];
        byteTable[isLess2[10]] = (byte)isLess2[3];
        byteTable[isLess2[11]] = (byte)isLess2[4];
        byteTable[isLess2[12]] = (byte)isLess2[3];
        byteTable[isLess2[13]] = (byte)isLess2[2];
        byteTable[isLess2[14]] = (byte)isLess2[3];
        byteTable[isLess2[15]] = (byte)isLess2[4];
        byteTable[isLess2[16]] = (byte)isLess2[3];
        byteTable[isLess2[17]] = (byte)isLess2[2];
        byteTable[isLess2[18]] = (byte)isLess2[3];
        byteTable[isLess2[19]] = (byte)isLess2[4];
        byteTable[isLess2[20]] = (byte)isLess2[3];
        byteTable[isLess2[21]] = (byte)isLess2[2];
        byteTable[isLess2[22]] = (byte)isLess2[3];
        byteTable[isLess2[23]] = (byte)isLess2[4];
        byteTable[isLess2[24]] = (byte)isLess2[3];
        byteTable[isLess2[25]] = (byte)isLess2[2];
        
        // Length isLess2[19] = 18; indices 0 to 17 hold rising values 0, 15, 37, 52 and so on up
        // to 370.
        int[] intTable = new int[isLess2[19]];
        intTable[isLess2[2]] = isLess2[2];
        intTable[isLess2[3]] = isLess2[16];
        intTable[isLess2[4]] = isLess2[26];
        intTable[isLess2[0]] = isLess2[27];
        intTable[isLess2[5]] = isLess2[28];
        intTable[isLess2[6]] = isLess2[29];
        intTable[isLess2[7]] = isLess2[30];
        intTable[isLess2[8]] = isLess2[31];
        intTable[isLess2[9]] = isLess2[32];
        intTable[isLess2[10]] = isLess2[33];
        intTable[isLess2[11]] = isLess2[34];
        intTable[isLess2[12]] = isLess2[35];
        intTable[isLess2[13]] = isLess2[36];
        intTable[isLess2[14]] = isLess2[37];
        intTable[isLess2[15]] = isLess2[38];
        intTable[isLess2[16]] = isLess2[39];
        intTable[isLess2[17]] = isLess2[40];
        intTable[isLess2[18]] = isLess2[41];
        
        // Length isLess2[17] = 16; for example, index 3 gets isLess2[8] = 7 and index 15 gets
        // isLess2[3] = 1.
        int[] flagTable = new int[isLess2[17]];
        flagTable[isLess2[2]] = isLess2[2];
        flagTable[isLess2[3]] = isLess2[2];
        flagTable[isLess2[4]] = isLess2[2];
        flagTable[isLess2[0]] = isLess2[8];
        flagTable[isLess2[5]] = isLess2[7];
        flagTable[isLess2[6]] = isLess2[7];
        flagTable[isLess2[7]] = isLess2[7];
        flagTable[isLess2[8]] = isLess2[4];
        flagTable[isLess2[9]] = isLess2[4];
        flagTable[isLess2[10]] = isLess2[0];
        flagTable[isLess2[11]] = isLess2[0];
        flagTable[isLess2[12]] = isLess2[5];
        flagTable[isLess2[13]] = isLess2[6];
        flagTable[isLess2[14]] = isLess2[6];
        flagTable[isLess2[15]] = isLess2[6];
        flagTable[isLess2[16]] = isLess2[3];
    }

    /**
     * The table is filled first because TableSetup.prepare receives isLess2[16] = 15 and
     * fillTables indexes it throughout.
     */
    public static void cinitclone () {
        LookupTables.initIsLess2();
        TableSetup.prepare(isLess2[16]);
        LookupTables.fillTables();
    }
}
