/*
 * Mutable id, key and value holder using the default constructor, so fields start as 0 or null
 * until assigned.
 */
package app.codec7;

public final class ResourceEntry {
   // Fields
   public int id;
   public String key;
   public String value;

   static {
      Static.regClass(30);
      cinitclone();
   }

   // Static methods
   public static void cinitclone() {
      // empty
   }

   // Cleanup
   public static void clears() {
      // empty
   }
}
