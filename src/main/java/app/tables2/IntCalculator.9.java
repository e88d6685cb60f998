/*
 * Keeps two caches keyed by the decimal text of a short id, one for item data and one for effect
 * images, and fills them lazily. getItem and findImage return a cached entry or create and cache
 * one, then ask RequestManager to fetch what is missing. loadImage is where received image bytes
 * are stored. The static initializer runs cinitclone, which fills ints, registers with
 * ModuleRegistry and builds both caches; the caches must exist before any lookup.
 */
package app.tables2;

import javax.microedition.lcdui.Image;

public final class IntCalculator {
    /**
     * Index 0 holds zero, used to reset counter and as the image byte offset; index 1 holds the
     * value passed to ModuleRegistry.register.
     */
    private static int[] ints;
    public static int counter;
    public static Cache cachedItem;
    public static Cache cachedList;

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * ints must be filled first, because both register and initCaches read it.
     */
    public static void cinitclone() {
        initInts();
        ModuleRegistry.register(ints[1]);
        initCaches();
    }

    /**
     * Both caches are left null, so initCaches must run again before any lookup or loadImage call.
     */
    public static void initFields() {
        counter = ints[0];
        cachedItem = null;
        cachedList = null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * On a miss, an empty ItemData is cached before the request is made, so later calls for the
     * same id, for example key "42", return that placeholder and do not request it again.
     */
    public static ItemData getItem(short s) {
        ItemData il;
        if (isNull(il = (ItemData) cachedItem.get(String.valueOf(new StringBuilder()
                .append("").append(s))))) {
            il = new ItemData();
            System.currentTimeMillis();
            cachedItem.put(String.valueOf(new StringBuilder()
                    .append("").append(s)), il);
            RequestManager.getInstance().requestItem(s);
            "".length();
            if ("".length() < "".length()) {
                return null;
            }
        } else {
            System.currentTimeMillis();
        }
        return il;
    }

    /**
     * Returns -1, 0 or 1, as a signed comparison of l and l1.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public static Effect findImage(short s) {
        Effect ill;
        // A cache hit counts only if the entry exists and already has an image.
        if (isNotNull(ill = (Effect) cachedList.get(String.valueOf(new StringBuilder()
                .append("").append(s)))) && (!isNotNull(ill)
                || isNotNull(ill.image))) {
            System.currentTimeMillis();
            "".length();
            if (null != null) {
                return null;
            }
        } else {
            if (isNull(ill)) {
                ill = new Effect();
                cachedList.put(String.valueOf(new StringBuilder()
                        .append("").append(s)), ill);
            }
            // Otherwise the image is rebuilt from ResourceStore data on every call until one is
            // found.
            ill.image = ImageFactory.createImage(ResourceStore.getData(String.valueOf(new StringBuilder()
                    .append("effect_").append(s))));
            // retry a missing image at most every 10 seconds
            if (isNull(ill.image)
                    && isPositive(compareLongs(System.currentTimeMillis() / 1000L
                    - ill.lastRequestTime, 10L))) {
                // Times are whole seconds: with lastRequestTime 100, a call at 111 gives 11
                // against 10 and retries, while a call at 110 gives 0 and does not.
                ill.lastRequestTime = (int) (System.currentTimeMillis() / 1000L);
                // Negative ids skip the bundled PNG lookup.
                if (isNonNegative(s)) {
                    ill.image = ImageLoader.loadImage(String.valueOf(new StringBuilder()
                            .append("/eff_auto/").append(s).append(".png")));
                }
                if (isNull(ill.image)
                        && isNonZero(Settings.getInstance().canDownload() ? 1 : 0)) {
                    RequestManager.getInstance().requestEffect(s);
                    ill.lastRequestTime = (int) (System.currentTimeMillis() / 1000L);
                }
                System.currentTimeMillis();
            }
        }
        return ill;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void initCaches() {
        counter = ints[0];
        cachedList = new Cache();
        cachedItem = new Cache();
    }

    /**
     * Ensures a cache entry exists; non-empty bytes are decoded from offset 0 over their full
     * length. An empty array records the time instead, which holds off findImage retries for 10
     * seconds. A null array or a failed decode throws, the exception is swallowed, and the entry
     * stays cached.
     */
    public static void loadImage(short id, byte[] bs) {
        try {
            Effect ill;
            if (isNull(ill = (Effect) cachedList.get(String.valueOf(new StringBuilder()
                    .append("").append(id))))) {
                ill = new Effect();
            }
            cachedList.put(String.valueOf(new StringBuilder()
                    .append("").append(id)), ill);
            if (isPositive(bs.length)) {
                ill.image = Image.createImage(bs, ints[0], bs.length);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else {
                ill.lastRequestTime = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (Exception e) {
            return;
        }
        "".length();
        if (" ".length() >= "  ".length()) {
            return;
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static void initInts() {
        ints = new int[2];
        ints[0] = 0;
        ints[1] = 3;
    }

    /**
     * cinitclone must run again before initCaches or initFields, since both read ints.
     */
    public static void clears() {
        cachedList = null;
        ints = null;
        cachedItem = null;
        counter = 0;
    }
}
