package app.codec13;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps an LCDUI Graphics so callers draw in logical units. Each coordinate, size and arc
 * dimension is multiplied by the shared static scale before it reaches the device, and image sizes
 * and translation are divided back by it.
 */
public final class ScaledGraphics {
	/**
	 * Filled by initConstants and read by setUnitScale, resetScale, initStatics and drawArc.
	 */
	private static int[]	constants44;
	public Graphics	graphics;
	/**
	 * Shared by every instance, so changing it rescales all later drawing at once.
	 */
	public static int	scale;

	/**
	 * Converts device pixels back to logical units with integer division, which truncates. With
	 * scale 2, a 101-pixel-wide image reports 50. A scale of 0 throws ArithmeticException.
	 */
	public static int imageWidth(final Image image) {
		return image.getWidth() / ScaledGraphics.scale;
	}

	public static int imageHeight(final Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}

	public ScaledGraphics(final Graphics graphics) {
		this.graphics = graphics;
	}

	/**
	 * Example with scale 2: drawLine(1, 2, 3, 4) draws from device (2, 4) to (6, 8).
	 */
	public final void drawLine(final int x1, final int y1, final int x2,
			final int y2) {
		this.graphics
				.drawLine(x1 * ScaledGraphics.scale, y1 * ScaledGraphics.scale,
						x2 * ScaledGraphics.scale, y2 * ScaledGraphics.scale);
	}

	public final void drawRect(final int x, final int y, final int width,
			final int height) {
		this.graphics.drawRect(x * ScaledGraphics.scale,
				y * ScaledGraphics.scale, width * ScaledGraphics.scale,
				height * ScaledGraphics.scale);
	}

	public final void drawRoundRect(final int x, final int y, final int width,
			final int height, final int arcWidth, final int arcHeight) {
		this.graphics.drawRoundRect(x * ScaledGraphics.scale,
				y * ScaledGraphics.scale, width * ScaledGraphics.scale,
				height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale,
				arcHeight * ScaledGraphics.scale);
	}

	public final void drawArc(final int x, final int y, final int width,
			final int height) {
		// Only the bounding box is scaled. The two angles come from the table unchanged because
		// angles are not distances.
		this.graphics.drawArc(x * ScaledGraphics.scale,
				y * ScaledGraphics.scale, width * ScaledGraphics.scale,
				height * ScaledGraphics.scale, ScaledGraphics.constants44[0],
				ScaledGraphics.constants44[1]);
	}

	public final void fillRect(final int x, final int y, final int width,
			final int height) {
		this.graphics.fillRect(x * ScaledGraphics.scale,
				y * ScaledGraphics.scale, width * ScaledGraphics.scale,
				height * ScaledGraphics.scale);
	}

	public final void fillRoundRect(final int x, final int y, final int width,
			final int height, final int arcWidth, final int arcHeight) {
		this.graphics.fillRoundRect(x * ScaledGraphics.scale,
				y * ScaledGraphics.scale, width * ScaledGraphics.scale,
				height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale,
				arcHeight * ScaledGraphics.scale);
	}

	public final void drawImage(final Image image, final int x, final int y,
			final int anchor) {
		// The image is drawn at its own pixel size and only the anchor position is scaled. This
		// matches imageWidth and imageHeight, which divide its size by the scale.
		this.graphics.drawImage(image, x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, anchor);
	}

	public final void translate(final int x, final int y) {
		this.graphics.translate(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale);
	}

	public final void setClip(final int x, final int y, final int width,
			final int height) {
		this.graphics.setClip(x * ScaledGraphics.scale, y
				* ScaledGraphics.scale, width * ScaledGraphics.scale, height
				* ScaledGraphics.scale);
	}

	public final void drawRegion(final Image image, final int x_src,
			final int y_src, final int width, final int height,
			final int transform, final int x_dest, final int y_dest,
			final int anchor) {
		// Source offsets and region size are scaled too, so callers address image regions in
		// logical units. Transform and anchor are flags and pass through unchanged.
		this.graphics.drawRegion(image, x_src * ScaledGraphics.scale,
				y_src * ScaledGraphics.scale, width * ScaledGraphics.scale,
				height * ScaledGraphics.scale, transform,
				x_dest * ScaledGraphics.scale, y_dest * ScaledGraphics.scale,
				anchor);
	}

	public final void setColor(final int rgb) {
		// Colors are not distances, so no scaling applies.
		this.graphics.setColor(rgb);
	}

	public final int getTranslateYScaled() {
		// Reports the current translation in logical units, undoing translate's multiplication. It
		// truncates when the device offset is not a multiple of the scale.
		return this.graphics.getTranslateY() / ScaledGraphics.scale;
	}

	public final int getTranslateXScaled() {
		return this.graphics.getTranslateX() / ScaledGraphics.scale;
	}

	// constant table: 0, full arc angle, 1, class id passed at init
	private static void initConstants() {
		ScaledGraphics.constants44 = new int[4];
		ScaledGraphics.constants44[0] = "".length();
		ScaledGraphics.constants44[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
		ScaledGraphics.constants44[2] = " ".length();
		ScaledGraphics.constants44[3] = 0x86 ^ 0xa5;
	}

	public static void setUnitScale() {
		ScaledGraphics.scale = ScaledGraphics.constants44[2];
	}

	public static void resetScale() {
		ScaledGraphics.scale = ScaledGraphics.constants44[0];
	}

	public static void initStatics() {
		// Order matters: the table must exist before Bootstrap.init reads entry 3 and setUnitScale
		// reads entry 2.
		initConstants();
		Bootstrap.init(ScaledGraphics.constants44[3]);
		setUnitScale();
	}

	static {
		// The static initializer runs initStatics, so the table and scale are ready on first use
		// of the class.
		Static.regClass(33);
		initStatics();
	}

	public static void clearStatics() {
		// Once the table is dropped, drawArc, setUnitScale and resetScale throw
		// NullPointerException until initStatics runs again.
		ScaledGraphics.constants44 = null;
		ScaledGraphics.scale = "".length();
	}

	/**
	 * This constructor leaves graphics null, so every drawing call throws NullPointerException
	 * until the field is assigned.
	 */
	public ScaledGraphics() {
		super();
	}
}
