/*
 * Records the starting row of each full strip once, when the object is built, so a later draw
 * request only looks up the offset for its index and hands it, with the image, to a RowSink.
 */
package j;

import javax.microedition.lcdui.Image;

/** Splits an image into horizontal strips of equal height and draws one strip by index. */
public final class RowTiler {

	private int[] rowOffsets;
	private int originX, tileSize;
	private Image sourceImage;
	private int rowCount, imageHeight;

	static {
		Static.regClass(46);
		cinitclone();
	}

	public static void cinitclone() {}

	public RowTiler(Image sourceImage, int originX, int tileSize) {
		this.sourceImage = sourceImage;
		this.originX = originX;
		this.tileSize = tileSize;
		imageHeight = sourceImage.getHeight();
		// Integer division drops any partial strip: height 50 with tileSize 16 gives 3 strips, so
		// rows 48–49 are never drawn.
		rowCount = imageHeight / tileSize;
		rowOffsets = new int[rowCount];
		for (int i = 0; i < rowCount; ++i) {
			rowOffsets[i] = i * tileSize;
		}
	}

	public final void drawRows(int value, int baseX, int baseY, int width, int height, RowSink sink) {
		// Out-of-range indexes draw nothing.
		if (value >= 0 && value < rowCount) {
			sink.drawRows(sourceImage, 0, rowOffsets[value], originX, tileSize, width, baseX, baseY, height);
		}
	}

	public static void clears() {}
}
