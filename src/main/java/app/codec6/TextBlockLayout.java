/*
 * Draws a frame holding a column of text lines, optionally with an icon that raises the frame and
 * text by the icon's height. All offsets, divisors and anchors come from the static
 * layoutConstants table, which initStatics fills before use.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

public final class TextBlockLayout {


    /**
     * Read only by fixed index, so drawTextLines and initStatics fail if it has not been filled.
     */
    private static int[] layoutConstants;

    public void drawTextLines(Painter painter, int x, int y,
                               int width, int height, String[] lines, Image icon) {
        if (isNull(icon)) {
            drawFrame(x, y, width, height, painter);
            final int lineHeight = StringTable.font.lineHeight();
            int textY = y + layoutConstants[27] - lineHeight;

            // Iteration starts at a table index rather than zero, so any earlier lines are
            // skipped; an empty array draws nothing.
            for (int i = layoutConstants[1]; indexBelow(i, lines.length); i++) {
                StringTable.font.drawString(painter, lines[i], x + width / layoutConstants[5], textY, layoutConstants[5]);
                textY += StringTable.font.lineHeight();
            }
        } else {
            // Frame is extended upwards to make room for the icon
            drawFrame(x, y - icon.getHeight(), width, height + icon.getHeight(), painter);
            painter.drawImage(icon, x + width / layoutConstants[5],
                    y + height / layoutConstants[5] - layoutConstants[9], layoutConstants[28]);
            final int lineHeight = StringTable.font.lineHeight();
            int textY = y + layoutConstants[27] - lineHeight;

            for (int i = layoutConstants[1]; indexBelow(i, lines.length); i++) {
                // Text is lifted by the icon height to stay aligned with the raised frame.
                StringTable.font.drawString(painter, lines[i], x + width / layoutConstants[5],
                        textY - icon.getHeight(), layoutConstants[5]);
                textY += StringTable.font.lineHeight();
            }
        }
    }



    public static void initStatics() {
        initTables();
        // Runs after initTables because it reads layoutConstants.
        ResourceTable.prepare(layoutConstants[37]);
        initRemainingStatics();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean indexBelow(int first, int second) {
        return first < second;
    }
}
