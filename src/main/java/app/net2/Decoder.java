/*
 * Keeps a static Cache of Payload objects keyed by their short code. On class load it registers
 * with Static, builds the key array, hands its first key to Bridge, then creates the cache.
 */
package app.net2;

public final class Decoder {

	private static Cache cache;
	
	private static int[] keys;

	public static Payload decode(short s1) {
		// Throws NullPointerException after reset or clears until initCache runs again, since
		// cache is then null.
		return (Payload) cache.resolve(new Short(s1));
	}

	public static void reset() {
		cache = null;
	}

	public static void update(Payload payload) {
		cache.update(new Short(payload.code), payload);
	}

	private static void initKeys() {
		keys = new int[1];
		keys[0] = 0xb0 ^ 0xac;
	}

	public static void initCache() {
		cache = new Cache();
	}

	static {
		Static.regClass(87);
		cinitclone();
	}

	public static void cinitclone() {
		initKeys();
		Bridge.setKey(keys[0]);
		initCache();
	}

	public static void clears() {
		cache = null;
		keys = null;
	}
}
