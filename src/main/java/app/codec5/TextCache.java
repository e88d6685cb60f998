/*
 * Builds a string from a template pattern by replacing "#" with cacheLength, and caches the result
 * per instance. Template kinds equal to any of three static keys show the value divided by 1000 as
 * a float, while other kinds show the integer. The keys are set when the class initializes and set
 * to null by clears().
 */
package app.codec5;

public final class TextCache {
   public TextTemplate template;
   private static int[] keys;
   private String cachedText;
   public int cacheLength;

   static {
      Static.regClass(112);
      cinitclone();
   }

   public static void cinitclone() {
      initKeys();
   }

   private static boolean differs(int a, int b) {
      return a != b;
   }

   private static void initKeys() {
      keys = new int[3];
      keys[0] = 103 ^ 89;
      keys[1] = 105 ^ 41;
      keys[2] = 55 + 192 - 108 + 56 ^ 87 + 116 - 202 + 132;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * The first call needs a non-null template, and later changes to cacheLength or template are
    * not reflected in the returned text.
    */
   public final String getText() {
      if (isNull(this.cachedText)) {
         String result;
         // The listed template kinds show the value scaled down by 1000
         if (differs(this.template.kind, keys[0])
            && differs(this.template.kind, keys[1])
            && differs(this.template.kind, keys[2])) {
            result = StringConstants.format(
               this.template.pattern, "#", String.valueOf(new StringBuilder().append("").append(this.cacheLength))
            );
         } else {
            // The division is done in float, so a cacheLength of 2500 inserts "2.5".
            result = StringConstants.format(
               this.template.pattern, "#", String.valueOf(new StringBuilder().append("").append(this.cacheLength / 1000.0F))
            );
         }

         this.cachedText = result;
      }

      return this.cachedText;
   }

   public static void clears() {
      keys = null;
   }
}
