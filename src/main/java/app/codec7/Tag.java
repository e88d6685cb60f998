/*
 * Pairs a name with a byte of flags, both public and assignable after construction.
 */
package app.codec7;

public final class Tag {
   public String name;
   public byte flags;

   public Tag(final String n, final byte f) {
      this.name = n;
      this.flags = f;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(57);
      cinitclone();
   }
}
