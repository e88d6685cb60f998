package app;

public final class SlotIndexTable {

    /**
     * Stays null until initSlotIndices runs, so every read of an entry depends on that call coming
     * first.
     */
    private static int[] slotIndices;

    // Fills the table of small integer constants read by the rest of the class.
    private static void initSlotIndices() {
        // Each call replaces the whole array, and its length of 26 limits valid indices to 0
        // through 25.
        slotIndices = new int[26];
        slotIndices[0] = "".length();
        slotIndices[1] = "  ".length();
        slotIndices[2] = 0x3F ^ 0x31;
        slotIndices[3] = " ".length();
        slotIndices[4] = "   ".length();
        slotIndices[5] = 124 + 73 - 113 + 91 ^ 89 + 33 - 115 + 164;
        slotIndices[6] = 0x2A ^ 0x2F;
        slotIndices[7] = 0xC9 ^ 0xC0 ^ (0x4C ^ 0x43);
        slotIndices[8] = 0x1A ^ 0x1D ^ "".length();
        slotIndices[9] = 93 + 100 - 140 + 83 ^ 28 + 94 - 14 + 20;
        slotIndices[10] = 0x6D ^ 0x56 ^ (0x28 ^ 0x1A);
        slotIndices[11] = 2 + 31 - 20 + 145 ^ 98 + 75 - 42 + 17;
        slotIndices[12] = 0x3A ^ 0x48 ^ (0x2E ^ 0x57);
        slotIndices[13] = 161 + 36 - 120 + 107 ^ 33 + 19 - 45 + 173;
        slotIndices[14] = 0x70 ^ 0x7D;
        slotIndices[15] = 0x5B ^ 0x17 ^ (0x2C ^ 0x72);
        slotIndices[16] = 0x1B ^ 0x32 ^ (0x90 ^ 0xB6);
        slotIndices[17] = 0xAE ^ 0xBE;
        slotIndices[18] = 0x5D ^ 8 ^ (0xF4 ^ 0xB0);
        slotIndices[19] = 0x31 ^ 0x22;
        slotIndices[20] = 0x78 ^ 0x6C;
        slotIndices[21] = 0x6D ^ 0x47 ^ (0x77 ^ 0x45);
        slotIndices[22] = 0xB2 ^ 0x8C ^ (0x12 ^ 0x39);
        slotIndices[23] = 0x8B ^ 0x9D;
        slotIndices[24] = 0x9C ^ 0x8B;
        slotIndices[25] = 0x62 ^ 0x2C ^ (0x49 ^ 0x23);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Requires initSlotIndices to have run first; otherwise slotIndices is still null and this
     * read throws NullPointerException.
     */
    public static void initCachedSlot() {
        cachedSlot = slotIndices[3];
    }
}
