/*
 * Draws a framed rectangle on a Canvas: an outline, then three filled layers whose offsets and
 * colors come from the shared constants table, and, when Assets.decorated is set, corner images
 * and a top image. The constants array needs at least 31 entries before drawFrame runs.
 */
package state;

public final class ShapeDrawer {
    // Shared table of numeric constants used for offsets, colors and transforms.
    private static int[] constants;

    public static void drawFrame(int x, int y, int width, int height, Canvas canvas) {
        canvas.setColor(baseColor);
        canvas.drawRect(x, y, width, height);
        canvas.setColor(constants[1]);
        // Each fill paints over the one before it, so this call order decides which color shows at
        // each edge.
        canvas.fillRect(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
        canvas.setColor(constants[29]);
        canvas.fillRect(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
        canvas.setColor(constants[30]);
        canvas.fillRect(x, y, width - constants[3], height - constants[3]);
        // Corner decorations around the frame.
        if (Assets.decorated) {
            canvas.drawImage(Assets.images[constants[1]], x - constants[9], y - constants[7], constants[27]);
            // All four corners draw the same image region and differ only in the argument taken
            // from constants and in the anchor.
            canvas.drawRegion(Assets.images[constants[1]], constants[1], constants[1],
                    Assets.cornerWidth, Assets.cornerHeight,
                    constants[5], x + width + constants[9], y - constants[7], Anchors.TOP_RIGHT);
            canvas.drawRegion(Assets.images[constants[1]], constants[1], constants[1],
                    Assets.cornerWidth, Assets.cornerHeight,
                    constants[3], x - constants[9], y + height + constants[7], Anchors.BOTTOM_LEFT);
            canvas.drawRegion(Assets.images[constants[1]], constants[1], constants[1],
                    Assets.cornerWidth, Assets.cornerHeight,
                    constants[7], x + width + constants[9], y + height + constants[7], Anchors.BOTTOM_RIGHT);
            // Integer division here truncates width before it is added to x.
            canvas.drawImage(Assets.images[constants[3]], x + width / constants[5], y - constants[9],
                    Anchors.TOP_CENTER);
        }
    }
}
