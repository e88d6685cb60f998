/*
 * Plain holder of offset and width arrays plus pixel bytes; calls Static.regClass(9) when loaded.
 */
package app.codec3;

public final class CachedData {
   public short[] offsets;
   public short[] widths;
   public byte[] pixels;

   public static void cinitclone() {
   }

   public static void clears() {
   }

    static {
        Static.regClass(9);
        cinitclone();
    }
}
