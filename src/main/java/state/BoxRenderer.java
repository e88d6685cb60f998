/*
 * Draws a banner box on a Canvas by tiling a row of Frames.SPRITE pieces across the box's top
 * edge, then filling an inset rectangle, then painting the text through Painter.canvasPainter. The
 * boolean flag picks one of two sets of sprite indices for the left, right and middle pieces.
 * Every offset, size and sprite index is read from layoutConstants, which the static initializer
 * prepares before drawBox can run.
 */
package state;

public final class BoxRenderer {

	public static int sideSize;
	public static int cornerSize;
	public static int gapSize;
	/**
	 * drawBox reads indices from 1 to 26, so this array needs at least 27 entries.
	 */
	private static int[] layoutConstants;
	public static int paddingSize;
	public static int headerSize;
	public static int footerSize;
	private static int borderSize;

	static {
		Static.regClass(4);
		cinitclone();
	}

	public static void drawBox(Canvas bannersCanvas, boolean typeFlag, int boxX, int boxY, int boxWidth, int boxHeight, int textCenterOffsetX, int textCenterOffsetY, String text) {
		// The mode is set before anything is drawn, so it applies to the sprites, the fill and the
		// text.
		bannersCanvas.setMode(layoutConstants[1]);
		// The true branch draws with sprite indices 20, 23 and 24; the false branch uses 1, 26 and
		// 22.
		if (isTrue(typeFlag ? 1 : 0)) {
			bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[20], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX, boxY, layoutConstants[1]);
			bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[23], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX + boxWidth - layoutConstants[21], boxY, layoutConstants[1]);
			bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX + boxWidth - layoutConstants[25], boxY, layoutConstants[1]);
			int segment = layoutConstants[1];
			// middle segments between the two edge pieces
			while (isLess(segment, (boxWidth - layoutConstants[25]) / layoutConstants[21])) {
				bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[24], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX + layoutConstants[21] + segment * layoutConstants[21], boxY, layoutConstants[1]);
				segment++;
				"".length();
				if (" ".length() == "   ".length()) {
					return;
				}
			}
		} else {
			bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[1], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX, boxY, layoutConstants[1]);
			bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[26], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX + boxWidth - layoutConstants[21], boxY, layoutConstants[1]);
			bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX + boxWidth - layoutConstants[25], boxY, layoutConstants[1]);
			int segment = layoutConstants[1];
			// middle segments between the two edge pieces
			while (isLess(segment, (boxWidth - layoutConstants[25]) / layoutConstants[21])) {
				bannersCanvas.drawSprite(Frames.SPRITE, layoutConstants[1], layoutConstants[22], layoutConstants[21], layoutConstants[22], layoutConstants[1], boxX + layoutConstants[21] + segment * layoutConstants[21], boxY, layoutConstants[1]);
				segment++;
				"".length();
				if ((0x23 ^ 0x27) == 0) {
					return;
				}
			}
		}
		// The rectangle is inset by layoutConstants[7] and layoutConstants[3], and it shrinks both
		// dimensions by layoutConstants[9].
		bannersCanvas.fillRect(boxX + layoutConstants[7], boxY + layoutConstants[3], boxWidth - layoutConstants[9], boxHeight - layoutConstants[9]);
		// The text offsets are passed as given and are not added to boxX or boxY.
		Painter.canvasPainter.drawPart(bannersCanvas, text, textCenterOffsetX, textCenterOffsetY, layoutConstants[1]);
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

}
