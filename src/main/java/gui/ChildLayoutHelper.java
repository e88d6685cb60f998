package gui;

public final class ChildLayoutHelper {

    private static int[] layoutConstants;

    /**
     * Draws the layered frame for the given rectangle on the target and, when
     * corner pieces are enabled, places them around its edges.
     */
    public static void layoutChildren(int x, int y, int width, int height, LayoutTarget target) {
        // Radius and bounds calls alternate in three pairs, each setRadius placed just before the
        // setBounds call it goes with, so reordering them mismatches radius and rectangle.
        target.setRadius(layoutConstants[1]);
        target.setBounds(x - layoutConstants[5], y - layoutConstants[5], width + layoutConstants[7], height + layoutConstants[7]);
        target.setRadius(layoutConstants[29]);
        target.setBounds(x - layoutConstants[3], y - layoutConstants[3], width + layoutConstants[3], height + layoutConstants[3]);
        target.setRadius(layoutConstants[30]);
        // The innermost rectangle keeps the x, y origin and shrinks both sides by entry 3, while
        // the previous one starts entry 3 up and left and grows by the same amount.
        target.setBounds(x, y, width - layoutConstants[3], height - layoutConstants[3]);

        // The frame above is drawn on every call; corner pieces are added only when this flag is
        // set.
        if (LayoutTable.SHOW_CORNERS) {
            // top-left, top-right, bottom-left, bottom-right, then the top-center piece
            target.setCorner(LayoutTable.CORNERS[layoutConstants[1]], x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
            // These three calls share one corner image and size, differing only in the entry
            // passed before the position and in the anchor.
            target.setCorner(LayoutTable.CORNERS[layoutConstants[1]], layoutConstants[1], layoutConstants[1], LayoutTable.CORNER_WIDTH, LayoutTable.CORNER_HEIGHT, layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7], Anchor.TOP_RIGHT);
            target.setCorner(LayoutTable.CORNERS[layoutConstants[1]], layoutConstants[1], layoutConstants[1], LayoutTable.CORNER_WIDTH, LayoutTable.CORNER_HEIGHT, layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_LEFT);
            target.setCorner(LayoutTable.CORNERS[layoutConstants[1]], layoutConstants[1], layoutConstants[1], LayoutTable.CORNER_WIDTH, LayoutTable.CORNER_HEIGHT, layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7], Anchor.BOTTOM_RIGHT);
            // Integer division truncates the centre offset, and a zero at entry 5 throws
            // ArithmeticException.
            target.setCorner(LayoutTable.CORNERS[layoutConstants[3]], x + width / layoutConstants[5], y - layoutConstants[9], Anchor.TOP_CENTER);
        }
    }

}
