/*
 * Keeps a static cache of entries keyed by their short id; class initialization builds a
 * one-element code array, passes that value to runtime setup, then creates the cache.
 */
package app.codec7;

public final class CodecHelper {

	private static int[] codes;
	private static CodecCache instance;

	/**
	 * Looks up the registered entry for the given id.
	 */
	public static CodecEntry wrap(final short s) {
		// Throws NullPointerException if clears or clearInstance ran without a later
		// createInstance.
		return (CodecEntry) instance.get(new Short(s));
	}

	public static void clearInstance() {
		instance = null;
	}

	/**
	 * Registers the entry under its own id.
	 */
	public static void setInstance(final CodecEntry entry) {
		instance.put(new Short(entry.id), entry);
	}

	private static void initCodes() {
		codes = new int[1];

		codes[0] = 0xb0 ^ 0xac;
	}

	public static void createInstance() {
		instance = new CodecCache();
	}

	public static void cinitclone() {
		initCodes();
		CodecRuntime.setup(codes[0]);

		createInstance();
	}

	public static void clears() {
		instance = null;
		codes = null;
	}

	static {
		Static.regClass(87);
		cinitclone();
	}
}
