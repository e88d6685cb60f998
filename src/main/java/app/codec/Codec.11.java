/*
 * Holds a text, a Source and an int code; the static initializer registers the class with Static
 * and fills a one-element array whose entry becomes the code for instances built from text alone.
 */
package app.codec;

public final class Codec {

    public String text;
    public int code;
    Source source;

    public Codec(String text, Source source, int code) {
        super();
        this.source = source;
        this.text = text;
        this.code = code;
    }

    public Codec(String text) {
        super();
        this.source = Source.DEFAULT;
        this.text = text;
        this.code = isGreaterOrEqual[0];
    }

    private static void initIsGreaterOrEqual() {
        isGreaterOrEqual = new int[1];
        isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
    }

    public static void clears() {
        // After this, cinitclone must run again before the text-only constructor is called,
        // because that constructor reads the array.
        isGreaterOrEqual = null;
    }

    private static int[] isGreaterOrEqual;

    public static void cinitclone() {
        initIsGreaterOrEqual();
    }

    static {
        Static.regClass(69);
        cinitclone();
    }

}
