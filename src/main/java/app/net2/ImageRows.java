/*
 * Splits a vertically stacked image into equal-height frames and draws one frame by index. The
 * constructor records each frame's top offset, and drawRow checks the index before passing the
 * image, that offset, the frame size and the caller's placement values to a Painter. The source x
 * always comes from the shared zeros array, which holds 0.
 */
package app.net2;

import javax.microedition.lcdui.Image;

public final class ImageRows
{
	private int[] rows;
	private int frameWidth;
	private int frameHeight;
	private Image image;
	private static int[] zeros;
	private int rowCount;
	private int imageHeight;
	
	static
	{
		Static.regClass(46);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initZeros();
	}
	
	private static boolean isLess(int value, int limit)
	{
		return value < limit;
	}
	
	public ImageRows(Image img, int imageWidth, int imageHeight)
	{
		int itor = 0x0 ^ 0x0;
		this.image = img;
		frameWidth = imageWidth;
		this.frameHeight = imageHeight;
		this.imageHeight = this.image.getHeight();
		// Integer division drops any remainder: a 100-pixel image with 30-pixel frames gives 3
		// rows, and its last 10 pixels are never drawn.
		rowCount = (this.imageHeight / imageHeight);
		rows = new int[rowCount];
		itor = zeros[0];
		// Each row starts at a multiple of the frame height
		while (isLess(itor, rowCount))
		{
			rows[itor] = (itor * imageHeight);
			itor++;
		}
	}
	
	public final void drawRow(int row, int speed, int posScroll, int posX, int posY, Painter painter)
	{
		if ((isNonNegative(row)) && (isLess(row, rowCount)))
		{
			painter.draw(image, zeros[0], rows[row], frameWidth, frameHeight, posX, speed, posScroll, posY);
		}
	}
	
	private static boolean isNonNegative(int i)
	{
		return i >= 0;
	}
	
	private static void initZeros()
	{
		zeros = new int[1];
		zeros[0] = 0;
	}
	
	public static void clears()
	{
		zeros = null;
	}
}
