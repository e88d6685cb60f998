/*
 * Decodes Base64 text into bytes using the standard alphabet held in a static field. A static
 * initializer fills a table of integer constants first, then the alphabet string and its byte
 * copy. decode reads both the alphabet and the constant table, so it needs that setup to have run
 * with no later call to clearAlphabet or clears. It walks the input one character at a time,
 * folding each alphabet index into the output bytes by the character's position in its group. It
 * returns the buffer when the input ends, an unknown character appears, or a write runs past the
 * buffer's end.
 */
package app.tables2;

public final class Base64Decoder {
    private static String ALPHABET;
    private static byte[] alphabetBytes;
    private static int[] initConstantTable3;

    static {
        Static.regClass(60);
        cinitclone();
    }

    /**
     * Fills the constant table that every other method reads. Slot 0 holds zero, slot 1 three,
     * slot 4 two, and slot 3 minus one, which is what String.indexOf returns for a missing
     * character.
     */
    private static void initConstants() {
        Base64Decoder.initConstantTable3 = new int[10];
        Base64Decoder.initConstantTable3[0] = "".length();
        Base64Decoder.initConstantTable3[1] = "   ".length();
        Base64Decoder.initConstantTable3[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
        Base64Decoder.initConstantTable3[3] = -" ".length();
        Base64Decoder.initConstantTable3[4] = "  ".length();
        Base64Decoder.initConstantTable3[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
        Base64Decoder.initConstantTable3[6] = 0x75 ^ 0x73;
        Base64Decoder.initConstantTable3[7] = 0x5A ^ 0x3F ^ 0x7D ^ 0x27;
        Base64Decoder.initConstantTable3[8] = 52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66;
        Base64Decoder.initConstantTable3[9] = 0xB8 ^ 0xA3;
    }

    /**
     * Order matters because the Codes call and initAlphabet both read the constant table, so
     * initConstants must run first; calling this again restores fields emptied by clearAlphabet or
     * clears.
     */
    public static void cinitclone() {
        initConstants();
        Codes.initCodes(Base64Decoder.initConstantTable3[9]);
        initAlphabet();
    }

    public static void initAlphabet() {
        Base64Decoder.ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // alphabetBytes gets one byte per character copied from ALPHABET; the cast keeps the low
        // eight bits, which is enough for every character of this ASCII alphabet.
        Base64Decoder.alphabetBytes = new byte[Base64Decoder.initConstantTable3[8]];
        int alphabetBytesIdx = Base64Decoder.initConstantTable3[0];

        while (isLess(alphabetBytesIdx, Base64Decoder.initConstantTable3[8])) {
            final byte b = (byte) Base64Decoder.ALPHABET.charAt(alphabetBytesIdx);
            Base64Decoder.alphabetBytes[alphabetBytesIdx] = b;
            ++alphabetBytesIdx;

            "".length();
            if ("".length() != 0) {
                return;
            }
            continue;
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static byte[] decode(final String s) {
        // Both checks can succeed: "TQ==" ends with "=" and with "==", giving padding 2, while
        // "TWE=" gives padding 1.
        int padding = Base64Decoder.initConstantTable3[0];
        if (isNonZero(s.endsWith("=") ? 1 : 0)) {
            ++padding;
        }
        if (isNonZero(s.endsWith("==") ? 1 : 0)) {
            ++padding;
        }
        // Adds three to the input length, divides by the group size in slot 2 and multiplies by
        // three, then subtracts padding so trailing "=" characters add no bytes.
        final int decodedLength = (s.length() + Base64Decoder.initConstantTable3[1]) / Base64Decoder.initConstantTable3[2] * Base64Decoder.initConstantTable3[1] - padding;
        int bufferLength = decodedLength + "".length();
        final byte[] decoded = new byte[bufferLength];
        int outIndex = Base64Decoder.initConstantTable3[0];
        try {
            int inIndex = Base64Decoder.initConstantTable3[0];
            int indexOf;
            // decoding stops at the first character outside the alphabet
            while (isLess(inIndex, s.length())
                    && notEqual(indexOf = Base64Decoder.ALPHABET.indexOf(s.charAt(inIndex)), Base64Decoder.initConstantTable3[3])) {
                // The position within the current group decides how this character's index bits
                // split between the current output byte and the next one. The first position sets
                // the byte, and later positions OR into it and may seed the following byte.
                final int modulo = inIndex % Base64Decoder.initConstantTable3[2];
                if (notEqual(modulo, "".length())) {
                    if (notEqual(modulo, " ".length())) {
                        if (notEqual(modulo, "  ".length())) {
                            if (notEqual(modulo, "   ".length())) {
                                "".length();
                                if (" ".length() <= -" ".length()) {
                                    return null;
                                }
                            } else {
                                // The last position in a group completes the byte and advances
                                // outIndex without seeding another byte.
                                decoded[outIndex++] |= (byte) (indexOf & Base64Decoder.initConstantTable3[7]);
                            }
                        } else {
                            decoded[outIndex++] |= (byte) (indexOf >> Base64Decoder.initConstantTable3[4] & Base64Decoder.initConstantTable3[5]);
                            // Leftover low bits are stored ahead in the next byte; on the final
                            // group of padded input this index can lie past the buffer end.
                            decoded[outIndex] = (byte) (indexOf << Base64Decoder.initConstantTable3[6]);
                            "".length();
                            if (-" ".length() > -" ".length()) {
                                return null;
                            }
                        }
                    } else {
                        decoded[outIndex++] |= (byte) (indexOf >> Base64Decoder.initConstantTable3[2] & Base64Decoder.initConstantTable3[1]);
                        decoded[outIndex] = (byte) (indexOf << Base64Decoder.initConstantTable3[2]);
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                } else {
                    decoded[outIndex] = (byte) (indexOf << Base64Decoder.initConstantTable3[4]);
                    "".length();
                    if ("".length() >= (0x4C ^ 0xE ^ 0x4B ^ 0xD)) {
                        return null;
                    }
                }
                ++inIndex;
                "".length();
                if ("".length() <= 0) {
                    continue;
                }
                return null;
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            // A write past the buffer end counts as finished input, and the bytes written so far
            // are returned.
            return decoded;
        }
        "".length();
        if ("".length() != (48 + 100 - 51 + 45 ^ 50 + 5 - 44 + 127)) {
            // Normal exit, reached when the input is used up or a character such as "=" is not
            // found in ALPHABET.
            return decoded;
        }
        return null;
    }

    public static void clearAlphabet() {
        Base64Decoder.alphabetBytes = null;
        Base64Decoder.ALPHABET = null;
    }

    /**
     * Unlike clearAlphabet, this also drops the constant table, so decode and initAlphabet both
     * depend on cinitclone running again.
     */
    public static void clears() {
        Base64Decoder.ALPHABET = null;
        Base64Decoder.initConstantTable3 = null;
        Base64Decoder.alphabetBytes = null;
    }
}
