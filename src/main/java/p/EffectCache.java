/*
 * Caches effect images and packet readers in two static ObjectCache maps and fills them lazily.
 * loadItemBox tries local storage, then a bundled PNG, then a server request. loadEffectImage
 * stores image bytes that arrive later under the same id, and loadPacketReader hands out a
 * placeholder and requests its data once. The static block builds both caches, so every load call
 * needs createCaches to have run after the last resetCache or clears.
 */
package p;

import javax.microedition.lcdui.Image;

public final class EffectCache
{
    public static int cachedIndex;
    public static ObjectCache cachedImages;
    public static ObjectCache cachedSprites;
    /**
     * Holds 0 and 3 once initCompareLongs runs, and index 0 serves as the zero offset and reset
     * value.
     */
    private static int[] compareLongs3;

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Also nulls compareLongs3, so resetCache and createCaches throw until cinitclone runs again.
     */
    public static void clears() {
        cachedImages = null;
        compareLongs3 = null;
        cachedSprites = null;
        cachedIndex = 0;
    }

    /**
     * initCompareLongs must run first, because ResourceLoader.init and createCaches both read
     * compareLongs3.
     */
    public static void cinitclone() {
        initCompareLongs();
        ResourceLoader.init((int) compareLongs3[ 1 ]);

        createCaches();
    }

    private static void initCompareLongs() {
        compareLongs3 = new int[ 2 ];
                        compareLongs3[0] = ("" .length());
        compareLongs3[1] = ("   ".length());
                }

    /**
     * Leaves both caches null, so any load call throws until createCaches rebuilds them.
     */
    public static void resetCache() {
        cachedIndex = ((int) compareLongs3[ 0 ]);
        cachedImages = null;
        cachedSprites = null;
    }

    public static void createCaches() {
        cachedIndex = compareLongs3[0];
        cachedImages = new ObjectCache();
        cachedSprites = new ObjectCache();
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater.
     */
    private static int compareLongs(long compareLongs1, long compareLongs2) {
        return ((compareLongs1 < compareLongs2) ? -" ".length() : ((compareLongs1 == compareLongs2) ? ("" .length()) : " ".length()));
    }

    /**
     * Keys entries by the id's decimal string, so 42 becomes "42", the same key loadEffectImage
     * uses.
     */
    public static ItemBox loadItemBox(short itemBoxId) {
        ItemBox cachedItemBox;
        if (isNotNull(cachedItemBox = (ItemBox) cachedImages.get(String.valueOf(new StringBuilder().append("").append(itemBoxId))))
                && isNotNull(cachedItemBox.image)) {
            return cachedItemBox;
        }
        // An entry whose image is null is kept and reused, so its lastUpdate carries over between
        // calls.
        if (isNull(cachedItemBox)) {
            cachedItemBox = new ItemBox();
            cachedImages.put(String.valueOf(new StringBuilder().append("").append(itemBoxId)), cachedItemBox);
        }
        cachedItemBox.image = ImageUtil.fromData(LocalStore.load(String.valueOf(new StringBuilder().append("effect_").append(itemBoxId))));
        // Fall back to the bundled image or a download at most once every 10 seconds
        if (isNull(cachedItemBox.image)
                && isPositive(compareLongs(System.currentTimeMillis() / 1000L - cachedItemBox.lastUpdate, 10L))) {
            // The comparison is strict: with lastUpdate at 100 s, a retry happens only from 111 s
            // on.
            cachedItemBox.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
            // Negative ids skip the bundled resource but can still be requested from the server.
            if (isNonNegative(itemBoxId)) {
                cachedItemBox.image = ImageLoader.load(String.valueOf(new StringBuilder().append("/eff_auto/").append(itemBoxId).append(".png")));
            }
            if (isNull(cachedItemBox.image) && isNonZero(Session.getInstance().isActive() ? 1 : 0)) {
                RequestManager.getInstance().requestImage(itemBoxId);
                cachedItemBox.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
            }
        }
        return cachedItemBox;
    }

    private static boolean isNonZero(int compareVariable) {
        return (compareVariable != 0);
    }

    private static boolean isNonNegative(int compareVariable) {
        return (compareVariable >= 0);
    }

    private static boolean isNotNull(Object compareVariable) {
        return compareVariable != null;
    }

    private static boolean isPositive(int compareVariable) {
        return (compareVariable > 0);
    }

    public static PacketReader loadPacketReader(short reader) {
        PacketReader cachedPacketReader;
                // Keyed by a Short, unlike the string keys of cachedImages. A miss returns an
                // empty reader and sends one info request, and later calls return the same object
                // without asking again.
                if ((isNull(cachedPacketReader = (PacketReader) cachedSprites.get(new Short(reader))))) {
                    cachedPacketReader = new PacketReader();
            cachedSprites.put(new Short(reader), cachedPacketReader);
                    RequestManager.getInstance().requestInfo(reader);
        }
            return cachedPacketReader;
    }

    private static boolean isNull(Object compareVariable) {
        return compareVariable == null;
    }

    public static void loadEffectImage(short reader, byte[] buffer) {
        try {
            ItemBox cachedItemBox;
            if ((isNull(cachedItemBox = (ItemBox) cachedImages.get(String.valueOf(new StringBuilder().append("").append(reader)))))) {
                    cachedItemBox = new ItemBox();
            }
                    // Puts the entry every time, which also registers a newly created one.
                    cachedImages.put(String.valueOf(new StringBuilder().append("").append(reader)), cachedItemBox);
            // An empty buffer decodes nothing and only stamps lastUpdate, which pushes
            // loadItemBox's next fallback at least 10 seconds out.
            if (isPositive(buffer.length)) {
                cachedItemBox.image = Image.createImage(buffer, compareLongs3[0], buffer.length);
                } else {
                cachedItemBox.lastUpdate = ((int) (System.currentTimeMillis() / 1000L));
                }
        } catch (Exception ex) {
                // Any failure, such as undecodable bytes or a null buffer, is dropped silently and
                // leaves the entry's previous image in place.
                return;
        }
    }
}
