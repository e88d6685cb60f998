/*
 * Keeps two caches keyed by the decimal text of a short id: one of packets and one of effect image
 * boxes. A missing entry is created and stored at once, then filled by a request to the protocol
 * layer, so later calls return the same object while data is pending. Effect images come from a
 * local resource, then a bundled PNG, then the network, with retries throttled by a per-box time
 * in seconds. `putImage` stores image bytes that arrive later. `initConstants` must run before
 * `Preloader.load` and `init`, and both caches are unusable after `reset` or `clears` until `init`
 * runs again.
 */
package app.codec12;

import javax.microedition.lcdui.Image;

public final class LookupTables {
    public static ObjectCache itemsCache;
    private static int[] compareLongs3;
    public static ObjectCache packetsCache;
    public static int counter;

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * `initConstants` runs first because both later calls read `compareLongs3`.
     */
    public static void cinitclone() {initConstants();Preloader.load(compareLongs3[1]);init();}

    /**
     * Nulls both caches but keeps the constants, so `init` must run before the next lookup.
     */
    public static void reset() {
        counter = compareLongs3[0];
        itemsCache = null;packetsCache = null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    // Returns the cached packet for the id; a new one is registered and requested when missing.
    public static Packet PacketReader(short socket) {
        Packet rez;
        if (isNull(rez = (Packet) packetsCache.morph(String.valueOf(new StringBuilder()
                .append("").append(socket))))) {
            rez = new Packet();
            System.currentTimeMillis();
            packetsCache.put(String.valueOf(new StringBuilder()
                    .append("").append(socket)), rez);
            Protocol.getInstance().requestPacket(socket);
            "".length();
            if ("".length() < "".length()) {
                return null;
            }
        } else {
            System.currentTimeMillis();
        }
        return rez;
    }

    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    // Returns the effect box for the id, loading its image and retrying at most every 10 seconds.
    public static ItemBox ItemBox(short typeID) {
        ItemBox ibx;
        // Returns the cached box only when its image is loaded; a box without an image falls
        // through to another load attempt.
        if (isNotNull(ibx = (ItemBox) itemsCache.morph(String.valueOf(new StringBuilder()
                .append("").append(typeID)))) && (!isNotNull(ibx)
                || isNotNull(ibx.image))) {
            System.currentTimeMillis();
            "".length();
            if (null != null) {
                return null;
            }
        } else {
            if (isNull(ibx)) {
                ibx = new ItemBox();
                itemsCache.put(String.valueOf(new StringBuilder()
                        .append("").append(typeID)), ibx);
            }
            ibx.image = ImageFactory.create(ResourceStore.find(String.valueOf(new StringBuilder()
                    .append("effect_").append(typeID))));
            // The retry needs more than 10 whole seconds since `accessTime`: with `accessTime`
            // 100, a call at 110 gives 10 vs 10, compare 0, no retry; at 111 it retries.
            if (isNull(ibx.image)
                    && isPositive(compareLongs(System.currentTimeMillis() / 1000L - ibx.accessTime, 10L))) {
                ibx.accessTime = (int) (System.currentTimeMillis() / 1000L);
                // Negative ids skip the bundled PNG path and go straight to the network check.
                if (isNonNegative(typeID)) {
                    ibx.image = StuffImages.getImg(String.valueOf(new StringBuilder()
                            .append("/eff_auto/").append(typeID).append(".png")));
                }
                if (isNull(ibx.image)
                        && isTrue(Network.getInstance().isConnected() ? 1 : 0)) {
                    Protocol.getInstance().requestEffect(typeID);
                    // A network request restarts the 10-second wait.
                    ibx.accessTime = (int) (System.currentTimeMillis() / 1000L);
                }
                System.currentTimeMillis();
            }
        }
        return ibx;
    }

    private static boolean isTrue(int ii) {
        return ii != 0;
    }

    private static boolean isNonNegative(int i) {return i >= 0;}

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void init() {counter = compareLongs3[0];itemsCache = new ObjectCache();packetsCache = new ObjectCache();}

    public static void putImage(short s, byte[] gifData) {
        try {
            ItemBox ib;
            if (isNull(ib = (ItemBox) itemsCache.morph(String.valueOf(new StringBuilder()
                    .append("").append(s))))) {
                ib = new ItemBox();
            }
            itemsCache.put(String.valueOf(new StringBuilder()
                    .append("").append(s)), ib);
            // Empty data sets `accessTime` instead of an image, so `ItemBox` waits 10 seconds
            // before trying again.
            if (isPositive(gifData.length)) {
                // Decodes the whole array from offset 0; a decode error is caught below and the
                // box stays in the cache.
                ib.image = Image.createImage(gifData, compareLongs3[0], gifData.length);
                "".length();
                if ("".length() != 0) {
                    return;
                }
            } else {
                ib.accessTime = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (final Exception ex) {
            return;
        }
        "".length();
        if (" ".length() >= "  ".length()) {
            return;
        }
    }

    private static boolean isNull(Object obj) {
        return (obj == null);
    }

    private static void initConstants() {compareLongs3 = new int[2];compareLongs3[0] = 0;compareLongs3[1] = 3;}

    /**
     * Also drops the constants array, so only `cinitclone` makes the class usable again.
     */
    public static void clears() {
        itemsCache = null;
        compareLongs3 = null;
        packetsCache = null;
        counter = 0;
    }
}
