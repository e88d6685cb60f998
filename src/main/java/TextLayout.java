public final class TextLayout {
   public static int rowStep;
   public static int colStep;
   public static int labelGap;
   /**
    * Every draw call indexes this array up to 26, so it must hold at least 27 entries before
    * drawLabel runs.
    */
   private static int[] layoutConstants;
   public static int pad;
   public static int margin;
   public static int lineHeight;
   private static int innerOffset;

   static {
      Static.regClass(4);
      cinitclone();
   }

   public static void drawLabel(Canvas canvas, boolean highlighted, int x, int y, int width, int height, int textX, int textY, String text) {
      canvas.prepare(layoutConstants[1]);
      int tile;
      // left cap, right cap, then the middle filled with tiles
      if (isSet(highlighted ? 1 : 0)) {
         canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
         canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
         canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
         tile = layoutConstants[1];

         // Integer division drops any width left over from the last whole tile; with width 100, a
         // tile width of 8 at index 21 and 16 at index 25, ten tiles cover x+8 through x+80.
         while (lessThan(tile, (width - layoutConstants[25]) / layoutConstants[21])) {
            canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + tile * layoutConstants[21], y, layoutConstants[1]);
            tile++;
            "".length();
            if (" ".length() == "   ".length()) {
               return;
            }
         }
      } else {
         canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
         canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
         canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
         tile = layoutConstants[1];

         while (lessThan(tile, (width - layoutConstants[25]) / layoutConstants[21])) {
            canvas.drawImage(textSource.sourceTwo, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + tile * layoutConstants[21], y, layoutConstants[1]);
            tile++;
            "".length();
            if ((0x23 ^ 0x27) == 0) {
               return;
            }
         }
      }

      // Text is limited to the frame inset by indexes 7 and 3, and shrunk by index 9 in each
      // dimension.
      canvas.setBounds(x + layoutConstants[7], y + layoutConstants[3], width - layoutConstants[9], height - layoutConstants[9]);
      painter.layout.paintLabel(canvas, text, textX, textY, layoutConstants[1]);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }
}
