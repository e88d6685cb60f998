/*
 * Plain mutable record of nine public fields, each set directly from the matching constructor
 * argument, with no validation.
 */
package app.codec7;

public final class PackedRecord {
   // Fields
   public short code;
   public byte kind;
   public byte mask;
   public String label;
   public String text;
   public byte level;
   public short weight;
   public short offset;
   public boolean enabled;

   // Constructor
   public PackedRecord(
      short code, byte kind, byte mask, String label, String text, byte level, short weight, short offset, boolean enabled
   ) {
      this.code = code;
      this.kind = kind;
      this.mask = mask;
      this.label = label;
      this.text = text;
      this.level = level;
      this.weight = weight;
      this.offset = offset;
      this.enabled = enabled;
   }

   static {
      // Class initialization calls Static.regClass before cinitclone(); both cinitclone() and
      // clears() have empty bodies here.
      Static.regClass(131);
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
