import java.util.Hashtable;

public final class ObjectTable {
    public Hashtable entries = new Hashtable();

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public void remove(Object key) {
        entries.remove(key);
    }
}
