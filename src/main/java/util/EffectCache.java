/*
 * Caches effect data keyed by a Short id and item-box images keyed by the id's decimal string, in
 * two static tables. getEffect returns the cached EffectData, or stores an empty one and asks
 * RequestQueue for it. getItemBox returns an entry with its image, trying the local store, then a
 * bundled resource, then a network request, all throttled by the entry's requestTime. loadImage
 * fills entries from received bytes. resetFields and clears null the tables, so initFields (or
 * cinitclone after clears, which also drops the constant array) must run before any further
 * lookup.
 */
package util;

import javax.microedition.lcdui.Image;

public final class EffectCache {

    /**
     * Index 0 is the default for cachedFlag and the start offset for decoding image bytes; index 1
     * is passed to Preloader.load.
     */
    private static int[]                                                                                                                                                                                                                                                         compareLongs3;
    public static ObjectTable cachedItem;

    public static ObjectTable cachedEffect;

    public static int cachedFlag;

    /**
     * Reads compareLongs3, so initConstants must have run first, as cinitclone ensures.
     */
    public static void initFields() {
        EffectCache.cachedFlag = EffectCache.compareLongs3[0];
        EffectCache.cachedItem = new ObjectTable();
        EffectCache.cachedEffect = new ObjectTable();
    }

    private static void initConstants() {
        (EffectCache.compareLongs3 = new int[2])[0] = "".length();
        EffectCache.compareLongs3[1] = "   ".length();
    }

    /**
     * Returns -1, 0 or 1; wrapped in isPositive, it acts as a strict greater-than test.
     */
    private static int compareLongs(final long leftObject, final long rightObject) {
        return (leftObject < rightObject) ? -1 : ((leftObject == rightObject) ? 0 : 1);
    }

    private static boolean isPositive(final int length) {
        return length > 0;
    }

    private static boolean isNonNegative(final int length) {
        return length >= 0;
    }

    private static boolean isNonZero(final int length) {
        return length != 0;
    }

    private static boolean isNull(final Object leftObject) {
        return leftObject == null;
    }

    private static boolean isNotNull(final Object leftObject) {
        return leftObject != null;
    }

    public static void cinitclone() {
        initConstants();
        Preloader.load(EffectCache.compareLongs3[1]);
        initFields();
    }

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void resetFields() {
        EffectCache.cachedFlag = EffectCache.compareLongs3[0];
        EffectCache.cachedItem = null;
        EffectCache.cachedEffect = null;
    }

    /**
     * The first call for an id stores an empty EffectData and sends one request; later calls get
     * that same object back and send no further request.
     */
    public static EffectData getEffect(final short n) {
        EffectData effect;
        if (isNull(effect = (EffectData) EffectCache.cachedEffect.get(new Short(n)))) {
            effect = new EffectData();
            System.currentTimeMillis();
            EffectCache.cachedEffect.put(new Short(n), effect);
            RequestQueue.getInstance().requestEffect(n);
            "".length();
            if (((0x13 ^ 0x7E) & ~(0xE3 ^ 0x8C)) < 0) {
                return null;
            }
        }
        else {
            System.currentTimeMillis();
        }
        return effect;
    }

    // A missing image is looked up again only after more than 10 seconds have passed.
    public static ImageEntry getItemBox(final short n) {
        ImageEntry entry;
        // Taken together, this is a hit only when an entry exists and already holds an image;
        // otherwise it falls through to loading.
        if (isNotNull(entry = (ImageEntry) EffectCache.cachedItem.get(new StringBuilder().append("").append(n).toString()))
                && (!isNotNull(entry) || isNotNull(entry.image))) {
            System.currentTimeMillis();
            "".length();
            if (null != null) {
                return null;
            }
        }
        else {
            if (isNull(entry)) {
                entry = new ImageEntry();
                EffectCache.cachedItem.put(new StringBuilder().append("").append(n).toString(), entry);
            }
            // Every miss re-reads the local store, even while a network request is still being
            // throttled.
            entry.image = ImageUtil.decode(LocalStore.read(new StringBuilder().append("effect_").append(n).toString()));
            // Example: with requestTime 100, a call at second 110 gives a difference of 10, which
            // compares as 0 and is skipped; at second 111 it proceeds.
            if (isNull(entry.image) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - entry.requestTime, 10L))) {
                entry.requestTime = (int)(System.currentTimeMillis() / 1000L);
                // Negative ids never try the bundled resource.
                if (isNonNegative(n)) {
                    entry.image = ImageLoader.load(new StringBuilder().append("/eff_auto/").append(n).append(".png").toString());
                }
                // Asks the network only once the session is ready, then restarts the 10-second
                // wait.
                if (isNull(entry.image) && isNonZero(GameSession.getInstance().isReady() ? 1 : 0)) {
                    RequestQueue.getInstance().requestImage(n);
                    entry.requestTime = (int)(System.currentTimeMillis() / 1000L);
                }
                System.currentTimeMillis();
            }
        }
        return entry;
    }

    /**
     * The entry is stored before decoding, so it exists even if createImage throws; that exception
     * is swallowed and the entry keeps its previous image.
     */
    public static void loadImage(final short n, final byte[] array) {
        try {
            ImageEntry entry;
            if (isNull(entry = (ImageEntry) EffectCache.cachedItem.get(new StringBuilder().append("").append(n).toString()))) {
                entry = new ImageEntry();
            }
            EffectCache.cachedItem.put(new StringBuilder().append("").append(n).toString(), entry);
            if (isPositive(array.length)) {
                entry.image = Image.createImage(array, EffectCache.compareLongs3[0], array.length);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
            else {
                // An empty payload restarts the wait, so getItemBox does not request this id again
                // for more than 10 seconds.
                entry.requestTime = (int)(System.currentTimeMillis() / 1000L);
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

    public static void clears() {
        EffectCache.cachedItem = null;
        EffectCache.compareLongs3 = null;
        EffectCache.cachedEffect = null;
        EffectCache.cachedFlag = ("".length() & (0x8D ^ 0xAF ^ (0xEA ^ 0xC9)));
    }
}
