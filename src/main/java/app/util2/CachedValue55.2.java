/*
 * Tracks an object whose drawn offset is stepped toward a target tile position on each update
 * call, with step sizes derived from the remaining distance. The constructors and setPosition set
 * the target and the steps. update then moves the offset, runs a countdown phase while flags is
 * not positive, and cycles a frame-based counter. Once flags holds the removal value and the
 * offset equals the target, update removes the object from Scene.movers. All tuning values come
 * from the static constants12 array, which the static initializer fills and clears() discards.
 */
package app.util2;

public final class CachedValue55 {
   public int tileY;
   private int colSpan;
   public int offsetX;
   public int rowCount;
   private static int[] constants12;
   private int rowSpan;
   public int offsetY;
   public Grid gridA;
   public Attachment attachment;
   public byte flags;
   public int tileX;
   private int counter;
   /**
    * These instance initializers read constants12, so creating an instance after clears()
    * dereferences a null array and throws NullPointerException.
    */
   public boolean dirty = constants12[0] != 0;
   public int width = constants12[1];

   static {
      Static.regClass(124);
      cinitclone();
   }

   public final void setPosition(int x, int y) {
      this.tileX = x;
      this.tileY = y;
      // Arithmetic right shift floors, so a short positive distance can shift to a zero step,
      // which update turns into an immediate snap, while any negative distance keeps a step of at
      // most minus one.
      this.colSpan = x - this.offsetX >> constants12[2];
      this.rowSpan = y - this.offsetY >> constants12[2];
      // This is the same flags value update checks before removal, so retargeting makes the object
      // removable once it arrives.
      this.flags = (byte)constants12[2];
   }

   private static void initConstants() {
      constants12 = new int[8];
      constants12[0] = "".length();
      constants12[1] = 0x19 ^ 1;
      constants12[2] = "  ".length();
      constants12[3] = 0xC5 ^ 0xC0;
      constants12[4] = " ".length();
      constants12[5] = 0x6B ^ 0x7F ^ 0x23 ^ 0x33;
      constants12[6] = -(0x33 ^ 0x69 ^ 0x7D ^ 0x2B);
      constants12[7] = 0x39 ^ 0x35;
   }

   public CachedValue55(short kind, short gridId, int startX, int startY, int endX, int endY) {
      this.rowCount = kind;
      this.gridA = GridFactory.create(gridId);
      this.offsetX = startX;
      this.offsetY = startY;
      this.tileX = endX;
      this.tileY = endY;
      this.colSpan = endX - startX >> constants12[2];
      // The vertical step is a fixed constant rather than derived from the y distance, and flags
      // stays zero, so update starts in the countdown branch.
      this.rowSpan = constants12[3];
   }

   public static void cinitclone() {
      initConstants();
   }

   public CachedValue55(short kind, short gridId, int x, int y) {
      this.rowCount = kind;
      this.gridA = GridFactory.create(gridId);
      this.tileX = x;
      this.offsetX = x;
      this.tileY = y;
      this.offsetY = y;
      // Both spans stay zero and the offset already equals the target, so stepping only snaps in
      // place.
      this.flags = (byte)constants12[4];
   }

   // Moves the current offset toward the tile position; once arrived in state 2 the object removes itself.
   public final void update() {
      if (isEqual(this.flags, constants12[2]) && isEqual(this.offsetX, this.tileX) && isEqual(this.offsetY, this.tileY)) {
         Scene.movers.removeElement(this);
         // The session selection is cleared only when it is this object, so any other selected
         // item is kept.
         if (isNotNull(Session.get().selected) && isNonZero(Session.get().selected.equals(this) ? 1 : 0)) {
            Session.get().selected = null;
         }
      } else {
         if (isPositive(this.flags)) {
            if (isZero(this.colSpan)) {
               this.offsetX = this.tileX;
            }

            if (isZero(this.rowSpan)) {
               this.offsetY = this.tileY;
            }

            if (isNotEqual(this.offsetX, this.tileX)) {
               this.offsetX += this.colSpan;
               // This clamp stops overshoot: moving from offsetX 0 toward tileX 10 with step 4,
               // the offset goes 4, 8, 12 and is then set to 10.
               if (isPositive(this.colSpan) && !isAtMost(this.offsetX, this.tileX)
                     || isNegative(this.colSpan) && isLessThan(this.offsetX, this.tileX)) {
                  this.offsetX = this.tileX;
               }
            }

            if (isNotEqual(this.offsetY, this.tileY)) {
               this.offsetY += this.rowSpan;
               if (isPositive(this.rowSpan) && !isAtMost(this.offsetY, this.tileY)
                     || isNegative(this.rowSpan) && isLessThan(this.offsetY, this.tileY)) {
                  this.offsetY = this.tileY;
               }
            }
         } else {
            // In the countdown phase flags drops on each update until it passes a threshold, then
            // offsetY shifts by a constant and flags is reset.
            this.flags -= constants12[5];
            if (isLessThan(this.flags, constants12[6])) {
               this.offsetY -= constants12[7];
               this.flags = (byte)constants12[4];
            }
         }

         // The counter advances only on frames divisible by the constant, and it resets once it
         // passes the limit.
         if (isZero(GameLoop.frameCount % constants12[3])) {
            this.counter += constants12[4];
            if (isGreater(this.counter, constants12[2])) {
               this.counter = constants12[0];
            }
         }
      }
   }

   private static boolean isNotEqual(int var0, int var1) {
      return var0 != var1;
   }

   private static boolean isAtMost(int var0, int var1) {
      return var0 <= var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isLessThan(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean isGreater(int var0, int var1) {
      return var0 > var1;
   }

   /**
    * No instance may be constructed after this call.
    */
   public static void clears() {
      constants12 = null;
   }

   private static boolean isNegative(int var0) {
      return var0 < 0;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }
}
