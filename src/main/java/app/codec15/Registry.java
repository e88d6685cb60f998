/*
 * Keeps a static cache of Item objects keyed by their short id, filled by store and read by
 * lookup; class loading builds codes, hands codes[0] to Helper.init, then creates the cache.
 */
package app.codec15;

public final class Registry {

    public static Item lookup(short s) {
        return (Item) cache.get(new Short(s));
    }

    public static void clearCache() {
        // Once the cache is null, lookup and store throw NullPointerException until createCache
        // runs again.
        Registry.cache = null;
    }

    public static void store(Item i) {
        cache.put(new Short(i.id), i);
    }

    private static void initCodes() {
        Registry.codes = new int[]{0xb0 ^ 0xac};
    }

    public static void createCache() {
        Registry.cache = new Cache();
    }

    private static Cache cache;
    private static int[] codes;

    public Registry() {
    }

    static {
        Static.regClass(87);
        cinitclone();
    }
    public static void cinitclone() {
        // Must run first, because Helper.init reads codes[0].
        initCodes();
        Helper.init(codes[0]);
        createCache();
    }

    public static void clears() {
        Registry.cache = null;
        Registry.codes = null;
    }
}
