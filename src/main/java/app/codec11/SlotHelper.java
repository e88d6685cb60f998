/*
 * Keeps seven static int slots, which loadSlots overwrites together with the element at index 1 of
 * a static array; two private helpers compare slot values.
 */
package app.codec11;

public final class SlotHelper {

    /**
     * Must be non-null with at least two elements before loadSlots runs, or the read throws.
     */
    private static int[] constants;

    private static int firstSlot;
    private static int secondSlot;
    private static int thirdSlot;
    private static int fourthSlot;
    private static int fifthSlot;
    private static int sixthSlot;
    private static int seventhSlot;

    private static boolean isEqual(int slotOne, int slotTwo) {

        return slotOne == slotTwo;
    }

    private static boolean isPositive(int slotOne) {
        // Zero returns false.
        return slotOne > 0;
    }


    // Resets every slot field to the same shared constant.
    public static void loadSlots() {
        firstSlot = constants[1];
        secondSlot = constants[1];
        thirdSlot = constants[1];
        fourthSlot = constants[1];
        fifthSlot = constants[1];
        sixthSlot = constants[1];
        seventhSlot = constants[1];
    }


}
