/*
 * Keeps a static CodecImpl mapping Short keys to ShortEntry objects; class loading fills a
 * one-element int cache, passes it to Preloader, then creates the codec.
 */
package f;

public final class TextTable {
	private static int[] cachedTextI;
	public static CodecImpl codec;

	static {
		Static.regClass(5);
		cinitclone();
	}

	public TextTable() {
	}

	public static short lookupShort(short codecValue) {
		// Throws NullPointerException while the codec is null, after flushCodec or clears.
		return lookupEntry(codecValue).value;
	}

	public static void flushCodec() {
		TextTable.codec = null;
	}

	public static void initCodec() {
		TextTable.codec = new CodecImpl();
	}

	private static void initCachedText() {
		TextTable.cachedTextI = new int[1];
		TextTable.cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
	}

	public static ShortEntry lookupEntry(short codecValue) {
		return (ShortEntry) TextTable.codec.get(new Short(codecValue));
	}

	/**
	 * Boxes the entry's own key, so lookupEntry finds it with that short.
	 */
	public static void setShort(ShortEntry mKey) {
		TextTable.codec.put(new Short(mKey.key), mKey);
	}

	public static void cinitclone() {
		TextTable.initCachedText();
		// The cache must be filled first, since Preloader reads element 0.
		Preloader.preload(TextTable.cachedTextI[0]);
		TextTable.initCodec();
	}

	public static void clears() {
		TextTable.cachedTextI = null;
		TextTable.codec = null;
	}
}
