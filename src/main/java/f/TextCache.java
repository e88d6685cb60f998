package f;

public final class TextCache {
    static {
        Static.regClass(21);
        cinitclone();
    }

    public TextCacheEntry primary;
    public TextCacheEntry secondary = new TextCacheEntry();

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * The first argument becomes secondary and the second becomes primary, the reverse of
     * parameter order.
     */
    public TextCache(TextCacheEntry text, TextCacheEntry output) {
        primary = new TextCacheEntry();
        secondary = text;
        // the freshly created entry is replaced by the second argument
        primary = output;
    }
}
