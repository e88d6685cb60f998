/*
 * Keeps a static cache of Item objects keyed by their short key. The static block registers the
 * class, then cinitclone fills counters, passes its first element to Registry and builds the
 * cache. After resetCache or clears, initCache must run again before box or put.
 */
package app.util;

public final class Codec {

    private static int[] counters;

    private static Cache cache;

    static {
        Static.regClass(87);
        Codec.cinitclone();
    }

    // Looks up the item stored under the given key.
    public static Item box(short number) {
        // The key is wrapped in a Short so it matches the keys that put stores.
        return (Item) Codec.cache.get(new Short(number));
    }

    public static void resetCache() {
        Codec.cache = null;
    }

    public static void put(Item o) {
        Codec.cache.put(new Short(o.key), o);
    }

    private static void initCounters() {
        Codec.counters = new int[1];
        Codec.counters[0] = 0xb0 ^ 0xac;
    }

    public static void initCache() {
        Codec.cache = new Cache();
    }

    public static void cinitclone() {
        Codec.initCounters();
        Registry.register(Codec.counters[0]);
        Codec.initCache();
    }

    public static void clears() {
        Codec.cache = null;
        Codec.counters = null;
    }

}
