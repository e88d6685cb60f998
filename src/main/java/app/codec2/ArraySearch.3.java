package app.codec2;

// Static table of records keyed by their short code.
public final class ArraySearch {
	public static LookupTable cache;
	// Holds the value handed to Bootstrap during class setup.
	private static int[] cachedTextI;

	static {
		Static.regClass(5);
		cinitclone();
	}

	public static void lookupAll(Record record) {
		cache.put(new Short(record.code), record);
	}

	public static short lookup(short code) {
		return lookupBoxed(code).value;
	}

	public static Record lookupBoxed(short code) {
		return (Record) cache.get(new Short(code));
	}

	private static void initCachedTextI() {
		cachedTextI = new int[1];
		cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
	}

	public static void cinitclone() {
		// Must run first: Bootstrap.prepare reads cachedTextI[0], which is only filled here.
		initCachedTextI();
		Bootstrap.prepare(cachedTextI[0]);
		createCache();
	}

	public static void createCache() {
		cache = new LookupTable();
	}

	/**
	 * Any later put or lookup throws NullPointerException until createCache runs again.
	 */
	public static void releaseCache() {
		cache = null;
	}

	/**
	 * Leaves cache null as well, so createCache must run before further use.
	 */
	public static void clears() {
		cachedTextI = null;
		cache = null;
	}
}
