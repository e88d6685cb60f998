/*
 * Draws a bar from sprites of one sheet in one of two styles picked by the highlighted flag, then
 * draws the label text on the same canvas. Each style places three sprites at offsets from x and
 * from the right edge x + width, then repeats a middle sprite in steps of constants[21] to the
 * right of x.
 */
package graphics;

/**
 * Paints a horizontal bar built from a left cap, a right cap and repeated middle segments,
 * followed by its label.
 */
public final class SegmentPainter {

    /**
     * A shared table read by index for the layer, sheet offsets, sizes and steps; it must be
     * filled before drawSegments runs, because every draw reads from it.
     */
    private static int[] constants;

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void drawSegments(Canvas canvas, boolean highlighted, int x, int y, int width, int labelX, int labelY, String label) {
        canvas.setLayer(constants[1]);
        // The flag reaches isSet as 1 or 0. The two branches differ only in the sheet offsets of
        // their sprites, not in where those sprites are placed.
        if (isSet(highlighted ? 1 : 0)) {
            canvas.drawSprite(Sprites.SEGMENT_SHEET,
                    constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            canvas.drawSprite(Sprites.SEGMENT_SHEET,
                    constants[1], constants[23], constants[21], constants[22], constants[1], width + x - constants[21], y, constants[1]);
            canvas.drawSprite(Sprites.SEGMENT_SHEET,
                    constants[1], constants[24], constants[21], constants[22], constants[1], width + x - constants[25], y, constants[1]);
            // fill the space between the caps with middle segments
            int segment = constants[1];
            // The bound given to isBelow is (width - constants[25]) / constants[21] with integer
            // division, so any remainder of width gets no middle sprite; segment n is drawn at x +
            // constants[21] * (n + 1).
            while (isBelow(segment, (width - constants[25]) / constants[21])) {
                canvas.drawSprite(Sprites.SEGMENT_SHEET,
                        constants[1], constants[24], constants[21], constants[22], constants[1], x + constants[21] + segment * constants[21], y, constants[1]);
                ++segment;
            }
        } else {
            canvas.drawSprite(Sprites.SEGMENT_SHEET,
                    constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            canvas.drawSprite(Sprites.SEGMENT_SHEET,
                    constants[1], constants[26], constants[21], constants[22], constants[1], width + x - constants[21], y, constants[1]);
            canvas.drawSprite(Sprites.SEGMENT_SHEET,
                    constants[1], constants[22], constants[21], constants[22], constants[1], width + x - constants[25], y, constants[1]);
            // fill the space between the caps with middle segments
            int segment = constants[1];
            // This is the same fill as the highlighted branch, but it uses the plain middle
            // sprite.
            while (isBelow(segment, (width - constants[25]) / constants[21])) {
                canvas.drawSprite(Sprites.SEGMENT_SHEET,
                        constants[1], constants[22], constants[21], constants[22], constants[1], x + constants[21] + segment * constants[21], y, constants[1]);
                ++segment;
            }
        }
        // The label takes its own coordinates, not x and y, so callers place it separately from
        // the bar.
        TextRenderer.Plain.drawString(canvas,
            label, labelX, labelY, constants[1]);
    }
}
