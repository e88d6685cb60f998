/*
 * Renders a box: fills the rectangle through the turtle, then traces three outlines with different
 * pens at offsets read from the shared constants table. When HandleStyle.decoration is set, it
 * adds handles at the four corners and the top centre.
 */
package ui;

// Draws a framed box and, when enabled, its corner and top handles.
public final class ShapeDrawer {
    /**
     * renderShape reads indices 1, 3, 5, 7, 9, 27, 29 and 30, so this array must be filled with at
     * least 31 entries before any call.
     */
    private static int[] constants;

    public static void renderShape(int x, int y, int width, int height, Turtle turtle) {
        turtle.selectStroke(selectionEffect);
        turtle.paintRect(x, y, width, height);
        turtle.selectPen(constants[1]);
        // Each outline moves the origin by one constant and changes the size by another, so the
        // three frames sit at different offsets around the fill.
        turtle.drawRect(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
        turtle.selectPen(constants[29]);
        turtle.drawRect(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
        turtle.selectPen(constants[30]);
        turtle.drawRect(x, y, width - constants[3], height - constants[3]);
        if (HandleStyle.decoration) {
            turtle.setTextFlags(HandleStyle.rotationFacing[constants[1]], x - constants[9], y - constants[7], constants[27]);
            turtle.setTextFlags(HandleStyle.rotationFacing[constants[1]], constants[1], constants[1], HandleStyle.handleRadius, HandleStyle.handleSize, constants[5], x + width + constants[9], y - constants[7], Anchor.TOP_RIGHT);
            turtle.setTextFlags(HandleStyle.rotationFacing[constants[1]], constants[1], constants[1], HandleStyle.handleRadius, HandleStyle.handleSize, constants[3], x - constants[9], y + height + constants[7], Anchor.BOTTOM_LEFT);
            turtle.setTextFlags(HandleStyle.rotationFacing[constants[1]], constants[1], constants[1], HandleStyle.handleRadius, HandleStyle.handleSize, constants[7], x + width + constants[9], y + height + constants[7], Anchor.BOTTOM_RIGHT);
            // Integer division binds first, so the handle sits at x plus width divided by
            // constants[5]. A zero there throws ArithmeticException.
            turtle.setTextFlags(HandleStyle.rotationFacing[constants[3]], x + width / constants[5], y - constants[9], Anchor.TOP_CENTER);
        }
    }
}
