/*
 * Keeps twelve int slots and writes a range into a CodecBuffer, then translates the buffer back by
 * its own length and offset and by this object's lengthOffset and lengthBase.
 */
package codec;

public final class CodecOps {

    private static int[] constants41;

    private int slot1, slot2, lengthOffset, lengthBase, slot5, slot6, slot7, slot8, slot9, slot10, slot11, slot12;

    /**
     * Inclusive check: isAtLeast(3, 3) returns true.
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    // Writes the range, then shifts the buffer back by its own length/offset and by this object's offsets.
    public final void transformRange(CodecBuffer buffer, int i, int i1,
                                     int i2, int i3) {
        buffer.writeRange(i, i1, i2,
                          i3 - constants41[1]);
        buffer.translate(-buffer.readLength(),
                         -buffer.readOffset());
        buffer.translate(-lengthOffset,
                         -lengthBase);
    }

    public final void resetConstants() {
        // Each of the twelve slots gets the same table entry at index 2, including the two offsets
        // that transformRange subtracts.
        slot1 = constants41[2];
        slot2 = constants41[2];
        lengthOffset = constants41[2];
        lengthBase = constants41[2];
        slot5 = constants41[2];
        slot6 = constants41[2];
        slot7 = constants41[2];
        slot8 = constants41[2];
        slot9 = constants41[2];
        slot10 = constants41[2];
        slot11 = constants41[2];
        slot12 = constants41[2];
    }

}
