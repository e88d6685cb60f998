package app.tables;

/**
 * The Class FrameDrawer.
 */
public final class FrameDrawer
{
    
    /** The layout constants. */
    private static int[] layoutConstants;
    
    /**
     * Draw frame: a filled box with three outlines and, when decorations are on,
     * corner images and a top ornament.
     *
     * @param x the x
     * @param y the y
     * @param width the width
     * @param height the height
     * @param canvas the canvas
     */
    public static void drawFrame(int x, int y, int width, int height, Canvas canvas) {
        // The fill comes first so the three outlines drawn after it stay visible on top of it.
        canvas.setColor(backgroundColor);
        canvas.fillRect(x, y, width, height);
        // The layoutConstants table must be filled before any call, or every index here throws.
        canvas.setColor(layoutConstants[1]);
        canvas.drawRect(x - layoutConstants[5], y - layoutConstants[5], width + layoutConstants[7], height + layoutConstants[7]);
        canvas.setColor(layoutConstants[29]);
        canvas.drawRect(x - layoutConstants[3], y - layoutConstants[3], width + layoutConstants[3], height + layoutConstants[3]);
        canvas.setColor(layoutConstants[30]);
        canvas.drawRect(x, y, width - layoutConstants[3], height - layoutConstants[3]);
        // Decorations are drawn only when Assets.decorated is true.
        if (Assets.decorated) {
            // the same corner image, mirrored for the other three corners
            canvas.drawImage(Assets.images[layoutConstants[1]], x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
            // Each corner copies the full image area, differing only in transform and anchor, so
            // the right and bottom copies line up against the far edges.
            canvas.drawRegion(Assets.images[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Assets.imageWidth, Assets.imageHeight, layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7], Anchor.TOP_RIGHT);
            canvas.drawRegion(Assets.images[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Assets.imageWidth, Assets.imageHeight, layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_LEFT);
            canvas.drawRegion(Assets.images[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Assets.imageWidth, Assets.imageHeight, layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_RIGHT);
            // Division binds before the addition, so only width is divided, and the result is
            // truncated.
            canvas.drawImage(Assets.images[layoutConstants[3]], x + width / layoutConstants[5], y - layoutConstants[9], Anchor.TOP_CENTER);
        }
    }
}
