/*
 * Decides whether a feature is active for a player by comparing the player's task index against a
 * shared table of integer constants. The static initializer builds the table once, and isActive
 * picks one of two entries based on the comparison and reports whether its lowest bit is set.
 */
package app.net2;

public class AutoMission10 extends Feature {
    /**
     * Holds thirty values filled by initConstants and shared by every instance; isActive reads
     * only indices 0 to 2.
     */
    private static int[] constants;

    public AutoMission10() {
        // Runs after the static block has finished, so constants is already filled when any
        // instance exists.
        super.init();
    }

    // Active once the player's task index has reached constants[0].
    public boolean isActive(Player player) {
        int result;
        if (isAtLeast(player.taskIndex, constants[0])) {
            result = constants[1];
        } else {
            result = constants[2];
        }
        // Only the lowest bit of the chosen entry decides the result: an odd value means active
        // and an even value means inactive.
        return (result & 1) != 0;
    }

    private static boolean isNull(final Object input) {
        return input == null;
    }

    private static boolean isNotPositive(final int input) {
        return input <= 0;
    }

    private static boolean isAtLeast(final int input0, final int input1) {
        return input0 >= input1;
    }

    private static boolean isZero(final int input) {
        return input == 0;
    }

    private static boolean isNonZero(final int input) {
        return input != 0;
    }

    private static boolean isEqual(final int input0, final int input1) {
        return input0 == input1;
    }

    private static boolean isLess(final int input0, final int input1) {
        return input0 < input1;
    }

    private static boolean isNotNull(final Object input) {
        return input != null;
    }

    private static void initConstants() {
        // Allocates a new array on each call, replacing any earlier table; the static block calls
        // it once when the class loads.
        constants = new int[30];
        constants[0] = 0xaf ^ 0xb8 ^ (0x93 ^ 0x8d);
        constants[1] = " ".length();
        constants[2] = "".length();
        constants[3] = "   ".length();
        constants[4] = ~0x21 & 0x125ca72d;
        constants[5] = -" ".length();
        constants[6] = "  ".length();
        constants[7] = 103 + 43 - 18 + 0 ^ 126 + 70 - 151 + 87;
        constants[8] = 109 + 164 - 66 + 5 ^ 193 + 145 - 282 + 138;
        constants[9] = -"  ".length();
        constants[10] = 0x4d ^ 0x5a;
        constants[11] = 0x26 ^ 0x33;
        constants[12] = 0x8c ^ 0x9d;
        constants[13] = 146 + 41 - -17 + 5;
        constants[14] = 202 + 70 - 95 + 33;
        constants[15] = 0x79 ^ 0x6d;
        constants[16] = 163 + 177 - 219 + 90;
        constants[17] = 77 + 91 - 115 + 136 ^ 11 + 101 - 22 + 49;
        constants[18] = 25 + 133 - 60 + 52 ^ 35 + 116 - 123 + 112;
        constants[19] = 0xdf ^ 0x98;
        constants[20] = 7 ^ 2;
        constants[21] = 0xbf ^ 0xb9;
        constants[22] = 0xb1 ^ 0xb6;
        constants[23] = 0x37 ^ 0xb ^ (0x7c ^ 0x48);
        constants[24] = 0xd7 ^ 0xc2 ^ (0x12 ^ 0xd);
        constants[25] = 0x33 ^ 0x5f ^ (0x27 ^ 0x40);
        constants[26] = 131 + 85 - 41 + 13 ^ 9 + 27 - -112 + 28;
        constants[27] = 0xd3 ^ 0xad ^ (0x3c ^ 0x4f);
        constants[28] = 0x4b ^ 0x45;
        constants[29] = 0x58 ^ 0x57;
    }

    static {
        Static.regClass(8);
        // Must run before isActive reads constants, otherwise indexing the still-null array throws
        // NullPointerException.
        initConstants();
        cinitclone();
    }

    @Override
    public String toString() {
        // Fixed label used wherever this feature is converted to text.
        return "Auto nhiệm vụ 10";
    }
}
