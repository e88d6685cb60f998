/*
 * Caches ShortTable wrappers in one shared static TableHolder keyed by boxed Short; storeShort
 * files a wrapper under its shortKey, and toShortTable and convert read it back by the same short.
 */
package app.tables2;

public final class IntCalculator {
    public static TableHolder cachedTable;
    private static int[] cachedTextI;

    /**
     * Needs a wrapper stored under this key first, since a null lookup result would throw when
     * tableValue is read.
     */
    public static short convert(short input) {
        ShortTable cached = toShortTable(input);
        return cached.tableValue;
    }

    public static void resetCachedTable() {
        cachedTable = null;
    }

    public static void initCachedTable() {
        cachedTable = new TableHolder();
    }

    private static void initTextI() {
        cachedTextI = new int[1];
        cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
    }

    public static ShortTable toShortTable(short input) {
        Short inputKey = new Short(input);
        return (ShortTable) cachedTable.lookup(inputKey);
    }

    public static void storeShort(ShortTable wrapper) {
        Short key = new Short(wrapper.shortKey);
        cachedTable.store(key, wrapper);
    }

    /**
     * The array must be filled before TableSetup.init reads it, and the holder exists only after
     * this runs.
     */
    public static void cinitclone() {
        initTextI();
        TableSetup.init(cachedTextI[0]);
        initCachedTable();
    }

    /**
     * Afterwards convert, toShortTable and storeShort throw until initCachedTable runs again.
     */
    public static void clears() {
        cachedTextI = null;
        cachedTable = null;
    }
    static {
        Static.regClass(5);
        cinitclone();
    }
}
