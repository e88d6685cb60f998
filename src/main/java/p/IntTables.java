/*
 * Builds a 42-entry int table of constants when the class loads, then uses its entries as array
 * lengths, indexes and values to fill three further tables. Each instance also takes its buffer
 * length from that table. The static block registers the class, then initStatics fills isLess2
 * first, passes one entry to StaticHook.call and builds the derived tables. releaseTables drops
 * isLess2 again.
 */
package p;

public final class IntTables
{
    /**
     * Sized from the first entry of isLess2 when an instance is created, so it depends on class
     * initialization having filled the table and on releaseTables not having cleared it since.
     */
    public int[] buffer = new int[IntTables.isLess2[0]];
    public int cursor;

    /**
     * Shared by every method here. Later steps read entries by fixed position, so reordering its
     * contents changes every table built from it.
     */
    private static int[] isLess2;

    static
    {
        final char[] setIdList = {140};

        Static.regClass(setIdList[0]);
        IntTables.initStatics();
    }

    private static void initIntTable()
    {
        // Each entry is a constant integer expression that Java evaluates at compile time. Only
        // its position matters to the readers below, which reach positions 0 through 41.
        int[] arr1 = new int[42];
        arr1[0] = 3;
        arr1[1] = 0xE9 ^ 0xC2 ^ (0xA5 ^ 0x97);

        arr1[2] = 0 ^ 0;
        arr1[3] = 0 ^ 1;
        arr1[4] = 0 ^ 2;

        arr1[5] = 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;

        arr1[6] = 0 ^ 5;
        arr1[7] = 0xE5 ^ 0x88 ^ (0x53 ^ 0x38);

        arr1[8] = 0x4D ^ 0x4A;
        arr1[9] = 0 ^ 1 ^ (0x89 ^ 0x80);
        arr1[10] = 0x7C ^ 0x75;

        arr1[11] = 0xB9 ^ 0xB3;
        arr1[12] = 0x71 ^ 0x7A;
        arr1[13] = 0xB ^ 0x63 ^ (0xFB ^ 0x9F);
        arr1[14] = 0x58 ^ 0x55;
        arr1[15] = 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
        arr1[16] = 0x50 ^ 0x5F;
        arr1[17] = 0x5A ^ 0x5F ^ (0x83 ^ 0x96);
        arr1[18] = 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
        arr1[19] = 0xF3 ^ 0xA2 ^ (0x30 ^ 0x73);
        arr1[20] = 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
        arr1[21] = 0xBB ^ 0xBC ^ (0x40 ^ 0x53);
        arr1[22] = 0x8A ^ 0x9F;
        arr1[23] = 0x1F ^ 9;
        arr1[24] = 0x28 ^ 0x3F;
        arr1[25] = 0x6D ^ 0x75;
        arr1[26] = 0x6B ^ 0x3A ^ (0x55 ^ 0x21);
        arr1[27] = 0x21 ^ 0x15;
        arr1[28] = 0xE2 ^ 0xA9;
        arr1[29] = 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;

        arr1[30] = 41 + 72 - 64 + 78;
        arr1[31] = (0x73 ^ 0x67) + (0xDD ^ 0x9E) - -(0x78 ^ 0x6E) + (0x93 ^ 0xB2);

        arr1[32] = 82 + 109 - 175 + 149;
        arr1[33] = 98 + 186 - 151 + 62;
        arr1[34] = 82 + 129 - 43 + 49;
        arr1[35] = 20 + 139 - 146 + 146 + (107 + 36 - 53 + 91) - (~0x6EA1 & 0x6FE7) + (76 + 188 - 163 + 117);

        arr1[36] = 138 + 61 - -48 + 2 + (0x5B ^ 0x56) - (88 + 210 - 296 + 246) + (227 + 111 - 119 + 22);

        arr1[37] = ~0xAC0 & 0xBDD;
        arr1[38] = -(~0x9B0 & 0x3BFD) & (~0x400 & 0x377F);
        arr1[39] = -(~0x4121 & 0x65B7) & (~0x1200 & 0x37D7);
        arr1[40] = ~0x3E00 & 0x3F59;
        arr1[41] = -(~0x2D12 & 0x6F9F) & (~0x2001 & 0x63FF);
        // Assigned only after all 42 entries are set, so readers get the filled array.
        IntTables.isLess2 = arr1;
    }

    public static void noop()
    {
    }

    public static void initStatics()
    {
        IntTables.initIntTable();

        // Runs after initIntTable because it reads isLess2, and before initTables. A null table
        // here would raise NullPointerException.
        StaticHook.call(isLess2[16]);

        IntTables.initTables();
    }

    public static void initTables()
    {
        // Lengths and indexes all come from isLess2, so an entry that falls outside an array's
        // length throws ArrayIndexOutOfBoundsException during class initialization. This first
        // table stores bytes cast from isLess2[2], [3] and [4] in a repeating pattern.
        byte[] arr1 = new byte[isLess2[1]];

        arr1[isLess2[2]] = (byte) isLess2[2];
        arr1[isLess2[3]] = (byte) isLess2[3];
        arr1[isLess2[4]] = (byte) isLess2[4];
        arr1[isLess2[0]] = (byte) isLess2[3];
        arr1[isLess2[5]] = (byte) isLess2[2];
        arr1[isLess2[6]] = (byte) isLess2[3];
        arr1[isLess2[7]] = (byte) isLess2[4];
        arr1[isLess2[8]] = (byte) isLess2[3];
        arr1[isLess2[9]] = (byte) isLess2[2];
        arr1[isLess2[10]] = (byte) isLess2[3];
        arr1[isLess2[11]] = (byte) isLess2[4];
        arr1[isLess2[12]] = (byte) isLess2[3];
        arr1[isLess2[13]] = (byte) isLess2[2];
        arr1[isLess2[14]] = (byte) isLess2[3];
        arr1[isLess2[15]] = (byte) isLess2[4];
        arr1[isLess2[16]] = (byte) isLess2[3];
        arr1[isLess2[17]] = (byte) isLess2[2];
        arr1[isLess2[18]] = (byte) isLess2[3];
        arr1[isLess2[19]] = (byte) isLess2[4];
        arr1[isLess2[20]] = (byte) isLess2[3];
        arr1[isLess2[21]] = (byte) isLess2[2];
        arr1[isLess2[22]] = (byte) isLess2[3];
        arr1[isLess2[23]] = (byte) isLess2[4];
        arr1[isLess2[24]] = (byte) isLess2[3];
        arr1[isLess2[25]] = (byte) isLess2[2];
        final byte[] table_1 = arr1;

        // Maps slots named by isLess2 entries to isLess2[2], [16] and then [26] through [41] in
        // order.
        int[] arr2 = new int[isLess2[19]];
        arr2[isLess2[2]] = isLess2[2];
        arr2[isLess2[3]] = isLess2[16];
        arr2[isLess2[4]] = isLess2[26];
        arr2[isLess2[0]] = isLess2[27];
        arr2[isLess2[5]] = isLess2[28];
        arr2[isLess2[6]] = isLess2[29];
        arr2[isLess2[7]] = isLess2[30];
        arr2[isLess2[8]] = isLess2[31];
        arr2[isLess2[9]] = isLess2[32];
        arr2[isLess2[10]] = isLess2[33];
        arr2[isLess2[11]] = isLess2[34];
        arr2[isLess2[12]] = isLess2[35];
        arr2[isLess2[13]] = isLess2[36];
        arr2[isLess2[14]] = isLess2[37];
        arr2[isLess2[15]] = isLess2[38];
        arr2[isLess2[16]] = isLess2[39];
        arr2[isLess2[17]] = isLess2[40];
        arr2[isLess2[18]] = isLess2[41];
        final int[] table_2 = arr2;

        // Each slot gets one of the entries isLess2[0] or [2] through [8], with several slots
        // sharing a value.
        int[] arr3 = new int[isLess2[17]];
        arr3[isLess2[2]] = isLess2[2];
        arr3[isLess2[3]] = isLess2[2];
        arr3[isLess2[4]] = isLess2[2];
        arr3[isLess2[0]] = isLess2[8];
        arr3[isLess2[5]] = isLess2[7];
        arr3[isLess2[6]] = isLess2[7];
        arr3[isLess2[7]] = isLess2[7];
        arr3[isLess2[8]] = isLess2[4];
        arr3[isLess2[9]] = isLess2[4];
        arr3[isLess2[10]] = isLess2[0];
        arr3[isLess2[11]] = isLess2[0];
        arr3[isLess2[12]] = isLess2[5];
        arr3[isLess2[13]] = isLess2[6];
        arr3[isLess2[14]] = isLess2[6];
        arr3[isLess2[15]] = isLess2[6];
        arr3[isLess2[16]] = isLess2[3];
        final int[] table_3 = arr3;
    }

    public static void releaseTables()
    {
        // After this, creating an instance or calling initTables throws NullPointerException until
        // initStatics runs again.
        isLess2 = null;
    }
}
