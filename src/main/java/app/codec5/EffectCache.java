/*
 * Holds one effect's decoded description and tag tables alongside its raw name and short arrays.
 * The static block fills the shared key array before any constructor runs, and clears() sets it to
 * null, so a constructor called after clears() throws NullPointerException at keys[0].
 */
package app.codec5;

public final class EffectCache {
	// key passed to the decoder for the packed string tables
	private static int keys[];
	public short code;
	public short shortTable[];
	public String nameTable[];
	public String descTable[];
	public String tagTable[];
	public int typeId;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() {
		initKeys();
	}

	private static void initKeys() {
		keys = new int[1];
		keys[0] = (0xae ^ 0xb8) + (0x14 ^ 0x72) - (0xa1 ^ 0x9c) + (0xde ^ 0x82);
	}

	public EffectCache(short id, byte kind, String label, String text, String namesen[], short shorts[], short extra) {
		typeId = kind;
		// Both tables are decoded with the same keys[0]: label fills descTable and text fills
		// tagTable.
		descTable = Codec.labelDecoder.decodeNames(label, keys[0]);
		tagTable = Codec.textDecoder.decodeNames(text, keys[0]);
		nameTable = namesen;
		shortTable = shorts;
		code = extra;
	}

	public static void clears() {
		keys = null;
	}
}
