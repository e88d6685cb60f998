/*
 * Keeps a static ObjectMap from short keys, boxed as Short, to ShortMapping entries: storeValue
 * adds each entry under its key, wrapShort fetches the entry and toShort returns its value field.
 * The map exists only after initCachedText; clearCachedText and clears set it to null.
 */
package app.net2;

public final class ShortCodec {
    public static ObjectMap cachedText;
    
    static {
        Static.regClass(5);
        cinitclone();
    }

    /**
     * Looks up the mapping registered for s and returns its mapped value.
     */
    public static short toShort(short s) {
        return wrapShort(s).value;
    }

    public static ShortMapping wrapShort(short s) {
        // Boxes s the same way storeValue boxes value.key.
        return (ShortMapping) cachedText.get(new Short(s));
    }

    public static void storeValue(ShortMapping value) {
        cachedText.put(new Short(value.key), value);
    }

    /**
     * Сбрасывает кэш.
     */
    public static void clearCachedText() {
        cachedText = null;
    }

    /**
     * Инициализирует кэш.
     */
    public static void initCachedText() {
        cachedText = new ObjectMap();
    }

    /** Constant used during class initialization. */
    private static int[] cachedTextI;

    private static void initCachedTextI() {
        cachedTextI = new int[1];
        cachedTextI[0] = 8;
    }

    public static void cinitclone() {
        // Fills cachedTextI first because the next line reads its first element.
        initCachedTextI();
        Loader.load(cachedTextI[0]);
        initCachedText();
    }

    public static void clears() {
        cachedTextI = null;
        cachedText = null;
    }
}
