/*
 * Holds a per-instance int table and a lookup index, plus a class-wide int pool that supplies
 * every size, position and value the class uses. Loading the class first registers it with
 * Static.regClass. It then calls cinitclone, which fills the pool, passes one pool entry to
 * TableSetup.prepare and runs buildTables, which reads the pool to fill three local arrays. The
 * pool must be filled before any constructor call. After clears() empties it, the constructor and
 * buildTables throw NullPointerException on their first pool read.
 */
package codec2;

public final class ArraySearch {
    public int lookupIndex;
    /**
     * Sized from pool slot 0 at construction, so every entry starts at zero.
     */
    public int[] table;
    /**
     * Shared pool of 42 ints filled once by initIsLess2; every array size and position in this
     * class is read from here rather than written as a literal.
     */
    private static int[] isLess2;

    static {
        // Registration happens before cinitclone, so it runs even before the pool exists.
        Static.regClass(140);
        cinitclone();
    }

    public ArraySearch() {
        // Reads the pool, so it depends on the static initializer having run and on clears() not
        // having been called since.
        this.table = new int[ArraySearch.isLess2[0]];
    }

    /**
     * The first statement both allocates the 42-slot array and stores slot 0, so no slot is
     * written before the array exists.
     */
    private static void initIsLess2() {
        (ArraySearch.isLess2 = new int[42])[0] = "   ".length();
        ArraySearch.isLess2[1] = (0xC2 ^ 0xE9) ^ (0x97 ^ 0xA5);
        ArraySearch.isLess2[2] = "".length();
        ArraySearch.isLess2[3] = " ".length();
        ArraySearch.isLess2[4] = "  ".length();
        ArraySearch.isLess2[5] = (107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141);
        ArraySearch.isLess2[6] = (0 ^ 5);
        ArraySearch.isLess2[7] = (0xE5 ^ 0x88) ^ (0x53 ^ 0x38);
        ArraySearch.isLess2[8] = (0x4E ^ 0x49);
        ArraySearch.isLess2[9] = " ".length() ^ (0x89 ^ 0x80);
        ArraySearch.isLess2[10] = (0x7C ^ 0x75);
        ArraySearch.isLess2[11] = (0xB9 ^ 0xB3);
        ArraySearch.isLess2[12] = (0x76 ^ 0x7D);
        ArraySearch.isLess2[13] = (0xB ^ 0x63) ^ (0xFB ^ 0x9F);
        ArraySearch.isLess2[14] = (0x58 ^ 0x55);
        ArraySearch.isLess2[15] = (157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85);
        ArraySearch.isLess2[16] = (0x50 ^ 0x5F);
        ArraySearch.isLess2[17] = (0x5A ^ 0x5F) ^ (0x83 ^ 0x96);
        ArraySearch.isLess2[18] = (1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9);
        ArraySearch.isLess2[19] = (0xF3 ^ 0xA2) ^ (0x30 ^ 0x73);
        ArraySearch.isLess2[20] = (108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18);
        ArraySearch.isLess2[21] = (0xBB ^ 0xBC) ^ (0x40 ^ 0x53);
        ArraySearch.isLess2[22] = (0x8A ^ 0x9F);
        ArraySearch.isLess2[23] = (0x1F ^ 9);
        ArraySearch.isLess2[24] = (0x28 ^ 0x3F);
        ArraySearch.isLess2[25] = (0x6D ^ 0x75);
        // Slots 26 onward are read by buildTables only as stored values, never as sizes or
        // positions, so changing them cannot move any array bound.
        ArraySearch.isLess2[26] = (0x6B ^ 0x3A) ^ (0x55 ^ 0x21);
        ArraySearch.isLess2[27] = (0x21 ^ 0x15);
        ArraySearch.isLess2[28] = (0xE2 ^ 0xA9);
        ArraySearch.isLess2[29] = (84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155);
        ArraySearch.isLess2[30] = 41 + 72 - 64 + 78;
        ArraySearch.isLess2[31] = (0x73 ^ 0x67) + (0xDD ^ 0x9E) - -(0x78 ^ 0x6E) + (0x93 ^ 0xB2);
        ArraySearch.isLess2[32] = 82 + 109 - 175 + 149;
        ArraySearch.isLess2[33] = 98 + 186 - 151 + 62;
        ArraySearch.isLess2[34] = 82 + 129 - 43 + 49;
        ArraySearch.isLess2[35] = 20 + 139 - 146 + 146 + (107 + 36 - 53 + 91) - (~0x6EA1 & 0x6FE7) + (76 + 188 - 163 + 117);
        ArraySearch.isLess2[36] = 138 + 61 - -48 + 2 + (0x5B ^ 0x56) - (88 + 210 - 296 + 246) + (227 + 111 - 119 + 22);
        ArraySearch.isLess2[37] = ~0xAC0 & 0xBDD;
        ArraySearch.isLess2[38] = -(~0x9B0 & 0x3BFD) & (~0x400 & 0x377F);
        ArraySearch.isLess2[39] = -(~0x4121 & 0x65B7) & (~0x1200 & 0x37D7);
        ArraySearch.isLess2[40] = ~0x3E00 & 0x3F59;
        ArraySearch.isLess2[41] = -(~0x2D12 & 0x6F9F) & (~0x2001 & 0x63FF);
    }

    public static void clears() {
        // Drops the pool reference; only rerunning cinitclone fills it again.
        ArraySearch.isLess2 = null;
    }

    public static void noop() {
    }

    public static void cinitclone() {
        // The pool has to exist first because both following steps read it.
        initIsLess2();
        // Passes slot 16, the same slot buildTables uses as a position in each of its three
        // arrays.
        TableSetup.prepare(ArraySearch.isLess2[16]);
        buildTables();
    }

    // Fills local lookup tables from the constant pool; the results are not kept.
    public static void buildTables() {
        // The byte array's size comes from slot 1, and every position written below comes from
        // slots 0 and 2 to 25. Each of those must be less than the size, or the store throws
        // ArrayIndexOutOfBoundsException.
        final byte[] rep = new byte[ArraySearch.isLess2[1]];
        // As the position slot advances, the value slots repeat the cycle 2, 3, 4, 3; the byte
        // cast keeps only the low 8 bits of each int.
        rep[ArraySearch.isLess2[2]] = (byte)ArraySearch.isLess2[2];
        rep[ArraySearch.isLess2[3]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[4]] = (byte)ArraySearch.isLess2[4];
        rep[ArraySearch.isLess2[0]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[5]] = (byte)ArraySearch.isLess2[2];
        rep[ArraySearch.isLess2[6]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[7]] = (byte)ArraySearch.isLess2[4];
        rep[ArraySearch.isLess2[8]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[9]] = (byte)ArraySearch.isLess2[2];
        rep[ArraySearch.isLess2[10]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[11]] = (byte)ArraySearch.isLess2[4];
        rep[ArraySearch.isLess2[12]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[13]] = (byte)ArraySearch.isLess2[2];
        rep[ArraySearch.isLess2[14]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[15]] = (byte)ArraySearch.isLess2[4];
        rep[ArraySearch.isLess2[16]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[17]] = (byte)ArraySearch.isLess2[2];
        rep[ArraySearch.isLess2[18]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[19]] = (byte)ArraySearch.isLess2[4];
        rep[ArraySearch.isLess2[20]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[21]] = (byte)ArraySearch.isLess2[2];
        rep[ArraySearch.isLess2[22]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[23]] = (byte)ArraySearch.isLess2[4];
        rep[ArraySearch.isLess2[24]] = (byte)ArraySearch.isLess2[3];
        rep[ArraySearch.isLess2[25]] = (byte)ArraySearch.isLess2[2];
        // lev is a second name for the same array; no copy is made.
        final byte[] lev = rep;
        // Sized from slot 19, which also serves as a position in the byte array above. Positions
        // here use slots 0 and 2 to 18. The first two take the values of slots 2 and 16, and the
        // rest take slots 26 through 41 in order.
        final int[] inElContCounter = new int[ArraySearch.isLess2[19]];
        inElContCounter[ArraySearch.isLess2[2]] = ArraySearch.isLess2[2];
        inElContCounter[ArraySearch.isLess2[3]] = ArraySearch.isLess2[16];
        inElContCounter[ArraySearch.isLess2[4]] = ArraySearch.isLess2[26];
        inElContCounter[ArraySearch.isLess2[0]] = ArraySearch.isLess2[27];
        inElContCounter[ArraySearch.isLess2[5]] = ArraySearch.isLess2[28];
        inElContCounter[ArraySearch.isLess2[6]] = ArraySearch.isLess2[29];
        inElContCounter[ArraySearch.isLess2[7]] = ArraySearch.isLess2[30];
        inElContCounter[ArraySearch.isLess2[8]] = ArraySearch.isLess2[31];
        inElContCounter[ArraySearch.isLess2[9]] = ArraySearch.isLess2[32];
        inElContCounter[ArraySearch.isLess2[10]] = ArraySearch.isLess2[33];
        inElContCounter[ArraySearch.isLess2[11]] = ArraySearch.isLess2[34];
        inElContCounter[ArraySearch.isLess2[12]] = ArraySearch.isLess2[35];
        inElContCounter[ArraySearch.isLess2[13]] = ArraySearch.isLess2[36];
        inElContCounter[ArraySearch.isLess2[14]] = ArraySearch.isLess2[37];
        inElContCounter[ArraySearch.isLess2[15]] = ArraySearch.isLess2[38];
        inElContCounter[ArraySearch.isLess2[16]] = ArraySearch.isLess2[39];
        inElContCounter[ArraySearch.isLess2[17]] = ArraySearch.isLess2[40];
        inElContCounter[ArraySearch.isLess2[18]] = ArraySearch.isLess2[41];
        // Another alias of the same int array, not a copy.
        final int[] referenceCounter = inElContCounter;
        // Sized from slot 17, with positions from slots 0 and 2 to 16. Values come only from slots
        // 0 and 2 to 8, so several positions share a value: slots 2, 6 and 7 are each stored three
        // times.
        final int[] og = new int[ArraySearch.isLess2[17]];
        og[ArraySearch.isLess2[2]] = ArraySearch.isLess2[2];
        og[ArraySearch.isLess2[3]] = ArraySearch.isLess2[2];
        og[ArraySearch.isLess2[4]] = ArraySearch.isLess2[2];
        og[ArraySearch.isLess2[0]] = ArraySearch.isLess2[8];
        og[ArraySearch.isLess2[5]] = ArraySearch.isLess2[7];
        og[ArraySearch.isLess2[6]] = ArraySearch.isLess2[7];
        og[ArraySearch.isLess2[7]] = ArraySearch.isLess2[7];
        og[ArraySearch.isLess2[8]] = ArraySearch.isLess2[4];
        og[ArraySearch.isLess2[9]] = ArraySearch.isLess2[4];
        og[ArraySearch.isLess2[10]] = ArraySearch.isLess2[0];
        og[ArraySearch.isLess2[11]] = ArraySearch.isLess2[0];
        og[ArraySearch.isLess2[12]] = ArraySearch.isLess2[5];
        og[ArraySearch.isLess2[13]] = ArraySearch.isLess2[6];
        og[ArraySearch.isLess2[14]] = ArraySearch.isLess2[6];
        og[ArraySearch.isLess2[15]] = ArraySearch.isLess2[6];
        og[ArraySearch.isLess2[16]] = ArraySearch.isLess2[3];
        final int[] orig = og;
    }
}
