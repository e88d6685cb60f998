/*
 * Shared splitters turn two key strings into name and title arrays, while the given string and
 * short arrays are stored by reference, not copied. Construction needs the static keys, which are
 * set at class load and dropped by clears.
 */
package util;

public final class TableData {


	public String[] names;
	public String[] strings;
	public String[] titles;
	public short[] shortValues;

	public short extra;

	public int count;

	public TableData (

	final short code, final byte count,

	final String nameKey, final String titleKey,

	final String[] strings, final short[] shorts,

	final short extra) {

		super();

		this.count = count;

		this.names = Splitters
		.nameSplitter
		.split(
				nameKey, keys[0]);

		this.titles = Splitters
		.titleSplitter
		.split(
				titleKey, keys[0]);

		this.strings = strings;

		this.shortValues = shorts;

		this.extra = extra;

	}


	/** Argument passed to the splitters; computed once in {@link #initKeys()}. */
	private static int[] keys;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() { initKeys(); }

	/**
	 * Afterwards, any new TableData throws NullPointerException at keys[0] until cinitclone runs
	 * again.
	 */
	public static void clears() {
		keys = null;
	}

	private static void initKeys() {
		keys = new int[1];
		keys[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
	}


}
