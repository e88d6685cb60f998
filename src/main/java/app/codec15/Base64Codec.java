/*
 * Decodes a Base64 string into bytes with the standard alphabet, using static state built once
 * when the class loads. The static block calls Static.regClass, then cinitclone fills an integer
 * table and builds the alphabet string and a byte copy of it. decode reads both the table and the
 * alphabet, so it fails with a NullPointerException after clears, and after clearTables until
 * initAlphabet runs again. decode sizes its output from the input length minus trailing '='
 * padding, then merges each six-bit value into the output bytes according to its position in its
 * group.
 */
package app.codec15;

public final class Base64Codec {
    private static int[] constants;
    private static String ALPHABET;
    private static byte[] alphabetBytes;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static byte[] decode(String encoded) {
        // padCount starts at constants[0], which is zero; a string ending in "==" also ends in
        // "=", so "QQ==" counts two.
        int padCount = constants[0];
        if (isNonZero(encoded.endsWith("=") ? 1 : 0)) {
            padCount++;
        }
        if (isNonZero(encoded.endsWith("==") ? 1 : 0)) {
            padCount++;
        }
        // Output length is input length plus constants[1] (three), divided by constants[2], times
        // three, minus the padding counted above.
        byte[] decoded = new byte[(encoded.length() + constants[1]) / constants[2] * constants[1] - padCount];
        int outIndex = constants[0];
        try {
            int inIndex = constants[0];
            int sextet;
            // Decoding stops at the first character outside the alphabet, such as '=' padding.
            while (lessThan(inIndex, encoded.length())
                    && notEqual(sextet = ALPHABET.indexOf(encoded.charAt(inIndex)), constants[3])) {
                // The remainder of the input index by constants[2] picks which part of a byte this
                // sextet fills.
                int phase = inIndex % constants[2];
                // Phase zero starts a new byte, shifting the sextet left by constants[4] (two).
                // Phases one and two OR the sextet's high bits into the current byte, advance, and
                // store its low bits at the top of the next byte. Phase three ORs its bits in and
                // completes the byte.
                if (notEqual(phase, "".length())) {
                    if (notEqual(phase, " ".length())) {
                        if (notEqual(phase, "  ".length())) {
                            if (notEqual(phase, "   ".length())) {
                                "".length();
                                if (" ".length() <= -" ".length()) {
                                    return null;
                                }
                            } else {
                                decoded[outIndex++] |= (byte) (sextet & constants[7]);
                            }
                        } else {
                            decoded[outIndex++] |= (byte) (sextet >> constants[4] & constants[5]);
                            decoded[outIndex] = (byte) (sextet << constants[6]);
                            "".length();
                            if (-" ".length() > -" ".length()) {
                                return null;
                            }
                        }
                    } else {
                        decoded[outIndex++] |= (byte) (sextet >> constants[2] & constants[1]);
                        decoded[outIndex] = (byte) (sextet << constants[2]);
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                } else {
                    decoded[outIndex] = (byte) (sextet << constants[4]);
                    "".length();
                    if ("".length() >= (0x4c ^ 0xe ^ (0x4b ^ 0xd))) {
                        return null;
                    }
                }
                inIndex++;
                "".length();
                if ("".length() > 0) {
                    return null;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return decoded;
        }
        "".length();
        if ("".length() == (48 + 100 - 51 + 45 ^ 50 + 5 - 44 + 127)) {
            return null;
        }
        return decoded;
    }

    /**
     * Index 0 holds zero, 1 holds three, 3 holds minus one (what indexOf returns for a character
     * not in the alphabet, ending the loop), and 4 holds two.
     */
    private static void initConstantTable() {
        constants = new int[10];
        constants[0] = "".length();
        constants[1] = "   ".length();
        constants[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
        constants[3] = -" ".length();
        constants[4] = "  ".length();
        constants[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
        constants[6] = 0x75 ^ 0x73;
        constants[7] = 0x5a ^ 0x3f ^ (0x7d ^ 0x27);
        constants[8] = 52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66;
        constants[9] = 0xb8 ^ 0xa3;
    }

    /**
     * The table must be filled first because ClassSetup.setup and initAlphabet both read from it.
     */
    public static void cinitclone() {
        initConstantTable();
        ClassSetup.setup(constants[9]);
        initAlphabet();
    }

    public static void clears() {
        ALPHABET = null;
        constants = null;
        alphabetBytes = null;
    }

    private static boolean lessThan(int n, int n2) {
        if (n < n2) {
            return true;
        }
        return false;
    }

    private static boolean isNonZero(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    private static boolean notEqual(int n, int n2) {
        if (n != n2) {
            return true;
        }
        return false;
    }

    /**
     * Unlike clears, this keeps the constant table, so initAlphabet can rebuild both fields
     * afterwards.
     */
    public static void clearTables() {
        alphabetBytes = null;
        ALPHABET = null;
    }

    public static void initAlphabet() {
        ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // Each alphabet character is narrowed to a byte, which keeps its value because all of them
        // are ASCII.
        alphabetBytes = new byte[constants[8]];
        int i = constants[0];
        while (lessThan(i, constants[8])) {
            byte b = (byte) ALPHABET.charAt(i);
            alphabetBytes[i] = b;
            i++;
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
    }
}
