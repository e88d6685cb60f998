/*
 * Draws a filled rectangle at the given box, then outlines in colours and offsets read from the
 * static layoutConstants table. When Shades.bevelEnabled is set, it also places images from
 * Shades.light at the four corners and the top edge. The table must be filled before drawBevel is
 * called, with at least 31 entries, because index 30 is read.
 */
package util;

public final class BevelRenderer {

	// Layout constants
	private static int[] layoutConstants;

	// Rendering Methods
	public static void drawBevel(
			int x, int y, int width, int height,
			Canvas canvas) {

		// Rectangle Fill
		canvas.setColor(fillColor);
		// The fill goes first so that the outlines drawn after it sit on top of it.
		canvas.fillRect(x, y, width, height);

		// Fully outside Bevel
		canvas.setColor(layoutConstants[1]);
		// The outer outline is shifted up and left by entry 5 and grown by entry 7.
		canvas.drawRect(
				x - layoutConstants[5], y - layoutConstants[5],
				width + layoutConstants[7], height + layoutConstants[7]);

		// Fully Inside Bevel
		canvas.setColor(layoutConstants[29]);
		canvas.drawRect(
				x - layoutConstants[3], y - layoutConstants[3],
				width + layoutConstants[3], height + layoutConstants[3]);
		// This second inner outline keeps the box origin and shrinks by entry 3, so it lies inside
		// the one above.
		canvas.setColor(layoutConstants[30]);
		canvas.drawRect(x, y, width - layoutConstants[3], height - layoutConstants[3]);

		// Corner images
		if (Shades.bevelEnabled) {
			// The corner and edge images are skipped entirely when the flag is false.
			canvas.drawImage(
					Shades.light[layoutConstants[1]],
					x - layoutConstants[9], y - layoutConstants[7],
					layoutConstants[27]);

			// This call and the two after it draw the same image region and differ only in the
			// passed value, position and corner anchor.
			canvas.drawRegion(
					Shades.light[layoutConstants[1]],
					layoutConstants[1], layoutConstants[1],
					Shades.shadow, Shades.dark,
					layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7],
					Anchor.TOP_RIGHT);

			canvas.drawRegion(
					Shades.light[layoutConstants[1]],
					layoutConstants[1], layoutConstants[1],
					Shades.shadow, Shades.dark,
					layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7],
					Anchor.BOTTOM_LEFT);

			canvas.drawRegion(
					Shades.light[layoutConstants[1]],
					layoutConstants[1], layoutConstants[1],
					Shades.shadow, Shades.dark,
					layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7],
					Anchor.BOTTOM_RIGHT);

			// Division binds before addition, so this is x plus the integer quotient, and an entry
			// 5 of zero throws ArithmeticException.
			canvas.drawImage(
					Shades.light[layoutConstants[3]],
					x + width / layoutConstants[5], y - layoutConstants[9],
					Anchor.TOP_CENTER);
		}
	}

}
