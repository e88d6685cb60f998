/*
 * Wraps an LCDUI Graphics so callers work in logical units: each drawing, clipping and translate
 * call multiplies its positions and sizes by the shared static scale before forwarding, and the
 * image-size and translation getters divide by it to convert back. Static initialization fills a
 * constant table, registers the class and sets the scale from that table.
 */
package app.codec3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CanvasHelper {

	/**
	 * Every instance method forwards to this; the no-argument constructor leaves it null, so it
	 * must be assigned before any drawing call.
	 */
	public Graphics g;
	/**
	 * Shared by all instances and the static getters, so one change rescales every helper; with
	 * scale 2, fillRect(3, 4, 10, 5) fills 20 by 10 device pixels at (6, 8).
	 */
	public static int scale;

	public CanvasHelper(Graphics g) {
		this.g = g;
	}

	public final void translate(int x, int y) {
		x *= scale;
		y *= scale;
		g.translate(x, y);
	}

	public final void drawArc(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		// Start and sweep angles come from the static table rather than parameters, so every call
		// draws the same angular span.
		g.drawArc(x, y, width, height, constants44[0], constants44[1]);
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		g.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		g.drawRect(x, y, width, height);
	}

	public final void drawRegion(Image image, int x_src, int y_src,
			int width, int height, int transform, int x_dest, int y_dest,
			int anchor) {
		x_dest *= scale;
		y_dest *= scale;
		// The source region is scaled as well, matching the logical sizes reported by
		// getImageWidth and getImageHeight.
		x_src *= scale;
		y_src *= scale;
		width *= scale;
		height *= scale;
		g.drawRegion(image, x_src, y_src, width, height, transform, x_dest,
				y_dest, anchor);
	}

	public final void drawRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;
		g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		x *= scale;
		y *= scale;
		g.drawImage(image, x, y, anchor);
	}

	public static int getImageHeight(Image image) {
		// Integer division truncates: a 25-pixel image at scale 2 reports 12.
		return image.getHeight() / scale;
	}

	public static int getImageWidth(Image image) {
		return image.getWidth() / scale;
	}

	public final void setClip(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		g.setClip(x, y, width, height);
	}

	public final int getTranslateX() {
		return g.getTranslateX() / scale;
	}

	public final int getTranslateY() {
		return g.getTranslateY() / scale;
	}

	public final void setColor(int c) {
		// Colors are not positions, so no scaling applies.
		g.setColor(c);
	}

	public final void fillRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		g.fillRect(x, y, width, height);
	}

	public final void fillRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;
		g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	/**
	 * Filled by initConstants and read for the arc angles and both scale presets.
	 */
	private static int[] constants44;

	public CanvasHelper() {
	}

	private static void initConstants() {
		CanvasHelper.constants44 = new int[4];
		CanvasHelper.constants44[0] = "".length();
		// evaluates to 360, the full arc angle
		CanvasHelper.constants44[1] = -(~935 & 27583)
				& (~5760 & 32767);
		CanvasHelper.constants44[2] = " ".length();
		CanvasHelper.constants44[3] = 0xB2 ^ 0xB2 ^ (134 ^ 165);
	}

	public static void setUnitScale() {
		// The length of a one-space string is 1, so logical units equal device pixels.
		CanvasHelper.scale = CanvasHelper.constants44[2];
	}

	public static void resetScale() {
		CanvasHelper.scale = CanvasHelper.constants44[0];
	}

	static {
		Static.regClass(33);
		cinitclone();
	}

	public static void cinitclone() {
		// Must run first: register and setUnitScale both read the table and would throw on null.
		initConstants();
		Bootstrap.register(CanvasHelper.constants44[3]);
		setUnitScale();
	}

	public static void clears() {
		// Afterwards drawArc, setUnitScale and resetScale fail until cinitclone runs again.
		CanvasHelper.constants44 = null;
		CanvasHelper.scale = -(~576 & 0);
	}

}
