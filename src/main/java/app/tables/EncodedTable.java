/*
 * Builds a record whose first two string arrays are decoded by two shared decoders with one static
 * key; the remaining arrays, count and value are stored as given.
 */
package app.tables;

public final class EncodedTable {
	public String[] stringTable1;

	public String[] stringTable2;

	public String[] stringTable3;

	public short[] shortTable;

	public int integerField;

	public short shortField;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() {
		initKeys();
	}

	// Key handed to the string decoders in the constructor
	private static int[] keyTable;

	private static void initKeys() {
		keyTable = new int[1];
		keyTable[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
	}

	public static void clears() {
		// After this, constructing an instance throws NullPointerException at keyTable[0] until
		// cinitclone sets the key again.
		keyTable = null;
	}

	public EncodedTable(short id, byte count, String encoded1, String encoded2, String[] strings, short[] shorts, short value) {
		integerField = count;
		this.stringTable1 = StringDecoders.primary.decode(encoded1, keyTable[0]);
		this.stringTable2 = StringDecoders.secondary.decode(encoded2, keyTable[0]);
		this.stringTable3 = strings;
		this.shortTable = shorts;
		this.shortField = value;
	}
}
