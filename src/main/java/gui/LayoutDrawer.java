/*
 * Draws a framed box on the given canvas as three nested rectangles in three colors, each placed
 * by entries of a shared static integer table, then adds corner and top pieces from the shared
 * frame images when the frame flag is set.
 */
package gui;

public final class LayoutDrawer {
    /**
     * Read by index for colors, offsets, image choices and region arguments; it must be filled
     * before drawLayout runs, as every call reads it.
     */
    private static int[] layoutConstants;

    public static void drawLayout(int x, int y, int width, int height, RenderContext canvas) {
        canvas.setColor(layoutConstants[1]);
        canvas.drawRect(x - layoutConstants[5], y - layoutConstants[5], width + layoutConstants[7], height + layoutConstants[7]);
        canvas.setColor(layoutConstants[29]);
        canvas.drawRect(x - layoutConstants[3], y - layoutConstants[3], width + layoutConstants[3], height + layoutConstants[3]);
        canvas.setColor(layoutConstants[30]);
        // Innermost rectangle keeps the given origin and shrinks by the same entry the middle
        // rectangle grows by.
        canvas.drawRect(x, y, width - layoutConstants[3], height - layoutConstants[3]);
        // frame decoration: one corner image, the same image transformed onto the other corners, and a top piece
        if (Assets.frameEnabled) {
            canvas.drawImage(Assets.frameImages[layoutConstants[1]], x - layoutConstants[9],
                    y - layoutConstants[7], layoutConstants[27]);
            // Each remaining corner reuses the full corner-sized region of the first image, with
            // its own table entry and anchor placing it at that corner.
            canvas.drawRegion(Assets.frameImages[layoutConstants[1]], layoutConstants[1],
                    layoutConstants[1], Assets.cornerWidth, Assets.cornerHeight, layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7], Anchor.TOP_RIGHT);
            canvas.drawRegion(Assets.frameImages[layoutConstants[1]], layoutConstants[1],
                    layoutConstants[1], Assets.cornerWidth, Assets.cornerHeight, layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_LEFT);
            canvas.drawRegion(Assets.frameImages[layoutConstants[1]], layoutConstants[1],
                    layoutConstants[1], Assets.cornerWidth, Assets.cornerHeight, layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_RIGHT);
            // The top piece sits at x plus width divided by a table entry, anchored at its top
            // centre.
            canvas.drawImage(Assets.frameImages[layoutConstants[3]],
                    x + width / layoutConstants[5], y - layoutConstants[9], Anchor.TOP_CENTER);
        }
    }
}
