/*
 * Keeps four shared CachedText instances alongside abstract refresh and render operations for
 * concrete subclasses. Class initialisation registers the class, stores a computed value in a
 * one-element array, passes it to LookupTable.lookup, then creates the four texts.
 * releaseCachedTexts nulls only the texts, while clears also drops the array, so calling
 * cinitclone again rebuilds both.
 */
package app;

public abstract class TextCache {
    public static CachedText cachedTextA;

    public abstract void refresh();

    public static CachedText cachedTextB;

    public static CachedText cachedTextC;

    private static int[] compareLongs2;

    public static CachedText cachedTextD;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public abstract void render(RenderContext context);

    public static void releaseCachedTexts() {
        cachedTextB = null;
        cachedTextC = null;
        cachedTextA = null;
        cachedTextD = null;
    }

    private static void initCompareLongs() {
        compareLongs2 = new int[1];
        compareLongs2[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
    }

    public static void cinitclone() {
        initCompareLongs();
        // Must follow initCompareLongs, because the array is read here and would otherwise be
        // null.
        LookupTable.lookup(compareLongs2[0]);
        initCachedTexts();
    }

    public static void initCachedTexts() {
        cachedTextB = new CachedText();
        cachedTextC = new CachedText();
        cachedTextA = new CachedText();
        cachedTextD = new CachedText();
    }

    public static void clears() {
        compareLongs2 = null;
        cachedTextA = null;
        cachedTextB = null;
        cachedTextC = null;
        cachedTextD = null;
    }

}
