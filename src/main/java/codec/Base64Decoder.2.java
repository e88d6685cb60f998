/*
 * Decodes Base64 text into bytes, using a static alphabet and an integer constant table that the
 * static initializer builds before any call. decode sizes the output from the string length and
 * the trailing '=' count. It then maps each character to its alphabet position and packs the 6-bit
 * values into bytes according to each character's position within its group. clears nulls all
 * shared state, after which non-empty input to decode fails until cinitclone runs again.
 */
package codec;

public final class Base64Decoder {

    private static String ALPHABET;
    private static int[] constants;
    private static byte[] alphabetBytes;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static byte[] decode(String theString) {
        // A string ending in "==" also ends in "=", so both checks fire and padCount reaches two.
        int padCount = constants[0];
        if (isNonZero(theString.endsWith("=") ? 1 : 0)) {

            padCount++;
        }

        if (isNonZero(theString.endsWith("==") ? 1 : 0)) {

            padCount++;
        }

        // Padding characters carry no data, so each one removes a byte from the output length.
        byte[] theBuffer = new byte[(theString.length() + constants[1]) / constants[2] * constants[1] - padCount];

        int index = constants[0];

        // A write past the end of the sized buffer ends decoding here, and the bytes filled so far
        // are returned.
        try {
            int charIndex = constants[0];

            int next6Bit;

            // indexOf gives -1 for a character outside ALPHABET, and constants[3] is -1, so '=' or
            // any foreign character stops the loop.
            while (isLessThan(charIndex, theString.length()) && notEquals(next6Bit = ALPHABET.indexOf(theString.charAt(charIndex)), constants[3])) {
                int next8BitIndex = charIndex % constants[2];

                // The string lengths compare the group position with 0, 1, 2 and 3.
                if (notEquals(next8BitIndex, "".length())) {
                    if (notEquals(next8BitIndex, " ".length())) {
                        if (notEquals(next8BitIndex, "  ".length())) {
                            if (!notEquals(next8BitIndex, "   ".length())) {
                                // The last position in a group completes the current byte without
                                // starting another.
                                theBuffer[index++] |= (byte) (next6Bit & constants[7]);
                            }
                        } else {
                            // Middle positions OR their high bits into the current byte and start
                            // the next byte with their low bits.
                            theBuffer[index++] |= (byte) (next6Bit >> constants[4] & constants[5]);
                            theBuffer[index] = (byte) (next6Bit << constants[6]);
                        }
                    } else {
                        theBuffer[index++] |= (byte) (next6Bit >> constants[2] & constants[1]);
                        theBuffer[index] = (byte) (next6Bit << constants[2]);
                    }
                } else {
                    // Position zero starts a fresh byte by overwriting it, not OR-ing into it.
                    theBuffer[index] = (byte) (next6Bit << constants[4]);
                }

                ++charIndex;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // just return the buffer
        }

        return theBuffer;
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = "".length();
        constants[1] = "   ".length();
        constants[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
        constants[3] = -" ".length();
        constants[4] = "  ".length();
        constants[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
        constants[6] = 0x75 ^ 0x73;
        constants[7] = 0x5A ^ 0x3F ^ 0x7D ^ 0x27;
        constants[8] = 52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66;
        constants[9] = 0xB8 ^ 0xA3;
    }

    public static void cinitclone() {
        initConstants();
        // Constants must exist first because both Bootstrap.load and initAlphabet read them.
        Bootstrap.load(constants[9]);
        initAlphabet();
    }

    public static void initAlphabet() {
        ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // decode reads ALPHABET, not this byte copy.
        alphabetBytes = new byte[constants[8]];
        int i = constants[0];

        while (isLessThan(i, constants[8])) {
            byte value = (byte) ALPHABET.charAt(i);
            alphabetBytes[i] = value;
            ++i;
        }

    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    /**
     * constants survive this, so initAlphabet can rebuild both fields.
     */
    public static void clearAlphabet() {
        alphabetBytes = null;
        ALPHABET = null;
    }

    public static void clears() {
        ALPHABET = null;
        constants = null;
        alphabetBytes = null;
    }
}
