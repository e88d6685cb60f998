import javax.microedition.rms.RecordStore;

/**
 * One record store per name, holding its bytes in record 1.
 */
public final class RecordStorage {
    // null when nothing is stored under name.
    public static byte[] load(String name) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, false);
            return store.getRecord(1);
        } catch (Exception e) {
            return null;
        } finally {
            close(store);
        }
    }

    public static void save(String name, byte[] data) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (Exception e) {
        } finally {
            close(store);
        }
    }

    // The int stored under name (four bytes, high first), 0 when nothing is stored.
    public static int loadInt(String name) {
        byte[] data = load(name);
        if (data == null || data.length < 4) {
            return 0;
        }
        return (data[0] & 255) << 24 | (data[1] & 255) << 16 | (data[2] & 255) << 8 | data[3] & 255;
    }

    private static void close(RecordStore store) {
        try {
            if (store != null) {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
}
