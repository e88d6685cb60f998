/*
 * Splits an image into equal stacked bands of the given height and draws one band at a time
 * through a RegionDrawer; the constructor precomputes each band's top offset.
 */
package app.codec;

import javax.microedition.lcdui.Image;

public final class ImageScaler {
	private int width;

	private int height;
	// 图片大小
	private int imageHeight;

	private int rowCount;

	private Image image;

	private int[] scaled;

	public ImageScaler(final Image image,
			final int width, final int height) {
		this.image = image;
		this.width = width;
		this.height = height;
		this.imageHeight = image.getHeight();
		// Integer division: a 100-pixel image with height 32 gives 3 bands starting at 0, 32 and
		// 64, and its last 4 rows are never drawn.
		this.rowCount = this.imageHeight
				/ height;
		this.scaled = new int[this.rowCount];
		for (int i = 0; i < this.rowCount;
				i++) {
			this.scaled[i] = i * height;
		}
	}

	public final void drawScaled(
			final int index, final int x,
			final int y, final int trans,
			final int anchor,
			final RegionDrawer g) {
		// An index outside 0 to rowCount-1 draws nothing.
		if (index >= 0
				&& index < this.rowCount) {
			g.drawScaledRegion(this.image,
					0, this.scaled[index],
					this.width, this.height,
					trans, x, y, anchor);
		}
	}

	public static void initStatics() {
	}

	public static void clearStatics() {
	}

	static {
		Static.regClass(46);
		ImageScaler.initStatics();
	}
}
