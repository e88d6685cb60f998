package util;

/**
 * Draws decorated frames.
 */
public final class PatchDrawer {

    // Table of integer values used for the offsets, colors and arguments below.
    private static int[] values;

    /**
     * Draws three nested rectangles for a region on the canvas and, when
     * enabled, decorations at its corners and top edge.
     *
     * @param x              the left X-coordinate
     * @param y              the top Y-coordinate
     * @param width          the width of the frame area
     * @param height         the height of the frame area
     * @param canvas         the canvas to draw on
     */
    public static void drawFrame(
        final int x, final int y,
        final int width, final int height,
        final Canvas canvas
    ) {
        // The color set here applies to the rectangle right after it, so each setColor/drawRect
        // pair must stay together and in this order.
        canvas.setColor(values[1]);
        canvas.drawRect(
            x - values[5], y - values[5],
            width + values[7], height + values[7]
        );
        canvas.setColor(values[29]);
        canvas.drawRect(
            x - values[3], y - values[3],
            width + values[3], height + values[3]
        );
        canvas.setColor(values[30]);
        canvas.drawRect(
            x, y,
            width - values[3], height - values[3]
        );

        if (ThemeResources.showCorners) {
            // All four corners come from the same image, frameImages[values[1]], and use the same
            // source region; the calls differ only in the argument after the region size, the
            // position and the anchor.
            canvas.drawImage(
                ThemeResources.frameImages[values[1]],
                x - values[9], y - values[7], values[27]
            );
            canvas.drawRegion(
                ThemeResources.frameImages[values[1]],
                values[1], values[1],
                ThemeResources.cornerWidth,
                ThemeResources.cornerHeight,
                values[5], x + width + values[9],
                y - values[7],
                Anchor.TOP_RIGHT
            );
            canvas.drawRegion(
                ThemeResources.frameImages[values[1]],
                values[1], values[1],
                ThemeResources.cornerWidth,
                ThemeResources.cornerHeight,
                values[3], x - values[9],
                y + height + values[7],
                Anchor.BOTTOM_LEFT
            );
            canvas.drawRegion(
                ThemeResources.frameImages[values[1]],
                values[1], values[1],
                ThemeResources.cornerWidth,
                ThemeResources.cornerHeight,
                values[7], x + width + values[9],
                y + height + values[7],
                Anchor.BOTTOM_RIGHT
            );
            // width / values[5] is integer division, so the position truncates; a zero values[5]
            // throws ArithmeticException.
            canvas.drawImage(
                ThemeResources.frameImages[values[3]],
                x + width / values[5], y - values[9],
                Anchor.TOP_CENTER
            );
        }
    }
}
