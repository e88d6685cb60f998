/*
 * Wraps a MIDP Graphics so callers work in logical units: every coordinate, size and arc dimension
 * is multiplied by the shared static unit before delegating, and queried image sizes and
 * translations are divided by it. The static initializer registers the class, then cinitclone
 * fills the constant table, requires another class's initialization and sets unit. Because unit
 * and index are static, every instance shares one scale, and setUnit, resetUnit or clears changes
 * it for all of them.
 */
package s;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsHelper {
	static {
		Static.regClass(33);
		// Runs once at class load, so index and unit are ready before any static or instance
		// method uses them.
		cinitclone();
	}	
	
	/**
	 * Leaves graphics null, so the instance drawing methods need the public field assigned first.
	 */
	public GraphicsHelper () {}
	
	public GraphicsHelper (final Graphics graphics) {
		super();
		this.graphics = graphics;
	}
	
	public static void cinitclone() {
		// Must come first, because the next two calls read index[3] and index[2].
		initConstants();
		ClassInit.require(index[3]);
		setUnit();
	}
	
	
	public static int imageWidth(final Image image) {
		// Integer division truncates: with unit 2, a 101-pixel-wide image reports 50; after
		// clears() unit is 0 and this throws ArithmeticException.
		return image.getWidth ()/unit;
	}
	
	public static int imageHeight(final Image image) {
		return image.getHeight ()/unit;
	}
	
	public final void drawImage(final Image image, final int x, final int y, final int anchor) {
		graphics.drawImage(image, unit*x, unit*y, anchor);
	}
	
	public final void drawRegion(final Image image, final int x_src, final int y_src, final int width, final int height, final int transform, final int x_dest, final int y_dest, final int anchor) {
		graphics.drawRegion(image, unit*x_src, unit*y_src, unit*width, unit*height, transform, unit*x_dest, unit*y_dest, anchor);
	}
	
	public final void drawLine (final int x1, final int y1, final int x2, final int y2) {
		// With unit 2, drawLine(1,2,3,4) draws from pixel (2,4) to (6,8).
		graphics.drawLine(unit*x1, unit*y1, unit*x2, unit*y2);
	}
	
	public final void fillRect (final int x, final int y, final int width, final int height) {
		graphics.fillRect(x*unit, y*unit, width*unit, height*unit);
	}
	
	// full ellipse outline: start angle 0, arc angle 360
	public final void drawArc (final int x, final int y, final int width, final int height) {
		graphics.drawArc(unit*x, unit*y, unit*width, unit*height, index[0], index[1]);
	}
	
	public final void drawRoundRect (final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		graphics.drawRoundRect(unit*x, unit*y, unit*width, unit*height, unit*arcWidth, unit*arcHeight);
	}
	
	public final void fillRoundRect (final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		graphics.fillRoundRect(unit*x, unit*y, unit*width, unit*height, unit*arcWidth, unit*arcHeight);
	}
	
	public final void setClip (final int x, final int y, final int width, final int height) {
		graphics.setClip(unit*x, unit*y, unit*width, unit*height);
	}
	
	public final void translate (final int x, final int y) {
		graphics.translate(unit*x, unit*y);
	}
	
	public final int translateX() {
		return graphics.getTranslateX()/unit;
	}
	
	public final int translateY() {
		return graphics.getTranslateY()/unit;
	}
	
	public final void setColor (final int color) {
		// Colors are passed through unscaled.
		graphics.setColor(color);
	}
	
	public final void drawRect (final int x, final int y, final int width, final int height) {
		graphics.drawRect(unit*x, unit*y, unit*width, unit*height);
	}
	
	
	public static void setUnit () { unit = index[2]; }
	public static void resetUnit() { unit = index[0]; }
	public static void clears() {
		// Afterwards setUnit and resetUnit throw NullPointerException until initConstants runs
		// again.
		index = null;
		unit = 0;
	}
	public Graphics graphics;
	public static int unit;
	private static int[] index;
	private static void initConstants() {
		index = new int[4];
		index[0] = "".length();
		index[1] = -(~0x3a7 & 0x6bbf) & (~0x1680 & 0x7fff);
		index[2] = " ".length();
		index[3] = 0x86 ^ 0xa5;
	}
}
