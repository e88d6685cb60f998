/*
 * Caches effect records in two static Resources maps: image entries under the id as text and data
 * entries under a Short id. loadEffect looks for an image in local storage, then in bundled
 * resources, then asks Requests for it, and loadImage stores image bytes that arrive for an id.
 * getEffect requests missing data the same way. The static block builds the state through
 * cinitclone, and clears drops all of it, including constants5, so cinitclone must run again
 * before further use.
 */
package app.codec5;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    public static int loadedCount;

    /**
     * Index 0 holds 0, used as the reset count and the image byte offset; index 1 holds 3, the
     * table size.
     */
    private static int[] constants5;
    // effects with their images, keyed by the id as text
    public static Resources resources;
    // effect data requested by id
    public static Resources dataResources;

    private static void initConstants() {
        constants5 = new int[2];
        constants5[0] = 0;
        constants5[1] = 3;
    }

    /**
     * Constants must be set first, because setTableSize and initResources both read constants5.
     */
    public static void cinitclone() {
        initConstants();

        Tables.setTableSize(constants5[1]);

        initResources();

    }

    static {
        Static.regClass(61);

        cinitclone();
    }

    public static void resetResources() {
        loadedCount = constants5[0];
        resources = null;

        dataResources = null;
    }

    public static void initResources() {
        loadedCount = constants5[0];
        resources = new Resources();
        dataResources = new Resources();
    }

    /**
     * An empty EffectData is cached before the request, so later calls for the same id return that
     * object without sending another request.
     */
    public static EffectData getEffect(short effectId) {
        String Name = "" + effectId;

        EffectData userEffect = (EffectData) dataResources.getCached(new Short(effectId));

        if (isNull(userEffect)) {
            userEffect = new EffectData();
            dataResources.putCached(new Short(effectId), userEffect);
            Requests.getInstance().requestEffectData(effectId);
        }


        return userEffect;
    }

    public static Effect loadEffect(short effectId) {
        String Name = "" + effectId;

        Effect userEffect = (Effect) resources.getCached(Name);
        if (isNotNull(userEffect) && isNotNull(userEffect.image)) {
            // already loaded
        } else {
            if (isNull(userEffect)) {
                userEffect = new Effect();

                resources.putCached("" + effectId, userEffect);
            }
            userEffect.image = ImageFactory.create(Storage.load("effect_" + effectId));
            // retry at most every 10 seconds while the image is missing
            if (isNull(userEffect.image) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - userEffect.timestamp, 10L))) {
                userEffect.timestamp = (int) (System.currentTimeMillis() / 1000L);
                if (isNonNegative(effectId)) {
                    userEffect.image = ResourceImages.load("/eff_auto/" + effectId + ".png");
                }
                // The timestamp is reset after the request, so the next request for this id waits
                // more than 10 seconds.
                if (isNull(userEffect.image) && isNonZero(GameState.getInstance().canRequest() ? 1 : 0)) {
                    Requests.getInstance().requestEffectImage(effectId);
                    userEffect.timestamp = (int) (System.currentTimeMillis() / 1000L);
                }
            }
        }

        return userEffect;

    }

    /**
     * The entry is cached before decoding, and any exception is swallowed, so a failed decode
     * leaves an entry without an image.
     */
    public static void loadImage(short id, byte[] data) {
        String name = "" + id;

        try {
            Effect userEffect = (Effect) resources.getCached(name);
            if (isNull(userEffect)) {
                userEffect = new Effect();
            }
            resources.putCached("" + id, userEffect);
            if (isPositive(data.length)) {
                userEffect.image = Image.createImage(data, constants5[0], data.length);
            } else {
                // Empty data only restarts the 10 second wait in loadEffect.
                userEffect.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
        } catch (Exception except) {

        }

    }

    public static void clears() {
        resources = null;
        constants5 = null;
        dataResources = null;
        loadedCount = 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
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

    /**
     * Returns -1, 0 or 1 for less, equal or greater.
     */
    private static int compareLongs(long x, long y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }


}
