/*
 * Decodes Base64 text into bytes using an alphabet string and a table of sizes, shifts and masks,
 * both built once by the static initializer through cinitclone. decode sizes the output from the
 * input length and trailing '=' signs, then packs each character's 6-bit alphabet index into the
 * output bytes.
 */
package app;

public final class Base64Decoder {
    private static String alphabet;
    private static int[] constants;
    private static byte[] alphabetBytes;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static byte[] decode(String data) {
        // one byte less in the output for each trailing '='
        int padding = constants[0];
        if (Base64Decoder.isNonZero(data.endsWith("=") ? 1 : 0)) {
            ++padding;
        }
        if (Base64Decoder.isNonZero(data.endsWith("==") ? 1 : 0)) {
            ++padding;
        }
        // Output size is (length + 3) / 4 * 3 minus padding, so an 8-character input ending in
        // "==" gives 11 / 4 * 3 - 2 = 4 bytes.
        byte[] decodedBytes = new byte[(data.length() + constants[1]) / constants[2] * constants[1] - padding];
        int outIndex = constants[0];
        // With '=' padding, the leftover bits of the last index get written one slot past the
        // array; the catch ends decoding there and returns the filled array.
        try {
            int charIndex = constants[0];
            int index;
            // Stops at the input's end or at the first character outside the alphabet (indexOf
            // gives -1), such as '='; bytes not reached stay zero.
            while (Base64Decoder.lessThan(charIndex, data.length()) && Base64Decoder.notEqual(index = Base64Decoder.alphabet.indexOf(data.charAt(charIndex)), constants[3])) {
                // Each character's position in its group of four sets the split: the first fills a
                // byte's top 6 bits, the second adds 2 and starts the next byte with 4, the third
                // adds 4 and starts a byte with 2, the fourth adds 6.
                switch (charIndex % constants[2]) {
                    case 0: {
                        decodedBytes[outIndex] = (byte)(index << constants[4]);
                        break;
                    }
                    case 1: {
                        decodedBytes[outIndex++] |= (byte)(index >> constants[2] & constants[1]);
                        decodedBytes[outIndex] = (byte)(index << constants[2]);
                        break;
                    }
                    case 2: {
                        decodedBytes[outIndex++] |= (byte)(index >> constants[4] & constants[5]);
                        decodedBytes[outIndex] = (byte)(index << constants[6]);
                        break;
                    }
                    case 3: {
                        decodedBytes[outIndex++] |= (byte)(index & constants[7]);
                    }
                }
                ++charIndex;
            }
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            // malformed input: keep the bytes decoded so far
        }
        return decodedBytes;
    }

    private static void initConstants() {
        constants = new int[10];
        Base64Decoder.constants[0] = 0;
        Base64Decoder.constants[1] = 3;
        Base64Decoder.constants[2] = 4;
        Base64Decoder.constants[3] = -1;
        Base64Decoder.constants[4] = 2;
        Base64Decoder.constants[5] = 15;
        Base64Decoder.constants[6] = 6;
        Base64Decoder.constants[7] = 63;
        Base64Decoder.constants[8] = 64;
        Base64Decoder.constants[9] = 27;
    }

    /**
     * initConstants must come first, since both later calls read the constants table.
     */
    public static void cinitclone() {
        Base64Decoder.initConstants();
        StaticInit.enter(Base64Decoder.constants[9]);
        Base64Decoder.initAlphabet();
    }

    public static void initAlphabet() {
        Base64Decoder.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        Base64Decoder.alphabetBytes = new byte[constants[8]];
        int position = constants[0];
        while (Base64Decoder.lessThan(position, constants[8])) {
            byte base64Char = (byte)Base64Decoder.alphabet.charAt(position);
            Base64Decoder.alphabetBytes[position] = base64Char;
            ++position;
        }
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Leaves constants set, but a later decode of non-empty input throws NullPointerException
     * until initAlphabet runs again.
     */
    public static void clearTables() {
        Base64Decoder.alphabetBytes = null;
        Base64Decoder.alphabet = null;
    }

    public static void clears() {
        Base64Decoder.alphabet = null;
        Base64Decoder.constants = null;
        Base64Decoder.alphabetBytes = null;
    }
}
