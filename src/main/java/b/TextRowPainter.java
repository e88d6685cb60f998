package b;

import javax.microedition.lcdui.Image;

/**
 * Paints a framed box with centred text rows and an optional icon above them.
 */
public final class TextRowPainter {

    /**
     * Filled only by initTables, so initStatics must run before drawRows indexes it.
     */
    private static int[] layoutConstants;

    /**
     * Draws the frame, the optional icon and each text row centred horizontally.
     *
     * @param surface  target to paint on
     * @param imgXDraw left edge of the box
     * @param imgYDraw top edge of the box
     * @param rendrWidth width of the box
     * @param pntHeight height of the box
     * @param lines    text rows to draw, one per line
     * @param icon     image drawn above the text, or null for none
     */
    public final void drawRows( Surface surface,
                                       int imgXDraw, int imgYDraw,
                                       int rendrWidth, int pntHeight,
                                       String[] lines, Image icon ) {
        // With no icon the frame keeps the given size.
        if (isNull(icon)){
            drawFrame(imgXDraw, imgYDraw,
                    rendrWidth, pntHeight, surface);

             int textYDraw = imgYDraw + layoutConstants[27] - Fonts.main.getHeight();
            // Rows stack downward one font height apart. An empty lines array still draws the
            // frame and no text.
            for (int i =  layoutConstants[1]; isBelow(i, lines.length);
                 i++) {
                Fonts.main.drawString( surface, lines[i],
                                        imgXDraw + rendrWidth / layoutConstants[5],
                        textYDraw,
                        layoutConstants[5]);
                textYDraw += Fonts.main.getHeight();
     }

    } else{
            // Frame is enlarged upward to make room for the icon
            drawFrame(imgXDraw, imgYDraw - icon.getHeight(), rendrWidth, pntHeight + icon.getHeight(), surface);
             surface.drawImage( icon, imgXDraw + rendrWidth / layoutConstants[5], imgYDraw + pntHeight / layoutConstants[5] - layoutConstants[9]  , layoutConstants[28]);

            int textYDraw = imgYDraw + layoutConstants[27]
                    - Fonts.main.getHeight();

             for (int i =  layoutConstants[1]; isBelow(i, lines.length); i++) {
                 // Rows are lifted by the icon height to match the frame grown upward. The icon
                 // itself is placed from the unshifted box.
                 Fonts.main.drawString( surface, lines[i],
                         imgXDraw + rendrWidth / layoutConstants[5],
                         textYDraw - icon.getHeight(),
                         layoutConstants[5]
                         );
                textYDraw += Fonts.main.getHeight();
            }
        }
    }

    /**
     * Static setup: fills the constant table, prepares resources and finishes initialisation.
     */
    public static void initStatics() {
        initTables();
         // initTables must run first, since this reads an entry from the table it fills.
         Resources.prepare( layoutConstants[37]);
         completeStaticInit();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isBelow(int first, int second) {
        return first < second;
    }
}
