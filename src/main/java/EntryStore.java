import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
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
            entries.removeElement(name);
        } catch (Exception e) {
        }
    }

    /** Reads the saved entries back, the record stores that hold an entry of their own name. */
    public void load() {
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; i++) {
            if (password(names[i]) != null && !entries.contains(names[i])) {
                entries.addElement(names[i]);
            }
        }
    }

    /** Keeps name with its password in the record store of its name, listed once. */
    public void saveEntry(String name, String password) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(name);
            out.writeUTF(password);
        } catch (Exception e) {
            return;
        }
        RecordStorage.save(name, bytes.toByteArray());
        if (!entries.contains(name)) {
            entries.addElement(name);
        }
    }

    /** The password saved with name, or null when its record store holds no entry. */
    public String password(String name) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(RecordStorage.load(name)));
            return name.equals(in.readUTF()) ? in.readUTF() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
