/*
 * Draws a frame holding a column of text lines, with an optional image added above the text,
 * through the shared TextRenderer and a static constants table. initStatics fills that table, so
 * it must run before any drawing.
 */
package app;

import javax.microedition.lcdui.Image;

public final class WrappedTextPainter {
    // Table of numeric constants, filled by initLayout().
    private static int[] constants;

    public final void drawWrappedText(GraphicsContext graphics, int x, int y, int width, int height, String[] lines,
            Image image) {
        // With no image the frame keeps the given bounds, and the lines start one line height
        // above a fixed offset from y.
        if (isNull(image)) {
            drawFrame(x, y, width, height, graphics);
            int top = y + constants[27] - TextRenderer.current.getLineHeight();
            int line = constants[1];
            int lineY = top;
            // The loop ends at lines.length, so an empty array draws only the frame.
            while (indexBelow(line, lines.length)) {
                TextRenderer.current.drawString(graphics, lines[line], x + width / constants[5], lineY,
                        constants[5]);
                line++;
                lineY += TextRenderer.current.getLineHeight();
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
        } else {
            // The frame grows upwards by the image's height; the image sits centred in it.
            drawFrame(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
            // The image is placed relative to the original box, not to the enlarged frame.
            graphics.drawImage(image, x + width / constants[5], y + height / constants[5] - constants[9],
                    constants[28]);
            int top = y + constants[27] - TextRenderer.current.getLineHeight();
            int line = constants[1];
            int lineY = top;
            while (indexBelow(line, lines.length)) {
                TextRenderer.current.drawString(graphics, lines[line], x + width / constants[5],
                        lineY - image.getHeight(), constants[5]);
                line++;
                lineY += TextRenderer.current.getLineHeight();
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
    }

    public static void initStatics() {
        // This must come first because the preload argument is read from the table it fills.
        initLayout();
        Resources.preload(constants[37]);
        setup();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean indexBelow(int first, int second) {
        return first < second;
    }
}
