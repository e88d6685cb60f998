/*
 * Draws a framed panel as three filled rectangles, from largest to smallest, each in its own
 * colour. When Resources.flag is set, it then adds four corner images and one image above the top
 * edge. Every size, colour and index comes from the static layoutConstants table, so that table
 * must be filled before drawLayout runs.
 */
package ui;

public final class LayoutDrawer {

  /**
   * Indexed table of offsets, colours and table indices read by drawLayout.
   */
  private static int[] layoutConstants;

  /**
   * Draws a framed panel and, when the flag is set, its corner and top decorations.
   */
  public static void drawLayout(int startX, int startY, int width, int height, Canvas canvas) {

    // Fills run outermost first, so each later, smaller fill covers the middle of the one before
    // and leaves a visible band.
    canvas.paint(layoutConstants[1]);
    canvas.fillRect(startX - layoutConstants[5], startY - layoutConstants[5],
        width + layoutConstants[7], height + layoutConstants[7]);
    canvas.paint(layoutConstants[29]);
    canvas.fillRect(startX - layoutConstants[3], startY - layoutConstants[3],
        width + layoutConstants[3], height + layoutConstants[3]);
    canvas.paint(layoutConstants[30]);
    canvas.fillRect(startX, startY, width - layoutConstants[3],
        height - layoutConstants[3]);

    if (Resources.flag) {
      // Corners sit outside the frame, offset by layoutConstants[9] horizontally and
      // layoutConstants[7] vertically.
      canvas.paint(Resources.table[layoutConstants[1]],
          startX - layoutConstants[9], startY - layoutConstants[7],
          layoutConstants[27]);
      canvas.paint(Resources.table[layoutConstants[1]], layoutConstants[1],
          layoutConstants[1], Resources.gap, Resources.inset,
          layoutConstants[5], startX + width + layoutConstants[9],
          startY - layoutConstants[7], Placement.radius);
      canvas.paint(Resources.table[layoutConstants[1]], layoutConstants[1],
          layoutConstants[1], Resources.gap, Resources.inset,
          layoutConstants[3], startX - layoutConstants[9],
          startY + height + layoutConstants[7], Placement.edge);
      canvas.paint(Resources.table[layoutConstants[1]], layoutConstants[1],
          layoutConstants[1], Resources.gap, Resources.inset,
          layoutConstants[7], startX + width + layoutConstants[9],
          startY + height + layoutConstants[7], Placement.margin);
      // Horizontal position is startX plus width divided by layoutConstants[5], so that entry must
      // be nonzero.
      canvas.paint(Resources.table[layoutConstants[3]],
          startX + width / layoutConstants[5], startY - layoutConstants[9],
          Placement.spacing);
    }
  }
}
