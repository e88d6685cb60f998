package h;

public final class TextCache {

    private static int constants41[];

    /**
     * Clips the painter to the given area, clears its current translation and then
     * shifts the origin by this object's scroll offset.
     */
    public final void clipAndTranslate(
        Painter painter,
        int x, int y, int width, int height) {
        painter.setClip(x,
            y, width, height - constants41[1]);
        // Cancels any translation the painter already carries, so repeated calls do not stack
        // offsets.
        painter.translate(
            -painter.getTranslateX(),
            -painter.getTranslateY());
        // Applied after that reset, so with scrollX 30, content at x 30 draws at the origin's x 0.
        painter.translate(
            -scrollX,
            -scrollY);
    }

    private static boolean isGreaterOrEqual(int i1, int i2) {
        return i1 >= i2;
    }

    /**
     * Puts every tracked position and size back to its initial value.
     */
    public final void resetState() {
        // Every field takes the same table entry, so all positions restart at one common value.
        originX = constants41[2];
        originY = constants41[2];
        scrollX = constants41[2];
        scrollY = constants41[2];
        targetScrollX = constants41[2];
        targetScrollY = constants41[2];
        dragStartX = constants41[2];
        dragStartY = constants41[2];
        contentWidth = constants41[2];
        contentHeight = constants41[2];
        selectionStart = constants41[2];
        selectionEnd = constants41[2];
    }

    private static boolean isLessOrEqual(int i1, int i2) {
        return i1 <= i2;
    }

}
