/*
 * Keeps two caches in Sprites maps keyed by the decimal text of a short id: item boxes in
 * cachedReader and effect images in cachedBox. getBox returns a cached box, or creates one, stores
 * it and asks Client for the item. getBox3 decodes an effect from DataStore and, when that fails,
 * tries a bundled PNG and then a server request. loadImage stores image bytes sent back for an
 * effect. The static initializer leaves both maps null, so resetState must run before any lookup,
 * and clears also drops constants.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    /**
     * Index 0 holds 0, used as the slot reset value and as the byte offset for Image.createImage;
     * index 1 is passed to Preloader.load.
     */
    private static int[] constants;
    public static int slot;
    public static Sprites cachedReader;
    public static Sprites cachedBox;
    static {
        Static.regClass(61);
        cinitclone();
    }
    public static void cinitclone() {
        EffectCache.resetConstants();
        Preloader.load(EffectCache.constants[1]);
        EffectCache.loadStatics();
    }
    public static void loadStatics() {
        EffectCache.slot = EffectCache.constants[0];
        EffectCache.cachedBox = null;
        EffectCache.cachedReader = null;
    }
    /**
     * A miss stores a fresh ItemBox before requesting it, so later calls with the same id get that
     * object back and send no second request.
     */
    public static ItemBox getBox(final short n) {
        ItemBox createImage = (ItemBox)EffectCache.cachedReader.find(new StringBuffer().append("").append(n).toString());
        if (createImage == null) {
            createImage = new ItemBox();
            System.currentTimeMillis();
            EffectCache.cachedReader.put(new StringBuffer().append("").append(n).toString(), createImage);
            Client.getInstance().requestItem(n);
        }
        else {
            System.currentTimeMillis();
        }
        return createImage;
    }
    /**
     * The entry is reused even when it has no image, so its time field survives between calls and
     * throttles the fallbacks.
     */
    public static EffectEntry getBox3(final short n) {
        EffectEntry itemBox = (EffectEntry)EffectCache.cachedBox.find(new StringBuffer().append("").append(n).toString());
        if (itemBox != null && itemBox.image != null) {
            System.currentTimeMillis();
        }
        else {
            if (itemBox == null) {
                itemBox = new EffectEntry();
                EffectCache.cachedBox.put(new StringBuffer().append("").append(n).toString(), itemBox);
            }
            itemBox.image = ImageDecoder.decode(DataStore.read(new StringBuffer().append("effect_").append(n).toString()));
            // Fallbacks are tried at most once every 10 seconds per entry
            if (itemBox.image == null && System.currentTimeMillis() / 1000L - itemBox.time > 10L) {
                itemBox.time = (int)(System.currentTimeMillis() / 1000L);
                // Negative ids skip the bundled PNG lookup but can still be requested from the
                // server.
                if (n >= 0) {
                    itemBox.image = ResourceLoader.loadImage(new StringBuffer().append("/eff_auto/").append(n).append(".png").toString());
                }
                if (itemBox.image == null && Session.getInstance().isActive()) {
                    Client.getInstance().requestEffect(n);
                    itemBox.time = (int)(System.currentTimeMillis() / 1000L);
                }
                System.currentTimeMillis();
            }
        }
        return itemBox;
    }
    public static void resetState() {
        EffectCache.slot = EffectCache.constants[0];
        EffectCache.cachedBox = new Sprites();
        EffectCache.cachedReader = new Sprites();
    }
    
    /**
     * An empty array stamps time instead of setting an image, so getBox3 waits another 10 seconds
     * before retrying; any exception, such as undecodable bytes, is swallowed after the entry is
     * already stored.
     */
    public static void loadImage(final short n, final byte[] array) {
        try {
            EffectEntry box2;
            final EffectEntry box = box2 = (EffectEntry)EffectCache.cachedBox.find(new StringBuffer().append("").append(n).toString());
            if (box == null) {
                box2 = new EffectEntry();
            }
            EffectCache.cachedBox.put(new StringBuffer().append("").append(n).toString(), box2);
            if (array.length > 0) {
                box2.image = Image.createImage(array, EffectCache.constants[0], array.length);
            }
            else {
                box2.time = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        }
        catch (Exception ex) {
            return;
        }
    }
    private static void resetConstants() {
        EffectCache.constants = new int[2];
        EffectCache.constants[0] = 0;
        EffectCache.constants[1] = 3;
    }
    /**
     * With constants null, resetState and loadStatics throw until cinitclone rebuilds it.
     */
    public static void clears() {
        EffectCache.cachedBox = null;
        EffectCache.constants = null;
        EffectCache.cachedReader = null;
        EffectCache.slot = 0;
    }
    
}
