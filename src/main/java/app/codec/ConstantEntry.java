package app.codec;

/**
 * Holds an id, a scaled value, a short value and an entry picked by index.
 */
public final class ConstantEntry {

	/**
	 * The constant.
	 */
	public int id;

	/**
	 * The value.
	 */
	public int value;

	/**
	 * The short value.
	 */
	public short shortValue;

	/**
	 * Constants used during setup; the first is the divisor for {@link #value}.
	 */
	private static int[] compareLong4;

	/**
	 * The entry looked up from {@link #entries} by index.
	 */
	public EntryType entry;

	/**
	 * The entry table.
	 */
	public static EntryType[] entries;

	/**
	 * The generic constructor.
	 * @param isAndLongLowest The index into {@link #entries}.
	 * @param id The id.
	 * @param value The raw value, divided before it is stored.
	 * @param shortValue The short value.
	 */
	public ConstantEntry(byte isAndLongLowest, int id, int value, short shortValue) {
		// This lookup runs first, so an index outside entries, including any negative byte, throws
		// before any field is set.
		entry = entries[isAndLongLowest];
		this.id = id;
		// Integer division truncates toward zero. After clears, the array is null, so this line
		// throws until cinitclone runs again.
		this.value = value / compareLong4[0];
		this.shortValue = shortValue;
	}

	/**
	 * Runs the static initialisation.
	 */
	public static void cinitclone() {
		initCompareLong();
		// This call is passed compareLong4[1], so initCompareLong must run first.
		EntrySetup.setEntries(compareLong4[1]);
		initEntries();
	}

	private static void initCompareLong() {
		compareLong4 = new int[2];
		compareLong4[0] = ~0x4c04 & 0x4fec;
		compareLong4[1] = 0xdf ^ 0x84 ^ (0x6c ^ 0xe);
	}

	public static void initEntries() {
	}

	/**
	 * Clears the entry table.
	 */
	public static void clearEntries() {
		entries = null;
	}

	/**
	 * Clears the static fields.
	 */
	public static void clears() {
		compareLong4 = null;
		entries = null;
	}

	static {
		Static.regClass(71);
		cinitclone();
	}
}
