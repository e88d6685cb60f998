/*
 * Decodes standard Base64 text into bytes using a static alphabet and a table of small integer
 * constants. The static initializer registers the class and then calls cinitclone, which fills the
 * constant table before anything reads it and then builds the alphabet. decodeBase64 sizes its
 * output from the text length and padding, then packs each 6-bit symbol into that output.
 * clearAlphabet and clears release the shared state.
 */
package s;

public final class StringConstants {
    private static String BASE64_ALPHABET;
    private static byte[] alphabetBytes;
    /**
     * Once initConstants has run, indexes 0 to 9 hold 0, 3, 4, -1, 2, 15, 6, 63, 64 and 27.
     */
    private static int[] initConstantTable3;
    
    private static void initConstants() {
        StringConstants.initConstantTable3 = new int[10];
        StringConstants.initConstantTable3[0] = "".length();
        StringConstants.initConstantTable3[1] = "   ".length();
        StringConstants.initConstantTable3[2] = 4;
        StringConstants.initConstantTable3[3] = -" ".length();
        StringConstants.initConstantTable3[4] = 1 ^ 3;
        StringConstants.initConstantTable3[5] = 15;
        StringConstants.initConstantTable3[6] = 4 ^ 2;
        StringConstants.initConstantTable3[7] = 63;
        StringConstants.initConstantTable3[8] = 64;
        StringConstants.initConstantTable3[9] = 27;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    static {
        Static.regClass(60);
        cinitclone();
    }
    
    public static byte[] decodeBase64(final String s) {
        int n = StringConstants.initConstantTable3[0];
        if (s.endsWith("=")) {
            ++n;
        }
        if (s.endsWith("==")) {
            ++n;
        }
        // The output length is three bytes per four-character group minus the padding count, so
        // for "QQ==" it is (4 + 3) / 4 * 3 - 2 = 1.
        final byte[] array = new byte[(s.length() + StringConstants.initConstantTable3[1]) / StringConstants.initConstantTable3[2] * StringConstants.initConstantTable3[1] - n];
        int n2 = StringConstants.initConstantTable3[0];
        try {
            int n3 = StringConstants.initConstantTable3[0];
            while (isLessThan(n3, s.length())) {
                final int index = StringConstants.BASE64_ALPHABET.indexOf(s.charAt(n3));
                // decoding stops at the first character outside the alphabet (e.g. padding)
                if (!isNotEqual(index, StringConstants.initConstantTable3[3])) {
                    break;
                }
                // Each group of four symbols yields three bytes: symbol 0 gives the top six bits,
                // symbols 1 and 2 each finish one byte and start the next, and symbol 3 fills the
                // low six bits.
                switch (n3 % StringConstants.initConstantTable3[2]) {
                    case 0: {
                        array[n2] = (byte)(index << StringConstants.initConstantTable3[4]);
                        break;
                    }
                    case 1: {
                        final int n4 = n2;
                        array[n4] |= (byte)(index >> StringConstants.initConstantTable3[2] & StringConstants.initConstantTable3[1]);
                        // For "QQ==", two symbols of 16 give 64 | 1 = 65 in byte 0, and this write
                        // to index 1 overflows the one-byte array, so the catch returns [65].
                        array[++n2] = (byte)(index << StringConstants.initConstantTable3[2]);
                        break;
                    }
                    case 2: {
                        final int n5 = n2;
                        array[n5] |= (byte)(index >> StringConstants.initConstantTable3[4] & StringConstants.initConstantTable3[5]);
                        array[++n2] = (byte)(index << StringConstants.initConstantTable3[6]);
                        break;
                    }
                    case 3: {
                        final int n6 = n2;
                        array[n6] |= (byte)(index & StringConstants.initConstantTable3[7]);
                        ++n2;
                        break;
                    }
                }
                ++n3;
            }
            return array;
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            return array;
        }
    }
    
    public static void initAlphabet() {
        StringConstants.BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringConstants.alphabetBytes = new byte[StringConstants.initConstantTable3[8]];
        for (int i = StringConstants.initConstantTable3[0]; isLessThan(i, StringConstants.initConstantTable3[8]); ++i) {
            StringConstants.alphabetBytes[i] = (byte)StringConstants.BASE64_ALPHABET.charAt(i);
        }
    }
    
    public static void clearAlphabet() {
        StringConstants.BASE64_ALPHABET = null;
        StringConstants.alphabetBytes = null;
    }
    
    public static void cinitclone() {
        // The table must be filled before the hook and initAlphabet run, because both read entries
        // from it.
        initConstants();
        ClassInitHook.onInit(StringConstants.initConstantTable3[9]);
        initAlphabet();
    }
    
    /**
     * Unlike clearAlphabet, this also drops the constant table, so cinitclone must run again
     * before decodeBase64 or initAlphabet is called.
     */
    public static void clears() {
        StringConstants.BASE64_ALPHABET = null;
        StringConstants.initConstantTable3 = null;
        StringConstants.alphabetBytes = null;
    }
}
