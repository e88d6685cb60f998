/*
 * Loading the class registers it, then cinitclone fills the static constants table and passes one
 * of its values to Setup.run before initBytes builds three local arrays from it. Every later read
 * of a small number goes through constants by position, so instance field initializers depend on
 * the table still being present. clears() drops the table, after which constructing an IntTable
 * fails.
 */
package f;

public final class IntTable {

    public int index;
    /**
     * constants[0] is 3, so each instance starts with three zeroed values; this runs at
     * construction, so it throws NullPointerException once clears() has run.
     */
    public int[] values = new int[constants[0]];

    static {
        Static.regClass(140);
        cinitclone();
    }

    /** Small integer constants read by the initializers; released by {@link #clears()}. */
    private static int[] constants;

    private static void initInts() {
        // Entries 0 and 1 hold 3 and 25, entries 2 to 25 hold 0, 1, 2 and then 4 through 24 (3
        // already sits in entry 0), and entries 26 to 41 rise from 37 to 370. Lookups are by
        // position, so inserting or reordering entries shifts every reader.
        constants = new int[42];
        constants[0] = 3;
        constants[1] = 25;
        constants[2] = 0;
        constants[3] = 1;
        constants[4] = 2;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
        constants[14] = 13;
        constants[15] = 14;
        constants[16] = 15;
        constants[17] = 16;
        constants[18] = 17;
        constants[19] = 18;
        constants[20] = 19;
        constants[21] = 20;
        constants[22] = 21;
        constants[23] = 22;
        constants[24] = 23;
        constants[25] = 24;
        constants[26] = 37;
        constants[27] = 52;
        constants[28] = 75;
        constants[29] = 105;
        constants[30] = 127;
        constants[31] = 142;
        constants[32] = 165;
        constants[33] = 195;
        constants[34] = 217;
        constants[35] = 232;
        constants[36] = 255;
        constants[37] = 285;
        constants[38] = 307;
        constants[39] = 322;
        constants[40] = 345;
        constants[41] = 370;
    }

    public static void reserved() {
    }

    public static void cinitclone() {
        // initInts must come first because both following calls read constants; constants[16] is
        // 15, so Setup.run receives 15.
        initInts();
        Setup.run(constants[16]);
        initBytes();
    }

    public static void initBytes() {
        // constants[1] is 25, and the entries take constants[2], [3], [4], [3] in turn, giving 0,
        // 1, 2, 1 repeated and a final 0 at p[24].
        byte[] p = new byte[constants[1]];

        p[0] = (byte) constants[2];
        p[1] = (byte) constants[3];
        p[2] = (byte) constants[4];
        p[3] = (byte) constants[3];
        p[4] = (byte) constants[2];
        p[5] = (byte) constants[3];
        p[6] = (byte) constants[4];
        p[7] = (byte) constants[3];
        p[8] = (byte) constants[2];
        p[9] = (byte) constants[3];
        p[10] = (byte) constants[4];
        p[11] = (byte) constants[3];
        p[12] = (byte) constants[2];
        p[13] = (byte) constants[3];
        p[14] = (byte) constants[4];
        p[15] = (byte) constants[3];
        p[16] = (byte) constants[2];
        p[17] = (byte) constants[3];
        p[18] = (byte) constants[4];
        p[19] = (byte) constants[3];
        p[20] = (byte) constants[2];
        p[21] = (byte) constants[3];
        p[22] = (byte) constants[4];
        p[23] = (byte) constants[3];
        p[24] = (byte) constants[2];

        byte[] b = p;
        // constants[19] gives 18 slots, all filled: 0, then 15, then the sixteen rising values
        // from entries 26 to 41, 37 up to 370.
        int[] indexes = new int[constants[19]];

        indexes[0] = constants[2];
        indexes[1] = constants[16];
        indexes[2] = constants[26];
        indexes[3] = constants[27];
        indexes[4] = constants[28];
        indexes[5] = constants[29];
        indexes[6] = constants[30];
        indexes[7] = constants[31];
        indexes[8] = constants[32];
        indexes[9] = constants[33];
        indexes[10] = constants[34];
        indexes[11] = constants[35];
        indexes[12] = constants[36];
        indexes[13] = constants[37];
        indexes[14] = constants[38];
        indexes[15] = constants[39];
        indexes[16] = constants[40];
        indexes[17] = constants[41];

        int[] indexesCopy = indexes;
        // constants[17] gives 16 slots, filled in order with 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4,
        // 5, 5, 5, 1.
        int[] lengths = new int[constants[17]];

        lengths[0] = constants[2];
        lengths[1] = constants[2];
        lengths[2] = constants[2];
        lengths[3] = constants[8];
        lengths[4] = constants[7];
        lengths[5] = constants[7];
        lengths[6] = constants[7];
        lengths[7] = constants[4];
        lengths[8] = constants[4];
        lengths[9] = constants[0];
        lengths[10] = constants[0];
        lengths[11] = constants[5];
        lengths[12] = constants[6];
        lengths[13] = constants[6];
        lengths[14] = constants[6];
        lengths[15] = constants[3];

        int[] lengthsCopy = lengths;
    }

    public static void clears() {
        constants = null;
    }

}
