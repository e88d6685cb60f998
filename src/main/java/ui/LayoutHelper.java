/*
 * Fills three nested rectangles around the box given by x, y, width and height, each fill painting
 * over the one before. If Assets.decorationsEnabled is set, it then draws corner images and one
 * image above the top edge. Every colour, offset, transform and image index comes from the static
 * layoutConstants table, which must be filled before drawFrame runs.
 */
package ui;

/**
 * Draws a framed panel: three nested filled rectangles and, when enabled,
 * image decorations on the corners and above the top edge.
 */
public final class LayoutHelper {

    /**
     * drawFrame reads entries up to index 30. Entry [1] is used as a colour, an image index and a
     * source origin all at once, so changing it changes all three.
     */
    private static int[] layoutConstants;

    public static void drawFrame(
                                                int x,
                                                int y, int width, int height,
                                                Renderer target) {

        target.setColor(layoutConstants[1]);
        target.fillRect(
                                                x - layoutConstants[5], y - layoutConstants[5],
                                                width + layoutConstants[7], height + layoutConstants[7]);

        // The left and top edges sit [3] outside x and y, and adding [3] to the width puts the
        // right edge back at x + width; the bottom edge lands at y + height the same way.
        target.setColor(layoutConstants[29]);
        target.fillRect(
                                                x - layoutConstants[3], y - layoutConstants[3],
                                                width + layoutConstants[3], height + layoutConstants[3]);

        // Filled last so it covers the middle; it stops [3] short of x + width and y + height,
        // leaving a strip of the second colour along the right and bottom.
        target.setColor(layoutConstants[30]);
        target.fillRect(
                                                x, y, width - layoutConstants[3], height - layoutConstants[3]);

        // Corner pieces are one image drawn with a different transform per corner.
        if (Assets.decorationsEnabled) {
            target.drawImage(Assets.frameImages[layoutConstants[1]],
                                                x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
            // Uses the same image as the first corner, with [5], [3] and [7] as the transforms for
            // the other corners; the right-hand corners sit [9] past x + width, matching the left
            // offset.
            target.drawRegion(Assets.frameImages[layoutConstants[1]],
                                                layoutConstants[1], layoutConstants[1],
                                                Assets.cornerWidth,
                                                Assets.cornerHeight,
                                                layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7],
                                                Anchor.TOP_RIGHT);
            target.drawRegion(Assets.frameImages[layoutConstants[1]],
                                                layoutConstants[1], layoutConstants[1],
                                                Assets.cornerWidth,
                                                Assets.cornerHeight,
                                                layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7],
                                                Anchor.BOTTOM_LEFT);
            target.drawRegion(Assets.frameImages[layoutConstants[1]],
                                                layoutConstants[1], layoutConstants[1],
                                                Assets.cornerWidth,
                                                Assets.cornerHeight,
                                                layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7],
                                                Anchor.BOTTOM_RIGHT);

            // Both operands are ints, so width / [5] truncates before it is added to x.
            target.drawImage(Assets.frameImages[layoutConstants[3]],
                                                x + width / layoutConstants[5], y - layoutConstants[9],
                                                Anchor.TOP_CENTER);
        }
    }
}
