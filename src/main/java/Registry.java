// Registry: direct lookup by 16-bit key, with a reset capability.
public final class Registry {
    private static Cache cache;
    private static int[] codes;
    /** The code entries (CodeEntry) that removeMatching and refreshCharacters walk. */
    public static java.util.Vector entries = new java.util.Vector();

    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void cinitclone() {
        // initCodes must run before Placeholder.ignore, which reads codes[0].
        initCodes();
        Placeholder.ignore(codes[0]);
        createCache();
    }

    // lookup: finds a Char by Short key in the cache.
    public static Char lookup(short key) {
        // After reset or clears, this throws NullPointerException until createCache runs again.
        return (Char) cache.lookup(new Short(key));
    }

    // reset: discards all cached values by dropping the cache.
    public static void reset() {
        cache = null;
    }

    // store: adds a Char to the cache keyed by its id.
    public static void store(Char value) {
        // Fails the same way as lookup when the cache has been dropped.
        cache.add(new Short(value.id), value);
    }

    private static void initCodes() {
        codes = new int[1];
        codes[0] = 0xb0 ^ 0xac;
    }

    public static void createCache() {
        cache = new Cache();
    }

    public static void clears() {
        cache   = null;
        codes   = null;
        entries = null;
    }
}
