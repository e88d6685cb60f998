package codec;

public final class TagExtractor {
   private static int[] constants;

   /**
    * Stores -1, the result indexOf gives when a marker is absent.
    */
   private static void initArray() {
      constants = new int[1];
      constants[0] = -" ".length();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   // returns the text between [tag] and [/tag], or an empty string
   public static String extractTag(String text, String tag) {
      // Null text or tag, or a missing opening or closing marker, gives the empty string.
      if(isNotNull(text) && isNotNull(tag) && isNotNull(text) && isNotNull(tag) && isNotEqual(text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))), constants[0]) && isNotEqual(text.indexOf(String.valueOf((new StringBuilder()).append("[/").append(tag).append("]"))), constants[0])) {
         String result;
         if(isNotEqual(text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))), constants[0]) && isNotEqual(text.indexOf(String.valueOf((new StringBuilder()).append("[/").append(tag).append("]")), text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))) + String.valueOf((new StringBuilder()).append("[").append(tag).append("]")).length()), constants[0])) {
            // Uses the first opening marker and the first closing marker after it, so "a[b]xy[/b]" with tag "b" gives "xy"; a
            // closing marker found only before the opening one gives the empty string.
            result = text.substring(text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))) + String.valueOf((new StringBuilder()).append("[").append(tag).append("]")).length(), text.indexOf(String.valueOf((new StringBuilder()).append("[/").append(tag).append("]")), text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))) + String.valueOf((new StringBuilder()).append("[").append(tag).append("]")).length()));
            "".length();
            if("  ".length() > (82 ^ 10 ^ (5 ^ 89))) {
               return null;
            }
         } else {
            result = "";
         }
         return result;
      }
      return "";
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   static {
      Static.regClass(52);
      cinitclone();

   }

   public static void cinitclone() {
      initArray();
   }

   public static void clears() {
      constants = null;
   }
}
