import javax.microedition.lcdui.Image;

/**
 * Effects by id: templates (Holder, asked for from the server) and images (ImageEntry: image, and key = the
 * second of the last try to get it).
 */
public final class EffectCache {
    private static int[] compareLongs3;
    public static Cache cache;
    public static Cache readerCache;
    public static int count;
    
    static {
        Static.regClass(61);
        // initImageArgs must run first, because Placeholder.ignore and reloadCache both read
        // compareLongs3.
        cinitclone();
    }
    
    public static void cinitclone() {
        initImageArgs();
        Placeholder.ignore(compareLongs3[1]);
        reloadCache();
    }
    
    /**
     * Leaves both caches null, so getEffect, loadEffect and loadImage fail until reloadCache runs
     * again.
     */
    public static void resetCache() {
        EffectCache.count = compareLongs3[0];
        EffectCache.cache = null;
        EffectCache.readerCache = null;
    }
    
    private static boolean isNotNull2(final Object o) {
        return o != null;
    }
    
    public static Holder getEffect(final short n) {
        // On a miss, an empty reader is cached and returned at once while the effect is requested
        // from the server.
        Holder holder = (Holder) EffectCache.readerCache.lookup("" + n);
        if (isNull(holder)) {
            holder = new Holder();
            System.currentTimeMillis();
            EffectCache.readerCache.add("" + n, holder);
            Service.getInstance().requestEffect((byte) 1, n);
            "".length();
            if ("".length() < "".length()) {
                return null;
            }
        }
        else {
            System.currentTimeMillis();
        }
        return holder;
    }
    
    private static int compareLong2(final long n, final long n2) {
        return (n < n2) ? (-1) : ((n == n2) ? 0 : 1);
    }
    
    public static ImageEntry loadEffect(final short n) {
        ImageEntry itemBox;
        // A cached box is returned as is only once it holds an image; otherwise storage is read
        // again on every call.
        if (isNotNull2(itemBox = (ImageEntry) EffectCache.cache.lookup("" + n)) && (!isNotNull2(itemBox) || isNotNull2(itemBox.image))) {
            System.currentTimeMillis();
            "".length();
            if (null != null) {
                return null;
            }
        }
        else {
            if (isNull(itemBox)) {
                itemBox = new ImageEntry();
                EffectCache.cache.add("" + n, itemBox);
            }
            itemBox.image = ImageDecoder.decode(RecordStorage.load("effect_" + n));
            // Without a stored image, retry the bundled file and the server at most every 10 seconds
            if (isNull(itemBox.image) && isPositive2(compareLong2(System.currentTimeMillis() / 1000L - itemBox.key, 10L))) {
                // The time is stamped before trying, so a failed attempt also waits the full 10
                // seconds.
                itemBox.key = (int)(System.currentTimeMillis() / 1000L);
                // Negative ids never have a bundled file.
                if (isNonNegative2(n)) {
                    itemBox.image = Resources.loadImage("/eff_auto/" + n + ".png");
                }
                if (isNull(itemBox.image) && isNonZero2(Connection.getInstance().isConnected() ? 1 : 0)) {
                    Service.getInstance().requestEffect((byte) 0, n);
                    itemBox.key = (int)(System.currentTimeMillis() / 1000L);
                }
                System.currentTimeMillis();
            }
        }
        return itemBox;
    }
    
    private static boolean isNonZero2(final int n) {
        return n != 0;
    }
    
    private static boolean isNonNegative2(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive2(final int n) {
        return n > 0;
    }
    
    public static void reloadCache() {
        EffectCache.count = compareLongs3[0];
        EffectCache.cache = new Cache();
        EffectCache.readerCache = new Cache();
    }
    
    public static void loadImage(final short n, final byte[] array) {
        try {
            ImageEntry itemBox;
            if (isNull(itemBox = (ImageEntry) EffectCache.cache.lookup("" + n))) {
                itemBox = new ImageEntry();
            }
            // The box is cached before decoding, so it stays cached without an image if
            // createImage throws.
            EffectCache.cache.add("" + n, itemBox);
            if (isPositive2(array.length)) {
                itemBox.image = Image.createImage(array, compareLongs3[0], array.length);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
            else {
                // An empty reply stamps the time, so loadEffect waits 10 seconds before asking the
                // server again.
                itemBox.key = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() >= "  ".length()) {
            return;
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static void initImageArgs() {
        (EffectCache.compareLongs3 = new int[2])[0] = "".length();
        EffectCache.compareLongs3[1] = "   ".length();
    }
    
    public static void clears() {
        EffectCache.cache = null;
        // After this, reloadCache and resetCache fail until initImageArgs runs again.
        EffectCache.compareLongs3 = null;
        EffectCache.readerCache = null;
        EffectCache.count = "".length();
    }
}
