import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Whole-number settings kept by name: putInt changes them here, save writes them to the record
 * store, and getInt reads one back (from the record store when it is not held here).
 */
public final class Settings {
    private static Hashtable values = new Hashtable();

    public static void putInt(String name, int value) {
        values.put(name, new Integer(value));
    }

    /** The value stored under name, or def when none is. */
    public static int getInt(String name, int def) {
        Integer value = (Integer) values.get(name);
        if (value == null) {
            byte[] data = RecordStorage.load(name);
            if (data == null || data.length < 4) {
                return def;
            }
            value = new Integer((data[0] & 0xff) << 24 | (data[1] & 0xff) << 16
                    | (data[2] & 0xff) << 8 | data[3] & 0xff);
            values.put(name, value);
        }
        return value.intValue();
    }

    public static void save() {
        Enumeration names = values.keys();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            int v = ((Integer) values.get(name)).intValue();
            RecordStorage.save(name, new byte[] { (byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v });
        }
    }

    /** Forgets what is held here, so the next getInt reads the record store. */
    public static void clear() {
        values = new Hashtable();
    }
}
