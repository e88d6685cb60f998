/*
 * Decodes standard Base64 text (the A–Z, a–z, 0–9, +, / alphabet) into bytes. A static initializer
 * fills a shared table of integer constants and then the alphabet string. `decode` reads both, so
 * it works only after that setup and before `clears` empties the table. Each input character's
 * alphabet index is split across output bytes according to its position in a group, with the
 * shifts and masks taken from the table.
 */
package app.codec16;

public final class Base64Codec {
    /**
     * Lookup string whose `indexOf` gives each character's six-bit value; null after `resetFields`
     * or `clears`.
     */
    private static String alphabet;
    private static int[] initConstantTable3;
    /**
     * Byte copy of each alphabet character, filled by `initAlphabet`.
     */
    private static byte[] alphabetBytes;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static byte[] decode(final String s) {
        int padCount = Base64Codec.initConstantTable3[0];
        // A string ending in "==" also ends in "=", so both checks fire and two padding characters
        // are subtracted from the output size.
        if (isTrue(s.endsWith("=") ? 1 : 0)) {
            ++padCount;
        }
        if (isTrue(s.endsWith("==") ? 1 : 0)) {
            ++padCount;
        }
        // Rounds the input length up to whole groups, converts groups to bytes, then drops one
        // byte per padding character.
        final byte[] out = new byte[(s.length() + Base64Codec.initConstantTable3[1]) / Base64Codec.initConstantTable3[2] * Base64Codec.initConstantTable3[1] - padCount];
        int outIndex = Base64Codec.initConstantTable3[0];
        try {
            int inIndex = Base64Codec.initConstantTable3[0];
            // decoding stops at the first character outside the alphabet, e.g. padding
            while (lessThan(inIndex, s.length()) && notEquals(Base64Codec.alphabet.indexOf(s.charAt(inIndex)), Base64Codec.initConstantTable3[3])) {
                // The position within the group decides how the character's bits are split: the
                // first starts a byte, the middle ones finish the current byte and start the next,
                // and the last finishes a byte.
                switch (inIndex % Base64Codec.initConstantTable3[2]) {
                    case 0: {
                        out[outIndex] = (byte)(Base64Codec.alphabet.indexOf(s.charAt(inIndex)) << Base64Codec.initConstantTable3[4]);
                        break;
                    }
                    case 1: {
                        out[outIndex++] |= (byte)(Base64Codec.alphabet.indexOf(s.charAt(inIndex)) >> Base64Codec.initConstantTable3[2] & Base64Codec.initConstantTable3[1]);
                        out[outIndex] = (byte)(Base64Codec.alphabet.indexOf(s.charAt(inIndex)) << Base64Codec.initConstantTable3[2]);
                        break;
                    }
                    case 2: {
                        out[outIndex++] |= (byte)(Base64Codec.alphabet.indexOf(s.charAt(inIndex)) >> Base64Codec.initConstantTable3[4] & Base64Codec.initConstantTable3[5]);
                        out[outIndex] = (byte)(Base64Codec.alphabet.indexOf(s.charAt(inIndex)) << Base64Codec.initConstantTable3[6]);
                        break;
                    }
                    case 3: {
                        out[outIndex++] |= (byte)(Base64Codec.alphabet.indexOf(s.charAt(inIndex)) & Base64Codec.initConstantTable3[7]);
                        break;
                    }
                }
                ++inIndex;
            }
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // a trailing partial group may write past the end; the bytes decoded so far are returned
            return out;
        }
        return out;
    }

    private static void initConstants() {
        (Base64Codec.initConstantTable3 = new int[10])[0] = "".length();
        Base64Codec.initConstantTable3[1] = "   ".length();
        Base64Codec.initConstantTable3[2] = (134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123);
        // Matches the not-found result of `indexOf`, so the decode loop compares against it to
        // spot characters outside the alphabet.
        Base64Codec.initConstantTable3[3] = -" ".length();
        Base64Codec.initConstantTable3[4] = "  ".length();
        Base64Codec.initConstantTable3[5] = (15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38);
        Base64Codec.initConstantTable3[6] = (0x75 ^ 0x73);
        Base64Codec.initConstantTable3[7] = (0x5A ^ 0x3F ^ (0x7D ^ 0x27));
        Base64Codec.initConstantTable3[8] = (52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66);
        Base64Codec.initConstantTable3[9] = (0xB8 ^ 0xA3);
    }

    public static void cinitclone() {
        // Constants must exist before `initAlphabet`, whose loop bounds come from the table.
        initConstants();
        ClassHooks.allInstancesOf(Base64Codec.initConstantTable3[9]);
        initAlphabet();
    }

    public static void initAlphabet() {
        Base64Codec.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        Base64Codec.alphabetBytes = new byte[Base64Codec.initConstantTable3[8]];
        for (int i = Base64Codec.initConstantTable3[0]; lessThan(i, Base64Codec.initConstantTable3[8]); ++i) {
            final byte b = (byte)Base64Codec.alphabet.charAt(i);
            Base64Codec.alphabetBytes[i] = b;
        }
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    /**
     * Leaves the constant table in place, unlike `clears`.
     */
    public static void resetFields() {
        Base64Codec.alphabetBytes = null;
        Base64Codec.alphabet = null;
    }

    public static void clears() {
        Base64Codec.alphabetBytes = null;
        Base64Codec.alphabet = null;
        // With the table gone, `decode` fails at its first table read until `cinitclone` runs
        // again.
        Base64Codec.initConstantTable3 = null;
    }
}
