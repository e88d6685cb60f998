/*
 * Builds records that pick a CodeEntry from the shared static table by byte index and keep a seed,
 * a tag and a multiplier reduced by a fixed divisor; class loading registers with Static, fills
 * the constant pair, then hands its second value to TableInit.
 */
package k;

public final class CodeTable {

	public int quotient;
	public short tag;
	public int seed;
	public static CodeEntry[] table;
	public CodeEntry entry;
	private static int[] compareLong4;

	static {
		Static.regClass(71);
		cinitclone();
	}

	public static void cinitclone(){
		initCompareLong4();
		TableInit.init(compareLong4[1]);
		touchTable();
	}

	public CodeTable(byte val, int remainder, int multiplier, short mask){
		// Needs table filled beforehand; because byte is signed, a negative val indexes below zero
		// and throws.
		entry = table[val];
		seed = remainder;
		quotient = multiplier / compareLong4[0];
		tag = mask;
	}

	public static void touchTable() {}

	public static void clearTable(){
		table = null;
	}

	// divisor (1000) and setup argument (57)
	private static void initCompareLong4() {
		compareLong4 = new int[2];
		compareLong4[0] = 0x0000_4FEC ^ 0x4C04;
		compareLong4[1] = (0x6C ^ 0x0E) ^ 0x00DF ^ (0x0000_0084);
	}

	public static void clears() {
		compareLong4 = null;
		table = null;
	}

}
