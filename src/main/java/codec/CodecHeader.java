/*
 * Plain holder of a count, title and note, registered with Static when the class loads.
 */
package codec;

public final class CodecHeader {
   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(30);
      cinitclone();
   }

   public int count;
   public String title;
   public String note;
}
