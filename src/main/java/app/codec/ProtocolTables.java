/*
 * Loading the class registers it, fills the two-element compareLong4 table and hands its second
 * element to ProtocolSetup.setup. Each constructor call then reads the first element as a divisor,
 * so instances need that static setup done first.
 */
package app.codec;

public final class ProtocolTables {
	public int baseValue;
	private static int[] compareLong4;
	public short shortValue;
	public int scaledValue;
	public static ProtocolEntry[] entries;
	public ProtocolEntry entry;

	static {
		Static.regClass(71);
		cinitclone();
	}

	public static void cinitclone() {
		initCompareLong4();
		// initCompareLong4 must run first, or compareLong4 is still null here.
		ProtocolSetup.setup(compareLong4[1]);
		cinitEntries();
	}

	public ProtocolTables(byte index, int base, int size, short extra) {
		// entries must be assigned and longer than index; a negative byte throws.
		entry = entries[index];
		baseValue = base;
		scaledValue = size / compareLong4[0];
		shortValue = extra;
	}

	// Fills the constant table: [0] is the divisor for the scaled value, [1] is passed to the setup call.
	private static void initCompareLong4() {
		compareLong4 = new int[2];
		compareLong4[0] = ~0x4c04 & 0x4fec;
		compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
	}

	public static void cinitEntries() {
	}

	public static void clearEntries() {
		entries = null;
	}

	/**
	 * Afterwards the constructor fails, since both arrays are null.
	 */
	public static void clears() {
		compareLong4 = null;
		entries = null;
	}
}
