/*
 * Keeps a per-instance int buffer and, at class load, builds a 42-entry static int table that
 * supplies the lengths and indices used here. The static initializer registers the class with
 * Static and calls cinitclone, which fills that table, hands one entry to Codec.initBase and then
 * builds three local arrays from it. The table must exist before the constructor or initTables
 * runs, and clears() drops it.
 */
package app.codec9;

public final class ConstantTable
{
	public int counter;
	public int[] buffer;
	/**
	 * Read by the constructor, cinitclone and initTables for array lengths, slot indices and
	 * stored values; null until initIsLess2 runs and again after clears.
	 */
	private static int[] isLess2;

	static
	{
		Static.regClass(140);
		cinitclone();
	}

	/**
	 * Initialize an empty instance.
	 */
	public ConstantTable()
	{
		// Buffer length comes from entry 0, so this throws NullPointerException if clears ran
		// earlier and cinitclone has not run since.
		this.buffer = new int[ConstantTable.isLess2[0]];
	}

	/**
	 * Writes all 42 slots in ascending order; nothing reads the table before this returns, because
	 * cinitclone calls it first.
	 */
	private static void initIsLess2()
	{
		ConstantTable.isLess2 = new int[42];
		ConstantTable.isLess2[0] = "   ".length();
		ConstantTable.isLess2[1] = 105 ^ 66 ^ (165 ^ 151);
		ConstantTable.isLess2[2] = "".length();
		ConstantTable.isLess2[3] = " ".length();
		ConstantTable.isLess2[4] = "  ".length();
		ConstantTable.isLess2[5] = 107 + 35 - 133 + 150 ^ 116 + 130 - 232 + 141;
		ConstantTable.isLess2[6] = 0 ^ 5;
		ConstantTable.isLess2[7] = 229 ^ 136 ^ (83 ^ 56);
		ConstantTable.isLess2[8] = 77 ^ 74;
		ConstantTable.isLess2[9] = " ".length() ^ (137 ^ 128);
		ConstantTable.isLess2[10] = 124 ^ 117;
		ConstantTable.isLess2[11] = 185 ^ 179;
		ConstantTable.isLess2[12] = 113 ^ 122;
		ConstantTable.isLess2[13] = 11 ^ 99 ^ (251 ^ 159);
		ConstantTable.isLess2[14] = 88 ^ 85;
		ConstantTable.isLess2[15] = 157 + 158 - 228 + 97 ^ 180 + 86 - 169 + 85;
		ConstantTable.isLess2[16] = 80 ^ 95;
		ConstantTable.isLess2[17] = 90 ^ 95 ^ (131 ^ 150);
		ConstantTable.isLess2[18] = 1 + 29 - -67 + 34 ^ 19 + 31 - -87 + 9;
		ConstantTable.isLess2[19] = 243 ^ 162 ^ (48 ^ 115);
		ConstantTable.isLess2[20] = 108 + 131 - 159 + 90 ^ 33 + 88 - -46 + 18;
		ConstantTable.isLess2[21] = 187 ^ 188 ^ (64 ^ 83);
		ConstantTable.isLess2[22] = 138 ^ 159;
		ConstantTable.isLess2[23] = 31 ^ 9;
		ConstantTable.isLess2[24] = 40 ^ 63;
		ConstantTable.isLess2[25] = 109 ^ 117;
		ConstantTable.isLess2[26] = 107 ^ 58 ^ (85 ^ 33);
		ConstantTable.isLess2[27] = 33 ^ 21;
		ConstantTable.isLess2[28] = 226 ^ 169;
		ConstantTable.isLess2[29] = 84 + 194 - 274 + 196 ^ 150 + 6 - 150 + 155;
		// Entries 30 to 41 are written as sums, negations and bitwise AND masks; changing any term
		// changes the matching slot that initTables copies into its second array.
		ConstantTable.isLess2[30] = 41 + 72 - 64 + 78;
		ConstantTable.isLess2[31] = (115 ^ 103) + (221 ^ 158) - -(120 ^ 110) + (147 ^ 178);
		ConstantTable.isLess2[32] = 82 + 109 - 175 + 149;
		ConstantTable.isLess2[33] = 98 + 186 - 151 + 62;
		ConstantTable.isLess2[34] = 82 + 129 - 43 + 49;
		ConstantTable.isLess2[35] = 20 + 139 - 146 + 146 + (107 + 36 - 53 + 91) - (~28321 & 28647) + (76 + 188 - 163 + 117);
		ConstantTable.isLess2[36] = 138 + 61 - -48 + 2 + (91 ^ 86) - (88 + 210 - 296 + 246) + (227 + 111 - 119 + 22);
		ConstantTable.isLess2[37] = ~2752 & 3037;
		ConstantTable.isLess2[38] = -(~2480 & 15357) & (~1024 & 14207);
		ConstantTable.isLess2[39] = -(~16673 & 26039) & (~4608 & 14295);
		ConstantTable.isLess2[40] = ~15872 & 16217;
		ConstantTable.isLess2[41] = -(~11538 & 28575) & (~8193 & 25599);
	}

	/**
	 * Has no body; calling it only triggers this class's static initialization if that has not
	 * happened yet.
	 */
	public static void noop()
	{
	}

	/**
	 * Order matters: the table is filled first because both the Codec.initBase argument and
	 * initTables read from it, and reversing the calls would throw NullPointerException. Being
	 * public, it can rebuild the table after clears.
	 */
	public static void cinitclone()
	{
		ConstantTable.initIsLess2();
		Codec.initBase(ConstantTable.isLess2[16]);
		ConstantTable.initTables();
	}

	/**
	 * Lengths, slot indices and stored values of all three arrays come from the static table, so
	 * editing an entry in initIsLess2 reshapes them; an index entry at or past an array's length
	 * throws ArrayIndexOutOfBoundsException, which during class loading surfaces as
	 * ExceptionInInitializerError.
	 */
	public static void initTables()
	{
		// Stored values cycle through entries 2, 3, 4, 3, each cast to byte so only its low eight
		// bits are kept.
		final byte[] bytesCopy = new byte[ConstantTable.isLess2[1]];
		bytesCopy[ConstantTable.isLess2[2]] = (byte)ConstantTable.isLess2[2];
		bytesCopy[ConstantTable.isLess2[3]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[4]] = (byte)ConstantTable.isLess2[4];
		bytesCopy[ConstantTable.isLess2[0]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[5]] = (byte)ConstantTable.isLess2[2];
		bytesCopy[ConstantTable.isLess2[6]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[7]] = (byte)ConstantTable.isLess2[4];
		bytesCopy[ConstantTable.isLess2[8]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[9]] = (byte)ConstantTable.isLess2[2];
		bytesCopy[ConstantTable.isLess2[10]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[11]] = (byte)ConstantTable.isLess2[4];
		bytesCopy[ConstantTable.isLess2[12]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[13]] = (byte)ConstantTable.isLess2[2];
		bytesCopy[ConstantTable.isLess2[14]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[15]] = (byte)ConstantTable.isLess2[4];
		bytesCopy[ConstantTable.isLess2[16]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[17]] = (byte)ConstantTable.isLess2[2];
		bytesCopy[ConstantTable.isLess2[18]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[19]] = (byte)ConstantTable.isLess2[4];
		bytesCopy[ConstantTable.isLess2[20]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[21]] = (byte)ConstantTable.isLess2[2];
		bytesCopy[ConstantTable.isLess2[22]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[23]] = (byte)ConstantTable.isLess2[4];
		bytesCopy[ConstantTable.isLess2[24]] = (byte)ConstantTable.isLess2[3];
		bytesCopy[ConstantTable.isLess2[25]] = (byte)ConstantTable.isLess2[2];
		final byte[] value = bytesCopy;
		// Values are entry 2, entry 16, then entries 26 through 41 in order, one per slot.
		final int[] array = new int[ConstantTable.isLess2[19]];
		array[ConstantTable.isLess2[2]] = ConstantTable.isLess2[2];
		array[ConstantTable.isLess2[3]] = ConstantTable.isLess2[16];
		array[ConstantTable.isLess2[4]] = ConstantTable.isLess2[26];
		array[ConstantTable.isLess2[0]] = ConstantTable.isLess2[27];
		array[ConstantTable.isLess2[5]] = ConstantTable.isLess2[28];
		array[ConstantTable.isLess2[6]] = ConstantTable.isLess2[29];
		array[ConstantTable.isLess2[7]] = ConstantTable.isLess2[30];
		array[ConstantTable.isLess2[8]] = ConstantTable.isLess2[31];
		array[ConstantTable.isLess2[9]] = ConstantTable.isLess2[32];
		array[ConstantTable.isLess2[10]] = ConstantTable.isLess2[33];
		array[ConstantTable.isLess2[11]] = ConstantTable.isLess2[34];
		array[ConstantTable.isLess2[12]] = ConstantTable.isLess2[35];
		array[ConstantTable.isLess2[13]] = ConstantTable.isLess2[36];
		array[ConstantTable.isLess2[14]] = ConstantTable.isLess2[37];
		array[ConstantTable.isLess2[15]] = ConstantTable.isLess2[38];
		array[ConstantTable.isLess2[16]] = ConstantTable.isLess2[39];
		array[ConstantTable.isLess2[17]] = ConstantTable.isLess2[40];
		array[ConstantTable.isLess2[18]] = ConstantTable.isLess2[41];
		final int[] bufferCopy = array;
		// Values repeat from the low entries: 2 three times, then 8, 7 three times, 4 twice, 0
		// twice, 5, 6 three times and 3 last.
		final int[] array2 = new int[ConstantTable.isLess2[17]];
		array2[ConstantTable.isLess2[2]] = ConstantTable.isLess2[2];
		array2[ConstantTable.isLess2[3]] = ConstantTable.isLess2[2];
		array2[ConstantTable.isLess2[4]] = ConstantTable.isLess2[2];
		array2[ConstantTable.isLess2[0]] = ConstantTable.isLess2[8];
		array2[ConstantTable.isLess2[5]] = ConstantTable.isLess2[7];
		array2[ConstantTable.isLess2[6]] = ConstantTable.isLess2[7];
		array2[ConstantTable.isLess2[7]] = ConstantTable.isLess2[7];
		array2[ConstantTable.isLess2[8]] = ConstantTable.isLess2[4];
		array2[ConstantTable.isLess2[9]] = ConstantTable.isLess2[4];
		array2[ConstantTable.isLess2[10]] = ConstantTable.isLess2[0];
		array2[ConstantTable.isLess2[11]] = ConstantTable.isLess2[0];
		array2[ConstantTable.isLess2[12]] = ConstantTable.isLess2[5];
		array2[ConstantTable.isLess2[13]] = ConstantTable.isLess2[6];
		array2[ConstantTable.isLess2[14]] = ConstantTable.isLess2[6];
		array2[ConstantTable.isLess2[15]] = ConstantTable.isLess2[6];
		array2[ConstantTable.isLess2[16]] = ConstantTable.isLess2[3];
		final int[] sum = array2;
	}

	public static void clears()
	{
		// Later constructor or initTables calls throw NullPointerException until cinitclone
		// refills the table.
		ConstantTable.isLess2 = null;
	}
}
