/*
 * Builds a table by splitting the name and label strings with the primary and secondary text
 * codecs, both keyed by one static integer set at class load.
 */
package codec;

public final class CodecTable {
	public short[] shortValues;
	public String[] stringNames;
	public String[] stringLabels;
	public int intCount;
	public String[] stringPairs;
	public short shortCount;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() {
		initKeyTable();
	}

	private static void initKeyTable() {
		keyTable = new int[1];
		keyTable[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
	}

	public CodecTable(
		short code,
		byte mode,
		String name,
		String label,
		String[] names,
		short[] values,
		short count
	) {
		intCount = mode;
		// Needs keyTable from class loading; after clears() nulls it, construction throws
		// NullPointerException here.
		stringLabels = TextCodecs.primary.split(
			name,
			keyTable[0]
		);

		stringPairs = TextCodecs
			.secondary.split(
			label,
			keyTable[0]
		);

		stringNames = names;
		shortValues = values;
		shortCount = count;
	}

	public static void clears() {
		keyTable = null;
	}

	private static int[] keyTable;
}
