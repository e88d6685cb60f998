/*
 * Splits an image into horizontal bands of height scale and passes one band at a time to a
 * RowPainter. The constructor precomputes each band's starting y; drawRow checks the index and
 * forwards it. The static origin array, which holds 0, must be set before construction.
 */
package app.net;

import javax.microedition.lcdui.Image;

public final class ImageRowScaler {
	private static int[] origin;
	private int imageHeight;
	private Image image;
	private int rowCount;
	private int width;
	private int scale;
	private int[] pixels;
	

	public static void cinitclone()
	{
		ImageRowScaler.initOrigin();
	}
	
	
	public static void clears()
	{
		origin = null;
	}
	
	
	static {
		Static.regClass(46);
		cinitclone();
	}
	
	
	private static boolean lessThan(final int left , final int right ) {
		return left < right;
	}
	
	public ImageRowScaler(final Image image, final int width, final int scale) {
		this.image = image;
		this.width = width;
		this.scale = scale;
		imageHeight = image.getHeight();
		// Integer division drops a partial bottom band: height 105 and scale 10 give 10 rows at
		// offsets 0 to 90, while scale 0 throws ArithmeticException.
		this.rowCount = imageHeight / scale;
		// start offset of each row within the image
		pixels = new int[rowCount];
		for (int i = origin[0]; lessThan(i, rowCount);i++){
			pixels[i] = i * scale;
		}
	}

	public final void drawRow(final int row, final int screenx, final int screeny, final int imagex, final int imagey, final RowPainter p) {
		// Out-of-range rows are silently skipped.
		if(    nonNegative(row)
				&& lessThan(row, rowCount))
			p.drawRow(this.image, origin[0], pixels[row], width, this.scale, imagex, screenx, screeny, imagey);
	}

	private static boolean nonNegative(final int val) {
		return val>= 0;
	}


	private static void initOrigin() {
		origin = new int[1];
		origin[0] = ' ' * 0;
	}
	
	
}
