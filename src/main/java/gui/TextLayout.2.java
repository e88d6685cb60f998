package gui;

public final class TextLayout {
    private static int[] layoutConstants;

    private static boolean isZero(int value) {
        return value == 0;
    }

    // Draws the left cap, the right cap and the tiled middle of the background, then the text.
    public static void drawLabel(RenderContext target, boolean highlight, int x, int y, int width, int maxLines, int option, String text) {
        target.setState(layoutConstants[1]);
        // highlight only changes the source offsets of the pieces; the destination positions are
        // the same in both branches.
        if (isNonZero(highlight ? 1 : 0)) {
            target.drawTexture(Textures.BUTTON,
                    layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            target.drawTexture(Textures.BUTTON,
                    layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            // This piece takes the same source region as the middle tiles and sits a fixed
            // distance in from the right edge.
            target.drawTexture(Textures.BUTTON,
                    layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
            int index = layoutConstants[1];
            // The tile count is (width - layoutConstants[25]) / layoutConstants[21], truncated
            // toward zero, so a width at or below layoutConstants[25] draws no tiles. Tile i lands
            // at x + layoutConstants[21] * (i + 1), one step right of the left cap at x.
            while (isLess(index, (width - layoutConstants[25]) / layoutConstants[21])) {
                target.drawTexture(Textures.BUTTON,
                        layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + index * layoutConstants[21], y, layoutConstants[1]);
                index++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            target.drawTexture(Textures.BUTTON,
                    layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            target.drawTexture(Textures.BUTTON,
                    layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[21], y, layoutConstants[1]);
            target.drawTexture(Textures.BUTTON,
                    layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + width - layoutConstants[25], y, layoutConstants[1]);
            int index = layoutConstants[1];
            // The tiling matches the highlight branch, with the normal source offset.
            while (isLess(index, (width - layoutConstants[25]) / layoutConstants[21])) {
                target.drawTexture(Textures.BUTTON,
                        layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + index * layoutConstants[21], y, layoutConstants[1]);
                index++;
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
        }
        // The text is drawn last so it lies over the background.
        Fonts.DEFAULT.drawString(target,
            text, maxLines, option, layoutConstants[1]);
    }
}
