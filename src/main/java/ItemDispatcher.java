/**
 * Draws every SpriteLoader in the items vector in index order, in one of two passes: drawAll calls
 * draw, and drawAllOverlays calls drawOverlay. Null entries are skipped. Each loader gets
 * breakDelta as its position, or breakDelta plus field plus a fixed offset when its enabled flag
 * is set. The starting index and that offset come from the constants table, which the static
 * initializer fills.
 */
public class ItemDispatcher {
   public SyncVector items = new SyncVector();
   private static int[] constants;

   static {
      Static.regClass(0);
      initConstants();
   }

   public final void drawAll(GraphicsHelper context, int delta, int breakDelta, int field) {
      int i = constants[0];

      // The size is read again on every pass, so items added or removed during drawing change how
      // many entries are visited.
      while(isLess(i, this.items.size())) {
         SpriteLoader loader;
         // The cast throws ClassCastException if items holds an element that is not a
         // SpriteLoader.
         if(isNotNull((loader = (SpriteLoader)this.items.elementAt(i)))) {
            int position;
            position = breakDelta;
            if(isNonZero(loader.enabled?1:0)) {
               position = breakDelta + field + constants[1];
            }

            loader.draw(context, delta, position);
         }

         i++;
         "".length();
         if("   ".length() > "   ".length()) {
            return;
         }
      }

   }

   private static void loadConstants() {
      // Slot 0 is the starting index for both loops, and slot 1 is the offset added to the
      // position of enabled loaders.
      constants = new int[2];
      constants[0] = "".length();
      constants[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void drawAllOverlays(GraphicsHelper context, int delta, int breakDelta, int field) {
      int i = constants[0];

      while(isLess(i, this.items.size())) {
         SpriteLoader loader;
         if(isNotNull((loader = (SpriteLoader)this.items.elementAt(i)))) {
            int position;
            position = breakDelta;
            if(isNonZero(loader.enabled?1:0)) {
               // Uses the same position rule as drawAll but calls drawOverlay.
               position = breakDelta + field + constants[1];
            }

            loader.drawOverlay(context, delta, position);
         }

         i++;
         "".length();
         if("".length() <= -" ".length()) {
            return;
         }
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void initConstants() {
      loadConstants();
   }

   /**
    * drawAll and drawAllOverlays throw NullPointerException until initConstants runs again.
    */
   public static void clearConstants() {
      constants = null;
   }
}
