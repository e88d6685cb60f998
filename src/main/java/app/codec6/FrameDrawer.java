/*
 * Draws a one-row frame from pieces of a shared frame texture, then writes a label over it.
 * drawFrame places one piece at x and two near the right edge, then fills the middle with tiles.
 * The highlighted flag chooses which texture offsets those pieces use. Every size and offset comes
 * from the static layoutConstants table, which must be set before any call.
 */
package app.codec6;

public final class FrameDrawer {
    /**
     * drawFrame reads indexes 1 and 20 through 26, so the table needs at least 27 entries.
     */
    private static int[] layoutConstants;

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    // Draws the left cap, the right caps and the repeated middle tiles, then the label text.
    public static void drawFrame(Canvas canvas, boolean highlighted, int x, int y, int width, int textX, int textY, String label)
    {
        canvas.setColor(layoutConstants[1]);
        // Both branches draw at the same positions and sizes. Only the source offset differs: 20,
        // 23 and 24 when highlighted, otherwise 1, 26 and 22.
        if (isNonZero(highlighted ? 1 : 0))
        {
            canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);

            // Integer division truncates the tile count. With a step of 8, an end offset of 16 and
            // width 50, (50 - 16) / 8 = 4 tiles go at x+8 through x+32. The piece at x+width-16
            // covers what is left.
            for (int tile = layoutConstants[1]; isLess(tile, (width - layoutConstants[25]) / layoutConstants[21]); tile++)
            {
                canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + tile * layoutConstants[21], y, layoutConstants[1]);
            }
        }
        else
        {
            canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);

            for (int tile = layoutConstants[1]; isLess(tile, (width - layoutConstants[25]) / layoutConstants[21]); tile++)
            {
                canvas.drawSprite(Textures.frame, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + tile * layoutConstants[21], y, layoutConstants[1]);
            }
        }

        // The label is drawn last so it sits on top of the frame. textX and textY are absolute and
        // do not depend on x or y.
        Fonts.standard.drawString(canvas, label, textX, textY, layoutConstants[1]);
    }
}
