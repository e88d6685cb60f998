/*
 * Decodes Base64 text into bytes using a lookup alphabet and a table of integer constants that
 * every step reads. The static initializer fills the constant table first, then calls
 * ClassSetup.setup and builds the alphabet, so the table must exist before decode or initAlphabet
 * run. decode maps each character to its alphabet index and packs those six-bit values into a byte
 * array whose size comes from the input length minus padding. resetFields and clears drop the
 * static state.
 */
package m;

public final class Base64Decoder {
    private static String BASE64_ALPHABET;
    private static int[] initConstantTable3;
    private static byte[] alphabetBytes;

    public static byte[] decode(final String s) {
        // Counts trailing padding characters; for input ending in "==" both checks match, so the
        // count rises twice.
        int length = Base64Decoder.initConstantTable3[0];
        if (isTrue(s.endsWith("=") ? 1 : 0)) {
            ++length;
        }
        if (isTrue(s.endsWith("==") ? 1 : 0)) {
            ++length;
        }
        // The output size scales the input length by whole groups and then subtracts the padding
        // count.
        final byte[] resizeArray = new byte[(s.length() + Base64Decoder.initConstantTable3[1]) / Base64Decoder.initConstantTable3[2] * Base64Decoder.initConstantTable3[1] - length];
        int n = Base64Decoder.initConstantTable3[0];
        try {
            for (int i = Base64Decoder.initConstantTable3[0]; lessThan(i, s.length()); ++i) {
                final int index = Base64Decoder.BASE64_ALPHABET.indexOf(s.charAt(i));
                // decoding stops at the first character outside the alphabet, such as padding
                if (!notEqual(index, Base64Decoder.initConstantTable3[3])) {
                    break;
                }
                // The character's position within its group of four decides which bits of its
                // index finish the current byte and which start the next one; n advances only when
                // a byte is completed.
                switch (i % Base64Decoder.initConstantTable3[2]) {
                    case 0:
                        resizeArray[n] = (byte)(index << Base64Decoder.initConstantTable3[4]);
                        break;
                    case 1:
                        final int n2 = n++;
                        resizeArray[n2] |= (byte)(index >> Base64Decoder.initConstantTable3[2] & Base64Decoder.initConstantTable3[1]);
                        resizeArray[n] = (byte)(index << Base64Decoder.initConstantTable3[2]);
                        break;
                    case 2:
                        final int n3 = n++;
                        resizeArray[n3] |= (byte)(index >> Base64Decoder.initConstantTable3[4] & Base64Decoder.initConstantTable3[5]);
                        resizeArray[n] = (byte)(index << Base64Decoder.initConstantTable3[6]);
                        break;
                    case 3:
                        final int n4 = n++;
                        resizeArray[n4] |= (byte)(index & Base64Decoder.initConstantTable3[7]);
                        break;
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {}
        return resizeArray;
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

    static {
        Static.regClass(60);
        cinitclone();
    }

    /**
     * Order matters here: initConstants must fill the table before ClassSetup.setup and
     * initAlphabet read entries from it.
     */
    public static void cinitclone() {
        initConstants();
        ClassSetup.setup(Base64Decoder.initConstantTable3[9]);
        initAlphabet();
    }

    public static void initAlphabet() {
        Base64Decoder.BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // alphabetBytes holds each alphabet character as a byte, with its length taken from the
        // constant table.
        Base64Decoder.alphabetBytes = new byte[Base64Decoder.initConstantTable3[8]];
        int n = Base64Decoder.initConstantTable3[0];
        while (lessThan(n, Base64Decoder.initConstantTable3[8])) {
            Base64Decoder.alphabetBytes[n] = (byte)Base64Decoder.BASE64_ALPHABET.charAt(n);
            ++n;
        }
    }


    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    
    public static void resetFields() {
        Base64Decoder.alphabetBytes = null;
        Base64Decoder.BASE64_ALPHABET = null;
    }
    
    /**
     * Unlike resetFields, this also drops the constant table, so decode throws
     * NullPointerException until cinitclone rebuilds it.
     */
    public static void clears() {
        Base64Decoder.BASE64_ALPHABET = null;
        Base64Decoder.initConstantTable3 = null;
        Base64Decoder.alphabetBytes = null;
    }
}
