/*
 * Mutable pair of a name and a byte type, both set by its constructor; loading calls
 * Static.regClass, then the empty cinitclone.
 */
package app.codec9;

public final class CodecPair {
   public byte type;
   public String name;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   public CodecPair(String name, byte type) {
      this.name = name;
      this.type = type;
   }

   static {
      Static.regClass(57);
      cinitclone();
   }
}
