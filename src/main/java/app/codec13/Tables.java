/*
 * Builds three static lookup tables and a shared holder from entries of the static int array
 * constants43, so every size, index and value is read from that pool and none is written
 * literally. The static initializer registers the class and runs cinitclone() before any table
 * work. initTables() must run after constants43 is filled. It rebuilds all static state each time
 * it is called.
 */
package app.codec13;

public final class Tables extends BaseCipher {

	private static byte[] byteTable;

	private int counterA, counterB, counterC, counterD;

	private static CipherHolder holder;

	private int counterE, counterF;

	private CipherHelper helper;

	private int counterG, counterH, counterI;

	private static int[] constants43;

	private boolean flag;

	private int counterJ, counterK;

	private CipherContext helper2;

	private static int staticCount;

	private int counterL;

	private static int[] tableB, tableC;

	private int counterM;

	private static int staticOther;

	/**
	 * This initializer runs for every new instance and reads constants43[0], so constants43 must
	 * already be assigned, or construction throws NullPointerException.
	 */
	private short shortValue = (short) Tables.constants43[0];

	static {
		// Class registration and cinitclone() run once, when the class is first initialized,
		// before any instance field initializer or initTables() call.
		Static.regClass(55);
		cinitclone();
	}

	// Fills the lookup tables from entries of the shared constant pool.
	public static void initTables() {
		// A new holder replaces any earlier one, so a repeated call also discards the state that
		// holder carried.
		holder = new CipherHolder();
		
		staticCount = constants43[2];
		// The length comes from the pool, and slots that are never assigned keep the default value
		// zero. A pool index at or beyond the length throws ArrayIndexOutOfBoundsException before
		// byteTable is replaced.
		byte[] bytes = new byte[constants43[47]];
		// The stored values repeat a four-step cycle of pool entries 2, 1, 9, 1. Each cast keeps
		// only the low 8 bits of the int.
		bytes[constants43[2]] = (byte) constants43[2];
		bytes[constants43[1]] = (byte) constants43[1];
		bytes[constants43[9]] = (byte) constants43[9];
		bytes[constants43[4]] = (byte) constants43[1];
		bytes[constants43[13]] = (byte) constants43[2];
		bytes[constants43[11]] = (byte) constants43[1];
		bytes[constants43[48]] = (byte) constants43[9];
		bytes[constants43[23]] = (byte) constants43[1];
		bytes[constants43[30]] = (byte) constants43[2];
		bytes[constants43[49]] = (byte) constants43[1];
		bytes[constants43[7]] = (byte) constants43[9];
		bytes[constants43[50]] = (byte) constants43[1];
		bytes[constants43[32]] = (byte) constants43[2];
		bytes[constants43[51]] = (byte) constants43[1];
		bytes[constants43[22]] = (byte) constants43[9];
		bytes[constants43[17]] = (byte) constants43[1];
		bytes[constants43[14]] = (byte) constants43[2];
		bytes[constants43[35]] = (byte) constants43[1];
		bytes[constants43[52]] = (byte) constants43[9];
		bytes[constants43[53]] = (byte) constants43[1];
		bytes[constants43[28]] = (byte) constants43[2];
		bytes[constants43[54]] = (byte) constants43[1];
		bytes[constants43[55]] = (byte) constants43[9];
		bytes[constants43[45]] = (byte) constants43[1];
		bytes[constants43[56]] = (byte) constants43[2];
		// The field is assigned only after every slot is written, so a failed build leaves the
		// previous table in place.
		byteTable = bytes;
		
		int[] ints = new int[constants43[14]];
		ints[constants43[2]] = constants43[2];
		ints[constants43[1]] = constants43[2];
		ints[constants43[9]] = constants43[2];
		ints[constants43[4]] = constants43[23];
		ints[constants43[13]] = constants43[48];
		ints[constants43[11]] = constants43[48];
		ints[constants43[48]] = constants43[48];
		ints[constants43[23]] = constants43[9];
		ints[constants43[30]] = constants43[9];
		ints[constants43[49]] = constants43[4];
		ints[constants43[7]] = constants43[4];
		ints[constants43[50]] = constants43[13];
		ints[constants43[32]] = constants43[11];
		ints[constants43[51]] = constants43[11];
		ints[constants43[22]] = constants43[11];
		ints[constants43[17]] = constants43[1];
		tableB = ints;
		
		// The first slot takes pool entry 2 and the second takes entry 17. The rest take entries
		// 57 through 72 in order.
		int[] ints2 = new int[constants43[52]];
		ints2[constants43[2]] = constants43[2];
		ints2[constants43[1]] = constants43[17];
		ints2[constants43[9]] = constants43[57];
		ints2[constants43[4]] = constants43[58];
		ints2[constants43[13]] = constants43[59];
		ints2[constants43[11]] = constants43[60];
		ints2[constants43[48]] = constants43[61];
		ints2[constants43[23]] = constants43[62];
		ints2[constants43[30]] = constants43[63];
		ints2[constants43[49]] = constants43[64];
		ints2[constants43[7]] = constants43[65];
		ints2[constants43[50]] = constants43[66];
		ints2[constants43[32]] = constants43[67];
		ints2[constants43[51]] = constants43[68];
		ints2[constants43[22]] = constants43[69];
		ints2[constants43[17]] = constants43[70];
		ints2[constants43[14]] = constants43[71];
		ints2[constants43[35]] = constants43[72];
		tableC = ints2;
	}

}
