/*
 * Holds twelve integer layout, offset, velocity, drag and content fields; loadConstants sets all
 * of them from a shared static table, and emitRange sets bounds on an EmitContext and shifts it by
 * the stored offset.
 */
package codec;

public final class IntRangeEmitter {
    /**
     * Shared by every instance: emitRange reads index 1 and loadConstants reads index 2.
     */
    private static int[] intConstants;
    private int layoutX, layoutY, offsetX, offsetY;
    private int targetOffsetX, targetOffsetY, velocityX, velocityY;
    private int dragStartX, dragStartY, contentWidth, contentHeight;

    public final void emitRange(
            EmitContext ctx,
            int minOp, int maxOp, int valueOp, int r) {
        // The fourth bound passed is r minus the table's index-1 value, not r itself.
        ctx.setBounds(minOp, maxOp, valueOp, r - intConstants[1]);
        // Undo the context's current translation, then shift by this instance's offset
        ctx.translate(-ctx.getOffsetX(), -ctx.getOffsetY());
        // Applied after the reset, so the shift starts from the reset position rather than adding
        // to an earlier translation.
        ctx.translate(-offsetX, -offsetY);
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    /**
     * Every field gets the same index-2 value, including offsetX and offsetY, which emitRange
     * later applies.
     */
    public final void loadConstants() {
        layoutX = intConstants[2];
        layoutY = intConstants[2];
        offsetX = intConstants[2];
        offsetY = intConstants[2];
        targetOffsetX = intConstants[2];
        targetOffsetY = intConstants[2];
        velocityX = intConstants[2];
        velocityY = intConstants[2];
        dragStartX = intConstants[2];
        dragStartY = intConstants[2];
        contentWidth = intConstants[2];
        contentHeight = intConstants[2];
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }
}
