/*
 * Draws a message panel: the background is filled, then each line is drawn through the shared
 * Screen.textRenderer, one line height apart, optionally below an image. Positions and the
 * starting line index are read from the static layoutConstants table, which must be filled before
 * drawImageText runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class cachedTextQ2 {
    private static int[] layoutConstants;

    public final void drawImageText(TextRenderer textRenderer , int x , int y , int width , int height , String[] messageLines , Image image) {
        if (!cachedTextQ2.isNull(image)) {
            // The panel is extended upwards by the image's height and the image is drawn above the text
            fillBackground(x , y - image.getHeight() , width , height + image.getHeight() , textRenderer);
            textRenderer.drawImage(image , x + width / layoutConstants[5] , y + height / layoutConstants[5] - layoutConstants[9] , layoutConstants[28]);
            // The first line sits at y plus layoutConstants[27], less one line height; with a line
            // height of 12, later lines land 12 and 24 pixels lower.
            int firstLineY = y + layoutConstants[27] - Screen.textRenderer.getLineHeight();
            int lineIndex = layoutConstants[1];
            int lineY = firstLineY;
            while (cachedTextQ2.isBefore(lineIndex , messageLines.length)) {
                // Each line is raised by the image height, matching the panel that was extended
                // upward.
                Screen.textRenderer.drawLine(textRenderer , messageLines[lineIndex] , x + width / layoutConstants[5] , lineY - image.getHeight() , layoutConstants[5]);
                ++lineIndex;
                lineY += Screen.textRenderer.getLineHeight();
                "".length();
                if (null != null) {
                    return;
                }
            }
            return;
        }
        // Without an image, the panel covers exactly the given rectangle and the lines keep their
        // computed y.
        fillBackground(x , y , width , height , textRenderer);
        int firstLineY = y + layoutConstants[27] - Screen.textRenderer.getLineHeight();
        int lineIndex = layoutConstants[1];
        int lineY = firstLineY;
        while (cachedTextQ2.isBefore(lineIndex , messageLines.length)) {
            Screen.textRenderer.drawLine(textRenderer , messageLines[lineIndex] , x + width / layoutConstants[5] , lineY , layoutConstants[5]);
            ++lineIndex;
            lineY += Screen.textRenderer.getLineHeight();
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
    }

    /**
     * The text size is read from the table right after loadLayout and before resetLayout.
     */
    public static void initialize() {
        cachedTextQ2.loadLayout();
        Typography.setTextSize(layoutConstants[37]);
        cachedTextQ2.resetLayout();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isBefore(int first , int second) {
        return first < second;
    }
}
