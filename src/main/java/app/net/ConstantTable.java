/*
 * Builds a static int table, isLess2, when the class loads and uses it both to size each
 * instance's values array and as the source of every length, index and value in the tables filled
 * by buildTables. The static initializer runs cinitclone, which fills isLess2 first and only then
 * passes one entry to Registry.setup and builds the tables, so that order must hold. clears drops
 * the table, after which new instances and further buildTables calls cannot run.
 */
package app.net;

public final class ConstantTable {
    /**
     * Holds 42 ints, and every array length and index used in this class is read from it, so
     * changing one entry moves sizes and slots everywhere that entry is used.
     */
    private static int[] isLess2;
    public int extra;
    /**
     * Sized by isLess2[0] at construction; nothing in this class writes to it afterwards.
     */
    public int[] values;
    
    static {
        Static.regClass(140);
        // Runs once when the class loads, so isLess2 is filled before any constructor executes.
        cinitclone();
    }
    
    public ConstantTable() {
        // Reads the static table, so it depends on cinitclone having run and clears not having
        // been called since; otherwise this throws NullPointerException.
        this.values = new int[ConstantTable.isLess2[0]];
    }
    
    /**
     * Assigns each of the 42 slots from a constant expression; entries 26 through 41 serve only as
     * values copied into ints by buildTables, while the lower entries also act as array lengths
     * and indices.
     */
    private static void initIsLess2() {
        (ConstantTable.isLess2 = new int[42])[0] = "   ".length();
        ConstantTable.isLess2[1] = (0xe9 ^ 0xc2 ^ (0xa5 ^ 0x97));
        ConstantTable.isLess2[2] = "".length();
        ConstantTable.isLess2[3] = " ".length();
        ConstantTable.isLess2[4] = "  ".length();
        ConstantTable.isLess2[5] = (107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141);
        ConstantTable.isLess2[6] = 0 ^ 5;
        ConstantTable.isLess2[7] = (0xe5 ^ 0x88 ^ (0x53 ^ 0x38));
        ConstantTable.isLess2[8] = (0x4d ^ 0x4a);
        ConstantTable.isLess2[9] = " ".length() ^ (0x89 ^ 0x80);
        ConstantTable.isLess2[10] = (103 ^ 110);
        ConstantTable.isLess2[11] = (0xb9 ^ 0xb3);
        ConstantTable.isLess2[12] = (0x71 ^ 0x7a);
        ConstantTable.isLess2[13] = (0xb ^ 0x63 ^ (0xfb ^ 0x9f));
        ConstantTable.isLess2[14] = (0x58 ^ 0x55);
        ConstantTable.isLess2[15] = (157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85);
        ConstantTable.isLess2[16] = (0x50 ^ 0x5f);
        ConstantTable.isLess2[17] = (0x5a ^ 0x5f ^ (0x83 ^ 0x96));
        ConstantTable.isLess2[18] = (1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9);
        ConstantTable.isLess2[19] = (0xf3 ^ 0xa2 ^ (0x30 ^ 0x73));
        ConstantTable.isLess2[20] = (108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18);
        ConstantTable.isLess2[21] = (0xbb ^ 0xbc ^ (0x40 ^ 0x53));
        ConstantTable.isLess2[22] = (0x8a ^ 0x9f);
        ConstantTable.isLess2[23] = (0x1f ^ 9);
        ConstantTable.isLess2[24] = (0x28 ^ 0x3f);
        ConstantTable.isLess2[25] = (0x6d ^ 0x75);
        ConstantTable.isLess2[26] = (0x6b ^ 0x3a ^ (0x55 ^ 0x21));
        ConstantTable.isLess2[27] = (0x21 ^ 0x15);
        ConstantTable.isLess2[28] = (0xe2 ^ 0xa9);
        ConstantTable.isLess2[29] = (84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155);
        ConstantTable.isLess2[30] = (41 + 72 - 64 + 78);
        ConstantTable.isLess2[31] = (0x73 ^ 0x67) + (0xdd ^ 0x9e) - -(0x78 ^ 0x6e) + (0x93 ^ 0xb2);
        ConstantTable.isLess2[32] = (82 + 109 - 175 + 149);
        ConstantTable.isLess2[33] = (98 + 186 - 151 + 62);
        ConstantTable.isLess2[34] = (82 + 129 - 43 + 49);
        ConstantTable.isLess2[35] = 20 + 139 - 146 + 146 + (107 + 36 - 53 + 91) - (~0x6ea1 & 0x6fe7) + (76 + 188 - 163 + 117);
        ConstantTable.isLess2[36] = 138 + 61 - -48 + 2 + (0x5b ^ 0x56) - (88 + 210 - 296 + 246) + (227 + 111 - 119 + 22);
        ConstantTable.isLess2[37] = (~0xac0 & 0xbdd);
        ConstantTable.isLess2[38] = -(~0x9b0 & 0x3bfd) & (~0x400 & 0x377f);
        ConstantTable.isLess2[39] = -(~0x4121 & 0x65b7) & (~0x1200 & 0x37d7);
        ConstantTable.isLess2[40] = (~0x3e00 & 0x3f59);
        ConstantTable.isLess2[41] = -(~0x2d12 & 0x6f9f) & (~0x2001 & 0x63ff);
    }
    
    public static void noop() {
    }
    
    public static void cinitclone() {
        initIsLess2();
        // Must follow initIsLess2 because it reads isLess2[16]; called earlier it would hit a null
        // table.
        Registry.setup(ConstantTable.isLess2[16]);
        // Comes last so the tables read a fully populated isLess2.
        buildTables();
    }
    
    // Fills local tables that are not stored anywhere.
    public static void buildTables() {
        // The length comes from isLess2[1] and must exceed every index held in isLess2[0] through
        // isLess2[25], or the writes below throw ArrayIndexOutOfBoundsException.
        final byte[] byteTable = new byte[ConstantTable.isLess2[1]];
        // Each byte slot gets one of three values, isLess2[2], isLess2[3] or isLess2[4], following
        // the repeating pattern 2, 3, 4, 3 as the slot index runs through isLess2[2], [3], [4],
        // [0], then [5] onward.
        byteTable[ConstantTable.isLess2[2]] = (byte)ConstantTable.isLess2[2];
        byteTable[ConstantTable.isLess2[3]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[4]] = (byte)ConstantTable.isLess2[4];
        byteTable[ConstantTable.isLess2[0]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[5]] = (byte)ConstantTable.isLess2[2];
        byteTable[ConstantTable.isLess2[6]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[7]] = (byte)ConstantTable.isLess2[4];
        byteTable[ConstantTable.isLess2[8]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[9]] = (byte)ConstantTable.isLess2[2];
        byteTable[ConstantTable.isLess2[10]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[11]] = (byte)ConstantTable.isLess2[4];
        byteTable[ConstantTable.isLess2[12]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[13]] = (byte)ConstantTable.isLess2[2];
        byteTable[ConstantTable.isLess2[14]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[15]] = (byte)ConstantTable.isLess2[4];
        byteTable[ConstantTable.isLess2[16]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[17]] = (byte)ConstantTable.isLess2[2];
        byteTable[ConstantTable.isLess2[18]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[19]] = (byte)ConstantTable.isLess2[4];
        byteTable[ConstantTable.isLess2[20]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[21]] = (byte)ConstantTable.isLess2[2];
        byteTable[ConstantTable.isLess2[22]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[23]] = (byte)ConstantTable.isLess2[4];
        byteTable[ConstantTable.isLess2[24]] = (byte)ConstantTable.isLess2[3];
        byteTable[ConstantTable.isLess2[25]] = (byte)ConstantTable.isLess2[2];
        final byte[] byteTableRef = byteTable;
        // Sized by isLess2[19]; slots isLess2[2], [3], [4], [0], then [5] through [18] receive
        // isLess2[2], isLess2[16], then isLess2[26] through isLess2[41] in that order.
        final int[] ints = new int[ConstantTable.isLess2[19]];
        ints[ConstantTable.isLess2[2]] = ConstantTable.isLess2[2];
        ints[ConstantTable.isLess2[3]] = ConstantTable.isLess2[16];
        ints[ConstantTable.isLess2[4]] = ConstantTable.isLess2[26];
        ints[ConstantTable.isLess2[0]] = ConstantTable.isLess2[27];
        ints[ConstantTable.isLess2[5]] = ConstantTable.isLess2[28];
        ints[ConstantTable.isLess2[6]] = ConstantTable.isLess2[29];
        ints[ConstantTable.isLess2[7]] = ConstantTable.isLess2[30];
        ints[ConstantTable.isLess2[8]] = ConstantTable.isLess2[31];
        ints[ConstantTable.isLess2[9]] = ConstantTable.isLess2[32];
        ints[ConstantTable.isLess2[10]] = ConstantTable.isLess2[33];
        ints[ConstantTable.isLess2[11]] = ConstantTable.isLess2[34];
        ints[ConstantTable.isLess2[12]] = ConstantTable.isLess2[35];
        ints[ConstantTable.isLess2[13]] = ConstantTable.isLess2[36];
        ints[ConstantTable.isLess2[14]] = ConstantTable.isLess2[37];
        ints[ConstantTable.isLess2[15]] = ConstantTable.isLess2[38];
        ints[ConstantTable.isLess2[16]] = ConstantTable.isLess2[39];
        ints[ConstantTable.isLess2[17]] = ConstantTable.isLess2[40];
        ints[ConstantTable.isLess2[18]] = ConstantTable.isLess2[41];
        final int[] intsRef = ints;
        // Sized by isLess2[17] and written in the same slot order as ints, with values drawn only
        // from the low entries isLess2[0] through isLess2[8], several repeated in runs.
        final int[] ints2 = new int[ConstantTable.isLess2[17]];
        ints2[ConstantTable.isLess2[2]] = ConstantTable.isLess2[2];
        ints2[ConstantTable.isLess2[3]] = ConstantTable.isLess2[2];
        ints2[ConstantTable.isLess2[4]] = ConstantTable.isLess2[2];
        ints2[ConstantTable.isLess2[0]] = ConstantTable.isLess2[8];
        ints2[ConstantTable.isLess2[5]] = ConstantTable.isLess2[7];
        ints2[ConstantTable.isLess2[6]] = ConstantTable.isLess2[7];
        ints2[ConstantTable.isLess2[7]] = ConstantTable.isLess2[7];
        ints2[ConstantTable.isLess2[8]] = ConstantTable.isLess2[4];
        ints2[ConstantTable.isLess2[9]] = ConstantTable.isLess2[4];
        ints2[ConstantTable.isLess2[10]] = ConstantTable.isLess2[0];
        ints2[ConstantTable.isLess2[11]] = ConstantTable.isLess2[0];
        ints2[ConstantTable.isLess2[12]] = ConstantTable.isLess2[5];
        ints2[ConstantTable.isLess2[13]] = ConstantTable.isLess2[6];
        ints2[ConstantTable.isLess2[14]] = ConstantTable.isLess2[6];
        ints2[ConstantTable.isLess2[15]] = ConstantTable.isLess2[6];
        ints2[ConstantTable.isLess2[16]] = ConstantTable.isLess2[3];
        final int[] ints2Ref = ints2;
    }
    
    /**
     * Only drops the static table; the class is not re-initialized, so constructors and
     * buildTables fail until cinitclone is called again.
     */
    public static void clears() {
        ConstantTable.isLess2 = null;
    }
}
