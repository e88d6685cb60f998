/*
 * Pairs a string with a source and an int code. The one-argument constructor uses the default
 * source and takes its code from a static array that the static initializer fills.
 */
package app.net;

public final class CachedText {
    private static int[] isGreaterOrEqual;
    public int code;
    public String text;
    Source source;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void cinitclone() {
        initIsGreaterOrEqual();
    }

    public CachedText(String text) {
        this.source = Source.DEFAULT;
        this.text = text;
        this.code = isGreaterOrEqual[0];
    }

    private static void initIsGreaterOrEqual() {
        isGreaterOrEqual = new int[1];
        isGreaterOrEqual[0] = 106 + 82 - 96 + 67 ^ 95 + 40 - 28 + 32;
    }

    public CachedText(String text, Source source, int code) {
        this.source = source;
        this.text = text;
        this.code = code;
    }

    /**
     * Once this nulls the array, the one-argument constructor throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        isGreaterOrEqual = null;
    }

}
