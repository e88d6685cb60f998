/*
 * Holder of seven public, mutable option fields, all set by the one constructor; loading the class
 * calls Static.regClass, then the empty cinitclone.
 */
package app.codec9;

public final class CodecOption {
   public int code;
   public int type;
   public String info;
   public int value;
   public String name;
   public int index;
   public int level;

   public static void cinitclone() {
   }

   /**
    * The type argument arrives as a byte and is widened into the int field.
    */
   public CodecOption(byte type, int index, int level, String name, String info, int code, int value) {
      this.type = type;
      this.index = index;
      this.level = level;
      this.name = name;
      this.info = info;
      this.code = code;
      this.value = value;
   }

   public static void clears() {
   }

   static {
      Static.regClass(20);
      cinitclone();
   }
}
