/*
 * Converts a short into a Wrapper through a shared TextCache, and stores wrappers back into that
 * cache under their id. The static block runs cinitclone, which loads a value and then creates the
 * cache.
 */
package cachedValue55;

public final class Converter {
	public static TextCache cache;
	private static int[] cachedTextI;

	static {
		Static.regClass(5);
		cinitclone();
	}

	public static short toShort(short s) {
		return wrap(s).value;	
	}
	public static void initValue() {
		cache = null;
	}
	public static void initCache() {
		cache = new TextCache();
	}
	private static void initText() {
		cachedTextI = new int[1];
		cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
	}
	/**
	 * Throws NullPointerException once clears or initValue has set cache to null.
	 */
	public static Wrapper wrap(short s) {
		return (Wrapper) cache.convert(new Short(s));
	}
	public static void store(Wrapper wrapper) {
		cache.store(new Short(wrapper.id), wrapper);
	}
	public static void cinitclone() {
		initText();
		// initText must run first, because load reads the array it fills.
		Loader.load(cachedTextI[0]);
		initCache();
	}
	public static void clears() {
		cachedTextI = null;
		cache = null;
	}
}
