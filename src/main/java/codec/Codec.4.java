/*
 * Maps short values to Record objects through one static Cache, filled by storeCache and read by
 * lookupCache and unpackShort.
 */
package codec;

public final class Codec {
    private static int[] keys;
    public static Cache cache;

    static {
        Static.regClass(5);
        cinitclone();
    }

    /**
     * Returns the entry field of the Record stored under this value.
     */
    public static short unpackShort(short value) {
        return lookupCache(value).entry;
    }

    public static void resetCache() {
        cache = null;
    }

    public static void initCache() {
        cache = new Cache();
    }

    private static void initKeys() {
        keys = new int[]{0 ^ 94 ^ (50 ^ 100)};
    }

    /**
     * Boxes the key as a Short; after resetCache or clears the cache is null, so this throws until
     * initCache runs again.
     */
    public static Record lookupCache(short key) {
        return (Record) cache.lookup(new Short(key));
    }

    // Records are stored under their own value field.
    public static void storeCache(Record entry) {
        cache.store(new Short(entry.value), entry);
    }

    public static void cinitclone() {
        // Keys must exist before keys[0] is registered.
        initKeys();
        Registry.register(keys[0]);
        initCache();
    }

    public static void clears() {
        keys = null;
        cache = null;
    }
}
