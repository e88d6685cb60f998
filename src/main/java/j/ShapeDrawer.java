/*
 * Paints a box as three stacked rectangles whose offsets, sizes and colors come from the shared
 * static table layoutConstants. Then, only while Tables.enabled is set, it lays tiles from
 * Tables.steps on the box's corners and top edge.
 */
package j;

public final class ShapeDrawer {
    /**
     * Every offset, size, color and tile index in drawShape is read from here by position, so it
     * must be filled before drawShape runs.
     */
    private static int[] layoutConstants;

    /**
     * Draws a layered filled box and, when enabled, its corner and top decorations.
     */
    public static void drawShape(int x, int y, int width, int height, Canvas canvas) {
        // Each later rectangle paints over the earlier ones, so reordering these three steps
        // changes which color shows where they overlap.
        canvas.setColor(layoutConstants[1]);
        canvas.drawRect(x - layoutConstants[5], y - layoutConstants[5],
                width + layoutConstants[7], height + layoutConstants[7]);
        canvas.setColor(layoutConstants[29]);
        canvas.drawRect(x - layoutConstants[3], y - layoutConstants[3],
                width + layoutConstants[3], height + layoutConstants[3]);
        canvas.setColor(layoutConstants[30]);
        canvas.drawRect(x, y, width - layoutConstants[3], height - layoutConstants[3]);
        if (Tables.enabled) {
            canvas.drawTile(Tables.steps[layoutConstants[1]],
                    x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
            // The three corner calls use the same tile and region and differ only in the value
            // before the position and in the anchor.
            canvas.drawTileRegion(Tables.steps[layoutConstants[1]], layoutConstants[1], layoutConstants[1],
                    Tables.frame, Tables.mask,
                    layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7],
                    Anchor.TOP_RIGHT);
            canvas.drawTileRegion(Tables.steps[layoutConstants[1]], layoutConstants[1], layoutConstants[1],
                    Tables.frame, Tables.mask,
                    layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7],
                    Anchor.BOTTOM_LEFT);
            canvas.drawTileRegion(Tables.steps[layoutConstants[1]], layoutConstants[1], layoutConstants[1],
                    Tables.frame, Tables.mask,
                    layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7],
                    Anchor.BOTTOM_RIGHT);
            // The horizontal position uses integer division, so it truncates.
            canvas.drawTile(Tables.steps[layoutConstants[3]],
                    x + width / layoutConstants[5], y - layoutConstants[9],
                    Anchor.TOP_CENTER);
        }
    }
}
