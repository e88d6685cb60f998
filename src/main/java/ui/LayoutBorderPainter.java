package ui;

public final class LayoutBorderPainter {

    /**
     * Read by index up to 30, so it must hold at least 31 entries before painting or an index
     * exception is thrown.
     */
    private static int[] layoutConstants; // layout constants

    public static void paintLayoutBorders(
            int x, int y, int width, int height,
            GraphicsContext gc) {

        // -----------------------------------------------------------
        // draw basic shape: filled background and nested frame lines

        gc.setColor(backgroundColor);
        // The background is filled first so the frame lines drawn after it stay on top.
        gc.fillRect(x, y, width, height);

        gc.setColor(layoutConstants[1]);
        gc.drawRect(x - layoutConstants[5], y - layoutConstants[5],
                width + layoutConstants[7], height + layoutConstants[7]);

        gc.setColor(layoutConstants[29]);
        // Equal offset and growth move the left and top edges out while the right and bottom edges
        // stay at x + width and y + height.
        gc.drawRect(x - layoutConstants[3], y - layoutConstants[3],
                width + layoutConstants[3], height + layoutConstants[3]);

        gc.setColor(layoutConstants[30]);
        gc.drawRect(x, y, width - layoutConstants[3], height - layoutConstants[3]);

        // -----------------------------------------------------------
        // corner ornaments, the same image mirrored into each corner,
        // plus one centered on the top edge

        if (isFlagSet(Resources.decorationsEnabled ? 1 : 0)) {
            gc.drawImage(Resources.frameImages[layoutConstants[1]],
                    x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
            // Every corner uses the same source region. Only the argument before the position and
            // the anchor change, so each copy is pinned at its own corner point.
            gc.drawRegion(Resources.frameImages[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7],
                    Anchors.TOP_RIGHT);
            gc.drawRegion(Resources.frameImages[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7],
                    Anchors.BOTTOM_LEFT);
            gc.drawRegion(Resources.frameImages[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    Resources.cornerWidth,
                    Resources.cornerHeight,
                    layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7],
                    Anchors.BOTTOM_RIGHT);
            // This is integer division, so layoutConstants[5] must be nonzero and the quotient
            // truncates.
            gc.drawImage(Resources.frameImages[layoutConstants[3]],
                    x + width / layoutConstants[5], y - layoutConstants[9],
                    Anchors.TOP_CENTER);
        }
    }

}
