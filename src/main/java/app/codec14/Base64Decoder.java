/*
 * Decodes a Base64 string into bytes by looking up each character's position in a 64-character
 * alphabet. decode also reads shift amounts, masks and bounds from a shared integer table. The
 * static block calls cinitclone, which fills that table before initAlphabet because the alphabet
 * loop takes its length from the table. clearStrings and clears null these shared fields, and
 * decode then depends on cinitclone running again.
 */
package app.codec14;

public final class Base64Decoder {
    private static String ALPHABET;
    private static byte[] ALPHABET_BYTES;
    /**
     * Constants read by decode and initAlphabet; this is null until initConstantTable runs and
     * again after clears.
     */
    private static int[] initConstantTable3;

    static {
        Static.regClass(60);
        // cinitclone runs once when the class loads, so every static method sees filled tables
        // unless a clear method later empties them.
        cinitclone();
    }

    private static void initConstantTable() {
        initConstantTable3 = new int[10];
        initConstantTable3[0] = "".length();
        initConstantTable3[1] = "   ".length();
        initConstantTable3[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
        initConstantTable3[3] = -" ".length();
        initConstantTable3[4] = "  ".length();
        initConstantTable3[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
        initConstantTable3[6] = 0x75 ^ 0x73;
        initConstantTable3[7] = 0x5A ^ 0x3F ^ (0x7D ^ 0x27);
        initConstantTable3[8] = 52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66;
        initConstantTable3[9] = 0xB8 ^ 0xA3;
    }

    // Decodes standard Base64, stopping at the first character outside the alphabet.
    public static byte[] decode(final String s) {
        final int b = initConstantTable3[0];
        // Counts trailing padding: one for a final '=' and one more for a final '=='. A string
        // ending in '==' also ends in '=', so both steps add.
        final int b2 = isNonZero(s.endsWith("=") ? 1 : 0) ? b + 1 : b;
        final int b3 = isNonZero(s.endsWith("==") ? 1 : 0) ? b2 + 1 : b2;
        // The output size is computed from the input length and the padding count alone, before
        // any character is checked. Bytes the loop never writes stay zero.
        final byte[] array = new byte[(s.length() + initConstantTable3[1]) / initConstantTable3[2] * initConstantTable3[1] - b3];
        int n = initConstantTable3[0];
        try {
            int index;
            for (int n2 = initConstantTable3[0]; isLess(n2, s.length())
                    && isNotEqual(index = ALPHABET.indexOf(s.charAt(n2)), initConstantTable3[3]); ++n2) {
                // The character's position in its group decides how its index bits are split: some
                // finish the current byte and the rest are shifted to start the next one.
                switch (n2 % initConstantTable3[2]) {
                    case 0: {
                        array[n] = (byte) (index << initConstantTable3[4]);
                        "".length();
                        if ("".length() >= (0xC ^ 0x3) + ("  ".length() ^ 0x6) - (" ".length() ^ 0x5) + " ".length()) {
                            return null;
                        }
                        break;
                    }
                    case 1: {
                        final byte[] array2 = array;
                        // n++ finishes the byte begun by the previous character and moves on; the
                        // low bits of this index then seed the next byte.
                        final int n3 = n++;
                        array2[n3] |= (byte) (index >> initConstantTable3[2] & initConstantTable3[1]);
                        array[n] = (byte) (index << initConstantTable3[2]);
                        "".length();
                        if (null != null) {
                            return null;
                        }
                        break;
                    }
                    case 2: {
                        final byte[] array3 = array;
                        final int n4 = n++;
                        array3[n4] |= (byte) (index >> initConstantTable3[4] & initConstantTable3[5]);
                        array[n] = (byte) (index << initConstantTable3[6]);
                        "".length();
                        if (-" ".length() > -" ".length()) {
                            return null;
                        }
                        break;
                    }
                    case 3: {
                        // The last character of a group only ORs into the pending byte and
                        // advances n, so no new byte is started.
                        array[n++] |= (byte) (index & initConstantTable3[7]);
                        break;
                    }
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            return array;
        }
        "".length();
        if ("".length() == (48 + 100 - 51 + 45 ^ 50 + 5 - 44 + 127)) {
            return null;
        }
        return array;
    }

    public static void cinitclone() {
        // initConstantTable must run first, because both following calls read initConstantTable3.
        initConstantTable();
        CodecSetup.initTables(initConstantTable3[9]);
        initAlphabet();
    }

    public static void initAlphabet() {
        ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // The array size and the loop bound come from the same table entry, so each slot gets the
        // matching ALPHABET character as a byte.
        ALPHABET_BYTES = new byte[initConstantTable3[8]];
        int i = initConstantTable3[0];
        while (isLess(i, initConstantTable3[8])) {
            ALPHABET_BYTES[i] = (byte) ALPHABET.charAt(i);
            ++i;
            "".length();
            if ("".length() != 0) {
                break;
            }
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void clearStrings() {
        // Only the alphabet fields are dropped; a nonempty input then throws when decode calls
        // indexOf on the null ALPHABET.
        Base64Decoder.ALPHABET_BYTES = null;
        ALPHABET = null;
    }

    public static void clears() {
        // This also nulls initConstantTable3, so decode throws at its first table read until
        // cinitclone fills it again.
        ALPHABET = null;
        Base64Decoder.initConstantTable3 = null;
        Base64Decoder.ALPHABET_BYTES = null;
    }
}
