/*
 * Scales every MIDP Graphics drawing call by one static multiplier, unit, so callers work in
 * logical coordinates while the device draws in pixels. Drawing methods multiply positions and
 * sizes before delegating, and the translation and image-size getters divide back. The static
 * initializer fills the constants table, calls Preloader with one entry, then sets unit from the
 * table.
 */
package w;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and scales all coordinates and sizes by a shared unit.
public final class GraphicsHelper {
	public Graphics graphics;
	public GraphicsHelper(Graphics g) {
		graphics=g;
	}
	/**
	 * Filled by initConstants: index 0 is the arc start angle and the reset value for unit, 1 the
	 * arc sweep, 2 the default unit, 3 the Preloader argument.
	 */
	private static int[] constants44;

	static {
		Static.regClass(33);
		cinitclone();
	}

	private static void initConstants() {
		constants44 = new int[4];
		constants44[0] = "".length();
		constants44[1] = 360;
		constants44[2] = (181 ^ 182) & (62 ^ 35);
		constants44[3] = 35;
	}

	public final void setClip(int x, int y, int width, int height) {
		// With unit 2, setClip(3, 4, 10, 5) clips to pixels (6, 8, 20, 10); the other drawing
		// methods scale the same way.
		int _x = x * unit;
		int _y = y * unit;
		int _width = width * unit;
		int _height = height * unit;
		graphics.setClip(_x, _y, _width, _height);
	}
	public final void translate(int x,int y){
		int _x = x * unit;
		int _y = y * unit;
		graphics.translate(_x, _y);
	}

	public final void drawRect(int x, int y, int width, int height) {
		int _x = x * unit;
		int _y = y * unit;
		int _width = width * unit;
		int _height = height * unit;
		graphics.drawRect(_x, _y, _width, _height);
	}

	public final void fillRect(int x, int y, int width, int height) {
		int _x = x * unit;
		int _y = y * unit;
		int _width = width * unit;
		int _height = height * unit;
		graphics.fillRect(_x, _y, _width, _height);
	}

	public final void drawRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		int _x = x * unit;
		int _y = y * unit;
		int _width = width * unit;
		int _height = height * unit;
		int _arcWidth = arcWidth * unit;
		int _arcHeight = arcHeight * unit;
		graphics.drawRoundRect(_x, _y, _width, _height, _arcWidth, _arcHeight);
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth,
			int arcHeight) {
		int _x = x * unit;
		int _y = y * unit;
		int _width = width * unit;
		int _height = height * unit;
		int _arcWidth = arcWidth * unit;
		int _arcHeight = arcHeight * unit;
		graphics.fillRoundRect(_x, _y, _width, _height, _arcWidth, _arcHeight);
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		int _x1 = x1 * unit;
		int _y1 = y1 * unit;
		int _x2 = x2 * unit;
		int _y2 = y2 * unit;
		graphics.drawLine(_x1, _y1, _x2, _y2);
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}
	public final void drawImage(Image img, int x, int y, int anchor) {
		int _x = x * unit;
		int _y = y * unit;
		graphics.drawImage(img, _x, _y, anchor);
	}
	public final void drawRegion(Image src, int x_src, int y_src, int width, int height,
			int transform, int x_dest, int y_dest, int anchor)
	{
		int _x_dest = x_dest * unit;
		int _y_dest = y_dest * unit;
		// Source coordinates are scaled too, matching imageWidth and imageHeight, which report
		// image sizes divided by unit.
		int _x_src = x_src * unit;
		int _y_src = y_src * unit;
		int _width = width * unit;
		int _height = height * unit;
		graphics.drawRegion(src, _x_src, _y_src, _width, _height, transform, _x_dest, _y_dest, anchor);
	}
	public final void drawArc(int x, int y, int width, int height) {
		int _x = x * unit;
		int _y = y * unit;
		int _width = width * unit;
		int _height = height * unit;
		// Sweeps 360 degrees, so the whole ellipse outline in the scaled box is drawn.
		graphics.drawArc(_x, _y, _width, _height, constants44[0], constants44[1]);
	}
	/**
	 * Truncating division: a pixel translation of 7 with unit 2 reads as 3; throws
	 * ArithmeticException while unit is 0.
	 */
	public final int getTranslatedX() { return graphics.getTranslateX()/unit; }
	public final int getTranslatedY() { return graphics.getTranslateY()/unit; }
	/**
	 * Static, so changing it rescales every GraphicsHelper at once.
	 */
	public static int unit;
	public static int imageHeight(Image image){
		return image.getHeight()/unit;
	}
	public static int imageWidth(Image image){
		return image.getWidth()/unit;
	}
	public GraphicsHelper(){
		
	}
	public static void initUnitTwo() {
		unit = constants44[2];
	}
	/**
	 * After this, drawArc, initUnitTwo and setUnitZero throw NullPointerException until cinitclone
	 * runs again.
	 */
	public static void clears() {
		constants44 = null;
		unit = 0;
	}
	public static void setUnitZero() {
		unit = constants44[0];
	}
	public static void cinitclone() {
		initConstants();
		// Must follow initConstants because it reads index 3; initUnitTwo comes last so unit is
		// set from the filled table.
		Preloader.load(constants44[3]);
		initUnitTwo();
	}
}
