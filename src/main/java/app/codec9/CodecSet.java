/*
 * Public mutable fields with no constructor: ints start at zero, entry at null, label empty.
 */
package app.codec9;

public final class CodecSet {
   public int id;
   public int count;
   public int offset;
   public CodecEntry entry;
   public String label = "";

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(91);
      cinitclone();
   }
}
