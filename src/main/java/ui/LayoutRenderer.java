/*
 * Paints a framed panel on a Canvas as three overlapping filled rectangles, each later one drawn
 * over the middle of the one before. When Resources.visibleFlag is set, it then adds four corner
 * images and one top image around the frame. Every offset, color, index and drawing argument comes
 * from the static layoutConstants table.
 */
package ui;

public final class LayoutRenderer {

    /**
     * fill reads entries up to index 30, so the table needs at least 31 entries or fill throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] layoutConstants;

    public static void fill(int x, int y, int width, int height, Canvas canvas) {
        // Outer border, inner border, then the body
        canvas.setColor(layoutConstants[1]);
        canvas.fillRect(x - layoutConstants[5], y - layoutConstants[5],
                width  + layoutConstants[7],
                height + layoutConstants[7]);
        canvas.setColor(layoutConstants[29]);
        canvas.fillRect(x - layoutConstants[3], y - layoutConstants[3],
                width  +             layoutConstants[3],
                height +             layoutConstants[3]);
        canvas.setColor(layoutConstants[30]);
        // The middle layer spans x-[3] to x+width and the body spans x to x+width-[3], so a strip
        // [3] wide of the middle color stays visible.
        canvas.fillRect(x, y,
                width  - layoutConstants[3],
                height - layoutConstants[3]);

        // Corner and top decorations
        if (Resources.visibleFlag) {
            canvas.drawImage(Resources.values[layoutConstants[1]],
                    x        - layoutConstants[9], y        - layoutConstants[7],
                                                   layoutConstants[27]);
            // The other three corners reuse one image region, varying only the argument before the
            // destination point, the point itself and the anchor.
            canvas.drawRegion(Resources.values[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7],
                    Anchors.topRight);
            canvas.drawRegion(Resources.values[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7],
                    Anchors.bottomLeft);
            canvas.drawRegion(Resources.values[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7],
                    Anchors.bottomRight);
            // Integer division: width 101 with [5]=2 gives x+50.
            canvas.drawImage(Resources.values[layoutConstants[3]],
                    x + width / layoutConstants[5], y - layoutConstants[9],
                    Anchors.topCenter);
        }
    }
}
