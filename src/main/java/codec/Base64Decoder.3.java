/*
 * Decodes standard Base64 text into bytes, using a 64-character alphabet and an int constant table
 * that the static block fills first. The static block registers the class, fills the constant
 * table, passes one entry to CodecTables.initTable, then builds the alphabet, in that order
 * because the alphabet loop reads the table. decode walks the characters in groups of four and
 * packs each 6-bit index into the output array. clears and clearFields null the shared fields,
 * after which decode fails on non-empty input until cinitclone runs again.
 */
package codec;

public final class Base64Decoder {
    private static int[] initConstantTable3;
    private static String ALPHABET;
    private static byte[] alphabetBytes;
    
    public static byte[] decode(String s) {
        int n = Base64Decoder.initConstantTable3[0];
        // Counts trailing padding: a string ending in "==" also ends in "=", so two pad characters
        // add 2 and one adds 1.
        n += (s.endsWith("=") ? 1 : 0);
        n += (s.endsWith("==") ? 1 : 0);
        // Output size is three bytes per four characters, rounded up, minus the padding; for
        // example "TWE=" gives (4+3)/4*3-1 = 2.
        final byte[] array = new byte[(s.length() + Base64Decoder.initConstantTable3[1]) / Base64Decoder.initConstantTable3[2] * Base64Decoder.initConstantTable3[1] - n];
        int n2 = Base64Decoder.initConstantTable3[0];
        try {
            int n3 = Base64Decoder.initConstantTable3[0];
            while (lessThan(n3, s.length())) {
                final int index = Base64Decoder.ALPHABET.indexOf(s.charAt(n3));
                if (notEqual(index, Base64Decoder.initConstantTable3[3])) {
                    // The position within the group of four decides how the 6-bit index splits:
                    // its high bits finish the current byte and its low bits start the next.
                    switch (n3 % Base64Decoder.initConstantTable3[2]) {
                        case 0: {
                            array[n2] = (byte)(index << Base64Decoder.initConstantTable3[4]);
                            break;
                        }
                        case 1: {
                            // For example, with "QQ==" the first Q (index 16) stored 64, and here
                            // the second Q adds 16>>4&3 = 1, making 65 and moving n2 to 1.
                            array[n2++] |= (byte)(index >> Base64Decoder.initConstantTable3[2] & Base64Decoder.initConstantTable3[1]);
                            // On the last group this write can land one past the end of the array,
                            // and that exception is caught below.
                            array[n2] = (byte)(index << Base64Decoder.initConstantTable3[2]);
                            break;
                        }
                        case 2: {
                            array[n2++] |= (byte)(index >> Base64Decoder.initConstantTable3[4] & Base64Decoder.initConstantTable3[5]);
                            array[n2] = (byte)(index << Base64Decoder.initConstantTable3[6]);
                            break;
                        }
                        case 3: {
                            array[n2++] |= (byte)(index & Base64Decoder.initConstantTable3[7]);
                            break;
                        }
                    }
                    ++n3;
                    continue;
                }
                // stop at the first character outside the alphabet, such as padding
                break;
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            // Reaching here means the leftover bits of the final group had no byte to go to, so
            // the bytes written so far are returned.
            return array;
        }
        return array;
    }
    
    private static void initConstants() {
        Base64Decoder.initConstantTable3 = new int[10];
        // The entries serve as the zero start, shift counts, masks, the group size 4, the
        // not-found result -1 and the alphabet length 64.
        Base64Decoder.initConstantTable3[0] = (0xB0 ^ 0xB0);
        Base64Decoder.initConstantTable3[1] = (0xAC ^ 0xAF);
        Base64Decoder.initConstantTable3[2] = 4;
        Base64Decoder.initConstantTable3[3] = -" ".length();
        Base64Decoder.initConstantTable3[4] = "  ".length();
        Base64Decoder.initConstantTable3[5] = 15;
        Base64Decoder.initConstantTable3[6] = 6;
        Base64Decoder.initConstantTable3[7] = 63;
        Base64Decoder.initConstantTable3[8] = 64;
        Base64Decoder.initConstantTable3[9] = 27;
    }
    
    public static void cinitclone() {
        initConstants();
        // initConstants must run first because both this argument and fillAlphabet read the table.
        CodecTables.initTable(Base64Decoder.initConstantTable3[9]);
        fillAlphabet();
    }
    
    public static void clearFields() {
        Base64Decoder.alphabetBytes = null;
        Base64Decoder.ALPHABET = null;
    }
    
    public static void clears() {
        Base64Decoder.ALPHABET = null;
        Base64Decoder.initConstantTable3 = null;
        Base64Decoder.alphabetBytes = null;
    }
    
    static {
        Static.regClass(60);
        cinitclone();
    }
    
    public static void fillAlphabet() {
        Base64Decoder.ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // Holds each alphabet character as a byte, in the same order as ALPHABET.
        Base64Decoder.alphabetBytes = new byte[Base64Decoder.initConstantTable3[8]];
        for (int i = Base64Decoder.initConstantTable3[0]; lessThan(i, Base64Decoder.initConstantTable3[8]); ++i) {
            Base64Decoder.alphabetBytes[i] = (byte)Base64Decoder.ALPHABET.charAt(i);
        }
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
}
