/*
 * Keeps a static table of ShortMapping entries keyed by boxed Short values; loading the class
 * builds a key, registers it with Registry, then creates the table.
 */
package app.net2;

public final class StringConstants {
  private static int[] keyValues;
  public static EntryTable table;

  static {
    Static.regClass(5);
    StringConstants.cinitclone();
  }

  public StringConstants() {}

  // Returns the value stored for the given key; throws if no entry exists.
  public static short lookupValue(short key) {
    return getEntry(key).value;
  }

  public static void releaseTable() {
    table = null;
  }

  public static void createTable() {
    table = new EntryTable();
  }

  private static void initKey() {
    keyValues = new int[1];
    keyValues[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
  }

  public static ShortMapping getEntry(short key) {
    // Needs a table: after releaseTable or clears, this fails with a null-pointer error until
    // createTable runs again.
    return (ShortMapping) table.get(new Short(key));
  }

  public static void putEntry(ShortMapping entry) {
    // Keyed by entry.key, the same Short that getEntry boxes for lookup.
    table.put(new Short(entry.key), entry);
  }

  public static void cinitclone() {
    StringConstants.initKey();
    Registry.register(keyValues[0]);
    StringConstants.createTable();
  }

  public static void clears() {
    keyValues = null;
    table = null;
  }
}
