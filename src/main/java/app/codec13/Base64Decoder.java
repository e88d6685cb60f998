/*
 * Decodes a Base64 string into bytes by looking up each character's position in a fixed alphabet.
 * The static block fills a shared constant table first and then the alphabet, and decode reads
 * both, so decode works only after that setup and before clears runs. The remainder of each input
 * position picks how that character's six-bit value is shifted into the current output byte or
 * split across it and the next one. Decoding ends at the end of the input, at the first character
 * not in the alphabet, or when a write runs past the output array.
 */
package app.codec13;

public final class Base64Decoder{
    /**
     * indexOf on this string gives each character's six-bit value, and it gives -1 for any other
     * character, which ends decoding.
     */
    private static String ALPHABET;
    private static byte[] alphabetBytes;
    /**
     * Constants shared by decode and initAlphabet: slot 0 is 0, slot 1 is 3, slot 3 is -1 and slot
     * 4 is 2.
     */
    private static int[] initConstantTable3;

    static {
        Static.regClass(60);
        cinitclone();
    }

    // Decodes standard Base64; stops at the first character outside the alphabet, such as '='.
    public static byte[] decode(final String value){
        // A string ending in "==" also ends with "=", so "QQ==" passes both checks and padding
        // becomes 2, while "QUI=" gives 1.
        int padding = initConstantTable3[0];
        if (isNonZero(value.endsWith("=") ? 1 : 0)) {
            ++padding;
        }
        if (isNonZero(value.endsWith("==") ? 1 : 0)) {
            ++padding;
        }
        // Padding characters are subtracted so that the array is sized for data bytes only.
        final byte[] bytes = new byte[(value.length() + initConstantTable3[1]) / initConstantTable3[2] * initConstantTable3[1] - padding];
        int index = initConstantTable3[0];
        try {
            int bitIndex = initConstantTable3[0];
            int c;
            // Comparing the lookup against slot 3 (-1) stops the loop at '=' or at any other
            // character outside the alphabet.
            while (isLess(bitIndex, value.length()) && notEqual(c = Base64Decoder.ALPHABET.indexOf(value.charAt(bitIndex)), initConstantTable3[3])) {
                final int mod = bitIndex % initConstantTable3[2];
                // The empty-string lengths compare mod against 0, 1, 2 and 3, so only these four
                // remainders write anything.
                if (notEqual(mod, "".length())) {
                    if (notEqual(mod, " ".length())) {
                        if (notEqual(mod, "  ".length())) {
                            if (notEqual(mod, "   ".length())) {
                                "".length();
                                if (" ".length() <= -" ".length()) {
                                    return null;
                                }
                            }
                            else {
                                final int n = index++;
                                // The fourth position ORs the masked low bits of its value into
                                // the current byte and moves the index past it.
                                bytes[n] |= (byte)(c & initConstantTable3[7]);
                            }
                        }
                        else {
                            final int n2 = index++;
                            // The third position finishes the current byte with its high bits,
                            // then starts the next byte with its remaining bits shifted left.
                            bytes[n2] |= (byte)(c >> initConstantTable3[4] & initConstantTable3[5]);
                            final int n3 = index;
                            bytes[n3] = (byte)(c << initConstantTable3[6]);
                            "".length();
                            if (-" ".length() > -" ".length()) {
                                return null;
                            }
                        }
                    }
                    else {
                        final int n4 = index++;
                        // The second position finishes the first byte with its top bits and starts
                        // the next byte with the rest.
                        bytes[n4] |= (byte)(c >> initConstantTable3[2] & initConstantTable3[1]);
                        final int n5 = index;
                        bytes[n5] = (byte)(c << initConstantTable3[2]);
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                }
                else {
                    final int n6 = index;
                    // The first position starts a new byte with its value shifted left by two,
                    // which leaves the low two bits for the next character.
                    bytes[n6] = (byte)(c << initConstantTable3[4]);
                    "".length();
                    if ("".length() >= (0x4C ^ 0xE ^ (0x4B ^ 0xD))) {
                        return null;
                    }
                }
                ++bitIndex;
                "".length();
                if ("".length() > 0) {
                    return null;
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            // A write past the end of the array returns the bytes decoded so far instead of
            // throwing.
            return bytes;
        }
        "".length();
        if ("".length() == (48 + 100 - 51 + 45 ^ 50 + 5 - 44 + 127)) {
            return null;
        }
        return bytes;
    }
    
    private static void initConstants() {
        (initConstantTable3 = new int[10])[0] = "".length();
        Base64Decoder.initConstantTable3[1] = "   ".length();
        Base64Decoder.initConstantTable3[2] = (134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123);
        Base64Decoder.initConstantTable3[3] = -" ".length();
        Base64Decoder.initConstantTable3[4] = "  ".length();
        Base64Decoder.initConstantTable3[5] = (15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38);
        Base64Decoder.initConstantTable3[6] = (0x75 ^ 0x73);
        Base64Decoder.initConstantTable3[7] = (0x5A ^ 0x3F ^ (0x7D ^ 0x27));
        Base64Decoder.initConstantTable3[8] = (52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66);
        Base64Decoder.initConstantTable3[9] = (0xB8 ^ 0xA3);
    }
    
    /**
     * Constants must be filled first, because ClassSetup.prepare reads slot 9 and initAlphabet
     * reads slots 0 and 8.
     */
    public static void cinitclone() {
        initConstants();
        ClassSetup.prepare(initConstantTable3[9]);
        initAlphabet();
    }
    
    public static void initAlphabet() {
        Base64Decoder.ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        Base64Decoder.alphabetBytes = new byte[Base64Decoder.initConstantTable3[8]];
        int i = Base64Decoder.initConstantTable3[0];
        while (isLess(i, Base64Decoder.initConstantTable3[8])) {
            final byte b = (byte)Base64Decoder.ALPHABET.charAt(i);
            Base64Decoder.alphabetBytes[i] = b;
            ++i;
            "".length();
            if ("".length() != 0) {
                return;
            }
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
    
    /**
     * The constant table stays in place, but decode then throws NullPointerException on ALPHABET
     * for any non-empty input.
     */
    public static void clearAlphabet() {
        Base64Decoder.alphabetBytes = null;
        Base64Decoder.ALPHABET = null;
    }
    
    public static void clears() {
        Base64Decoder.ALPHABET = null;
        Base64Decoder.initConstantTable3 = null;
        Base64Decoder.alphabetBytes = null;
    }
}
