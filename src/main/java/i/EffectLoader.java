package i;

import javax.microedition.lcdui.Image;

public final class EffectLoader {
    
    public static EffectCache infoCache;
    public static EffectCache nodeCache;
    public static int state;
    private static int[] constants;
    
    static {
        Static.regClass(61);
        cinitclone();
    }
    
    public static EffectInfo findEffect(short id) {
        // The id is the only key; a miss registers an empty info, requests it once and returns it
        // at once.
        EffectInfo node = (EffectInfo) infoCache.findByKey(String.valueOf(new StringBuilder().append("").append(id)));
        if (isNull(node)) {
            node = new EffectInfo();
            System.currentTimeMillis();
            infoCache.register(String.valueOf(new StringBuilder().append("").append(id)), node);
            ResourceManager.getInstance().request(id);
        }
        System.currentTimeMillis();
        return node;
    }
    
    public static EffectNode findEffectNode(short id) {
        EffectNode node = (EffectNode) nodeCache.findByKey(String.valueOf(new StringBuilder().append("").append(id)));
        // Reduces to node and image both non-null; a node without an image falls through to
        // another decode.
        if (isNotNull(node) && (!isNotNull(node) || isNotNull(node.image))) {
            System.currentTimeMillis();
            return node;
        }
        if (isNull(node)) {
            node = new EffectNode();
            nodeCache.register(String.valueOf(new StringBuilder().append("").append(id)), node);
        }
        // Decoding from the store runs on every call while the image is missing, even inside the
        // retry window.
        node.image = ImageDecoder.decode(ResourceStore.getData(String.valueOf(new StringBuilder().append("effect_").append(id))));
        if (isNull(node.image)) {
            // Whole seconds since the last attempt, e.g. timestamp 1000 and now 1012 gives 12.
            // Only a gap above 10 triggers a retry, so 10 exactly still waits.
            long currentTimeDiff = (System.currentTimeMillis() / 1000L) - node.timestamp;
            // retry at most once every 10 seconds
            if (isPositive(compareLongs(currentTimeDiff, 10L))) {
                node.timestamp = (int) (System.currentTimeMillis() / 1000L);
                // Negative ids skip the bundled path and go straight to the load request.
                if (isNonNegative(id)) {
                    String autoDownloadPath = String.valueOf(new StringBuilder().append("/eff_auto/").append(id).append(".png"));
                    node.image = ImageLoader.fromResource(autoDownloadPath);
                }
                if (isNull(node.image)) {
                    // The load is issued only while the request queue is empty. The timestamp is
                    // set again afterwards, restarting the window.
                    if (isNotZero(RequestQueue.getInstance().isEmpty() ? 1 : 0)) {
                        ResourceManager.getInstance().load(id);
                        node.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }
                }
                System.currentTimeMillis();
            }
        }
        return node;
    }
    
    public static void initCaches() {
        // Needs constants set; after clears() this throws NullPointerException.
        state = constants[0];
        nodeCache = new EffectCache();
        infoCache = new EffectCache();
    }
    
    public static void resetCaches() {
        state = constants[0];
        // The lookup methods other than loadImage throw until initCaches runs again.
        nodeCache = null;
        infoCache = null;
    }
    
    public static void clears() {
        nodeCache = null;
        constants = null;
        infoCache = null;
        state = (int)(long)0;
    }
    
    /**
     * Decodes an image from a byte array and stores it in the effect node
     * cached under the given id. An empty array only updates the node's timestamp.
     *
     * @param id   Cache key (short)
     * @param data Raw image data
     */
    public static void loadImage(short id, byte[] data) {
        // Every exception is swallowed, including a null cache after resetCaches or clears.
        try {
            EffectNode node = (EffectNode) nodeCache.findByKey(String.valueOf(new StringBuilder().append("").append(id)));
            if (isNull(node)) {
                node = new EffectNode();
            }
            nodeCache.register(String.valueOf(new StringBuilder().append("").append(id)), node);
            // An empty array only stamps the time, which holds off findEffectNode retries for the
            // next window.
            if (isPositive(data.length)) {
                int headerOffset = constants[0];
                // The offset is 0, so the full length fits; any other offset would need a shorter
                // length.
                javax.microedition.lcdui.Image img = javax.microedition.lcdui.Image.createImage(data, headerOffset, data.length);
                node.image = img;
            } else {
                node.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (Exception e) {
            // failures are ignored
        }
    }
    
    /**
     * Helper to check if an object is null.
     */
    private static boolean isNull(Object obj) {
        return obj == null;
    }
    
    /**
     * Helper to check if an object is not null.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    /**
     * Helper to compare two long values.
     *
     * @param a First value
     * @param b Second value
     * @return -1 if a < b, 0 if a == b, 1 if a > b
     */
    private static int compareLongs(long a, long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }
    
    /**
     * Helper to check if an int is not zero.
     *
     * @return true if value != 0
     */
    private static boolean isNotZero(int value) {
        return value != 0;
    }
    
    /**
     * Helper to check if a value is non-negative.
     *
     * @return true if value >= 0
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
    
    /**
     * Helper to check if a value is positive.
     *
     * @return true if value > 0
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }
    
    /**
     * Constants array used by this class.
     * [0] = 0, the image data offset and the initial state
     * [1] = 3, passed to Preloader.loadAll() by cinitclone()
     */
    private static void initConstants() {
        constants = new int[2];
        int offset0 = 0;
        int offset1 = 3;
        constants[0] = (int)(long)offset0;
        constants[1] = (int)(long)offset1;
    }
    
    /**
     * Per-class initializer — runs on class load
     */
    public static void cinitclone() {
        // Must run first: both constant slots are read just below and in initCaches.
        initConstants();
        int loadCount = constants[1];
        Preloader.loadAll(loadCount);
        initCaches();
    }
}
