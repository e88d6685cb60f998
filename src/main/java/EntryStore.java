import java.util.Vector;

import javax.microedition.rms.RecordStore;

/** The names of the entries saved on the phone, each kept in a record store of its name. */
public final class EntryStore {
    private static EntryStore instance;
    /** The saved names (String). */
    public Vector entries = new Vector();

    public static EntryStore getInstance() {
        if (instance == null) {
            instance = new EntryStore();
        }
        return instance;
    }

    /** Deletes what is stored under name. */
    public void deleteEntry(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
        }
    }
}
