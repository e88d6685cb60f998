/*
 * Animates and draws a sprite whose look depends on a size code. paint() advances a frame counter,
 * cursorY, once per tick. paint(Painter) cuts the matching horizontal band out of that size's
 * sheet image and hands it to the Painter at the stored origin. Both methods read the static
 * constants40 table, which is built once when the class loads; clears() drops it, and cinitclone()
 * rebuilds it.
 */
package app.net2;

public final class TileRenderer {
	private int originY;
	private int originX;
	private int cursorX;
	/**
	 * Size code: it picks both the frame-step rule in paint() and the image and offsets in
	 * paint(Painter).
	 */
	private int size;
	/**
	 * Frame row index. paint() only ever increases it, and paint(Painter) multiplies it by the
	 * band height to find the source y.
	 */
	public int cursorY;
	private static int[] constants40;
	static {
		Static.regClass(120);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public TileRenderer(int x, int y, int z) {
		originX = x;
		originY = y;
		size = z;
	}

	public final void paint() {
		// Worked example: entries 0 and 1 are the lengths of one- and two-space strings, so 1 and
		// 2. cursorX then runs 1, 2, 3, 4, and cursorY steps when cursorX is 2 and 4.
		if (isEqual(size, constants40[0])) {
			cursorX += constants40[0];
			if (isZero(cursorX % constants40[1])) {
				cursorY += constants40[0];
			}
		} else if (isNonZero(size)) {
			// Any nonzero size that matches none of entries 1 to 4 returns here, so its frame
			// never changes.
			if (notEqual(size, constants40[1])) {
				if (notEqual(size, constants40[2])) {
					if (notEqual(size, constants40[3])) {
						if (notEqual(size, constants40[4]))
							return;
					}
				}
			}
			// these kinds advance the frame only on every second tick
			cursorX += constants40[0];
			if (isNonZero(cursorX % constants40[1])) {
				return;
			}
			cursorY += constants40[0];
		} else {
			// Size zero advances a frame on every call.
			cursorY += constants40[0];
		}
	}

	private static void initConstants() {
		constants40 = new int[9];
		constants40[0] = " ".length();
		constants40[1] = "  ".length();
		constants40[2] = "   ".length();
		constants40[3] = 0xb7 ^ 0xb3;
		constants40[4] = 55 + 58 - 67 + 86 ^ 95 + 17 - 30 + 47;
		constants40[5] = "".length();
		constants40[6] = 0x70 ^ 0x44 ^ (0x4b ^ 0x79);
		constants40[7] = 0x62 ^ 0x57 ^ (0x6d ^ 0x79);
		constants40[8] = 0x2a ^ 0x3e;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	public final void paint(Painter gc) {
		// Each branch copies a full-width band of height imageHeight/N, starting at row
		// cursorY*imageHeight/N. Size zero and size constants40[0] use N = constants40[6]. The
		// other sizes use N = constants40[3] and shift the destination by constants40[8] and
		// constants40[3] from the origin.
		if (isZero(size)) {
			gc.paint(sheet.image2, constants40[5], cursorY
					* sheet.image2.getHeight() / constants40[6],
					sheet.image2.getWidth(), sheet.image2.getHeight()
							/ constants40[6], constants40[5], originX,
					originY, constants40[5]);
		} else if (isEqual(size, constants40[0])) {
			gc.paint(sheet.image3, constants40[5], cursorY
					* sheet.image3.getHeight() / constants40[6],
					sheet.image3.getWidth(), sheet.image3.getHeight()
							/ constants40[6], constants40[5], originX,
					originY, constants40[7]);
		} else if (isEqual(size, constants40[1])) {
			gc.paint(sheet.sizeTwoImage, constants40[5], cursorY
					* sheet.sizeTwoImage.getHeight() / constants40[3],
					sheet.sizeTwoImage.getWidth(), sheet.sizeTwoImage.getHeight()
							/ constants40[3], constants40[5], originX
							+ constants40[8], originY + constants40[3],
					constants40[8]);
		} else if (isEqual(size, constants40[2])) {
			gc.paint(sheet.sizeThreeImage, constants40[5], cursorY
					* sheet.sizeThreeImage.getHeight() / constants40[3],
					sheet.sizeThreeImage.getWidth(), sheet.sizeThreeImage.getHeight()
							/ constants40[3], constants40[5], originX
							+ constants40[8], originY + constants40[3],
					constants40[8]);
		} else if (isEqual(size, constants40[3])) {
			gc.paint(sheet.sizeFourImage, constants40[5], cursorY
					* sheet.sizeFourImage.getHeight() / constants40[3],
					sheet.sizeFourImage.getWidth(), sheet.sizeFourImage.getHeight()
							/ constants40[3], constants40[5], originX
							+ constants40[8], originY + constants40[3],
					constants40[8]);
		} else if (isEqual(size, constants40[4])) {
			gc.paint(sheet.image4, constants40[5], cursorY
					* sheet.image4.getHeight() / constants40[3],
					sheet.image4.getWidth(), sheet.image4.getHeight()
							/ constants40[3], constants40[5], originX
							+ constants40[8], originY + constants40[3],
					constants40[8]);
		}
	}

	private static boolean notEqual(int i, int j) {
		return i != j;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	public static void clears() {
		// After this, both paint methods throw NullPointerException until cinitclone() rebuilds
		// the table.
		constants40 = null;
	}
}
