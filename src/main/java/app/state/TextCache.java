/*
 * Maps short ids to Value objects in a static Text cache: store files each Value under its id, and
 * lookup returns the code of the Value found for an id. Class loading must run cinitclone before
 * either method is used.
 */
package app.state;

public final class TextCache {
  public static Text cache;

  private static int[] keys;

  static {
    Static.regClass(5);

    cinitclone();
  }

  public static short lookup(final short n) {
    return wrap(n).code;
  }

  public static void clearCache() {
    cache = null;
  }

  public static void initCache() {
    cache = new Text();
  }

  private static void initKeys() {
    final int n = 0;
    final int n2 = 94;
    final int n3 = 50;
    final int n4 = 100;
    keys = new int[1];
    keys[0] = (n ^ n2 ^ (n3 ^ n4));
  }

  public static Value wrap(final short n) {
    // Boxes the id in a Short so it matches the keys that store writes.
    return (Value) cache.get(new Short(n));
  }

  // Entries are keyed by their id.
  public static void store(final Value value) {
    cache.put(new Short(value.id), value);
  }

  public static void cinitclone() {
    initKeys();
    Loader.load(keys[0]);
    initCache();
  }

  public static void clears() {
    keys = null;
    cache = null;
  }
}
