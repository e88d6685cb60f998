package ui;

public final class TrackPainter
{
    public static int arrowSize;
    public static int cornerSize;
    public static int thumbSize;
    /**
     * Shared table read at fixed indexes: drawTrack uses its entries as sprite arguments, the tile
     * width (index 21), the right-edge offset (index 25) and the fill insets.
     */
    private static int[] state;
    public static int labelGap;
    public static int borderWidth;
    public static int trackGap;
    private static int maxSteps;
    
    static {
        // The static block runs once at class load, before any call to drawTrack, so whatever
        // initSharedState prepares is in place before the state table is read.
        Static.regClass(4);
        initSharedState();
    }
    
    /**
     * Draws a horizontal strip at row top: a left cap, a piece at the right edge, another piece
     * just before it, and middle tiles, all from one of two sprite sets. It then fills an inset
     * rectangle and draws the label at valueX and valueY.
     */
    public static void drawTrack(final Canvas canvas, final boolean vertical, final int left, final int top, final int width, final int height, final int valueX, final int valueY, final String text) {
        canvas.begin(TrackPainter.state[1]);
        // The sprite set depends on the isFlagSet result for index 1 or 0, not on vertical
        // directly.
        if (isFlagSet(vertical ? 1 : 0)) {
            canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[20], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left, top, TrackPainter.state[1]);
            canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[23], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left + width - TrackPainter.state[21], top, TrackPainter.state[1]);
            canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[24], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left + width - TrackPainter.state[25], top, TrackPainter.state[1]);
            // The step bound uses integer division, so if width minus state[25] is 50 and the tile
            // width is 16, the bound is 3 and the 2-pixel remainder is dropped.
            for (int i = TrackPainter.state[1]; hasNextStep(i, (width - TrackPainter.state[25]) / TrackPainter.state[21]); ++i) {
                // Tiles start one tile width right of left, after the left cap.
                canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[24], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left + TrackPainter.state[21] + i * TrackPainter.state[21], top, TrackPainter.state[1]);
            }
        }
        else {
            canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[1], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left, top, TrackPainter.state[1]);
            canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[26], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left + width - TrackPainter.state[21], top, TrackPainter.state[1]);
            canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[22], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left + width - TrackPainter.state[25], top, TrackPainter.state[1]);
            for (int j = TrackPainter.state[1]; hasNextStep(j, (width - TrackPainter.state[25]) / TrackPainter.state[21]); ++j) {
                canvas.draw(TextureAtlas.sprite, TrackPainter.state[1], TrackPainter.state[22], TrackPainter.state[21], TrackPainter.state[22], TrackPainter.state[1], left + TrackPainter.state[21] + j * TrackPainter.state[21], top, TrackPainter.state[1]);
            }
        }
        canvas.fill(left + TrackPainter.state[7], top + TrackPainter.state[3], width - TrackPainter.state[9], height - TrackPainter.state[9]);
        // The label is drawn last, over the filled area.
        TextCache.labelDrawer.drawString(canvas, text, valueX, valueY, TrackPainter.state[1]);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
}
