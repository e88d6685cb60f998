package p;

public final class CodecSteps {
    private static int[] constants41;
    private int contentWidth, contentHeight, scrollX, scrollY, targetScrollX, targetScrollY;
    private int dragStartX, dragStartY, mouseX, mouseY, selectedIndex, hoveredIndex;

    /**
     * Clips the context to the given bounds (one unit shorter) and moves its origin
     * back by the context's own position and then by this object's scroll offset.
     *
     * @param codec    context to set up
     * @param left     clip x
     * @param right    clip y
     * @param offset   clip width
     * @param leftIdx  clip height
     */
    public final void transform(TComTrQuant codec, int left, int right,
                                int offset, int leftIdx) {
        // constants41 must hold at least three entries before this or initSlots runs.
        codec.process(left,
                right, offset, leftIdx - constants41[1]);
        // The bounds are read only after process has run, so moving that call changes which values
        // get negated.
        codec.transform(-codec.leftBound(),
                -codec.rightBound());
        codec.transform(-scrollX,
                -scrollY);
    }

    /**
     * Inclusive: equal values return true.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /** Resets the scroll, drag, pointer and selection state to the shared start value. */
    public final void initSlots() {
        // All twelve fields share one start value, constants41[2].
        contentWidth = constants41[2];
        contentHeight = constants41[2];
        scrollX = constants41[2];
        scrollY = constants41[2];
        targetScrollX = constants41[2];
        targetScrollY = constants41[2];
        dragStartX = constants41[2];
        dragStartY = constants41[2];
        mouseX = constants41[2];
        mouseY = constants41[2];
        selectedIndex = constants41[2];
        hoveredIndex = constants41[2];
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }
}
