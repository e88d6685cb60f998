/*
 * Keeps a 30-slot static int table filled by initConstants, plus static state (instance, count,
 * index, offset, length) that reset and clears bring back to a starting point. reset copies table
 * slot 1 into the four counters, so the table must be filled first. clears zeroes the counters
 * directly and also drops the table.
 */
package s;

// Holds a shared table of integer constants, with small helper predicates, a reset routine,
// and a method that clears several static fields.
public final class IntConstants 
    {
    /**
     * Null until initConstants runs, and set back to null by clears; each initConstants call
     * writes every slot.
     */
    private static int[] constants27;
    private static Object instance;
    private static int count;
    private static int index;
    private static int offset;
    private static int length;
    
    static {
        initConstants();
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initConstants() {
        (IntConstants.constants27 = new int[30])[0] = "   ".length();
        IntConstants.constants27[1] = "".length();
        IntConstants.constants27[2] = (0x62 ^ 0x25);
        IntConstants.constants27[3] = " ".length();
        IntConstants.constants27[4] = (0x94 ^ 0xa8);
        IntConstants.constants27[5] = (0x7c ^ 0x74);
        IntConstants.constants27[6] = "  ".length();
        IntConstants.constants27[7] = (0xdc ^ 0xc7);
        IntConstants.constants27[8] = (0x5d ^ 0x6f);
        IntConstants.constants27[9] = -" ".length();
        IntConstants.constants27[10] = (0x21 ^ 0x25);
        IntConstants.constants27[11] = (13 + 65 - -8 + 42 ^ 67 + 93 - 76 + 50);
        IntConstants.constants27[12] = (0x97 ^ 0x92);
        IntConstants.constants27[13] = (0xae ^ 0x9a ^ (0xe ^ 0x36));
        IntConstants.constants27[14] = (~0x6010 & 0x63f8);
        IntConstants.constants27[15] = (~0x501a & 0x7efb);
        IntConstants.constants27[16] = (~0x5101 & 0x7fe7);
        IntConstants.constants27[17] = (~6 & 0x2eee);
        IntConstants.constants27[18] = (0x55 ^ 0x58);
        IntConstants.constants27[19] = -(~0x3415 & 0x37fd);
        IntConstants.constants27[20] = (0xbc ^ 0xa8);
        IntConstants.constants27[21] = (7 ^ 0x52 ^ (0x5c ^ 3));
        IntConstants.constants27[22] = -(161 + 136 - 293 + 176 ^ 164 + 114 - 209 + 121);
        IntConstants.constants27[23] = (0x1a ^ 0x7e);
        IntConstants.constants27[24] = (34 + 62 - 94 + 125 ^ (0xc2 ^ 0xaa));
        IntConstants.constants27[25] = (0x4e ^ 0x40);
        IntConstants.constants27[26] = (0xc9 ^ 0xc0);
        IntConstants.constants27[27] = -(0x28 ^ 0x66 ^ (0x16 ^ 0x3c));
        IntConstants.constants27[28] = (0x2e ^ 0x21);
        IntConstants.constants27[29] = (0x7b ^ 0x70);
    }
    
    /**
     * Reads slot 1 for each counter, so it throws NullPointerException if initConstants has not
     * run, or if clears has nulled the table since.
     */
    public static void reset() {
        instance = null;
        count = IntConstants.constants27[1];
        index = IntConstants.constants27[1];
        offset = IntConstants.constants27[1];
        length = IntConstants.constants27[1];
    }
    
    /**
     * Unlike isNegative, this also returns true for zero.
     */
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * Uses literal zeros rather than the table, so it works even when the table is null;
     * afterwards initConstants must run again before reset.
     */
    public static void clears() {
        index = 0;
        IntConstants.constants27 = null;
        length = 0;
        count = 0;
        offset = 0;
        instance = null;
    }
}
