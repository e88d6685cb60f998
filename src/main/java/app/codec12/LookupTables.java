/*
 * Cuts an image into horizontal strips of equal height: the constructor stores each strip's top
 * offset, and process passes one strip's image, offset, width and height to a Sink.
 */
package app.codec12;

import javax.microedition.lcdui.Image;

public final class LookupTables
{

	private Image image;

	private int width;

	private int height;

	private int scale;

	private int rowCount;

	private static int zeroes[];

	private int scaledIndices[] ;

	static {
		Static.regClass(46);
		cinitclone();
	}

	public static void cinitclone()
	{
		initZeroes();
	}

	private static boolean isLess( int i, int j )
	{
		return i < j;
	}

	public LookupTables( Image image1, int i, int j )
	{
		image = image1;
		width = i;
		scale = j;
		height = image1.getHeight();
		// Integer division drops leftover rows; height 50 with scale 16 gives 3 strips.
		rowCount = height / j;
		scaledIndices = new int[rowCount];
		int k = zeroes[0];
		// Precompute the vertical offset of each row in the image
		while( isLess( k, rowCount ) ) 
		{
			scaledIndices[k] = k * j;
			k++;
		}
	}

	public final void process( int i, int j, int k, int l, int i1, Sink sink1 )
	{
		// Out-of-range strip indices are skipped without calling the sink.
		if( isNonNegative( i ) && isLess( i, rowCount ) )
			sink1.process( image, zeroes[0], scaledIndices[i], width, scale, l, j, k, i1 );
	}

	private static boolean isNonNegative( int i )
	{
		return i >= 0;
	}
	
	private static void initZeroes() {
		zeroes = new int[1];
		zeroes[0] = 0;
	}

	public static void clears()
	{
		zeroes = null;
	}
}
