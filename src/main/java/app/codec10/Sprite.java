package app.codec10;

public final class Sprite {
   private static int[] constants3;
   private static int[] defaults;
   private int frames;
   private int mode;
   private int speed;
   private int speedX;
   private int speedY;
   private int targetX;
   private int targetY;
   private int x;
   private int y;

   static {
      Static.regClass(130);
      // Runs at class load so that constants3 and defaults are filled before any instance calls
      // update.
      cinitclone();
   }

   /**
    * Only the homing branch of update reads defaults, so after this call that branch throws
    * NullPointerException until initDefaults runs again.
    */
   public static void resetDefaults() {
      defaults = null;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   /**
    * Fills all eleven slots that the other methods read by index; it has to run before
    * Bootstrap.init and initDefaults, which both read constants3.
    */
   private static void initConstants() {
      constants3 = new int[11];
      constants3[0] = 56 ^ 60;
      constants3[1] = "  ".length();
      constants3[2] = -"  ".length();
      constants3[3] = " ".length();
      constants3[4] = 165 ^ 163;
      constants3[5] = "".length();
      constants3[6] = 51 ^ 56;
      constants3[7] = "   ".length();
      constants3[8] = 37 ^ 47;
      constants3[9] = 50 + 123 - 65 + 32 ^ 134 + 67 - 173 + 109;
      constants3[10] = 69 + 124 - 112 + 65 ^ 79 + 70 - 1 + 11;
   }

   private static boolean less(int left, int right) {
      return left < right;
   }

   public static void reserved() {
   }

   private static boolean greater(int left, int right) {
      return left > right;
   }

   private static boolean positive(int value) {
      return value > 0;
   }

   /**
    * The order matters: constants first, then the bootstrap call with slot 10, then the defaults
    * table built from those constants.
    */
   public static void cinitclone() {
      initConstants();
      Bootstrap.init(constants3[10]);
      initDefaults();
   }

   /**
    * Of the three equal-size tables built here, only the last one is kept in defaults.
    */
   public static void initDefaults() {
      int size = constants3[7];
      int[] firstTable = new int[size];
      firstTable[constants3[5]] = constants3[8];
      firstTable[constants3[3]] = constants3[9];
      firstTable[constants3[1]] = constants3[6];
      int[] firstAlias = firstTable;
      size = constants3[7];
      int[] secondTable = new int[size];
      secondTable[constants3[5]] = constants3[8];
      secondTable[constants3[3]] = constants3[9];
      secondTable[constants3[1]] = constants3[6];
      int[] secondAlias = secondTable;
      size = constants3[7];
      int[] frameTable = new int[size];
      frameTable[constants3[5]] = constants3[0];
      frameTable[constants3[3]] = constants3[3];
      frameTable[constants3[1]] = constants3[0];
      defaults = frameTable;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   // Modes 1..3 fall under gravity, then aim at the target; otherwise home in on the first target and vanish on contact.
   public final void update() {
      // The falling branch handles a mode above zero and below constants3[0]; any other mode, zero
      // or negative included, takes the homing branch.
      if(positive(this.mode) && less(this.mode, constants3[0])) {
         this.x += this.speedX;
         this.y += this.speedY;
         // Gravity adds constants3[1] to speedY on every update, while speedX is pulled back by
         // constants3[3] per step whenever it leaves the range constants3[2] to constants3[1].
         this.speedY += constants3[1];
         if(less(this.speedX, constants3[2])) {
            this.speedX += constants3[3];
         }

         if(greater(this.speedX, constants3[1])) {
            this.speedX -= constants3[3];
         }

         // This is an exact-equality test, so the switch happens only on an update where speedY
         // lands on constants3[4].
         if(equal(this.speedY, constants3[4])) {
            int nextMode;
            // Mode constants3[1] moves to mode constants3[5], and any other falling mode moves to
            // constants3[0]; either way, the next update takes the homing branch.
            if(notEqual(this.mode, constants3[1])) {
               nextMode = constants3[0];
               "".length();
               if(-" ".length() == (61 ^ 94 ^ 238 ^ 137)) {
                  return;
               }
            } else {
               nextMode = constants3[5];
            }

            this.mode = nextMode;
            this.speed = constants3[6];
            // Both components project the same speed along the angle from the current position to
            // the target.
            this.speedX = Trig.projectX(Trig.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.speedY = Trig.projectY(Trig.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            "".length();
            if(null != null) {
               return;
            }
         }
      } else {
         // Always chases element constants3[5] of Stage.targets, aiming halfHeight above its y; an
         // empty vector makes elementAt throw.
         PacketReader target = (PacketReader)Stage.targets.elementAt(constants3[5]);
         this.targetX = target.x;
         this.targetY = target.y - target.halfHeight;
         this.x += this.speedX;
         this.y += this.speedY;
         // Speed grows by constants3[3] on every homing update, so the sprite keeps speeding up as
         // it closes in.
         this.speed += constants3[3];
         this.speedX = Trig.projectX(Trig.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.speedY = Trig.projectY(Trig.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.frames += constants3[3];
         // The frame counter wraps back to constants3[5] when it reaches the limit stored in
         // defaults.
         if(equal(this.frames, defaults[constants3[5]])) {
            this.frames = constants3[5];
         }

         // These are strict comparisons against a box of halfWidth by halfHeight around the raised
         // aim point, so a position exactly on an edge does not count as a hit.
         if(less(this.x, this.targetX + target.halfWidth)
               && greater(this.x, this.targetX - target.halfWidth)
               && less(this.y, this.targetY + target.halfHeight)
               && greater(this.y, this.targetY - target.halfHeight)) {
            Stage.sprites.removeElement(this);
            "".length();
         }
      }

   }

   /**
    * Afterwards, any update or initDefaults call throws NullPointerException until cinitclone
    * refills the tables.
    */
   public static void clears() {
      constants3 = null;
      defaults = null;
   }
}
