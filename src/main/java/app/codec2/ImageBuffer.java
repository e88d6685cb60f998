/*
 * Cuts an image into equal horizontal strips and draws one strip at a time through a Painter. The
 * constructor precomputes each strip's top offset, and drawRows passes that offset, the stored
 * width and the strip height on.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

public final class ImageBuffer{
	static{ Static.regClass(46) ; cinitclone(); }
	private int[] steps;
	private int divisor;
	private int rows;
	private int imageHeight;
	private Image image;
	private static int[] origin;
	public static void cinitclone() { initOrigin(); }
	private static boolean isLess(final int value, final int limit){ return value < limit; }

	public ImageBuffer(final Image image , final int width , final int divisor ){
		this.image = image;
		this.width = width;
		this.divisor = divisor;
		imageHeight = image.getHeight();
		// Integer division drops leftover pixels: height 100 with divisor 30 gives 3 strips
		// starting at 0, 30 and 60, leaving 10 unused; divisor 0 throws.
		rows = imageHeight / divisor;
		steps = new int[rows];
		int rowNumber = origin[ 0 ];
		while( isLess( rowNumber , rows ) ){
			steps[ rowNumber ] = rowNumber * divisor;
			rowNumber++;
			"".length();
			if ( "".length() < "".length() ){ throw null; }
		}
	}
	private int width;
	public final void drawRows( int stepIndex , final int xStart , final int yStart , final int mode , final int anchor , final Painter graphics ){
		// Out-of-range indices draw nothing.
		if( isNonNegative( stepIndex ) && isLess( stepIndex , rows ) ){
			graphics.drawRows( image , origin[ 0 ] , steps[ stepIndex ] , this.width , divisor , mode , xStart , yStart , anchor );
		}
	}
	private static boolean isNonNegative( final int stepIndex ){ return stepIndex >= 0; }
	private static void initOrigin(){
		origin = new int[ 1 ];
		origin[ "".length() ] = "".length();
	}
	public static void clears(){ origin = null; }
}
