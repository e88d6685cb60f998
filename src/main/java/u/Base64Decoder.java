/*
 * Decodes standard Base64 text into bytes, using an alphabet string and a small integer table that
 * the static initializer fills before any call. decode reads the input one character at a time,
 * turning each alphabet index into six bits that it spreads over the output bytes according to the
 * character's place in its group of four. clears and clearFields null the shared state, after
 * which decode cannot run.
 */
package u;

public final class Base64Decoder {
    private static byte[] alphabetBytes;
    private static String alphabet;
    private static int[] constants;
    
    public static byte[] decode(final String s) {
        int padding = 0;
        if (isNonZero(s.endsWith("=") ? 1 : 0)) {
            ++padding;
        }
        if (isNonZero(s.endsWith("==") ? 1 : 0)) {
            ++padding;
        }
        // Each four characters yield three bytes, less one per trailing '='; for "TWE=" that is
        // (4+3)/4*3-1 = 2 bytes.
        final byte[] result = new byte[(s.length() + Base64Decoder.constants[1]) / Base64Decoder.constants[2] * Base64Decoder.constants[1] - padding];
        int outPos = Base64Decoder.constants[0];
        try {
            int pos = Base64Decoder.constants[0];
            int index;
            // Decoding stops at the first character outside the alphabet, such as '='
            while (isLess(pos, s.length())
                    && notEqual(index = Base64Decoder.alphabet.indexOf(s.charAt(pos)), Base64Decoder.constants[3])) {
                // Position within a four-character group: 0 fills the top six bits of a byte, 1
                // and 2 finish one byte and start the next, and 3 completes the third byte.
                final int phase = pos % Base64Decoder.constants[2];
                if (notEqual(phase, "".length())) {
                    if (notEqual(phase, " ".length())) {
                        if (notEqual(phase, "  ".length())) {
                            if (notEqual(phase, "   ".length())) {

                            } else {
                                result[outPos++] |= (byte)(index & Base64Decoder.constants[7]);
                            }
                        }
                        else {
                            // With phase 2, the top four bits of the index complete the current
                            // byte and its low two bits become the top of the next byte.
                            result[outPos++] |= (byte)(index >> Base64Decoder.constants[4] & Base64Decoder.constants[5]);
                            result[outPos] = (byte)(index << Base64Decoder.constants[6]);
                        }
                    }
                    else {
                        result[outPos++] |= (byte)(index >> Base64Decoder.constants[2] & Base64Decoder.constants[1]);
                        result[outPos] = (byte)(index << Base64Decoder.constants[2]);
                    }
                }
                else {
                    result[outPos] = (byte)(index << Base64Decoder.constants[4]);
                }
                ++pos;
            }
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // output buffer is full; leftover bits of the last group are dropped
            return result;
        }
        return result;
    }
    
    /**
     * Fills the table that decode and initAlphabet read: 0, 3, 4, -1 (the not-found result of
     * indexOf), 2, 15, 6, 63, 64 and 27.
     */
    private static void initConstantTable3() {
        (Base64Decoder.constants = new int[10])[0] = "".length();
        Base64Decoder.constants[1] = "   ".length();
        Base64Decoder.constants[2] = 4;
        Base64Decoder.constants[3] = -" ".length();
        Base64Decoder.constants[4] = "  ".length();
        Base64Decoder.constants[5] = 15;
        Base64Decoder.constants[6] = 6;
        Base64Decoder.constants[7] = 63;
        Base64Decoder.constants[8] = 64;
        Base64Decoder.constants[9] = 27;
    }
    
    private static boolean isNonZero(final int value) {
        int result = 0;
        if (value != 0) {
            result = " ".length();
        }
        return result != 0;
    }
    
    private static boolean notEqual(final int left, final int right) {
        int result = 0;
        if (left != right) {
            result = " ".length();
        }
        return result != 0;
    }
    
    public static void clears() {
        Base64Decoder.alphabet = null;
        Base64Decoder.constants = null;
        Base64Decoder.alphabetBytes = null;
    }
    
    public static void clearFields() {
        Base64Decoder.alphabetBytes = null;
        Base64Decoder.alphabet = null;
    }
    
    /**
     * The table must exist first, since both the ClassInit call and initAlphabet index into it.
     */
    public static void cinitclone() {
        initConstantTable3();
        ClassInit.run(Base64Decoder.constants[9]);
        initAlphabet();
    }
    
    /**
     * Also keeps the 64 alphabet characters as bytes in alphabetBytes; decode itself searches only
     * the string.
     */
    public static void initAlphabet() {
        Base64Decoder.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        Base64Decoder.alphabetBytes = new byte[Base64Decoder.constants[8]];
        for (int i = Base64Decoder.constants[0]; isLess(i, Base64Decoder.constants[8]); ++i) {
            Base64Decoder.alphabetBytes[i] = (byte)Base64Decoder.alphabet.charAt(i);
        }
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    static {
        Static.regClass(60);
        cinitclone();
    }
}
