/*
 * Precomputes the source y offset of each horizontal band of an image and passes the band, with
 * source x fixed at zero, to a caller-supplied RowPainter.
 */
package app.util;

import javax.microedition.lcdui.Image;

public final class ImageScaler {

	// holds the source x offset used for every row (0)
	private static int[] origin;

	private int[] scaled;

	private int width, height;

	private int scale;

	private int rows;

	private Image image;

	static {
		Static.regClass(46);
		cinitclone();
	}

	public static void cinitclone() {
		initOrigin();
	}

	private static void initOrigin() {
		origin = new int[1];
		origin[0] = 0;
	}

	public ImageScaler(Image image, int width, int scale) {
		this.image = image;
		this.width = width;
		this.scale = scale;

		height = image.getHeight();
		// Integer division drops any remainder rows, for example height 10 and scale 3 give 3 rows
		// with offsets 0, 3 and 6; a scale of zero throws ArithmeticException.
		rows = height / scale;
		scaled = new int[rows];
		for (int i = 0; i < rows; i++) {
			scaled[i] = i * scale;
		}
	}

	public final void drawRow(int row, int x, int y, int sx, int sy, RowPainter painter) {
		if (row < 0 || row >= rows)
			return;
		painter.drawRow(image, origin[0], scaled[row], width, scale, sx, x, y, sy);
	}

	/**
	 * After this, drawRow throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		origin = null;
	}
}
