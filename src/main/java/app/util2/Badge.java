/*
 * Mutable holder pairing a label string with a byte kind; class loading calls Static.regClass(57),
 * then cinitclone.
 */
package app.util2;

public final class Badge {
   public String label;
   public byte kind;

   public Badge(final String label, final byte kind) {
      this.label = label;
      this.kind = kind;
   }

   static {
      Static.regClass(57);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
