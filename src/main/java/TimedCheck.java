public final class TimedCheck {
   public int offsetX;
   public Item canvas;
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
   public int size;


   public final int resolveIndex() {
      // The shared ViewState value wins whenever ViewState.ready is set.
      return isNonZero(ViewState.ready?1:0)?ViewState.index:this.index;
   }

   // Draws the tile; while the timer runs, also draws an overlay that shrinks over the duration.
   public final void paint(int var1, int var2, GraphicsHelper var3) {
      Sprites.drawFrame(var3, this.canvas.code, var1, var2, constants29[0], RenderState.child);
      long var4;
      // Overlay runs only while elapsed time is below size. With elapsed time not negative, a size
      // of zero or less never draws it, so the division below never sees a zero size.
      if(isLessZero(compareLong(var4 = System.currentTimeMillis() - this.startTime, (long)this.size))) {
         var3.setColor(constants29[1]);
         // While enabled, part of each Controller.gameTick cycle replaces the colour just set.
         if(isNonZero(this.enabled?1:0) && isGreater(Controller.gameTick % constants29[2], constants29[3])) {
            var3.setColor(constants29[4]);
         }

         // Shrink amount grows 0 to 17 over the duration, e.g. 500 ms into 1000 gives 500*18/1000
         // = 9.
         int var6 = (int)(var4 * 18L / (long)this.size);
         // Top moves down by the shrink amount while height drops by the same, so the bottom edge
         // stays fixed.
         var3.fillRect(var1 - constants29[5], var2 - constants29[5] + var6, constants29[6], constants29[6] - var6);
      } else {
         this.enabled = constants29[0] != 0;
      }

   }

   // True while the timer is still running.
   public final boolean isExpired() {
      return ((isLessZero(CompareEndTime(System.currentTimeMillis() - this.startTime, (long)this.size))?constants29[7]:constants29[0]) & 1) != 0;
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

   private static int CompareEndTime(long var0, long var2) {
      return var0 < var2?-" ".length():(var0 == var2?" ".length() ^ " ".length():" ".length());
   }

   private static boolean isGreater(int var0, int var1) {
      return var0 > var1;
   }

   /**
    * Until cinitclone runs again, paint and isExpired throw NullPointerException.
    */
   public static void clears() {
      constants29 = null;
   }

   private static boolean isLessZero(int var0) {
      return var0 < 0;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static int compareLong(long var0, long var2) {
      return var0 < var2?-" ".length():(var0 == var2?" ".length() ^ " ".length():" ".length());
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
