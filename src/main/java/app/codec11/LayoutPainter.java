/*
 * Draws a panel with a tiled top frame, a filled body rectangle and a text label. Every offset,
 * size and sprite source comes from a static int table, which the static initializer fills by
 * calling initConstants when the class loads. drawPanel sets the colour first, then draws the
 * frame sprites, then the body fill, then the text.
 */
package app.codec11;

public final class LayoutPainter {
    public static int cellPadding;
    public static int columnGap;
    public static int borderWidth;
    /**
     * drawPanel reads indices up to 26 from this table without checks, so it must hold at least 27
     * entries before any draw.
     */
    private static int[] layoutConstants;
    public static int headerHeight;
    public static int footerHeight;
    public static int sideMargin;
    private static int scratchCount;

    public static void drawPanel(PaintTarget target, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
        target.setColor(layoutConstants[1]);
        // Both branches place the frame the same way: a left piece at x, two right pieces ending
        // at x + width, and tiles between them. They differ only in the sprite source entries they
        // pass.
        if (isFlagSet(selected ? 1 : 0)) {
            target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[21], y, layoutConstants[1]);
            target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[25], y, layoutConstants[1]);
            // Fill the middle of the frame with repeated tiles
            for (int tile = layoutConstants[1]; isBelow(tile, (width - layoutConstants[25]) / layoutConstants[21]); tile++) {
                target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + (layoutConstants[21] * tile), y, layoutConstants[1]);
            }
        } else {
            target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], x, y, layoutConstants[1]);
            target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[21], y, layoutConstants[1]);
            target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], (x + width) - layoutConstants[25], y, layoutConstants[1]);
            // Fill the middle of the frame with repeated tiles
            for (int tile = layoutConstants[1]; isBelow(tile, (width - layoutConstants[25]) / layoutConstants[21]); tile++) {
                target.drawSprite(Colors.frameShade, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], x + layoutConstants[21] + (layoutConstants[21] * tile), y, layoutConstants[1]);
            }
        }
        // The body is inset by entries 7 and 3 and shrunk by entry 9 in both dimensions. It is
        // filled with the colour set at the start.
        target.fillRect(x + layoutConstants[7], y + layoutConstants[3], width - layoutConstants[9], height - layoutConstants[9]);
        // The text is drawn last so it sits on the fill. Its position comes from textX and textY,
        // not from x and y.
        Renderer.textPainter.drawText(target, text, textX, textY, layoutConstants[1]);
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    static {
        // initConstants runs here, so the table is ready before any drawPanel call.
        Static.regClass(4);
        initConstants();
    }
}
