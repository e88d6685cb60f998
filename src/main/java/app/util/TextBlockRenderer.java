/*
 * Draws lines of text inside a filled frame, with an optional image, taking every offset, divisor
 * and start index from the static layoutConstants table. The field stays null until assigned, so
 * drawTextBlock depends on that table being set up first.
 */
package app.util;

import javax.microedition.lcdui.Image;

public final class TextBlockRenderer {

    private static int[] layoutConstants;

    public final void drawTextBlock(GraphicsContext g, int x, int y, int textblockWidth,
            int textblockHeight, String[] blocklines, Image img) {
        if (isNull(img)) {
            fillFrame(x, y, textblockWidth, textblockHeight, g);
            // Subtracting one font height here lets the first loop pass, which adds a height after
            // drawing, land each line one height further down.
            y += layoutConstants[27] - Fonts.current.height();
            // The first drawn line comes from the table rather than index zero, so earlier lines
            // may be skipped.
            for (int i = layoutConstants[1]; isBelow(i, blocklines.length); i++) {
                Fonts.current.drawString(g, blocklines[i], x + textblockWidth / layoutConstants[5], y,
                        layoutConstants[5]);
                y += Fonts.current.height();
            }

        } else {
            // The frame grows upwards by the image height; the text is shifted up by the same amount
            fillFrame(x, y - img.getHeight(), textblockWidth,
                    textblockHeight + img.getHeight(), g);
            g.drawImage(img, x + textblockWidth / layoutConstants[5], y + textblockHeight
                    / layoutConstants[5] - layoutConstants[9], layoutConstants[28]);
            y += layoutConstants[27] - Fonts.current.height();
            for (int i = layoutConstants[1]; isBelow(i, blocklines.length); i++) {
                Fonts.current.drawString(g, blocklines[i], x + textblockWidth / layoutConstants[5], y
                        - img.getHeight(), layoutConstants[5]);
                y += Fonts.current.height();
            }
        }
    }

    public static void initStatics() {
        initLayout();

        // initLayout runs first because this index reads layoutConstants.
        Bootstrap.prepare(layoutConstants[37]);
        setupDefaults();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isBelow(int first, int second) {
        return first < second;
    }
}
