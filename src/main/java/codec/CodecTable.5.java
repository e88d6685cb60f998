/*
 * Builds records pairing a shared CodecEntry, chosen by byte index, with an offset, a scaled
 * length and flags, after static setup fills constants, calls the loader and initializes entries.
 */
package codec;

public final class CodecTable {
	public static CodecEntry[] entries;
	public int offset;
	public int length;
	public short flags;
	// constants: [0] is the length divisor, [1] is passed to CodecLoader.load
	private static int[] compareLong4;

	public static void cinitclone() {
		// The constants must exist before the load call reads compareLong4[1].
		initCompareLong4();
		CodecLoader.load(compareLong4[1]);
		initEntries();
	}
	public static void clearEntries() {
		entries = null;
	}

	public static void clears() {
		compareLong4 = null;
		entries = null;
	}

	public CodecEntry entry;

	public CodecTable(byte b, int i, int i2, short s) {
		// A negative or out-of-range byte throws ArrayIndexOutOfBoundsException, and after clears
		// this throws NullPointerException.
		entry = entries[b];
		offset = i;
		// Integer division truncates toward zero.
		length = i2 / compareLong4[0];
		flags = s;
	}

	private static void initCompareLong4() {
		compareLong4 = new int[2];
		compareLong4[0] = ~0x4c04 & 0x4fec;
		compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
	}

	public static void initEntries() {}

	static {
		Static.regClass(71);
		cinitclone();
	}
}
