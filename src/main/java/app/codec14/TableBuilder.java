/*
 * Holds one entry's state and draws its icon with a cooldown overlay that shrinks from the top,
 * and flashes when highlighted, until cooldown milliseconds have passed since startTime. draw and
 * isCoolingDown read a constant table that the static initializer fills. getLevel and getAmount
 * return the global Overrides values when the matching flag is set.
 */
package app.codec14;

public final class TableBuilder {
   public int type;
   public Entry entry;
   public int amount;
   public short meta;
   public boolean highlighted;
   public int group;
   public Part[] parts;
   public int level;
   public int index;
   private static int[] constants29;
   public long startTime;
   public int quantity;
   public int cooldown;

   static {
      Static.regClass(50);
      cinitclone();
   }

   public final void draw(int x, int y, Painter painter) {
      DrawUtil.drawIcon(painter, this.entry, x, y, constants29[0], RenderConfig.iconMode);
      long elapsed = System.currentTimeMillis() - this.startTime;
      // The comparison is -1 only while elapsed is below cooldown, so the overlay is drawn only
      // during the cooldown.
      if (isNegative(compareLong(elapsed, this.cooldown))) {
         painter.setColor(constants29[1]);
         if (isNonZero(this.highlighted ? 1 : 0)
            && isGreater(Clock.ticks % constants29[2], constants29[3])) {
            painter.setColor(constants29[4]);
         }

         // the overlay shrinks from the top as the cooldown elapses
         int fill = (int)(elapsed * 18L / this.cooldown);
         // Example: cooldown 1000 and elapsed 500 give fill 9, so an 18-wide square at x-9 covers
         // rows y to y+8, the lower half.
         painter.fillRect(x - constants29[5], y - constants29[5] + fill, constants29[6], constants29[6] - fill);
      } else {
         // Once the cooldown is over, highlighted is reset to false, because entry 0 is 0.
         this.highlighted = constants29[0] != 0;
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public final int getLevel() {
      int result = isNonZero(Overrides.useLevel
            ? 1
            : 0)
         ? Overrides.level
         : this.level;
      return result;
   }

   private static int compareLong(long l, long other) {
      return l < other ? -1 : (l == other ? 0 : 1);
   }

   public final int getAmount() {
      int result = isNonZero(Overrides.useAmount
            ? 1
            : 0)
         ? Overrides.amount
         : this.amount;
      return result;
   }

   public final boolean isCoolingDown() {
      int result = isNegative(compareMillis(System.currentTimeMillis() - this.startTime, this.cooldown))
         ? constants29[7]
         : constants29[0];
      // The table yields 1 during the cooldown and 0 after it.
      return (result & 1) != 0;
   }

   private static int compareMillis(long l, long other) {
      return l < other ? -1 : (l == other ? 0 : 1);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static void initConstants() {
      constants29 = new int[8];
      constants29[0] = 0;
      constants29[1] = 0x333333;
      constants29[2] = 6;
      constants29[3] = 2;
      constants29[4] = 0x444444;
      // Entry 5 is half of entry 6, so the 18-pixel square is centered on (x, y).
      constants29[5] = 9;
      constants29[6] = 18;
      constants29[7] = 1;
   }

   public static void clears() {
      // Until initConstants runs again, draw and isCoolingDown would throw a NullPointerException.
      constants29 = null;
   }
}
