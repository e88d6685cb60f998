/*
 * Cuts an image into equal horizontal strips of one height and draws a chosen strip through a
 * GraphicsHelper. The constructor stores each strip's top edge; draw looks that up by row index
 * and takes the region from x 0 at the stored width. The shared constants array supplies that
 * zero; it is filled at class load and nulled by clears, after which calls fail.
 */
import javax.microedition.lcdui.Image;

public final class ImageScaler {
	private Image image;

	private int width;
	private int rowHeight;
	private int imageHeight;
	private int rowCount;

	private int[] rowTops;
	private static int[] constants;

	static {
		Static.regClass(46);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isLessThan(final int l, final int r) {
		return l < r;
	}

	public ImageScaler(final Image imageIn, final int widthIn, final int rowHeightIn) {
		this.image = imageIn;
		this.width = widthIn;
		this.rowHeight = rowHeightIn;
		this.imageHeight = imageIn.getHeight();
		// Integer division drops a partial strip: height 50, rowHeight 16 gives 3 rows, last 2 pixels
		// unused; rowHeight 0 throws.
		this.rowCount = this.imageHeight / rowHeightIn;
		this.rowTops = new int[this.rowCount];

		for (int index = constants[0]; isLessThan(index, this.rowCount); ++index) {
			// Row 2 with rowHeight 16 starts at y 32.
			this.rowTops[index] = index * rowHeightIn;
		}
	}

	public final void draw(final int row, final int drawX, final int drawY, final int transform, final int anchor,
			final GraphicsHelper g) {
		// Out-of-range rows draw nothing instead of reading past rowTops.
		if (!isNonNegative(row) || !isLessThan(row, this.rowCount)) {
			return;
		}

		g.drawRegion(this.image, constants[0], this.rowTops[row], this.width, this.rowHeight, transform, drawX, drawY, anchor);
	}

	private static boolean isNonNegative(final int i) {
		return i >= 0;
	}

	private static void initConstants() {
		constants = new int[] { 0 };
	}

	public static void clears() {
		constants = null;
	}

}
