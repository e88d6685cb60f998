/*
 * Splits an image into horizontal strips of divisor rows, caches each strip's top y offset, and
 * passes a chosen strip to a RowRenderer. The static block runs cinitclone before any
 * construction, since zeros supplies the index 0 used there.
 */
package app.codec10;

import javax.microedition.lcdui.Image;

public final class ScaledImage {

	private int[] multiples;

	private int srcWidth;

	private int divisor;

	private Image image;

	private static int[] zeros;

	private int rowCount;

	private int srcHeight;

	public static void cinitclone() {
		int z = "".length();
		zeros = new int[1];
		zeros[z] = "".length();

	}

	// Precomputes the y offset of every row strip
	public ScaledImage(Image image, int srcWidth, int Divisor) {
		this.image = image;
		this.srcWidth = srcWidth;
		divisor = Divisor;
		srcHeight = image.getHeight();
		// Integer division drops a partial strip: height 50 with divisor 16 gives 3 strips at
		// offsets 0, 16 and 32.
		rowCount = srcHeight / Divisor;
		multiples = new int[rowCount];
		for (int i = zeros[0]; i < rowCount; i++) {
			multiples[i] = i * Divisor;
		}
	}

	// Draws one row strip when the index is in range
	public final void render(int rowi, int xi, int yi, int heighti,
	int widthi, RowRenderer renderer) {
		
		if (isNonNegative(rowi)) {
			if (lessThan(rowi, rowCount)) {
				
				renderer.draw(image, zeros[0], multiples[rowi], srcWidth,
						divisor, heighti, xi, yi, widthi);
				
			}
		}

	}

	public static void clears() {
		// After this, constructing or rendering throws NullPointerException, because both read
		// zeros[0].
		zeros = null;
	}

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	private static boolean lessThan(int i1, int i2) {
		return i1 < i2;
	}

	static {
		Static.regClass(46);
		ScaledImage.cinitclone();
	}
}
