/*
 * Tracks a countdown measured in milliseconds from startTime against totalSteps, and draws a
 * target graphic with a shrinking bar while that time runs. advance and isExpired recompute
 * elapsed time from the system clock on every call, so startTime and totalSteps must be set first.
 * Index and count lookups prefer GlobalState overrides when their flags are set. Bar colours and
 * sizes come from a static table filled when the class loads.
 */
package game;

public final class TimedUpdater {
   public Piece[] pieces;
   public int count;
   public short scale;
   public TargetInfo target;
   public int stepCount;
   public boolean ready;
   public int startIndex;
   public int lastIndex;
   public int totalSteps;
   public int frameCount;
   public long startTime;
   public int offsetX;
   /**
    * Shared by every instance; isExpired and advance index slots 0 to 7.
    */
   private static int[] constants29;

   static {
      // Registration runs before the table is built, so the table is ready before any instance
      // method is used.
      Static.regClass(50);
      cinitclone();
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Uses the global override index whenever GlobalState.indexOverridden is set, ignoring this
    * instance's startIndex.
    */
   public final int resolveIndex() {
      int index;
      if(isTrue(GlobalState.indexOverridden ? 1 : 0)) {
         index = GlobalState.overrideIndex;
         "".length();
         if(-"   ".length() >= 0) {
            return "".length();
         }
      } else {
         index = this.startIndex;
      }

      return index;
   }

   /**
    * Same rule as resolveIndex, falling back to this instance's count.
    */
   public final int resolveCount() {
      int result;
      if(isTrue(GlobalState.countOverridden ? 1 : 0)) {
         result = GlobalState.overrideCount;
         "".length();
         if((127 + 124 - 140 + 25 ^ 131 + 62 - 132 + 79) < 0) {
            return "".length();
         }
      } else {
         result = this.count;
      }

      return result;
   }

   /**
    * Slot 7 holds 1, so this returns true while elapsed time is still below totalSteps.
    */
   public final boolean isExpired() {
      int expired;
      if(isNegative(compareTimes(System.currentTimeMillis() - this.startTime, (long)this.totalSteps))) {
         expired = constants29[7];
         "".length();
         if("   ".length() < 0) {
            return "".length() != 0;
         }
      } else {
         expired = constants29[0];
      }

      return (expired & 1) != 0;
   }

   public final void advance(int x, int y, DrawSurface surface) {
      Painter.draw(surface, this.target.graphic, x, y, constants29[0], RenderConfig.mode);
      long elapsed;
      if(isNegative(compareLong(elapsed = System.currentTimeMillis() - this.startTime, (long)this.totalSteps))) {
         surface.setColor(constants29[1]);
         // alternate colour every few ticks while ready
         if(isTrue(this.ready ? 1 : 0) && greaterThan(Clock.ticks % constants29[2], constants29[3])) {
            surface.setColor(constants29[4]);
         }

         // bar shrinks as the remaining time runs out
         int progress = (int)(elapsed * 18L / this.totalSteps);
         surface.fillRect(x - constants29[5], y - constants29[5] + progress, constants29[6], constants29[6] - progress);
         "".length();
         if(" ".length() < "".length()) {
            return;
         }
      } else {
         this.ready = constants29[0] != 0;
      }
   }

   /**
    * Both isExpired and advance read the table, so neither may be called after this.
    */
   public static void clears() {
      constants29 = null;
   }

   private static int compareTimes(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static void initConstants() {
      constants29 = new int[8];
      constants29[0] = "".length();
      constants29[1] = -(~0x3aa & 0x4beb) & (~0x8c & 0x337bff);
      constants29[2] = 0x25 ^ 0x7f ^ (0x3d ^ 0x61);
      constants29[3] = "  ".length();
      constants29[4] = ~0x913 & 0x444d57;
      constants29[5] = 14 + 31 - -18 + 89 ^ 133 + 22 - 80 + 70;
      constants29[6] = 0x6f ^ 0x7f ^ "  ".length();
      constants29[7] = " ".length();
   }
}
