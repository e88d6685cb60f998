/*
 * Stores TextEntry objects in a static ObjectTable, keyed by each entry's id boxed as a Short.
 * When the class loads, it registers itself, passes a computed constant to StaticInit.run, and
 * then builds an empty table.
 */
package app.net;

public final class TextTable {

    private static int[] constants;

    public static ObjectTable cachedText;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static short getValue(final short id) {
        return getEntry(id).value;
    }

    public static void releaseCachedText() {
        cachedText = null;
    }

    public static void createCachedText() {
        cachedText = new ObjectTable();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
    }

    /**
     * After releaseCachedText or clears, any lookup or put throws NullPointerException until
     * createCachedText runs again.
     */
    public static TextEntry getEntry(final short id) {
        return (TextEntry) cachedText.get(new Short(id));
    }

    public static void putEntry(final TextEntry entry) {
        cachedText.put(new Short(entry.id), entry);
    }

    public static void cinitclone() {
        initConstants();
        StaticInit.run(constants[0]);
        createCachedText();
    }

    public static void clears() {
        constants = null;
        cachedText = null;
    }

}
