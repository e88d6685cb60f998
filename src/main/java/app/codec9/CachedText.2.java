/*
 * Maps short keys to CachedText_Wrapper objects through one static Holder: store files a wrapper
 * under its own key, and wrap and readShort fetch it back. Class setup fills the int array, passes
 * its value to Codes.setRaw, then creates the holder.
 */
package app.codec9;

public final class CachedText {
   private static int[] cachedTextI;
   public static Holder holder;

   public static short readShort(short key) {
      return wrap(key).value;
   }

   public static void resetHolder() {
      holder = null;
   }

   public static void initHolder() {
      holder = new Holder();
   }

   private static void initCachedTextI() {
      cachedTextI = new int[1];
      cachedTextI[0] = 0 ^ 94 ^ (50 ^ 100);
   }

   public static CachedText_Wrapper wrap(short key) {
      // holder must be set: after resetHolder or clears this dereferences null until initHolder
      // runs again.
      return (CachedText_Wrapper)holder.decode(new Short(key));
   }

   public static void store(CachedText_Wrapper wrapper) {
      holder.store(new Short(wrapper.key), wrapper);
   }

   public static void clears() {
      cachedTextI = null;
      holder = null;
   }

   static {
      Static.regClass(5);
      cinitclone();
   }

   public static void cinitclone() {
      // This must run first, because setRaw reads the array this call fills.
      initCachedTextI();
      Codes.setRaw(cachedTextI[0]);
      initHolder();
   }
}
