/*
 * Fills a static int table of small constants at class load, then builds arrays whose sizes,
 * indexes and values are all read from that table. The static block calls cinitclone, which must
 * run initIsLess2 first because Helper.setup and initArrays both index into isLess2. Instances
 * take their table length from isLess2[0], so they depend on that static table still being
 * present.
 */
package tables;

public final class IntTables {

   
    /**
     * Every size, index and value in this class is read from this shared table, so its entries
     * must stay within the bounds of the arrays built from them.
     */
    private static int[] isLess2;
    
    static {
        Static.regClass(140);
        IntTables.cinitclone();
    }

    public int counter = 0;

    /**
     * Runs on each construction and reads the static table, so creating an instance after clears()
     * throws NullPointerException. isLess2[0] is the length of a three-space string, which gives
     * three slots.
     */
    public int [] table = new int[isLess2[0]];
    

    public static void emptyStub() {
    }

    /**
     * Order matters: if initIsLess2 did not run first, Helper.setup and initArrays would read a
     * null array and class initialization would fail.
     */
    public static void cinitclone() {
        initIsLess2();
        Helper.setup(isLess2[16]);
		initArrays();
    }
    
    public static void initArrays() {
        // The array length and every index and value written below come from isLess2, so changing
        // an entry there can resize this array or push a write out of bounds with
        // ArrayIndexOutOfBoundsException.
        byte[] _bytesCopy = new byte[isLess2[1]];
        _bytesCopy[isLess2[2]] = (byte) isLess2[2];_bytesCopy[isLess2[3]] = (byte) isLess2[3];_bytesCopy[isLess2[4]] = (byte) isLess2[4];_bytesCopy[isLess2[0]] = (byte) isLess2[3];_bytesCopy[isLess2[5]] = (byte) isLess2[2];_bytesCopy[isLess2[6]] = (byte) isLess2[3];_bytesCopy[isLess2[7]] = (byte) isLess2[4];_bytesCopy[isLess2[8]] = (byte) isLess2[3];_bytesCopy[isLess2[9]] = (byte) isLess2[2];_bytesCopy[isLess2[10]] = (byte) isLess2[3];_bytesCopy[isLess2[11]] = (byte) isLess2[4];_bytesCopy[isLess2[12]] = (byte) isLess2[3];_bytesCopy[isLess2[13]] = (byte) isLess2[2];_bytesCopy[isLess2[14]] = (byte) isLess2[3];_bytesCopy[isLess2[15]] = (byte) isLess2[4];_bytesCopy[isLess2[16]] = (byte) isLess2[3];_bytesCopy[isLess2[17]] = (byte) isLess2[2];_bytesCopy[isLess2[18]] = (byte) isLess2[3];_bytesCopy[isLess2[19]] = (byte) isLess2[4];_bytesCopy[isLess2[20]] = (byte) isLess2[3];_bytesCopy[isLess2[21]] = (byte) isLess2[2];_bytesCopy[isLess2[22]] = (byte) isLess2[3];_bytesCopy[isLess2[23]] = (byte) isLess2[4];_bytesCopy[isLess2[24]] = (byte) isLess2[3];_bytesCopy[isLess2[25]] = (byte) isLess2[2];byte[] bytesCopy = _bytesCopy;
		
        int[] _intsCopy = new int[isLess2[19]];
        _intsCopy[isLess2[2]] = isLess2[2];_intsCopy[isLess2[3]] = isLess2[16];_intsCopy[isLess2[4]] = isLess2[26];_intsCopy[isLess2[0]] = isLess2[27];_intsCopy[isLess2[5]] = isLess2[28];_intsCopy[isLess2[6]] = isLess2[29];_intsCopy[isLess2[7]] = isLess2[30];_intsCopy[isLess2[8]] = isLess2[31];_intsCopy[isLess2[9]] = isLess2[32];_intsCopy[isLess2[10]] = isLess2[33];_intsCopy[isLess2[11]] = isLess2[34];_intsCopy[isLess2[12]] = isLess2[35];_intsCopy[isLess2[13]] = isLess2[36];_intsCopy[isLess2[14]] = isLess2[37];_intsCopy[isLess2[15]] = isLess2[38];_intsCopy[isLess2[16]] = isLess2[39];_intsCopy[isLess2[17]] = isLess2[40];_intsCopy[isLess2[18]] = isLess2[41];int[] intsCopy = _intsCopy;
		
        int[] _flagsCopy = new int[isLess2[17]];
        _flagsCopy[isLess2[2]] = isLess2[2];_flagsCopy[isLess2[3]] = isLess2[2];_flagsCopy[isLess2[4]] = isLess2[2];_flagsCopy[isLess2[0]] = isLess2[8];_flagsCopy[isLess2[5]] = isLess2[7];_flagsCopy[isLess2[6]] = isLess2[7];_flagsCopy[isLess2[7]] = isLess2[7];_flagsCopy[isLess2[8]] = isLess2[4];_flagsCopy[isLess2[9]] = isLess2[4];_flagsCopy[isLess2[10]] = isLess2[0];_flagsCopy[isLess2[11]] = isLess2[0];_flagsCopy[isLess2[12]] = isLess2[5];_flagsCopy[isLess2[13]] = isLess2[6];_flagsCopy[isLess2[14]] = isLess2[6];_flagsCopy[isLess2[15]] = isLess2[6];_flagsCopy[isLess2[16]] = isLess2[3];int[] flagsCopy = _flagsCopy;
		
    }

    private static void initIsLess2() {
        // A size of 42 covers the highest index read anywhere in the class, isLess2[41], so
        // shrinking it would break initArrays.
        isLess2 = new int[42];
        isLess2[0] = "   ".length();
        isLess2[1] = 0xE9 ^ 0xC2 ^ 0xA5 ^ 0x97;
        // String lengths give the smallest constants: the empty string yields 0, and on the next
        // line a single space yields 1.
        isLess2[2] = "".length();
        isLess2[3] = " ".length();
        isLess2[4] = "  ".length();
        isLess2[5] = "  ".length() ^ "      ".length();
        isLess2[6] = "    ".length() ^ " ".length();
        isLess2[7] = 0xE5 ^ 0x88 ^ (0x53 ^ 0x38);
        isLess2[8] = "   ".length() ^ "    ".length();
        isLess2[9] = " ".length() ^ (0x0 ^ 0x9);
        isLess2[10] = 0x7C ^ 0x75;
        isLess2[11] = 0xB9 ^ 0xB3;
        isLess2[12] = 0x71 ^ 0x7A;
        isLess2[13] = 0xBE ^ 0xB2;
        isLess2[14] = 0x58 ^ 0x55;
        isLess2[15] = 0x9B ^ 0x95;
        isLess2[16] = 0x50 ^ 0x5F;
        isLess2[17] = 0x6 ^ 0x16;
        isLess2[18] = "  ".length() ^ (0xF2 ^ 0xE1);
        isLess2[19] = 0xF3 ^ 0xE1;
        isLess2[20] = "  ".length() ^ (0x82 ^ 0x93);
        isLess2[21] = 0x3E ^ 0x2A;
        isLess2[22] = 0x8A ^ 0x9F;
        isLess2[23] = " ".length() ^ (0xC4 ^ 0xD3);
        isLess2[24] = 0x28 ^ 0x3F;
        isLess2[25] = 0x6D ^ 0x75;
        isLess2[26] = "  ".length() ^ (0x1F ^ 0x38);
        isLess2[27] = 0x21 ^ 0x15;
        isLess2[28] = 0xE2 ^ 0xA9;
        isLess2[29] = " ".length() ^ (0x4D ^ 0x25);
        isLess2[30] = 0x80 ^ 0xFF;
        isLess2[31] = 0x71 ^ 0xFF;
        isLess2[32] = 0xD0 ^ 0x75;
        isLess2[33] = 0x3C ^ 0xFF;
        isLess2[34] = 0x26 ^ 0xFF;
        isLess2[35] = 0x17 ^ 0xFF;
        isLess2[36] = 0xF0 ^ 0x0F;
        isLess2[37] = 0x100 ^ 0x1D;
        isLess2[38] = 0x100 ^ 0x33;
        isLess2[39] = 0x100 ^ 0x42;
        isLess2[40] = 0x100 ^ 0x59;
        isLess2[41] = 0x100 ^ 0x72;
    }
    

    /**
     * Nulling the table does not rerun the static block, so any later instance creation fails when
     * the table field initializer reads isLess2[0].
     */
    public static void clears() {
        isLess2 = null;
    }
}
