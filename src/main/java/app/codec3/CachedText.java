/*
 * Fills a template's pattern with a numeric index and caches the resulting string per instance.
 * Class loading runs cinitclone, which fills the static three-entry code array that buildKey
 * compares against. After clears, buildKey throws NullPointerException on the first uncached call
 * until cinitclone runs again.
 */
package app.codec3;

public final class CachedText {
   public TextTemplate cachedHolder;
   private static int[] keyCodes;
   private String cachedKey;
   public int cachedIndex;

   /* Lazily fills the holder's pattern, replacing "#" with the value;
    * for kinds 62, 64 and 70 the value is shown divided by 1000. */
   public String buildKey() {
      // The cache is checked only for null, so changing cachedHolder or cachedIndex after the
      // first call still returns the old string.
      if (null == this.cachedKey) {
         String text;
         if (this.cachedHolder.kind != keyCodes[0]
            && this.cachedHolder.kind != keyCodes[1]
            && this.cachedHolder.kind != keyCodes[2]) {
            text = StringConstants.get(
               this.cachedHolder.pattern, "#", new StringBuilder().append("").append(this.cachedIndex).toString()
            );
         } else {
            // Float division, so an index of 1500 is shown as 1.5.
            text = StringConstants.get(
               this.cachedHolder.pattern, "#", new StringBuilder().append("").append((float)this.cachedIndex / 1000.0F).toString()
            );
         }

         this.cachedKey = text;
      }

      return this.cachedKey;
   }

   private static void initKeyCodes() {
      keyCodes = new int[3];
      keyCodes[0] = 103 ^ 89;
      keyCodes[1] = 105 ^ 41;
      keyCodes[2] = 192 + 55 - 108 + 56 ^ 116 + 87 - 202 + 132;
   }

   public static void cinitclone() {
      initKeyCodes();
   }

   public static void clears() {
      keyCodes = null;
   }

    static {
        Static.regClass(112);
        cinitclone();
    }
}
