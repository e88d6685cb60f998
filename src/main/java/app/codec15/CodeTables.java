/*
 * Registers the class, fills a 42-entry int constant table, passes one entry to
 * TableSetup.prepare, then builds three lookup tables from the constants as locals. Each instance
 * also gets a values array sized from that table. Once clears sets the table to null, constructing
 * an instance or calling initTables throws NullPointerException.
 */
package app.codec15;

public final class CodeTables {
	/**
	 * constants[0] is 3, so each instance starts with a three-slot values array; this runs per
	 * instance, after the static block has filled constants.
	 */
	public int[] values = new int[constants[0]];

	private static int[] constants;

	public int index;

	static {
		Static.regClass(140);
		cinitclone();
	}

	/**
	 * Indices 2 to 4 hold 0 to 2, and because 3 sits at index 0, indices 5 to 25 hold one less
	 * than their index (constants[16] is 15); indices 26 to 41 hold ascending values from 37 to
	 * 370, read only by the value table.
	 */
	private static void initIsLess2() {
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

	public static void touch() {
	}

	/**
	 * The constant table must exist before prepare reads constants[16], which passes 15, and
	 * before initTables indexes into it.
	 */
	public static void cinitclone() {
		initIsLess2();
		TableSetup.prepare(constants[16]);
		initTables();
	}

	// Builds the lookup tables into locals; the results are not kept.
	public static void initTables() {
		// Length constants[1] is 25; indices 0 to 24 cycle through 0, 1, 2, 1, so signs[5] is 1
		// and signs[24] is 0.
		final byte[] signs = new byte[constants[1]];
		signs[constants[2]] = (byte) constants[2];
		signs[constants[3]] = (byte) constants[3];
		signs[constants[4]] = (byte) constants[4];
		signs[constants[0]] = (byte) constants[3];
		signs[constants[5]] = (byte) constants[2];
		signs[constants[6]] = (byte) constants[3];
		signs[constants[7]] = (byte) constants[4];
		signs[constants[8]] = (byte) constants[3];
		signs[constants[9]] = (byte) constants[2];
		signs[constants[10]] = (byte) constants[3];
		signs[constants[11]] = (byte) constants[4];
		signs[constants[12]] = (byte) constants[3];
		signs[constants[13]] = (byte) constants[2];
		signs[constants[14]] = (byte) constants[3];
		signs[constants[15]] = (byte) constants[4];
		signs[constants[16]] = (byte) constants[3];
		signs[constants[17]] = (byte) constants[2];
		signs[constants[18]] = (byte) constants[3];
		signs[constants[19]] = (byte) constants[4];
		signs[constants[20]] = (byte) constants[3];
		signs[constants[21]] = (byte) constants[2];
		signs[constants[22]] = (byte) constants[3];
		signs[constants[23]] = (byte) constants[4];
		signs[constants[24]] = (byte) constants[3];
		signs[constants[25]] = (byte) constants[2];
		final byte[] array = signs;
		// Length constants[19] is 18, filled ascending: 0, 15, 37, 52, up to 370 at index 17.
		final int[] values = new int[constants[19]];
		values[constants[2]] = constants[2];
		values[constants[3]] = constants[16];
		values[constants[4]] = constants[26];
		values[constants[0]] = constants[27];
		values[constants[5]] = constants[28];
		values[constants[6]] = constants[29];
		values[constants[7]] = constants[30];
		values[constants[8]] = constants[31];
		values[constants[9]] = constants[32];
		values[constants[10]] = constants[33];
		values[constants[11]] = constants[34];
		values[constants[12]] = constants[35];
		values[constants[13]] = constants[36];
		values[constants[14]] = constants[37];
		values[constants[15]] = constants[38];
		values[constants[16]] = constants[39];
		values[constants[17]] = constants[40];
		values[constants[18]] = constants[41];
		final int[] valueTable = values;
		// Length constants[17] is 16; entries read 0,0,0,7,6,6,6,2,2,3,3,4,5,5,5,1, e.g. groups[3]
		// = constants[8] = 7.
		final int[] groups = new int[constants[17]];
		groups[constants[2]] = constants[2];
		groups[constants[3]] = constants[2];
		groups[constants[4]] = constants[2];
		groups[constants[0]] = constants[8];
		groups[constants[5]] = constants[7];
		groups[constants[6]] = constants[7];
		groups[constants[7]] = constants[7];
		groups[constants[8]] = constants[4];
		groups[constants[9]] = constants[4];
		groups[constants[10]] = constants[0];
		groups[constants[11]] = constants[0];
		groups[constants[12]] = constants[5];
		groups[constants[13]] = constants[6];
		groups[constants[14]] = constants[6];
		groups[constants[15]] = constants[6];
		groups[constants[16]] = constants[3];
		final int[] groupTable = groups;
	}

	public static void clears() {
		constants = null;
	}
}
