/*
 * Splits an image into horizontal strips of equal height and draws one strip by index through a
 * RegionPainter. The constructor precomputes each strip's vertical offset, and drawScaled looks it
 * up.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

public final class ScaleTable {
	private Image image;
	private int scale;
	private int height;
	private int width;
	private int[] table;
	private int rows;

	public ScaleTable( final Image palette, final int user, final int shift ) {
		super();
		this.image = palette;
		this.width = user;
		this.scale = shift;
		this.height = palette.getHeight();
		// Integer division drops leftover pixels: height 70 with scale 16 gives 4 rows, so the
		// bottom 6 pixels are never drawn; scale must be nonzero.
		this.rows = this.height / this.scale;
		this.table = new int[ this.rows ];
		// vertical offset of each row within the image
		for ( int i = 0; i < this.rows; ++i ) {
			table[ i ] = i * this.scale;
		}
	}

	public final void drawScaled( final int index, final int x1, final int y1, final int x2, final int y2,
			final RegionPainter g ) {
		// Out-of-range indexes draw nothing.
		if ( index >= 0 && index < this.rows ) {
			g.drawRegion( this.image, 0, this.table[ index ], this.width, this.scale, x2, x1, y1, y2 );
		}
	}

	static {
		Static.regClass( 46 );
		cinitclone();
	}
	
	public static void clears() {
		zeros = null;
	}
	
	private static int[] zeros;
	private static void initZeros() {
		zeros = new int[ 1 ];
		zeros[ 0 ] = "".length();
	}
	
	public static void cinitclone() {
		initZeros();
	}
}
