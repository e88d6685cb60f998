package tables;

public final class BoardRenderer {
    /**
     * Read only by index, up to index 26, so it must hold at least 27 entries before renderRows
     * runs, or the reads throw.
     */
    private static int[] constants;

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Starts a row, draws three end tiles and a run of fill tiles across width, then draws the
     * text.
     */
    public static void renderRows(Canvas canvas, boolean highlighted, int x, int y, int width, int textX, int textY, String text) {
        canvas.beginRow(constants[1]);
        // The flag becomes 1 or 0 for this check. The branches differ only in the constant indices
        // passed as drawTile's third argument.
        if (isNonZero(highlighted ? 1 : 0)) {
            // End pieces go at x, x + width - constants[21] and x + width - constants[25].
            canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[23], constants[21], constants[22], constants[1], x + width - constants[21], y, constants[1]);
            canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[24], constants[21], constants[22], constants[1], x + width - constants[25], y, constants[1]);
            // fill the segments between the two end pieces
            int segment = constants[1];
            // Integer division sets the fill count, and a zero constants[21] throws. Fill tiles
            // step by constants[21], starting one step past x.
            while (isLessThan(segment, (width - constants[25]) / constants[21])) {
                canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[24], constants[21], constants[22], constants[1], x + constants[21] + segment * constants[21], y, constants[1]);
                ++segment;
            }
        } else {
            canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[26], constants[21], constants[22], constants[1], x + width - constants[21], y, constants[1]);
            canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[22], constants[21], constants[22], constants[1], x + width - constants[25], y, constants[1]);
            // fill the segments between the two end pieces
            int segment = constants[1];
            while (isLessThan(segment, (width - constants[25]) / constants[21])) {
                canvas.drawTile(Tiles.TILE_SOLID, constants[1], constants[22], constants[21], constants[22], constants[1], x + constants[21] + segment * constants[21], y, constants[1]);
                ++segment;
            }
        }
        // Drawn after every tile, at textX/textY rather than relative to x and y.
        Overlay.HEADER.drawText(canvas, text, textX, textY, constants[1]);
    }
}
