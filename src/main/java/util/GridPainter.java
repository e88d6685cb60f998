/*
 * Draws a horizontal widget strip from WIDGETS sprites, then overlays a text label. Each call
 * places a left piece at x, two pieces measured back from the right edge x + width, and a run of
 * middle pieces, all at row y. Whether the strip is highlighted selects only which sprite offsets
 * are used, not where pieces go. Every size and offset comes from the shared static
 * layoutConstants table, which must be filled before drawSegments runs.
 */
package util;

public final class GridPainter {
    /**
     * Indexed table of sprite offsets and tile sizes read by every draw call; index 26 is the
     * highest read, so it needs at least 27 entries.
     */
    private static int[] layoutConstants;

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void drawSegments(RenderContext canvas, boolean highlighted, int x, int y, int width, int textX, int textY, String text) {
        // Set once before any drawing, so every sprite and the text use the same tint.
        canvas.setTint(layoutConstants[1]);
        if (isTrue(highlighted ? 1 : 0)) {
            canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[21], y, layoutConstants[1]);
            canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[25], y, layoutConstants[1]);
            int segment = layoutConstants[1];
            // The bound uses integer division, so a partial leftover tile is not counted. For
            // example, if width minus layoutConstants[25] is 70 and layoutConstants[21] is 20, the
            // bound is 3.
            while (lessThan(segment, (width - layoutConstants[25]) / layoutConstants[21])) {
                // The middle run starts one tile width right of x, after the left piece.
                canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + (segment * layoutConstants[21]), y, layoutConstants[1]);
                segment++;
            }
        } else {
            canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[21], y, layoutConstants[1]);
            canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[25], y, layoutConstants[1]);
            int segment = layoutConstants[1];
            while (lessThan(segment, (width - layoutConstants[25]) / layoutConstants[21])) {
                canvas.drawSprite(SpriteSheet.WIDGETS, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + (segment * layoutConstants[21]), y, layoutConstants[1]);
                segment++;
            }
        }
        // Drawn after all sprites, so the text appears on top of them.
        TextRenderer.INSTANCE.drawText(canvas, text, textX, textY, layoutConstants[1]);
    }
}
