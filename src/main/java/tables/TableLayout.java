/*
 * Paints one table cell onto a Canvas: it sets a style, draws a row of rectangles from
 * Defaults.cellStyle along the cell's top edge, draws a frame for the cell area, then passes the
 * element id to the shared Painter for text. Every offset, size and style comes from the static
 * layoutConstants array, so drawing depends on that array being filled when the class initializes.
 * The header flag changes only the third drawRect argument of each rectangle; positions and sizes
 * are the same in both branches.
 */
package tables;

public final class TableLayout {
    public static int colWidth;
    public static int rowHeight;
    public static int indent;
    /**
     * Indexed lookup table that drawCell reads for every style, size and offset; an index past its
     * length throws ArrayIndexOutOfBoundsException.
     */
    private static int[] layoutConstants;
    public static int headerHeight;
    public static int footerHeight;
    public static int gap;
    private static int cellMargin;

    static {
        Static.regClass(4);
        cinitclone();
    }

    /**
     * The height argument affects only the frame, since every rectangle is placed at top; scrollX
     * and scrollY go only to the text call.
     */
    public static void drawCell(Canvas canvas, boolean header,
    int left, int top, int width, int height, int scrollX, int scrollY,
    String elementId) {
        canvas.setStyle(layoutConstants[1]);
        // Header and body cells draw the same pieces at the same places and differ only in the
        // third argument passed for each piece.
        if (isTrue(header ? 1 : 0)) {
            canvas.drawRect(Defaults.cellStyle,
            layoutConstants[1], layoutConstants[20],
            layoutConstants[21], layoutConstants[22],
            layoutConstants[1],
            left, top, layoutConstants[1]);
            canvas.drawRect(Defaults.cellStyle,
            layoutConstants[1], layoutConstants[23],
            layoutConstants[21], layoutConstants[22],
            layoutConstants[1],
            left + width - layoutConstants[21], top, layoutConstants[1]);
            canvas.drawRect(Defaults.cellStyle,
            layoutConstants[1], layoutConstants[24],
            layoutConstants[21], layoutConstants[22],
            layoutConstants[1],
            left + width - layoutConstants[25], top, layoutConstants[1]);
            {
                // Fills the span between the left piece and the right-end pieces with repeated
                // pieces spaced one layoutConstants[21] step apart; the bound uses integer
                // division, so a leftover narrower than one step gets no extra piece.
                int i = layoutConstants[1];
                while (lessThan(
                i, (width - layoutConstants[25]) / layoutConstants[21])) {
                    canvas.drawRect(Defaults.cellStyle,
                    layoutConstants[1], layoutConstants[24],
                    layoutConstants[21], layoutConstants[22],
                    layoutConstants[1],
                    (left + layoutConstants[21]
                    + i * layoutConstants[21]),
                    top, layoutConstants[1]);
                    i++;
                } // for i
            } // End block
        } else {
            canvas.drawRect(Defaults.cellStyle,
            layoutConstants[1], layoutConstants[1],
            layoutConstants[21], layoutConstants[22],
            layoutConstants[1],
            left, top, layoutConstants[1]);
            canvas.drawRect(Defaults.cellStyle,
            layoutConstants[1], layoutConstants[26],
            layoutConstants[21], layoutConstants[22],
            layoutConstants[1],
            left + width - layoutConstants[21], top, layoutConstants[1]);
            canvas.drawRect(Defaults.cellStyle,
            layoutConstants[1], layoutConstants[22],
            layoutConstants[21], layoutConstants[22],
            layoutConstants[1],
            left + width - layoutConstants[25], top, layoutConstants[1]);
            {
                int i = layoutConstants[1];
                while (lessThan(
                i, (width - layoutConstants[25]) / layoutConstants[21])) {
                    canvas.drawRect(Defaults.cellStyle,
                    layoutConstants[1], layoutConstants[22],
                    layoutConstants[21], layoutConstants[22],
                    layoutConstants[1],
                    (left + layoutConstants[21]
                    + i * layoutConstants[21]),
                    top, layoutConstants[1]);
                    i++;
                } // for i
            } // End block
        }
        // The frame has separate offsets for its left and top edges but shrinks width and height
        // by the same amount, layoutConstants[9].
        canvas.drawFrame(left + layoutConstants[7], top + layoutConstants[3],
        width - layoutConstants[9], height - layoutConstants[9]);
        // Text is drawn last, so it paints over the rectangles and the frame.
        Painter.painter.drawText(canvas, elementId,
        scrollX, scrollY, layoutConstants[1]);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
