import java.util.Hashtable;

/**
 * Cache keyed by Short ids (Registry keeps its values here).
 */
public class Cache extends Hashtable {

    public Object lookup(Object key) {
        return get(key);
    }

    public void add(Object key, Object value) {
        put(key, value);
    }
}
