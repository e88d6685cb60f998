/*
 * Decodes standard Base64 text into bytes, using a 64-character alphabet held in a static string.
 * The static initializer must build the int constant table first, because the decoder and the byte
 * copy of the alphabet take their sizes, shifts and masks from it. decode sizes its output from
 * the trailing padding, then packs six bits per input character. After clearStrings or clears,
 * decode throws a NullPointerException until cinitclone runs again.
 */
package codec;

public final class LookupTables {
    private static String constTextb;
    private static int[] initConstantTable3;
    private static byte[] constTexti;

    static {
        Static.regClass(60);
        cinitclone();
    }

    // Decodes Base64 text; decoding stops at the first character outside the alphabet.
    public static byte[] decode(String encoded) {
        // Counts trailing '=' signs, at most two, since "==" passes both checks.
        int padding = initConstantTable3[0];
        if (!isTrue((encoded.endsWith("=")) ? 1 : 0)) {
        } else {
            padding++;
        }
        if (!isTrue((encoded.endsWith("==")) ? 1 : 0)) {
        } else {
            padding++;
        }
        // Three bytes per started group of four characters, minus padding; for "TWE=" this is
        // (7/4)*3-1 = 2.
        int length = ((encoded.length() + initConstantTable3[1]) / initConstantTable3[2]) * initConstantTable3[1] - padding;
        byte[] bytes = new byte[length];
        int outIndex = initConstantTable3[0];
        try {
            int i = initConstantTable3[0];
            int value;
            while (lessThan(i, encoded.length())
                    && notEquals(value = constTextb.indexOf(encoded.charAt(i)), initConstantTable3[3])) {
                // Position of the character inside its 4-character group
                int position = i % initConstantTable3[2];
                // Position 0 sets the top six bits of the current byte. Position 1 adds two bits
                // and starts the next byte with four. Position 2 adds four bits and starts the
                // next byte with two. Position 3 fills the last six bits.
                if (notEquals(position, "".length())) {
                    if (notEquals(position, " ".length())) {
                        if (notEquals(position, "  ".length())) {
                            if (notEquals(position, "   ".length())) {
                                "".length();
                                if (" ".length() <= -" ".length()) {
                                    return null;
                                }
                            } else {
                                bytes[outIndex++] |= (byte) (value & initConstantTable3[7]);
                            }
                        } else {
                            bytes[outIndex++] |= (byte) (value >> initConstantTable3[4] & initConstantTable3[5]);
                            bytes[outIndex] = (byte) (value << initConstantTable3[6]);
                            "".length();
                            if (-" ".length() > -" ".length()) {
                                return null;
                            }
                        }
                    } else {
                        bytes[outIndex++] |= (byte) (value >> initConstantTable3[2] & initConstantTable3[1]);
                        bytes[outIndex] = (byte) (value << initConstantTable3[2]);
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                } else {
                    bytes[outIndex] = (byte) (value << initConstantTable3[4]);
                    "".length();
                    if ("".length() >= 4) {
                        return null;
                    }
                }
                i++;
                "".length();
                if ("".length() > 0) {
                    return null;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Padded input ends here. For "TWE=", 'E' at position 2 moves to index 2 of a 2-byte
            // array, and the write there throws, so the filled bytes are returned.
            return bytes;
        }
        "".length();
        if ("".length() != (0xa5 ^ 0xb9 ^ (0xce ^ 0x9a))) {
        } else {
            return null;
        }
        return bytes;
    }

    private static void initTable() {
        // Holds zero, the group sizes 3 and 4, the not-found index -1, the shift and mask values,
        // and the alphabet length 64.
        initConstantTable3 = new int[10];
        initConstantTable3[0] = "".length();
        initConstantTable3[1] = "   ".length();
        initConstantTable3[2] = 4;
        initConstantTable3[3] = -" ".length();
        initConstantTable3[4] = "  ".length();
        initConstantTable3[5] = 15;
        initConstantTable3[6] = 6;
        initConstantTable3[7] = 63;
        initConstantTable3[8] = 64;
        initConstantTable3[9] = 27;
    }

    public static void cinitclone() {
        // initTable must run first, because the next two calls read entries 8 and 9 of its table.
        initTable();
        TableFiller.fillInts(initConstantTable3[9]);
        initEncoding();
    }

    public static void initEncoding() {
        constTextb = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // Copies each alphabet character as one byte, for indexes 0 to 63; decode reads only the
        // string.
        constTexti = new byte[initConstantTable3[8]];
        int i = initConstantTable3[0];
        while (lessThan(i, initConstantTable3[8])) {
            byte b = (byte) constTextb.charAt(i);
            constTexti[i] = b;
            i++;
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
    }

    private static boolean lessThan(int i, int le) {
        return i < le;
    }

    private static boolean isTrue(int obj) {
        return obj != 0;
    }

    private static boolean notEquals(int obj, int obj1) {
        return obj != obj1;
    }

    public static void clearStrings() {
        // The int table is kept, so initEncoding alone is enough to restore what decode needs.
        constTexti = null;
        constTextb = null;
    }

    public static void clears() {
        constTextb = null;
        initConstantTable3 = null;
        constTexti = null;
    }
}
