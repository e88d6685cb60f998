/*
 * Holds one options record whose nine public mutable fields are filled by the constructor, and
 * class loading registers the class with Static.
 */
package codec;

public final class CodecOptions {
   public static void clears() {
   }

   public static void cinitclone() {
   }

   /**
    * No argument is checked or converted, so null strings and any short or byte value are stored
    * exactly as passed.
    */
   public CodecOptions(short code, byte mode, byte level, String name, String tag, byte flag, short offset, short size, boolean enabled) {
      this.code = code;
      this.mode = mode;
      this.level = level;
      this.name = name;
      this.tag = tag;
      this.flag = flag;
      this.offset = offset;
      this.size = size;
      this.enabled = enabled;
   }

   public short code;
   public byte mode;
   public byte level;
   public String name;
   public String tag;
   public byte flag;
   public short offset;
   public short size;
   public boolean enabled;

   static {
      Static.regClass(131);
      cinitclone();
   }
}
