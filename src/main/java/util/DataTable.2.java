/*
 * Builds a static table of 26 int constants once, when the class is initialized, and copies one
 * entry into a shared static field on request. The static initializer finishes filling the table
 * before any static method can run, so assignSlotValue always reads a populated array.
 */
package util;

public final class DataTable {
    /**
     * Holds 26 entries, so indices 0 to 25 are valid and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] slotIndices;

    /**
     * Only assignSlotValue writes this field, and it keeps the int default of 0 until that method
     * is called.
     */
    private static int slotValue;

    static {
        // Runs once, on class initialization, before any static method of the class executes.
        initSlotIndices();
    }

    // Fills the table of small integer constants used throughout the class.
    private static void initSlotIndices() {
        slotIndices = new int[26];
        slotIndices[0] = "".length();
        slotIndices[1] = "  ".length();
        slotIndices[2] = 0x3f ^ 0x31;
        slotIndices[3] = " ".length();
        slotIndices[4] = "   ".length();
        // Addition and subtraction bind tighter than ^, so each side's sum is worked out first and
        // the two sums are then XORed.
        slotIndices[5] = 124 + 73 - 113 + 91 ^ 89 + 33 - 115 + 164;
        slotIndices[6] = 0x2a ^ 0x2f;
        slotIndices[7] = 0xc9 ^ 0xc0 ^ (0x4c ^ 0x43);
        slotIndices[8] = 0x1a ^ 0x1d ^ "".length();
        slotIndices[9] = 93 + 100 - 140 + 83 ^ 28 + 94 - 14 + 20;
        slotIndices[10] = 0x6d ^ 0x56 ^ (0x28 ^ 0x1a);
        slotIndices[11] = 2 + 31 - 20 + 145 ^ 98 + 75 - 42 + 17;
        slotIndices[12] = 0x3a ^ 0x48 ^ (0x2e ^ 0x57);
        slotIndices[13] = 161 + 36 - 120 + 107 ^ 33 + 19 - 45 + 173;
        slotIndices[14] = 0x70 ^ 0x7d;
        slotIndices[15] = 0x5b ^ 0x17 ^ (0x2c ^ 0x72);
        slotIndices[16] = 0x1b ^ 0x32 ^ (0x90 ^ 0xb6);
        slotIndices[17] = 0xae ^ 0xbe;
        slotIndices[18] = 0x5d ^ 8 ^ (0xf4 ^ 0xb0);
        slotIndices[19] = 0x31 ^ 0x22;
        slotIndices[20] = 0x78 ^ 0x6c;
        slotIndices[21] = 0x6d ^ 0x47 ^ (0x77 ^ 0x45);
        slotIndices[22] = 0xb2 ^ 0x8c ^ (0x12 ^ 0x39);
        slotIndices[23] = 0x8b ^ 0x9d;
        slotIndices[24] = 0x9c ^ 0x8b;
        slotIndices[25] = 0x62 ^ 0x2c ^ (0x49 ^ 0x23);
    }

    /**
     * Returns true only when the argument equals 0, so negative and positive values both give
     * false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Slot 3 holds the length of a one-space string, so slotValue becomes 1, and repeated calls
     * write the same value.
     */
    public static void assignSlotValue() {
        slotValue = slotIndices[3];
    }

}
