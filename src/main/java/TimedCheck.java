public final class TimedCheck {
   public int offsetX;
   public Item item;
   public int height;
   public short flags;
   public boolean enabled;
   public int count;
   public Tile[] tiles;
   public int index;
   public int total;
   private static int[] constants29;
   public long startTime;
   public int limit;
   public int duration;


   public final int resolveIndex() {
      // The shared ViewState value wins whenever ViewState.ready is set.
      return isNonZero(ViewState.ready?1:0)?ViewState.index:this.index;
   }

   // Draws the tile; while the timer runs, also draws an overlay that shrinks over the duration.
   public final void paint(int x, int y, GraphicsHelper g) {
      Sprites.drawFrame(g, this.item.code, x, y, constants29[0], RenderState.centerAnchor);
      long elapsed;
      // Overlay runs only while elapsed time is below duration. With elapsed time not negative, a
      // duration of zero or less never draws it, so the division below never sees a zero duration.
      if(isLessZero(compareLong(elapsed = System.currentTimeMillis() - this.startTime, this.duration))) {
         g.setColor(constants29[1]);
         // While enabled, part of each Controller.gameTick cycle replaces the colour just set.
         if(isNonZero(this.enabled?1:0) && isGreater(Controller.gameTick % constants29[2], constants29[3])) {
            g.setColor(constants29[4]);
         }

         // Shrink amount grows 0 to 17 over the duration, e.g. 500 ms into 1000 gives 500*18/1000
         // = 9.
         int shrink = (int)(elapsed * 18L / this.duration);
         // Top moves down by the shrink amount while height drops by the same, so the bottom edge
         // stays fixed.
         g.fillRect(x - constants29[5], y - constants29[5] + shrink, constants29[6], constants29[6] - shrink);
      } else {
         this.enabled = constants29[0] != 0;
      }

   }

   // True while the timer is still running.
   public final boolean isRunning() {
      return ((isLessZero(compareEndTime(System.currentTimeMillis() - this.startTime, this.duration))?constants29[7]:constants29[0]) & 1) != 0;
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

   private static int compareEndTime(long a, long b) {
      return a < b?-" ".length():(a == b?" ".length() ^ " ".length():" ".length());
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   /**
    * Until cinitclone runs again, paint and isRunning throw NullPointerException.
    */
   public static void clears() {
      constants29 = null;
   }

   private static boolean isLessZero(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static int compareLong(long a, long b) {
      return a < b?-" ".length():(a == b?" ".length() ^ " ".length():" ".length());
   }

   public static void cinitclone() {
      initConstants();
   }

   public final int resolveTotal() {
      return isNonZero(ViewState.visible?1:0)?ViewState.total:this.height;
   }

   static {
      Static.regClass(50);
      cinitclone();
   }
}
