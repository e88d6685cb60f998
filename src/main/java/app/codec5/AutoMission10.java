/*
 * Defines an automation task, an AutoTask subclass, whose availability depends on the task index
 * carried by a PacketReader. A static initializer fills one integer table shared by all instances
 * when the class loads. isAvailable compares the reader's taskIndex with the table's first entry,
 * picks one of two further entries, and returns that entry's lowest bit. The small static helpers
 * each wrap a single integer or null comparison.
 */
package app.codec5;

public class AutoMission10 extends AutoTask {
    // Lookup table of integer constants, filled by initIntTable()
    private static int[] intTable;

    @Override
    public String toString() {
        return "Auto nhiệm vụ 10";
    }

    static {
        initIntTable();
        Static.regClass(8);cinitclone();
    }

    public AutoMission10() {
        super.initialize();
    }

    /**
     * Reads only reader.taskIndex; the threshold comparison is inclusive, so an index equal to
     * intTable[0] takes the first branch.
     */
    public boolean isAvailable(PacketReader reader) {
        int i;
        if (isAtLeast(reader.taskIndex, intTable[0])) {
            i = intTable[1];
            "".length();
            if (null != null) {
                return "".length() != 0;
            }
        } else {
            i = intTable[2];
        }
        // Only the lowest bit of the chosen entry counts: an odd entry gives true, an even one
        // false.
        return (i & 1) != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Allocates a new 30-slot array and assigns every slot, so calling it again replaces the
     * shared table.
     */
    private static void initIntTable() {
        intTable = new int[30];
        intTable[0] = 0xaf ^ 0xb8 ^ (0x93 ^ 0x8d);
        intTable[1] = " ".length();
        intTable[2] = "".length();
        intTable[3] = "   ".length();
        intTable[4] = ~0x21 & 0x125ca72d;
        intTable[5] = -" ".length();
        intTable[6] = "  ".length();
        intTable[7] = 103 + 43 - 18 + 0 ^ 126 + 70 - 151 + 87;
        intTable[8] = 109 + 164 - 66 + 5 ^ 193 + 145 - 282 + 138;
        intTable[9] = -"  ".length();
        intTable[10] = 0x4d ^ 0x5a;
        intTable[11] = 0x26 ^ 0x33;
        intTable[12] = 0x8c ^ 0x9d;
        intTable[13] = 146 + 41 - -17 + 5;
        intTable[14] = 202 + 70 - 95 + 33;
        intTable[15] = 0x79 ^ 0x6d;
        intTable[16] = 163 + 177 - 219 + 90;
        intTable[17] = 77 + 91 - 115 + 136 ^ 11 + 101 - 22 + 49;
        intTable[18] = 25 + 133 - 60 + 52 ^ 35 + 116 - 123 + 112;
        intTable[19] = 0xdf ^ 0x98;
        intTable[20] = 7 ^ 2;
        intTable[21] = 0xbf ^ 0xb9;
        intTable[22] = 0xb1 ^ 0xb6;
        intTable[23] = 0x37 ^ 0xb ^ (0x7c ^ 0x48);
        intTable[24] = 0xd7 ^ 0xc2 ^ (0x12 ^ 0xd);
        intTable[25] = 0x33 ^ 0x5f ^ (0x27 ^ 0x40);
        intTable[26] = 131 + 85 - 41 + 13 ^ 9 + 27 - -112 + 28;
        intTable[27] = 0xd3 ^ 0xad ^ (0x3c ^ 0x4f);
        intTable[28] = 0x4b ^ 0x45;
        intTable[29] = 0x58 ^ 0x57;
    }
}
