/*
 * Keeps Wrapper objects keyed by short in one shared Codec, boxing each key as a Short. Loading
 * the class runs cinitclone: it fills a one-element array, passes that value to Lookup.codec, then
 * creates the Codec.
 */
package app.codec16;

public final class ShortCache {
    public static Codec codec;
    private static int[] cachedTextI;

    static {
        Static.regClass(5);
        cinitclone();
    }

    /**
     * Throws NullPointerException after clears or clearCodec until createCodec runs again.
     */
    public static short lookup(short key) {
        return codecWrap(key).value;
    }

    public static void clearCodec() {
        codec = null;
    }

    public static void createCodec() {
        codec = new Codec();
    }

    private static void initCachedText() {
        int sz = 0;
        cachedTextI = new int[sz + 1];
        int ill = 0;
        int a = 94;
        int b = 50 ^ 100;
        // Stores the XOR of the three locals in the only slot, which cinitclone reads as index 0.
        cachedTextI[sz] = ill ^ a ^ b;
    }

    public static Wrapper codecWrap(short key) {
        return (Wrapper)codec.codecWrap(new Short(key));
    }

    public static void store(Wrapper sw) {
        codec.codec(new Short(sw.codec), sw);
    }

    public static void cinitclone() {
        initCachedText();
        Lookup.codec(cachedTextI[0]);
        createCodec();
    }

    public static void clears() {
        cachedTextI = null;
        codec = null;
    }
}
