/*
 * Tests whether a point, held as offset and length, lies inside ItemPanel's rectangle, with the
 * bottom edge pushed down by a constant margin. Each constructor scans ItemPanel.items and stores
 * the last item whose tag equals a constant in the shared lastMatch. isInRange rejects the point
 * while that item has one particular kind.
 */
package app.codec13;

public final class RecordWriter {

   public byte tag = (byte)constants21[0];
   public int count;
   public int limit;
   public int offset;
   public int length;
   /**
    * Shared by all instances; a scan that finds nothing leaves an earlier match in place.
    */
   public static ItemBox lastMatch;
   

   static {
      Static.regClass(45);
      cinitclone();
   }

   public RecordWriter(int __offset, int __length) {
      this.offset = __offset;
      this.length = __length;

      // remember the last item in the panel whose tag matches
      for(int i = constants21[0]; isLess(i, ItemPanel.items.size()); ++i) {
         ItemBox ill = (ItemBox)ItemPanel.items.elementAt(i);
         if(isEqual(ill.tag, constants21[1])) {
            lastMatch = ill;
         }
      }

   }
   

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }
   
   public static void cinitclone() {
      // Must run first, because the following call reads constants21[5].
      initConstants();
      cachedTextI2.cinitclone(constants21[5]);
      cinitcloneEmpty();
   }
    
   public static void cinitcloneEmpty() {}
   

   private static boolean isLess(int a, int b) {
      return a < b;
   }
   

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }
   

   private static boolean isEqual(int a, int b) {
      return a == b;
   }
   

   /**
    * isInRange stops excluding points until a later constructor finds a match again.
    */
   public static void clearLastMatch() {
      lastMatch = null;
   }
   

   // true when (offset, length) lies inside the panel bounds and no excluded match is pending
   public final boolean isInRange() {
      // offset is checked against x and width, and length against y and height; every bound is
      // inclusive.
      return isGreaterOrEqual(this.offset, ItemPanel.x) && isLessOrEqual(this.offset, ItemPanel.x + ItemPanel.width) && isGreaterOrEqual(this.length, ItemPanel.y) && isLessOrEqual(this.length, ItemPanel.y + ItemPanel.height + constants21[2]) && (!isNotNull(lastMatch) || isNotEqual(lastMatch.kind, constants21[3]));
   }
  
   

   private static boolean isNotNull(Object a) {
      return a != null;
   }
   

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }
   
   
   private static int[] constants21;

   private static void initConstants() {
      constants21 = new int[6];
      constants21[0] = "".length();
      constants21[1] = (0x6f ^ 0x58) + (129 + 77 - 162 + 142) - (0x7f ^ 9) + (0x32 ^ 0x7d);
      constants21[2] = 0x36 ^ 0x28;
      constants21[3] = 0x78 ^ 0x70;
      constants21[4] = " ".length();
      constants21[5] = "  ".length();
   }
   
   public static void clears() {
      // Constructors and isInRange then throw NullPointerException until cinitclone runs again.
      constants21 = null;
      lastMatch = null;
   }
}
