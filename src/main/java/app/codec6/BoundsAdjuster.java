/**
 * Sets a Bounds object's position and size, then shifts it twice: first by its own left and top
 * negated, then by the stored left and top deltas negated. resetCacheSlots gives every instance
 * int field the same value, constants41[2], and shiftBounds reads constants41[1].
 */
public final class BoundsAdjuster {
    private static int[] constants41;
    private int leftDelta, topDelta, cacheSlot1, cacheSlot2, cacheSlot5, cacheSlot6, cacheSlot7, cacheSlot8, cacheSlot9, cacheSlot10, cacheSlot11, cacheSlot12;
    
    public final void shiftBounds(Bounds target, int left, int top, int scaleX, int scaleY) {
        // The last argument is scaleY reduced by constants41[1], not scaleY itself.
        target.setBounds(left, top, scaleX, scaleY - constants41[1]);
        // The left and top are read back from target after setBounds, so this shift uses the
        // values setBounds just applied rather than the left and top arguments.
        target.shiftBounds(-target.getLeft(), -target.getTop());
        target.shiftBounds(-leftDelta, -topDelta);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public final void resetCacheSlots() {
        cacheSlot1 = constants41[2];
        cacheSlot2 = constants41[2];
        leftDelta = constants41[2];
        topDelta = constants41[2];
        cacheSlot5 = constants41[2];
        cacheSlot6 = constants41[2];
        cacheSlot7 = constants41[2];
        cacheSlot8 = constants41[2];
        cacheSlot9 = constants41[2];
        cacheSlot10 = constants41[2];
        cacheSlot11 = constants41[2];
        cacheSlot12 = constants41[2];
    }
}
