package v;

public final class TagExtractor {
   private static int[] bounds;

   static {
      Static.regClass(52);
      cinitclone();
   }

   private static void initBounds() {
      bounds = new int[1];
      bounds[0] = -" ".length();
   }

   public static void cinitclone() {
      initBounds();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   // Returns the text between [tag] and [/tag], or an empty string when either marker is missing
   public static String extract(String text, String tag) {
      // Null text or tag also yields an empty string; bounds[0] is -1, the value indexOf returns
      // when a marker is absent.
      if(!isNotNull(text) || !isNotNull(tag) || !isNotNull(text) || !isNotNull(tag) || !notEquals(text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))), bounds[0]) || !notEquals(text.indexOf(String.valueOf((new StringBuilder()).append("[/").append(tag).append("]"))), bounds[0])) {
         return "";
      }

      String result;
      if(notEquals(text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))), bounds[0]) && notEquals(text.indexOf(String.valueOf((new StringBuilder()).append("[/").append(tag).append("]"))), bounds[0]) && text.indexOf(String.valueOf((new StringBuilder()).append("[/").append(tag).append("]"))) >= text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))) + String.valueOf((new StringBuilder()).append("[").append(tag).append("]")).length()) {
         // Takes the first occurrence of each marker; a closing marker before the opening one
         // gives the empty string. For "a[b]x[/b]" with tag "b",
         // the result is "x".
         result = text.substring(text.indexOf(String.valueOf((new StringBuilder()).append("[").append(tag).append("]"))) + String.valueOf((new StringBuilder()).append("[").append(tag).append("]")).length(), text.indexOf(String.valueOf((new StringBuilder()).append("[/").append(tag).append("]"))));
         if("  ".length() > (82 ^ 10 ^ 5 ^ 89)) {
            return null;
         }
      } else {
         result = "";
      }

      return result;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   public static void clears() {
      bounds = null;
   }
}
