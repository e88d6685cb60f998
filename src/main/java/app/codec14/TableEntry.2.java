/*
 * Builds table rows pairing an EntryType from the shared entries array with a text value, a
 * divided offset and a scale; class loading fills the constant table before Loader reads it.
 */
package app.codec14;

public final class TableEntry {

	public EntryType entry;
	public int cachedText;
	public int offset;
	public short scale;
	private static int[] compareLong4;
	public static EntryType[] entries;

	public TableEntry(byte index, int cachedTextI2, int dividend, short shortValue) {
		// A negative byte index throws ArrayIndexOutOfBoundsException.
		this.entry = entries[index];
		this.cachedText = cachedTextI2;
		// Integer division drops any remainder, and this needs compareLong4 filled, so
		// constructing after clears throws NullPointerException.
		offset = dividend / compareLong4[0];
		scale = shortValue;
	}

	public static void cinitclone() {
		initCompareLong4();
		Loader.load(compareLong4[1]);
		touchEntries();
	}

	// [0] is the offset divisor, [1] the id handed to the loader
	private static void initCompareLong4() {
		compareLong4 = new int[2];
		compareLong4[0] = (~0x4c04 & 0x4fec);
		compareLong4[1] = (0xdf ^ 0x84) ^ (0x6c ^ 0xe);
	}

	public static void touchEntries() {
	}

	public static void releaseEntries() {
		entries = null;
	}

	public static void clears() {
		compareLong4 = null;
		entries = null;
	}

	static {
		Static.regClass(71);
		cinitclone();
	}
}
