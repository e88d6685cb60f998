/*
 * Builds a static int table when the class is initialized, passes one entry to Loader.load and
 * assembles byte and int arrays from entries of the same table. The static block runs
 * Static.regClass first and then cinitclone, which fills isLess2 before anything reads it. Each
 * instance sizes its values array from the first table entry, so instances can only be created
 * while the table is present, and clears drops it.
 */
package app.tables;

public final class ByteCodec {
    /**
     * Evaluated on every construction, after the static block has run; if clears has nulled
     * isLess2, this throws NullPointerException.
     */
    public int[] values = new int[isLess2[0]];
    public int index;

    /**
     * Shared by the instance initializer and every static method here, and present from cinitclone
     * until clears.
     */
    private static int[] isLess2;
    static {
        Static.regClass(140);
        cinitclone();
    }

    /**
     * Every slot comes from constant expressions, so the table is the same on each run; slots are
     * written once here and only read by index afterwards.
     */
    private static void initIsLess2() {
        isLess2 = new int[42];
        isLess2[0] = "   ".length();
        isLess2[1] = 0xE9 ^ 0xC2 ^ (0xA5 ^ 0x97);
        isLess2[2] = "".length();
        isLess2[3] = " ".length();
        isLess2[4] = "  ".length();
        isLess2[5] = 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;
        isLess2[6] = 0 ^ 5;
        isLess2[7] = 0xE5 ^ 0x88 ^ (0x53 ^ 0x38);
        isLess2[8] = 0x4D ^ 0x4A;
        isLess2[9] = " ".length() ^ (0x89 ^ 0x80);
        isLess2[10] = 0x7C ^ 0x75;
        isLess2[11] = 0xB9 ^ 0xB3;
        isLess2[12] = 0x71 ^ 0x7A;
        isLess2[13] = 0xB ^ 0x63 ^ (0xFB ^ 0x9F);
        isLess2[14] = 0x58 ^ 0x55;
        isLess2[15] = 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
        isLess2[16] = 0x5F ^ 0x50;
        isLess2[17] = 0x5A ^ 0x5F ^ (0x83 ^ 0x96);
        isLess2[18] = 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
        isLess2[19] = 0xF3 ^ 0xA2 ^ (0x30 ^ 0x73);
        isLess2[20] = 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
        isLess2[21] = 0xBB ^ 0xBC ^ (0x40 ^ 0x53);
        isLess2[22] = 0x8A ^ 0x9F;
        isLess2[23] = 0x1F ^ 9;
        isLess2[24] = 0x28 ^ 0x3F;
        isLess2[25] = 0x6D ^ 0x75;
        isLess2[26] = 0x6B ^ 0x3A ^ (0x55 ^ 0x21);
        isLess2[27] = 0x21 ^ 0x15;
        isLess2[28] = 0xE2 ^ 0xA9;
        isLess2[29] = 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;
        isLess2[30] = 41 + 72 - 64 + 78;
        isLess2[31] = (0x73 ^ 0x67)
                + (0xDD ^ 0x9E)
                - -(0x78 ^ 0x6E)
                + (0x93 ^ 0xB2);
        isLess2[32] = 82 + 109 - 175 + 149;
        isLess2[33] = 98 + 186 - 151 + 62;
        isLess2[34] = 82 + 129 - 43 + 49;
        isLess2[35] = 20 + 139 - 146 + 146
                + (107 + 36 - 53 + 91)
                - (~0x6EA1 & 0x6FE7)
                + (76 + 188 - 163 + 117);
        isLess2[36] = 138 + 61 - -48 + 2
                + (0x5B ^ 0x56)
                - (88 + 210 - 296 + 246)
                + (227 + 111 - 119 + 22);
        isLess2[37] = ~0xAC0 & 0xBDD;
        isLess2[38] = -(~0x9B0 & 0x3BFD) & (~0x400 & 0x377F);
        isLess2[39] = -(~0x4121 & 0x65B7) & (~0x1200 & 0x37D7);
        isLess2[40] = ~0x3E00 & 0x3F59;
        isLess2[41] = -(~0x2D12 & 0x6F9F) & (~0x2001 & 0x63FF);
    }

    /**
     * Calling any static method forces class initialization, so this runs the static block if it
     * has not run yet.
     */
    public static void ensureLoaded() {
    }

    /**
     * initIsLess2 has to run first, because both Loader.load and initByteArrays read isLess2.
     */
    public static void cinitclone() {
        initIsLess2();
        Loader.load(isLess2[16]);
        initByteArrays();
    }

    public static void initByteArrays() {
        // Cycles through slots 2, 3, 4, 3 for 25 bytes, ending on slot 2, with each int narrowed
        // by the byte cast.
        final byte[] byteArray =
                new byte[] { (byte) isLess2[2], (byte) isLess2[3], (byte) isLess2[4],
                    (byte) isLess2[3], (byte) isLess2[2], (byte) isLess2[3],
                    (byte) isLess2[4], (byte) isLess2[3], (byte) isLess2[2],
                    (byte) isLess2[3], (byte) isLess2[4], (byte) isLess2[3],
                    (byte) isLess2[2], (byte) isLess2[3], (byte) isLess2[4],
                    (byte) isLess2[3], (byte) isLess2[2], (byte) isLess2[3],
                    (byte) isLess2[4], (byte) isLess2[3], (byte) isLess2[2],
                    (byte) isLess2[3], (byte) isLess2[4], (byte) isLess2[3],
                    (byte) isLess2[2] };
        final int[] defaultFields =
                new int[] { isLess2[2], isLess2[16], isLess2[26], isLess2[27],
                    isLess2[28], isLess2[29], isLess2[30], isLess2[31],
                    isLess2[32], isLess2[33], isLess2[34], isLess2[35],
                    isLess2[36], isLess2[37], isLess2[38], isLess2[39], isLess2[40],
                    isLess2[41] };
        final int[] index = new int[] { isLess2[2], isLess2[2], isLess2[2], isLess2[8],
            isLess2[7], isLess2[7], isLess2[7], isLess2[4], isLess2[4], isLess2[0],
            isLess2[0], isLess2[5], isLess2[6], isLess2[6], isLess2[6], isLess2[3] };
    }

    /**
     * After this, constructing a ByteCodec or calling initByteArrays throws NullPointerException
     * until cinitclone fills the table again.
     */
    public static void clears() {
        isLess2 = null;
    }
}
