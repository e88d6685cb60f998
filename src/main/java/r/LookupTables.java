/*
 * Animates a sprite at a fixed position. step() advances a frame counter at a rate chosen by the
 * kind, and draw() uses that counter to cut one frame from the kind's vertical strip in Images and
 * pass it to Canvas.drawImage. Every number comes from the shared static constants40 table, which
 * the static initializer fills through cinitclone. clears() empties the table, and step and draw
 * then fail until cinitclone runs again.
 */
package r;

public final class LookupTables {
   /**
    * Shared by every instance, it holds the nine integers used for kind tests, frame divisors and
    * draw offsets, and is built in initConstants.
    */
   private static int[] constants40;
   /**
    * Tick counter for kinds that advance every second call; only its parity matters, since step
    * tests index % constants40[1].
    */
   private int index;
   /**
    * Current frame number read by draw, raised by step and never reset or wrapped in this class.
    */
   public int count;
   private int x;
   // animation kind, selects the sprite sheet and how frames advance
   private int z;
   private int y;

   static {
      Static.regClass(120);
      cinitclone();
   }

   /**
    * Arguments are x, y and kind; index and count start at zero.
    */
   public LookupTables(int var1, int var2, int var3) {
      this.x = var1;
      this.y = var2;
      this.z = var3;
   }

   // kind 0 advances a frame every call, kinds 1 to 5 every second call, other kinds never
   public final void step() {
      // Example for kind 1: successive calls raise index to 1, 2, 3, 4, and count grows only at 2
      // and 4.
      if (isEqual(this.z, constants40[0])) {
         this.index += constants40[0];
         if (isZero(this.index % constants40[1])) {
            this.count += constants40[0];
         }
      } else {
         // Kind 0 skips this block and reaches the unconditional count increment below.
         if (nonZero(this.z)) {
            // Unlisted kinds return before touching index or count, and draw has no branch for
            // them, so they never show.
            if (notEqual(this.z, constants40[1]) && notEqual(this.z, constants40[2]) && notEqual(this.z, constants40[3]) && notEqual(this.z, constants40[4])) {
               return;
            }

            this.index += constants40[0];
            if (nonZero(this.index % constants40[1])) {
               return;
            }
         }

         this.count += constants40[0];
      }

   }

   private static void initConstants() {
      // Each cinitclone call builds a new array and replaces any earlier one.
      constants40 = new int[9];
      constants40[0] = " ".length();
      constants40[1] = "  ".length();
      constants40[2] = "   ".length();
      constants40[3] = 145 ^ 149;
      constants40[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
      constants40[5] = "".length();
      constants40[6] = 112 ^ 68 ^ 75 ^ 121;
      constants40[7] = 98 ^ 87 ^ 109 ^ 121;
      constants40[8] = 42 ^ 62;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   // draws the current frame of a vertical sprite strip
   public final void draw(Canvas var1) {
      if (isZero(this.z)) {
         // Frame height is the sheet height divided by constants40[6], and the source top is count
         // times the sheet height over that divisor, so frame 0 starts at the top of the strip.
         var1.drawImage(Images.kind0Sheet, constants40[5], this.count * Images.kind0Sheet.getHeight() / constants40[6], Images.kind0Sheet.getWidth(), Images.kind0Sheet.getHeight() / constants40[6], constants40[5], this.x, this.y, constants40[5]);
      } else if (isEqual(this.z, constants40[0])) {
         var1.drawImage(Images.kind1Sheet, constants40[5], this.count * Images.kind1Sheet.getHeight() / constants40[6], Images.kind1Sheet.getWidth(), Images.kind1Sheet.getHeight() / constants40[6], constants40[5], this.x, this.y, constants40[7]);
      } else if (isEqual(this.z, constants40[1])) {
         // Kinds 2 to 5 split their strips by constants40[3] instead, and draw offset from x and y
         // by constants40[8] and constants40[3].
         var1.drawImage(Images.kind2Sheet, constants40[5], this.count * Images.kind2Sheet.getHeight() / constants40[3], Images.kind2Sheet.getWidth(), Images.kind2Sheet.getHeight() / constants40[3], constants40[5], this.x + constants40[8], this.y + constants40[3], constants40[8]);
      } else if (isEqual(this.z, constants40[2])) {
         var1.drawImage(Images.kind3Sheet, constants40[5], this.count * Images.kind3Sheet.getHeight() / constants40[3], Images.kind3Sheet.getWidth(), Images.kind3Sheet.getHeight() / constants40[3], constants40[5], this.x + constants40[8], this.y + constants40[3], constants40[8]);
      } else if (isEqual(this.z, constants40[3])) {
         var1.drawImage(Images.kind4Sheet, constants40[5], this.count * Images.kind4Sheet.getHeight() / constants40[3], Images.kind4Sheet.getWidth(), Images.kind4Sheet.getHeight() / constants40[3], constants40[5], this.x + constants40[8], this.y + constants40[3], constants40[8]);
      } else if (isEqual(this.z, constants40[4])) {
         var1.drawImage(Images.kind5Sheet, constants40[5], this.count * Images.kind5Sheet.getHeight() / constants40[3], Images.kind5Sheet.getWidth(), Images.kind5Sheet.getHeight() / constants40[3], constants40[5], this.x + constants40[8], this.y + constants40[3], constants40[8]);
      }

   }

   private static boolean notEqual(int var0, int var1) {
      return var0 != var1;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean nonZero(int var0) {
      return var0 != 0;
   }

   public static void clears() {
      constants40 = null;
   }

   /**
    * Public way to rebuild the table after clears, also run once by the static initializer.
    */
   public static void cinitclone() {
      initConstants();
   }
}
