/*
 * Draws a labelled horizontal block onto a Canvas by tiling pieces cut from the shared
 * Sprites.frame image. The result of flagSet on the selected argument picks one of two sets of
 * source offsets. Every position, size and offset comes from the private constants table. After
 * the frame, drawBlock narrows the clip and passes the label to Renderer.view.
 */
package ui;

public final class BlockRenderer
{
    public static int mode;
    public static int state;
    public static int flags;
    private static int[] constants;
    public static int offset;
    public static int style;
    public static int index;
    private static int counter;

    static
    {
        Static.regClass(4);
        // drawBlock indexes constants on every call, so the array must be set before any drawing;
        // Java runs this initializer before any static method of the class can execute.
        cinitclone();
    }

    // Draws a horizontal frame from its two end pieces and repeated middle pieces,
    // then clips to the inner area and draws the label.
    public static void drawBlock(final Canvas canvas, final boolean selected, final int x, final int y, final int width, final int height, final int labelX, final int labelY, final String label) {
        canvas.setMode(BlockRenderer.constants[1]);
        // The boolean is passed to flagSet as 1 or 0; the two branches share a layout and differ
        // only in the source offsets taken from constants.
        if (flagSet(selected ? 1 : 0)) {
            // Start piece goes at x; the next two calls place pieces measured back from the right
            // edge at x + width.
            canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[20], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x, y, BlockRenderer.constants[1]);
            canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[23], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x + width - BlockRenderer.constants[21], y, BlockRenderer.constants[1]);
            canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[24], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x + width - BlockRenderer.constants[25], y, BlockRenderer.constants[1]);
            // Integer division drops any remainder, so with a span of 50 and a step of 16 three
            // middle pieces are drawn, covering 48.
            for (int i = BlockRenderer.constants[1]; lessThan(i, (width - BlockRenderer.constants[25]) / BlockRenderer.constants[21]); ++i) {
                canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[24], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x + BlockRenderer.constants[21] + i * BlockRenderer.constants[21], y, BlockRenderer.constants[1]);
            }
        }
        else {
            // Same placement as the other branch, but here constants[22] is both the middle
            // piece's source offset and a size argument.
            canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[1], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x, y, BlockRenderer.constants[1]);
            canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[26], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x + width - BlockRenderer.constants[21], y, BlockRenderer.constants[1]);
            canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[22], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x + width - BlockRenderer.constants[25], y, BlockRenderer.constants[1]);
            for (int j = BlockRenderer.constants[1]; lessThan(j, (width - BlockRenderer.constants[25]) / BlockRenderer.constants[21]); ++j) {
                canvas.draw(Sprites.frame, BlockRenderer.constants[1], BlockRenderer.constants[22], BlockRenderer.constants[21], BlockRenderer.constants[22], BlockRenderer.constants[1], x + BlockRenderer.constants[21] + j * BlockRenderer.constants[21], y, BlockRenderer.constants[1]);
            }
        }
        // The clip is inset on each side and stays set while the label is drawn, so text outside
        // the inner area is cut off.
        canvas.clipRect(x + BlockRenderer.constants[7], y + BlockRenderer.constants[3], width - BlockRenderer.constants[9], height - BlockRenderer.constants[9]);
        // labelX and labelY are passed through unchanged, not offset by x and y.
        Renderer.view.drawLabel(canvas, label, labelX, labelY, BlockRenderer.constants[1]);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }
}
