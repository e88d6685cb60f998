/*
 * Builds a byte table, an int table and a count table. Their lengths, the slots written and the
 * values stored all come from the static isLess2 table. Class loading fills isLess2, passes one
 * entry to CodecSetup.setup and then runs initCodes, so that order must hold. Each constructor
 * also sizes its work array from isLess2, so isLess2 must be filled before any instance exists.
 * After release, both constructors and initCodes throw NullPointerException.
 */
package codec;

/**
 * Tables of codes
 */
final public class CodecTables {
    static {Static.regClass(140); initStatics();}
    public int[] work;
    public int size;
    //Constructor
    {
        // The length comes from the first table entry, so initIsLess2 must have run first.
        work = new int[isLess2[0]];
    }
    
    /**
     * Holds 42 constants that serve as array lengths, as indexes and as stored values. Changing
     * one entry can resize or reorder several tables at once.
     */
    private static int[] isLess2;
    
    /**
     * Each slot starts at zero from allocation, so its single ^= leaves exactly the computed
     * constant. No entry reads another entry, so these statements can run in any order.
     */
    private static void initIsLess2() {
        isLess2 = new int[42];
        isLess2[0] ^= "   ".length();
        isLess2[1] ^= 0xe9 ^ 0xc2 ^ (0xa5 ^ 0x97);
        isLess2[2] ^= "".length();
        isLess2[3] ^= " ".length();
        isLess2[4] ^= "  ".length();
        isLess2[5] ^= 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;
        isLess2[6] ^= 0 ^ 5;
        isLess2[7] ^= 0xe5 ^ 0x88 ^ (0x53 ^ 0x38);
        isLess2[8] ^= 0x4d ^ 0x4a;
        isLess2[9] ^= " ".length() ^ (0x89 ^ 0x80);
        isLess2[10] ^= 0x7c ^ 0x75;
        isLess2[11] ^= 0xb9 ^ 0xb3;
        isLess2[12] ^= 0x71 ^ 0x7a;
        isLess2[13] ^= 0xb ^ 0x63 ^ (0xfb ^ 0x9f);
        isLess2[14] ^= 0x58 ^ 0x55;
        isLess2[15] ^= 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
        isLess2[16] ^= 0x50 ^ 0x5f;
        isLess2[17] ^= 0x5a ^ 0x5f ^ (0x83 ^ 0x96);
        isLess2[18] ^= 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
        isLess2[19] ^= 0xf3 ^ 0xa2 ^ (0x30 ^ 0x73);
        isLess2[20] ^= 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
        isLess2[21] ^= 0xbb ^ 0xbc ^ (0x40 ^ 0x53);
        isLess2[22] ^= 0x8a ^ 0x9f;
        isLess2[23] ^= 0x1f ^ 9;
        isLess2[24] ^= 0x28 ^ 0x3f;
        isLess2[25] ^= 0x6d ^ 0x75;
        isLess2[26] ^= 0x6b ^ 0x3a ^ (0x55 ^ 0x21);
        isLess2[27] ^= 0x21 ^ 0x15;
        isLess2[28] ^= 0xe2 ^ 0xa9;
        isLess2[29] ^= 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;
        isLess2[30] ^= 41 + 72 - 64 + 78;
        isLess2[31] ^= (0x73 ^ 0x67) + (0xdd ^ 0x9e) - -(0x78 ^ 0x6e) + (0x93 ^ 0xb2);
        isLess2[32] ^= 82 + 109 - 175 + 149;
        isLess2[33] ^= 98 + 186 - 151 + 62;
        isLess2[34] ^= 82 + 129 - 43 + 49;
        isLess2[35] ^= 20 + 139 - 146 + 146 + (107 + 36 - 53 + 91) - (~0x6ea1 & 0x6fe7) + (76 + 188 - 163 + 117);
        isLess2[36] ^= 138 + 61 - -48 + 2 + (0x5b ^ 0x56) - (88 + 210 - 296 + 246) + (227 + 111 - 119 + 22);
        isLess2[37] ^= ~0xac0 & 0xbdd;
        isLess2[38] ^= -(~0x9b0 & 0x3bfd) & (~0x400 & 0x377f);
        isLess2[39] ^= -(~0x4121 & 0x65b7) & (~0x1200 & 0x37d7);
        isLess2[40] ^= ~0x3e00 & 0x3f59;
        isLess2[41] ^= -(~0x2d12 & 0x6f9f) & (~0x2001 & 0x63ff);
    }
    
    // Does nothing
    public static void noop() {}
    
    /**
     * isLess2 is filled first because both CodecSetup.setup and initCodes read its entries.
     */
    public static void initStatics()
    {
        initIsLess2();
        CodecSetup.setup(isLess2[16]);
        initCodes();
    }
    
    /**
     * Static initialization calls this method, so an exception thrown here surfaces as
     * ExceptionInInitializerError when the class first loads. Because the method is public it can
     * also be called again, and each call rebuilds fresh local arrays.
     */
    public static void initCodes()
    {
        // The array length is isLess2[1]. Every index written below must be smaller than that, or
        // an ArrayIndexOutOfBoundsException is thrown.
        byte[] bytes = new byte[isLess2[1]];
        // The stored values repeat the entry cycle 2, 3, 4, 3 in step with the index order, and
        // the byte cast keeps only the low eight bits of each value.
        bytes[isLess2[2]] = (byte)isLess2[2];
        bytes[isLess2[3]] = (byte)isLess2[3];
        bytes[isLess2[4]] = (byte)isLess2[4];
        bytes[isLess2[0]] = (byte)isLess2[3];
        bytes[isLess2[5]] = (byte)isLess2[2];
        bytes[isLess2[6]] = (byte)isLess2[3];
        bytes[isLess2[7]] = (byte)isLess2[4];
        bytes[isLess2[8]] = (byte)isLess2[3];
        bytes[isLess2[9]] = (byte)isLess2[2];
        bytes[isLess2[10]] = (byte)isLess2[3];
        bytes[isLess2[11]] = (byte)isLess2[4];
        bytes[isLess2[12]] = (byte)isLess2[3];
        bytes[isLess2[13]] = (byte)isLess2[2];
        bytes[isLess2[14]] = (byte)isLess2[3];
        bytes[isLess2[15]] = (byte)isLess2[4];
        bytes[isLess2[16]] = (byte)isLess2[3];
        bytes[isLess2[17]] = (byte)isLess2[2];
        bytes[isLess2[18]] = (byte)isLess2[3];
        bytes[isLess2[19]] = (byte)isLess2[4];
        bytes[isLess2[20]] = (byte)isLess2[3];
        bytes[isLess2[21]] = (byte)isLess2[2];
        bytes[isLess2[22]] = (byte)isLess2[3];
        bytes[isLess2[23]] = (byte)isLess2[4];
        bytes[isLess2[24]] = (byte)isLess2[3];
        bytes[isLess2[25]] = (byte)isLess2[2];
        byte[] bytesCopy = bytes;
        // The index order matches the byte table. The stored values are entries 2 and 16, then
        // entries 26 through 41 in sequence.
        int[] ints = new int[isLess2[19]];
        ints[isLess2[2]] = isLess2[2];
        ints[isLess2[3]] = isLess2[16];
        ints[isLess2[4]] = isLess2[26];
        ints[isLess2[0]] = isLess2[27];
        ints[isLess2[5]] = isLess2[28];
        ints[isLess2[6]] = isLess2[29];
        ints[isLess2[7]] = isLess2[30];
        ints[isLess2[8]] = isLess2[31];
        ints[isLess2[9]] = isLess2[32];
        ints[isLess2[10]] = isLess2[33];
        ints[isLess2[11]] = isLess2[34];
        ints[isLess2[12]] = isLess2[35];
        ints[isLess2[13]] = isLess2[36];
        ints[isLess2[14]] = isLess2[37];
        ints[isLess2[15]] = isLess2[38];
        ints[isLess2[16]] = isLess2[39];
        ints[isLess2[17]] = isLess2[40];
        ints[isLess2[18]] = isLess2[41];
        int[] intsCopy = ints;
        // Every index written here must be smaller than the array length isLess2[17].
        int[] counts = new int[isLess2[17]];
        counts[isLess2[2]] = isLess2[2];
        counts[isLess2[3]] = isLess2[2];
        counts[isLess2[4]] = isLess2[2];
        counts[isLess2[0]] = isLess2[8];
        counts[isLess2[5]] = isLess2[7];
        counts[isLess2[6]] = isLess2[7];
        counts[isLess2[7]] = isLess2[7];
        counts[isLess2[8]] = isLess2[4];
        counts[isLess2[9]] = isLess2[4];
        counts[isLess2[10]] = isLess2[0];
        counts[isLess2[11]] = isLess2[0];
        counts[isLess2[12]] = isLess2[5];
        counts[isLess2[13]] = isLess2[6];
        counts[isLess2[14]] = isLess2[6];
        counts[isLess2[15]] = isLess2[6];
        counts[isLess2[16]] = isLess2[3];
        int[] countsCopy = counts;
    }
    /**
     * After this call, constructors and initCodes fail until initStatics refills the table.
     */
    public static void release() { isLess2 = null; }
}
