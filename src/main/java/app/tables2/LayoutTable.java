package app.tables2;

public final class LayoutTable {
  public static int cellHeight;
  public static int cellWidth;
  private static int rowCount;
  public static int gapY;
  public static int offsetX;
  public static int offsetY;
  public static  int gapX;
  private static int[] layoutConstants;

  static {
    Static.regClass(4);
    cinitclone();
  }

  /**
   * Draws a strip of sprite regions (left piece, right pieces and a repeated
   * middle piece), fills the inner area and draws the label.
   *
   * @param canvas      The drawing canvas
   * @param squareTiles Selects which set of sprite regions is drawn
   * @param startX      Starting X-coordinate
   * @param startY      Starting Y-coordinate
   * @param width       Width of the strip
   * @param height      Height of the filled area
   * @param cellW       First position argument passed to the text drawing
   * @param cellH       Second position argument passed to the text drawing
   * @param label       Label text to draw
   */
  public static void buildLayout(Canvas canvas, boolean squareTiles, int startX, int startY, int width, int height,
                                 int cellW, int cellH, String label) {
    int gridCols;

    // This colour is set before any drawing and is still in effect for the fillRect below.
    canvas.setColor (layoutConstants[1]
    );

    // Both branches place pieces at the same positions and differ only in which source regions
    // they take from the tiles sheet.
    if (notZero(squareTiles ? 1 : 0)) {
      canvas.drawRegion (
        Sprites.tiles, layoutConstants[1],
        layoutConstants[20], layoutConstants[21], layoutConstants[22],
        layoutConstants[1],
        startX,
        startY,
        layoutConstants[1]
      );

      canvas.drawRegion (
        Sprites.tiles, layoutConstants[1],
        layoutConstants[23], layoutConstants[21], layoutConstants[22],
        layoutConstants[1],
        startX + width - layoutConstants[21],
        startY,
        layoutConstants[1]
      );

      canvas.drawRegion (
        Sprites.tiles, layoutConstants[1],
        layoutConstants[24], layoutConstants[21], layoutConstants[22],
        layoutConstants[1],
        startX + width - layoutConstants[25],
        startY,
        layoutConstants[1]
      );

      // Repeat the middle piece across the remaining width
      for (gridCols = layoutConstants[1]; lessThan(gridCols, (width - layoutConstants[25]) / layoutConstants[21]); gridCols++) {
        canvas.drawRegion (
          Sprites.tiles, layoutConstants[1],
          layoutConstants[24], layoutConstants[21], layoutConstants[22],
          layoutConstants[1],
          startX + layoutConstants[21] + gridCols * layoutConstants[21],
          startY,
          layoutConstants[1]
        );
      }

    } else {
      canvas.drawRegion (
        Sprites.tiles, layoutConstants[1],
        layoutConstants[1], layoutConstants[21], layoutConstants[22],
        layoutConstants[1],
        startX,
        startY,
        layoutConstants[1]
      );

      canvas.drawRegion (
        Sprites.tiles, layoutConstants[1],
        layoutConstants[26], layoutConstants[21], layoutConstants[22],
        layoutConstants[1],
        startX + width - layoutConstants[21],
        startY,
        layoutConstants[1]
      );

      canvas.drawRegion (
        Sprites.tiles, layoutConstants[1],
        layoutConstants[22], layoutConstants[21], layoutConstants[22],
        layoutConstants[1],
        startX + width - layoutConstants[25],
        startY,
        layoutConstants[1]
      );

      // Repeat the middle piece across the remaining width
      for (gridCols = layoutConstants[1]; lessThan(gridCols, (width - layoutConstants[25]) / layoutConstants[21]); gridCols++) {
        canvas.drawRegion (
          Sprites.tiles, layoutConstants[1],
          layoutConstants[22], layoutConstants[21], layoutConstants[22],
          layoutConstants[1],
          startX + layoutConstants[21] + gridCols * layoutConstants[21],
          startY,
          layoutConstants[1]
        );
      }
    }

    // --- Fill inner area and draw text ---
    canvas.fillRect (
      startX + layoutConstants[7],
      startY + layoutConstants[3],
      width - layoutConstants[9],
      height - layoutConstants[9]
    );

    // The label position comes only from cellW and cellH and is not offset by startX or startY. It
    // is drawn last, so it stays on top of the fill.
    Painter.font.drawText (
      canvas,
      label,
      cellW,
      cellH,
      layoutConstants[1]
    );
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

}
