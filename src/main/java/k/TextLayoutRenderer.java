/*
 * Draws a horizontal button as a strip of sprites from the WIDGETS sheet and then writes a label
 * on it. A left cap, middle segments and two right-side pieces fill the width `span` starting at
 * (x, y), and `flag` picks which set of sheet offsets those pieces come from. Every size and
 * offset is read from the shared `layoutConstants` array.
 */
package k;

public final class TextLayoutRenderer
{
	/**
	 * Must be filled before `drawButton` runs, because a null array throws NullPointerException on
	 * the first read.
	 */
	private static int[] layoutConstants;

	private static boolean isZero(final int value)
	{
		return value == 0;
	}

	public static void drawButton(
			final RenderTarget canvas,
			final boolean flag, final int x,
			final int y, final int span,
			final int startX, final int startY,
			final String text)
	{
		// The mode is set before any sprite is drawn, so every piece below is drawn with it.
		canvas.setMode(layoutConstants[1]);
		if( isNonZero( flag ? 1 : 0 )  )
		{
			//left cap
			canvas.drawSprite(Sprites.WIDGETS,
					layoutConstants[1], layoutConstants[20],
					layoutConstants[21], layoutConstants[22], layoutConstants[1],
					x, y, layoutConstants[1]);
			//right caps
			canvas.drawSprite(Sprites.WIDGETS,
					layoutConstants[1], layoutConstants[23],
					layoutConstants[21], layoutConstants[22],
					layoutConstants[1], x + span - layoutConstants[21],
					y, layoutConstants[1]);
			// The second right-side piece sits `layoutConstants[25]` back from the right edge, so
			// it can overlap the last middle segment.
			canvas.drawSprite(Sprites.WIDGETS,
					layoutConstants[1], layoutConstants[24],
					layoutConstants[21], layoutConstants[22],
					layoutConstants[1], x + span - layoutConstants[25],
					y, layoutConstants[1]);
			//middle segments
			for( int i = layoutConstants[1];
					isBelow(i, ( span - layoutConstants[25] ) / layoutConstants[21]); i++ )
			{
				// Segment i is placed one cap width past x and then i widths further. Integer
				// division truncates the count, so with span minus `layoutConstants[25]` = 50 and
				// width 8, the bound is 6. A width of zero throws ArithmeticException.
				canvas.drawSprite(Sprites.WIDGETS,
						layoutConstants[1], layoutConstants[24],
						layoutConstants[21], layoutConstants[22],
						layoutConstants[1],
						x + layoutConstants[21] + i * layoutConstants[21],
						y, layoutConstants[1]);
			}
		}
		else
		{
			//left cap
			canvas.drawSprite(Sprites.WIDGETS,
					layoutConstants[1], layoutConstants[1],
					layoutConstants[21], layoutConstants[22],
					layoutConstants[1], x, y,
					layoutConstants[1]);
			//right caps
			canvas.drawSprite(Sprites.WIDGETS,
					layoutConstants[1], layoutConstants[26],
					layoutConstants[21], layoutConstants[22],
					layoutConstants[1], x + span - layoutConstants[21],
					y, layoutConstants[1]);
			canvas.drawSprite(Sprites.WIDGETS,
					layoutConstants[1], layoutConstants[22],
					layoutConstants[21], layoutConstants[22],
					layoutConstants[1],
					x + span - layoutConstants[25], y,
					layoutConstants[1]);
			//middle segments
			for( int i = layoutConstants[1];
					isBelow(i, ( span - layoutConstants[25] ) / layoutConstants[21]); i++ )
			{
				canvas.drawSprite(Sprites.WIDGETS,
						layoutConstants[1], layoutConstants[22],
						layoutConstants[21], layoutConstants[22],
						layoutConstants[1],
						x + layoutConstants[21] + i * layoutConstants[21],
						y, layoutConstants[1]);
			}
		}
		// The label is drawn last so it lies over the sprites, and it uses `startX` and `startY`
		// rather than x and y.
		Fonts.DEFAULT.drawText(canvas,
				text, startX,
				startY, layoutConstants[1]);
	}


}
