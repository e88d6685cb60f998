/*
 * Keeps two caches keyed by an effect id's decimal text: Holder templates, and ImageEntry objects
 * holding a decoded image. getEffect hands back a cached Holder, or caches an empty one and asks
 * the server to fill it. loadEffect tries record storage, then a bundled PNG, then the server,
 * with retries spaced by lastTry. loadImage stores image bytes that arrive for an id. The static
 * block builds both caches through reloadCache; resetCache and clears set them to null, and
 * lookups fail until reloadCache runs again.
 */
import javax.microedition.lcdui.Image;

/**
 * Effects by id: templates (Holder, asked for from the server) and images (ImageEntry: image, and lastTry = the
 * second of the last try to get it).
 */
public final class EffectCache {
    private static int[] constants;
    public static Cache imageCache;
    public static Cache templateCache;
    public static int count;
    
    static {
        Static.regClass(61);
        // initConstants must run first, because Placeholder.ignore and reloadCache both read
        // constants.
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
        Placeholder.ignore(constants[1]);
        reloadCache();
    }
    
    /**
     * Unlike reloadCache, this leaves both caches null, so getEffect and loadEffect throw
     * NullPointerException until reloadCache runs; loadImage catches that exception and returns
     * silently.
     */
    public static void resetCache() {
        EffectCache.count = constants[0];
        EffectCache.imageCache = null;
        EffectCache.templateCache = null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static Holder getEffect(final short id) {
        Holder holder = (Holder) EffectCache.templateCache.lookup("" + id);
        if (isNull(holder)) {
            // The empty Holder is cached before the request, so later calls for the same id return
            // it instead of asking the server again.
            holder = new Holder();
            System.currentTimeMillis();
            EffectCache.templateCache.add("" + id, holder);
            Service.getInstance().requestEffect((byte) 1, id);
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
    
    /**
     * Returns -1, 0 or 1, the same signs as Long.compare.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? (-1) : ((n == n2) ? 0 : 1);
    }
    
    public static ImageEntry loadEffect(final short id) {
        ImageEntry entry;
        // Counts as a hit only when the entry exists and already has an image; an entry without an
        // image takes the reload path below.
        if (isNotNull(entry = (ImageEntry) EffectCache.imageCache.lookup("" + id)) && (!isNotNull(entry) || isNotNull(entry.image))) {
            System.currentTimeMillis();
            "".length();
            if (null != null) {
                return null;
            }
        }
        else {
            if (isNull(entry)) {
                entry = new ImageEntry();
                EffectCache.imageCache.add("" + id, entry);
            }
            // Record storage is read on every miss, even inside the 10-second window that holds
            // back the other sources.
            entry.image = ImageDecoder.decode(RecordStorage.load("effect_" + id));
            // Without a stored image, retry the bundled file and the server at most every 10 seconds
            if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.lastTry, 10L))) {
                // Example: with lastTry 100, a call at second 105 gives a difference of 5 and
                // compareLong returns -1, so nothing is retried; at second 111 the difference is
                // 11, the result is 1, and the retry runs.
                entry.lastTry = (int)(System.currentTimeMillis() / 1000L);
                // Negative ids skip the bundled file and go straight to the server request.
                if (isNonNegative(id)) {
                    entry.image = Resources.loadImage("/eff_auto/" + id + ".png");
                }
                // When there is no connection, nothing is sent, and the next try waits for the
                // following 10-second window.
                if (isNull(entry.image) && isNonZero(Connection.getInstance().isConnected() ? 1 : 0)) {
                    Service.getInstance().requestEffect((byte) 0, id);
                    entry.lastTry = (int)(System.currentTimeMillis() / 1000L);
                }
                System.currentTimeMillis();
            }
        }
        return entry;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static void reloadCache() {
        EffectCache.count = constants[0];
        EffectCache.imageCache = new Cache();
        EffectCache.templateCache = new Cache();
    }
    
    /**
     * The entry is cached even when no image is made, so loadEffect finds it later.
     */
    public static void loadImage(final short id, final byte[] array) {
        try {
            ImageEntry entry;
            if (isNull(entry = (ImageEntry) EffectCache.imageCache.lookup("" + id))) {
                entry = new ImageEntry();
            }
            EffectCache.imageCache.add("" + id, entry);
            if (isPositive(array.length)) {
                // Decodes the whole array from offset constants[0]; if decoding throws, the catch
                // returns and the entry stays without an image.
                entry.image = Image.createImage(array, constants[0], array.length);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
            else {
                // An empty reply stamps lastTry, so loadEffect waits 10 seconds before trying
                // again.
                entry.lastTry = (int)(System.currentTimeMillis() / 1000L);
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
    
    private static void initConstants() {
        (EffectCache.constants = new int[2])[0] = "".length();
        EffectCache.constants[1] = "   ".length();
    }
    
    public static void clears() {
        EffectCache.imageCache = null;
        // After this, reloadCache and resetCache fail until initConstants runs again.
        EffectCache.constants = null;
        EffectCache.templateCache = null;
        EffectCache.count = "".length();
    }
}
