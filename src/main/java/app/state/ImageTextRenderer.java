package app.state;

import javax.microedition.lcdui.Image;

public final class ImageTextRenderer {
    private static int[] layoutConstants;

    /**
     * initLayout must run first, since StaticInit.init reads layoutConstants[37]; with the array
     * still null this throws NullPointerException.
     */
    public static void initStatics() {
        initLayout();
        StaticInit.init(layoutConstants[37]);
        postInit();
    }

    // Draws a box with the given lines of text centred in it; when an image is given,
    // the box grows upwards by the image's height and the image is drawn above the text.
    public void drawImageText(RenderTarget target, int x, int y, int width, int height, String[] lines, Image image) {
        if (isNull(image)) {
            drawBox(x, y, width, height, target);
            y += layoutConstants[27] - FontRegistry.mainFont.getHeight();
            int index = layoutConstants[1];

            // An empty lines array draws only the box; a null array throws after the box is drawn.
            while (isLess(index, lines.length)) {
                FontRegistry.mainFont.drawString(target, lines[index], x + width / layoutConstants[5], y, layoutConstants[5]);
                ++index;
                y += FontRegistry.mainFont.getHeight();
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
        } else {
            // The box top moves up by the image height while its bottom stays at y + height:
            // y=100, height=40, image 16 tall gives a box spanning 84 to 140.
            drawBox(x, y - image.getHeight(), width, height + image.getHeight(), target);
            target.drawImage(image, x + width / layoutConstants[5], y + height / layoutConstants[5] - layoutConstants[9], layoutConstants[28]);
            y += layoutConstants[27] - FontRegistry.mainFont.getHeight();
            int index = layoutConstants[1];

            while (isLess(index, lines.length)) {
                // Text shifts up by the same image height as the box top.
                FontRegistry.mainFont.drawString(target, lines[index], x + width / layoutConstants[5], y - image.getHeight(), layoutConstants[5]);
                ++index;
                y += FontRegistry.mainFont.getHeight();
                "".length();
                if (null != null) {
                    return;
                }
            }
        }

    }

}
