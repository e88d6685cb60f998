/*
 * Draws a framed rectangle on a Surface: it fills the area with basePaint, strokes three outlines
 * offset by entries of the static layoutConstants array, and, while FrameStyles.ACTIVE_FLAG_9 is
 * set, adds five decorations around the frame.
 */
package ui;

public final class ShapeDrawer {

    /**
     * Shared by every call; indices up to 30 are read, so the array must be set with at least 31
     * entries before drawFrame runs, or the call throws.
     */
    private static int[] layoutConstants;

    public static void drawFrame(
            int x, int y, int width, int height,
            Surface canvas)
    {
        // The fill comes first so the outlines drawn after it sit on top.
        canvas.setPaint(basePaint);
        canvas.fillRect(x, y, width, height);

        canvas.setColor(layoutConstants[1]);
        // Shifted by entry 5 and grown by entry 7; with 5 = 2 and 7 = 4, x = 10 and width 100 give
        // an outline from 8 spanning 104.
        canvas.drawRect(
                x - layoutConstants[5],
                y - layoutConstants[5],
                width + layoutConstants[7],
                height + layoutConstants[7]);

        canvas.setColor(layoutConstants[29]);
        // Shifting and widening by the same entry keeps the right and bottom edges at x + width
        // and y + height.
        canvas.drawRect(
                x - layoutConstants[3],
                y - layoutConstants[3],
                width + layoutConstants[3],
                height + layoutConstants[3]);

        canvas.setColor(layoutConstants[30]);
        // Starts at the fill's corner and shrinks, pulling the right and bottom edges inward.
        canvas.drawRect(
                x, y,
                width - layoutConstants[3],
                height - layoutConstants[3]);

        // Border decorations are only drawn while the flag is set
        if (FrameStyles.ACTIVE_FLAG_9) {
            // Decorations go top-left, top-right, bottom-left, bottom-right, then top centre.
            canvas.setPaint(
                    FrameStyles.BORDER_3[layoutConstants[1]],
                    x - layoutConstants[9],
                    y - layoutConstants[7],
                    layoutConstants[27]);

            canvas.setPaint(
                    FrameStyles.BORDER_3[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    FrameStyles.SHADOW_PAINT,
                    FrameStyles.CORNER_PAINT,
                    layoutConstants[5],
                    x + width + layoutConstants[9],
                    y - layoutConstants[7],
                    PaintStyle.GLOW_PAINT_B);

            canvas.setPaint(
                    FrameStyles.BORDER_3[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    FrameStyles.SHADOW_PAINT,
                    FrameStyles.CORNER_PAINT,
                    layoutConstants[3],
                    x - layoutConstants[9],
                    y + height + layoutConstants[7],
                    PaintStyle.EDGE_PAINT_E);

            canvas.setPaint(
                    FrameStyles.BORDER_3[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    FrameStyles.SHADOW_PAINT,
                    FrameStyles.CORNER_PAINT,
                    layoutConstants[7],
                    x + width + layoutConstants[9],
                    y + height + layoutConstants[7],
                    PaintStyle.EDGE_PAINT_F);

            // Integer division runs before the addition and truncates; a zero at entry 5 throws
            // ArithmeticException.
            canvas.setPaint(
                    FrameStyles.BORDER_3[layoutConstants[3]],
                    x + width / layoutConstants[5],
                    y - layoutConstants[9],
                    PaintStyle.INNER_PAINT_G);
        }
    }
}
