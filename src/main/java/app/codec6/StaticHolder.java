/*
 * Keeps a static map from short ids to LookupEntry objects: on class load, cinitclone fills
 * keyBytes, hands its one value to Loader.load, then creates the empty map that register and
 * wrapShort use.
 */
package app.codec6;

public final class StaticHolder {
   private static LookupMap cachedLookup;
   private static int[] keyBytes;

   public static void cinitclone() {
      initKeyBytes();
      Loader.load(keyBytes[0]);
      createCachedLookup();
   }

   // Looks up the entry registered under the given id
   public static LookupEntry wrapShort(short id) {
      return (LookupEntry) cachedLookup.get(new Short(id));
   }

   public static void resetCachedLookup() {
      cachedLookup = null;
   }

   /**
    * Throws NullPointerException after resetCachedLookup or clears, until createCachedLookup runs
    * again.
    */
   public static void register(LookupEntry entry) {
      cachedLookup.put(new Short(entry.id), entry);
   }

   private static void initKeyBytes() {
      keyBytes = new int[1];
      keyBytes[0] = 0xb0 ^ 0xac;
   }

   public static void createCachedLookup() {
      cachedLookup = new LookupMap();
   }

   static {
      Static.regClass(87);
      cinitclone();
   }

   public static void clears() {
      cachedLookup = null;
      keyBytes = null;
   }
}
