/*
 * Reports whether a stored point lies inside the shared Panel rectangle, with extra room below it,
 * while the matched box is absent or not in one blocking state. Each construction scans
 * Panel.boxes and stores the last box of one kind in a static field that every instance shares.
 * All members read a static constant table, so after clears empties it, cinitclone must run again
 * before any other use.
 */
package app.codec6;

public final class cachedTextI2 {
   public int data;
   private static int[] constants6;
   public static ItemBox matchedBox;
   public int extra;
   public byte kind = (byte) constants6[0];
   public int y;
   public int x;

   // Fills the table of constants (0, 202, 30, 8, 1, 2) used by this class.
   private static void initConstants() {
      constants6 = new int[6];
      constants6[0] = "".length();
      constants6[1] = (0x6f ^ 0x58) + (129 + 77 - 162 + 142) - (0x7f ^ 9) + (0x32 ^ 0x7d);
      constants6[2] = 0x36 ^ 0x28;
      constants6[3] = 0x78 ^ 0x70;
      constants6[4] = " ".length();
      constants6[5] = "  ".length();
   }

   public cachedTextI2(int x, int y) {
      this.x = x;
      this.y = y;
      int index = constants6[0];

      // Remembers the last box of the panel whose kind matches.
      while(isLess(index, Panel.boxes.size())) {
         ItemBox itemBox;
         if (isEqual((itemBox = (ItemBox) Panel.boxes.elementAt(index)).kind,
            constants6[1])) {
            this.matchedBox = itemBox;
         }

         index++;
      }

   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   public static void clears() {
      constants6 = null;
      matchedBox = null;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public static void clearMatchedBox() {
      matchedBox = null;
   }

   public final boolean isWithinPanel() {
      int result;
      // All bounds are inclusive, and the bottom edge is extended by the third table entry, 30:
      // with top 10 and height 50, y of 90 passes and 91 fails.
      if (isAtLeast(
            this.x,
            Panel.left
         )
         && isAtMost(x,
            Panel.left
            + Panel.width)
         && isAtLeast(y,
            Panel.top)
         && isAtMost(y,
            Panel.top
            + Panel.height
            + constants6[2])
         && (
            !isNotNull(matchedBox)
            || isNotEqual(matchedBox.state, constants6[3])
         )
      ) {
         // Reached only when the point is inside and the matched box is null or its state differs
         // from the fourth table entry.
         result = constants6[4];
      } else {
         result = constants6[0];
      }

      return (result & 1) != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   static {
      Static.regClass(45);
      // The table must be filled before StaticInit.prepare reads its last entry, so initConstants
      // runs first.
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      StaticInit.prepare(
            constants6[5]
         );
      postInit();
   }

   public static void postInit(
   ) {
   }
}
