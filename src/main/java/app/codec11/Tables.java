/*
 * Builds a lookup record whose labels and keys arrive as encoded strings and are decoded with a
 * shared salt set up when the class loads.
 */
package app.codec11;

public final class Tables {

	// key passed to the string decoders
	private static int[] salt;

	public short[] codes;
	public String[] names;
	public String[] labels;
	public int count;
	public String[] keys;
	public short code;

	public Tables(short kind, byte size, String labels, String keys, String[] names, short[] codes, short code) {
		count = size;
		// After clears, cinitclone must run again before construction, since salt[0] otherwise
		// throws NullPointerException.
		this.labels = Codec.labelDecoder.decode(labels, salt[0]);
		this.names = names;
		this.codes = codes;
		this.keys = Codec.keyDecoder.decode(keys, salt[0]);
		this.code = code;
	}

	private static void initSalt() {
		salt = new int[1];
		salt[0] = (((0xb8 ^ 0xae) + (0x72 ^ 0x14)) - (0x9c ^ 0xa1) + (0x82 ^ 0xde));
	}

	public static void clears() {
		salt = null;
	}

	public static void cinitclone() {
		initSalt();
	}

	static {
		Static.regClass(123);
		cinitclone();
	}
}
