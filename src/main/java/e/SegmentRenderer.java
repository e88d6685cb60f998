/*
 * Draws a horizontal bar from texture pieces and then a text label over it. The highlighted flag
 * picks one of two sets of source offsets in TextureAtlas.SEGMENTS, while placement is the same in
 * both branches. All sizes and offsets come from the shared layoutConstants table, which is
 * indexed up to 26, so it must hold at least 27 entries before any call.
 */
package e;

public final class SegmentRenderer {
    private static int[] layoutConstants;

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Each branch places one piece at x and two near the right edge, at x + width minus entry 21
     * and minus entry 25, then tiles middle pieces.
     */
    public static void renderSegments(final RenderContext canvas, final boolean highlighted, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        // The mode is set first so that every draw below uses it.
        canvas.setMode(layoutConstants[1]);
        if (isNonZero(highlighted ? 1 : 0)) {
            canvas.drawTexture(TextureAtlas.SEGMENTS,
                    layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            canvas.drawTexture(TextureAtlas.SEGMENTS,
                    layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            canvas.drawTexture(TextureAtlas.SEGMENTS,
                    layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
            // Fill the space between the end pieces with middle segments
            int segmentIndex = layoutConstants[1];
            // The middle-piece count is (width - entry 25) / entry 21, using truncating integer
            // division, so leftover width narrower than one piece is left unfilled. Pieces start
            // one piece-width right of x and step by entry 21.
            while (isLessThan(segmentIndex, (width - layoutConstants[25]) / layoutConstants[21])) {
                canvas.drawTexture(TextureAtlas.SEGMENTS,
                        layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + segmentIndex * layoutConstants[21], y, layoutConstants[1]);
                ++segmentIndex;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // The unhighlighted look reads source offsets from entries 1, 26 and 22 instead.
            canvas.drawTexture(TextureAtlas.SEGMENTS,
                    layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            canvas.drawTexture(TextureAtlas.SEGMENTS,
                    layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            canvas.drawTexture(TextureAtlas.SEGMENTS,
                    layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
            // Fill the space between the end pieces with middle segments
            int segmentIndex = layoutConstants[1];
            while (isLessThan(segmentIndex, (width - layoutConstants[25]) / layoutConstants[21])) {
                canvas.drawTexture(TextureAtlas.SEGMENTS,
                        layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + segmentIndex * layoutConstants[21], y, layoutConstants[1]);
                ++segmentIndex;
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
        }
        // The label is drawn after the bar so it sits on top of it.
        Fonts.DEFAULT.drawText(canvas,
                text, textX, textY, layoutConstants[1]);
    }
}
