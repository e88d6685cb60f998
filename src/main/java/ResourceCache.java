/**
 * Map sprites by id: the parsed data (SpriteData, under the id in decimal) and the image
 * (TimedImage). Both arrive from the server after requestLoad.
 */
public final class ResourceCache {
    public static Cache data = new Cache();
    public static Cache images = new Cache();

    public static Object findData(String key) {
        return data.lookup(key);
    }

    public static TimedImage findImage(short id) {
        return (TimedImage) images.lookup("" + id);
    }

    // Marks the id as asked for, so later lookups wait for the answer instead of asking again.
    public static void requestLoad(short id) {
        data.add("" + id, new SpriteData());
        Service.getInstance().requestSprite(id);
    }

    // Forgets the ids asked for and not answered: their answers are lost with the connection, so
    // they are asked again after the reconnect.
    public static void dropPending() {
        for (java.util.Enumeration keys = data.keys(); keys.hasMoreElements();) {
            Object key = keys.nextElement();
            if (!((SpriteData) data.get(key)).loaded) {
                data.remove(key);
            }
        }
    }

    public static void storeData(short id, byte[] bytes) {
        SpriteLoader loader = new SpriteLoader();
        loader.load(bytes);
        SpriteData entry = new SpriteData();
        entry.frames = loader.frames;
        entry.tiles = loader.tiles;
        entry.frameWidth = loader.frameWidth;
        entry.maxOffset = loader.maxOffset;
        entry.sequence = loader.sequence;
        entry.bytes2 = loader.bytes2;
        entry.tileBytes = loader.tileBytes;
        entry.loaded = loader.sequence != null;
        data.add("" + id, entry);
    }

    public static void storeImage(short id, byte[] bytes) {
        TimedImage entry = new TimedImage();
        entry.icon = ImageDecoder.decode(bytes);
        images.add("" + id, entry);
    }
}
