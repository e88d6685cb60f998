/*
 * Draws through a wrapped MIDP Graphics in logical units, multiplying every coordinate and size by
 * the static scale before it reaches the device and dividing device values back by it in the
 * getters. The scale and a constant table are static, so all instances share them. The class
 * initializer registers the class, fills the table, passes one entry to Bootstrap.init and then
 * sets the scale through loadScaleB.
 */
package app.util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsWrapper {
	/**
	 * Public, and left unset by the no-argument constructor, so it must be assigned before any
	 * drawing call.
	 */
	public Graphics graphics;
	/**
	 * Integer scaling, so readbacks truncate: with scale 2, a device translate of 5 reads back as
	 * 5 / 2 = 2.
	 */
	public static int scale;

	public GraphicsWrapper() {
	}

	public GraphicsWrapper(Graphics graphics) {
		this.graphics = graphics;
	}

	public final void translate(int x, int y) {
		this.graphics.translate(x * scale, y * scale);
	}

	public final int getScaledTranslateX() {
		return this.graphics.getTranslateX() / scale;
	}

	public final int getScaledTranslateY() {
		return this.graphics.getTranslateY() / scale;
	}

	public final void setClip(int x, int y, int width, int height) {
		this.graphics.setClip(x * scale, y * scale, width
				* scale, height * scale);
	}

	/**
	 * A colour is not a length, so it passes through unscaled.
	 */
	public final void setColor(int color) {
		this.graphics.setColor(color);
	}

	public final void fillRect(int x, int y, int width, int height) {
		this.graphics.fillRect(x * scale, y * scale, width
				* scale, height * scale);
	}

	public final void drawRect(int x, int y, int width, int height) {
		this.graphics.drawRect(x * scale, y * scale, width
				* scale, height * scale);
	}

	public final void drawRoundRect(int x, int y, int width,
			int height, int arcWidth, int arcHeight) {
		this.graphics.drawRoundRect(x * scale, y * scale, width
				* scale, height * scale, arcWidth
				* scale, arcHeight * scale);
	}

	public final void fillRoundRect(int x, int y, int width,
			int height, int arcWidth, int arcHeight) {
		this.graphics.fillRoundRect(x * scale, y * scale, width
				* scale, height * scale, arcWidth
				* scale, arcHeight * scale);
	}

	/**
	 * Index 0 is both drawArc's start angle and loadScaleA's scale, index 1 the arc angle, index 2
	 * loadScaleB's scale, index 3 the Bootstrap.init argument.
	 */
	private static int[] constants44;
	public static void clears() {
		
		constants44 = null;
		scale = 0;
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		this.graphics.drawLine(x1 * scale, y1 * scale, x2 * scale,
				y2 * scale);
	}

	public static int getImageWidth(Image image) {
		return image.getWidth() / scale;
	}

	public static int getImageHeight(Image image) {
		return image.getHeight() / scale;
	}

	public final void drawImage(Image img, int x, int y, int anchor) {
		// Only the position is scaled, and the image keeps its own pixel size, which is why
		// getImageWidth divides by scale.
		this.graphics.drawImage(img, x * scale, y * scale, anchor);
	}

	public final void drawRegion(Image src,
			int x_src,
			int y_src,
			int width,
			int height,
			int transform,
			int x_dest,
			int y_dest,
			int anchor) {
		// The transform and anchor are flags, not lengths, so they stay unscaled.
		this.graphics.drawRegion(src, x_src * scale, y_src
				* scale, width * scale, height * scale, transform,
				x_dest * scale, y_dest * scale, anchor);
	}

	// Full ellipse outline: start angle 0, arc angle 360
	public final void drawArc(int x, int y, int width, int height) {
		this.graphics.drawArc(x * scale, y * scale, width * scale,
				height * scale,
				constants44[0], constants44[1]);
	}

	static {
		Static.regClass(33);
		cinitclone();
	}

	/**
	 * initConstants must run first, because Bootstrap.init and loadScaleB both read the table it
	 * builds.
	 */
	public static void cinitclone() {
		initConstants();
		Bootstrap.init(constants44[3]);
		loadScaleB();
	}

	public static void loadScaleA() {
		scale = constants44[0];
	}

	public static void loadScaleB() {
		scale = constants44[2];
	}

	private static void initConstants() {
		constants44 = new int[4];
		constants44[0] = "".length();
		constants44[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
		constants44[2] = " ".length();
		constants44[3] = 0x86 ^ 0xa5;
	}

}
