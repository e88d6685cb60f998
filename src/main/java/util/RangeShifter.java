/*
 * Writes four values into a Buffer and then shifts its range twice, first by the negated size and
 * remaining count and then by the negated third and fourth slots; resetSlots sets all twelve slots
 * to one shared table entry.
 */
package util;

public final class RangeShifter {

    private static int[] constants17;

    private int slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11, slot12;

    public final void shiftRange(final Buffer dst, final int windowMask,
                                 final int lengthMask, final int indexMask,
                                 final int offsetMask) {
        // The last argument is lowered by table entry 1 before the write.
        dst.write(windowMask, lengthMask, indexMask,
                offsetMask - constants17[1]);
        // Size and remaining are read after the write, so any change the write makes to them is
        // included in this shift.
        dst.shiftRange(-dst.size(), -dst.remaining());
        // Of the twelve slots, only slot3 and slot4 are read here, and both are negated.
        dst.shiftRange(-slot3, -slot4);
    }

    private static boolean isAtLeast(final int value, final int bound) {
        return value >= bound;
    }

    public final void resetSlots() {
        // Every slot gets table entry 2, so after this call the second shift in shiftRange uses
        // that value, negated.
        slot1 = constants17[2];
        slot2 = constants17[2];
        slot3 = constants17[2];
        slot4 = constants17[2];
        slot5 = constants17[2];
        slot6 = constants17[2];
        slot7 = constants17[2];
        slot8 = constants17[2];
        slot9 = constants17[2];
        slot10 = constants17[2];
        slot11 = constants17[2];
        slot12 = constants17[2];
    }

    private static boolean isAtMost(final int value, final int bound) {
        return value <= bound;
    }

}
