/*
 * Wraps a MIDP Graphics so callers draw in logical units: each drawing method multiplies positions
 * and sizes by the static scale before delegating, and the getters divide device values by it. The
 * scale and a constant table are static and shared by every instance. Class loading fills both,
 * and clears() empties them.
 */
package render;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CanvasDrawer {

	/** Scale factor applied to coordinates */
	public static int scale;

	public Graphics graphics;

	public CanvasDrawer(Graphics gr) {

		this.graphics = gr;

	}

	/**
	 * Leaves graphics null, so it must be assigned before any drawing call.
	 */
	public CanvasDrawer() {
	}

	public final void translate(int x, int y) {

		// Graphics.translate adds to the current origin, so repeated calls accumulate.
		x *= scale;
		y *= scale;

		graphics.translate(x, y);

	}

	public final void drawRect(int x, int y, int width, int height) {

		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		graphics.drawRect(x, y, width, height);

	}

	public static int getImageWidth(Image image) {

		return image.getWidth() / scale;

	}

	public final void drawRoundRect(

	int x, int y,
			int width, int height,

			int arcWidth, int arcHeight

	) {

		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		arcWidth *= scale;
		arcHeight *= scale;

		graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);

	}

	/**
	 * drawArc reads entries 0 and 1 as its angles; class setup reads entries 2 and 3.
	 */
	private static int[] constants;

	static {

		Static.regClass(33);
		cinitclone();

	}

	public static void cinitclone() {
		// Must come first, because the register call and initScaleB index the table and would fail
		// on a null array.
		initConstants();
		ClassRegistry.register(constants[3]);
		initScaleB();
	}

	// Constant table used by the drawing calls
	private static void initConstants() {
		constants = new int[4];
		constants[0] = "".length();
		constants[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
		constants[2] = " ".length();
		constants[3] = 0x86 ^ 0xa5;
	}

	public static void clears() {

		// Afterwards drawArc throws NullPointerException until initConstants runs again.
		constants = null;
		scale = 0;

	}

	// Draw image at a scaled position
	public final void drawImage(Image img, int x, int y, int pos) {

		x *= scale;
		y *= scale;

		// Only the position is scaled; the image keeps its own pixel size.
		graphics.drawImage(img, x, y, pos);

	}

	// Draw region
	public final void drawRegion(Image image, int mX, int mY, int width, int height, int transform, int x, int y,
			int anchor) {

		x *= scale;
		y *= scale;

		mX *= scale;
		mY *= scale;

		width *= scale;
		height *= scale;

		// The source region is scaled too; transform and anchor pass through unchanged.
		graphics.drawRegion(image, mX, mY, width, height, transform, x, y, anchor);

	}

	public static void initScaleA() {
		scale = CanvasDrawer.constants[0];
	}

	public static void initScaleB() {
		scale = CanvasDrawer.constants[2];
	}

	public static int getImageHeight(Image image) {

		return image.getHeight() / scale;
	}

	public final int getTranslateY() {

		// Integer division drops any remainder of an unscaled origin.
		return graphics.getTranslateY() / scale;

	}

	public final void fillRect(int x, int y, int width, int height) {

		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		graphics.fillRect(x, y, width, height);

	}

	public final int getTranslateX() {

		return graphics.getTranslateX() / scale;

	}

	public final void drawArc(int x, int y, int width, int height) {

		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;

		// The start and sweep angles come from the table, not from the caller.
		graphics.drawArc(x, y, width, height, CanvasDrawer.constants[0],
				CanvasDrawer.constants[1]);

	}

	public final void fillRoundRect(int x, int y,
			int width, int height,
			int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;
		graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void drawLine(int x, int y,
			int x2, int y2) {
		x *= scale;
		y *= scale;
		x2 *= scale;
		y2 *= scale;
		graphics.drawLine(x, y, x2, y2);
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	public final void setClip(int x, int y,
			int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.setClip(x, y, width, height);
	}

}
