/*
 * Draws a bordered block of text lines, optionally with an image above them, using the shared font
 * in TextStyleTable and offsets read from the static layoutConstants table. cinitclone runs the
 * static setup steps in a fixed order.
 */
package tables;

import javax.microedition.lcdui.Image;

public final class TextImageRenderer {
	
	/**
	 * Shared layout offsets and indices; drawLabel throws NullPointerException if it runs while
	 * this is still null.
	 */
	private static int[] layoutConstants;
	
	// Draws a framed block of text lines; with an image the frame grows upward and the image sits above the text.
	public final void drawLabel(final GraphicsContext graphics, final int n, final int n2, final int n3, final int n4, final String[] array, final Image image) {
        if (isNull(image)) {
            this.drawFrame(n, n2, n3, n4, graphics);
            // The first line sits one line height above n2 plus a table offset, and each loop step
            // then adds one line height.
            final int n5 = n2 + layoutConstants[27] - TextStyleTable.font.lineHeight();
            final int first4 = layoutConstants[1];
            int n6 = n5;
            // Drawing starts at the index stored in layoutConstants[1]; a start index at or past
            // array.length draws no text.
            for (int n7 = first4; isBelow(n7, array.length); ++n7, n6 += TextStyleTable.font.lineHeight()) {
                TextStyleTable.font.drawText(graphics, array[n7], n + n3 / layoutConstants[5], n6, layoutConstants[5]);
            	"".length();
            	if ("".length() != 0) {
            		return;
            	}
            }
        }
        else {
            // The frame's top rises by the image height and its height grows by the same amount,
            // so its bottom stays at n2 + n4.
            this.drawFrame(n, n2 - image.getHeight(), n3, n4 + image.getHeight(), graphics);
            graphics.drawImage(image, n + n3 / layoutConstants[5], n2 + n4 / layoutConstants[5] - layoutConstants[9], layoutConstants[28]);
            final int n8 = n2 + layoutConstants[27] - TextStyleTable.font.lineHeight();
            final int second4 = layoutConstants[1];
            int n9 = n8;
            for (int n10 = second4; isBelow(n10, array.length); ++n10, n9 += TextStyleTable.font.lineHeight()) {
                // Text is lifted by the image height to match the raised frame.
                TextStyleTable.font.drawText(graphics, array[n10], n + n3 / layoutConstants[5], n9 - image.getHeight(), layoutConstants[5]);
            	"".length();
            	if (null != null) {
            		return;
            	}
            }
        }
    }
	
	public static void cinitclone() {
        initTables();
        // Reads layoutConstants[37], so it must run after initTables.
        Bootstrap.init(layoutConstants[37]);
        setupStatics();
    }

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isBelow(int first, int second) {
		return first < second;
	}
}
