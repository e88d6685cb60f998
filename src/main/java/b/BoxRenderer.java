/*
 * Draws a one-row frame strip through a painter, with a left piece, two right-end pieces and
 * repeated middle pieces, then passes the caption to a shared renderer. The emphasized flag picks
 * between two sets of piece arguments. Every size and offset comes from a shared static int table
 * read by index.
 */
package b;

public final class BoxRenderer {
    /**
     * Indexed lookup table read by drawFrame; it must be assigned before any call.
     */
    private static int[] constants;

    private static boolean isZero(int value) {
        return value == 0;
    }

    // Draws the frame and its edges, then hands the caption on to the renderer.
    public static void drawFrame(app.codec.Painter painter, boolean emphasized, int leftPixelX,
            int upperPixelY, int frameWidth, int bodyHeight, int contentWidth,
            String caption) {
        painter.setState(constants[1]);
        // Both branches place pieces at the same positions and differ only in the third argument
        // of each draw call.
        if (isSet(emphasized ? 1 : 0)) {
            painter.draw(app.codec.Segments.TABLE, constants[1], constants[20], constants[21], constants[22], constants[1], leftPixelX, upperPixelY, constants[1]);
            painter.draw(app.codec.Segments.TABLE, constants[1], constants[23], constants[21], constants[22], constants[1], leftPixelX + frameWidth - constants[21], upperPixelY, constants[1]);
            painter.draw(app.codec.Segments.TABLE, constants[1], constants[24], constants[21], constants[22], constants[1], leftPixelX + frameWidth - constants[25], upperPixelY, constants[1]);
            // Integer division sets the middle-piece count, so leftover width narrower than one
            // step stays unfilled; piece colIndex lands at leftPixelX plus (colIndex + 1) steps.
            for (int colIndex = constants[1]; isBelow(colIndex, ((frameWidth - constants[25]) / constants[21])); colIndex++) {
                painter.draw(app.codec.Segments.TABLE, constants[1], constants[24], constants[21], constants[22], constants[1], leftPixelX + constants[21] + (colIndex * constants[21]), upperPixelY, constants[1]);
            }
        } else {
            painter.draw(app.codec.Segments.TABLE, constants[1], constants[1], constants[21], constants[22], constants[1], leftPixelX, upperPixelY, constants[1]);
            painter.draw(app.codec.Segments.TABLE, constants[1], constants[26], constants[21], constants[22], constants[1], leftPixelX + frameWidth - constants[21], upperPixelY, constants[1]);
            painter.draw(app.codec.Segments.TABLE, constants[1], constants[22], constants[21], constants[22], constants[1], leftPixelX + frameWidth - constants[25], upperPixelY, constants[1]);
            for (int colIndex = constants[1]; isBelow(colIndex, ((frameWidth - constants[25]) / constants[21])); colIndex++) {
                painter.draw(app.codec.Segments.TABLE, constants[1], constants[22], constants[21], constants[22], constants[1], leftPixelX + constants[21] + (colIndex * constants[21]), upperPixelY, constants[1]);
            }
        }
        // Runs only after every frame piece has been drawn.
        app.codec.Renderer.instance.render(painter, caption, bodyHeight, contentWidth, constants[1]);
    }

}
