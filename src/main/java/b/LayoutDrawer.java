package b;

public final class LayoutDrawer {
  /**
   * Read by position only; a null array or any index here beyond its length makes drawLayout
   * throw.
   */
  private static int[] layoutConstants;

  /**
   * Fills the box, then draws three outlines, each preceded by its own apply call, so reordering
   * these pairs changes which value each rectangle gets.
   */
  public static void drawLayout(int x, int y, int width, int height, Painter painter) {
    painter.apply(fillColor);
    painter.fillRect(x, y, width, height);
    painter.apply(layoutConstants[1]);
    // Shifts the corner out by layoutConstants[5] and grows the size by layoutConstants[7].
    painter.drawRect(x - layoutConstants[5], y - layoutConstants[5], width + layoutConstants[7], height + layoutConstants[7]);
    painter.apply(layoutConstants[29]);
    painter.drawRect(x - layoutConstants[3], y - layoutConstants[3], width + layoutConstants[3], height + layoutConstants[3]);
    painter.apply(layoutConstants[30]);
    // Stays at x, y but shrinks by layoutConstants[3].
    painter.drawRect(x, y, width - layoutConstants[3], height - layoutConstants[3]);
    // Without this flag only the fill and outlines are drawn.
    if (Assets.drawDecorations) {
      // Corner pieces around the frame, then the centred piece on the top edge
      painter.apply(Assets.images[layoutConstants[1]], x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
      painter.apply(Assets.images[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Assets.cornerWidth, Assets.cornerHeight, layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7], Anchor.TOP_RIGHT);
      painter.apply(Assets.images[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Assets.cornerWidth, Assets.cornerHeight, layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_LEFT);
      painter.apply(Assets.images[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Assets.cornerWidth, Assets.cornerHeight, layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_RIGHT);
      // Division binds before addition, so this is x plus width / layoutConstants[5]; a zero
      // divisor throws ArithmeticException.
      painter.apply(Assets.images[layoutConstants[3]], x + width / layoutConstants[5], y - layoutConstants[9], Anchor.TOP_CENTER);
    }
  }
}
