/*
 * Decodes Base64 text into bytes, using a table of small integer constants and the standard
 * 64-character alphabet kept in static fields. Class loading runs initialize, which must fill the
 * constant table before buildTables reads it. decode needs both, so calling it on non-empty input
 * after resetTables or clears throws a NullPointerException.
 */
package codec;

public final class Codec {
    private static String ALPHABET;
    private static int[] initConstantTable3;
    private static byte[] decodeTable;

    private static void initConstantTable() {
        // In order the entries are 0, 3, 4, -1, 2, 15, 6, 63, 64, 27; decode uses them as group
        // sizes, shifts and masks.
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
    
    static {
        Static.regClass(60);
        initialize();
    }

    // Base64 decoding; stops at the first character outside the alphabet (e.g. '=' padding)
    public static byte[] decode(final String s) {
        int n = Codec.initConstantTable3[0];
        // A trailing "==" matches both checks, so n is 2; a single '=' gives 1.
        if (isTrue(s.endsWith("=") ? 1 : 0)) {
            ++n;
        }
        if (isTrue(s.endsWith("==") ? 1 : 0)) {
            ++n;
        }
        // Output length is the number of four-character groups, rounded up, times three, minus
        // padding: for "TWE=" that is (4+3)/4*3-1 = 2 bytes.
        final int n2 = (s.length() + Codec.initConstantTable3[1]) / Codec.initConstantTable3[2] * Codec.initConstantTable3[1] - n;
        final byte[] array = new byte[n2];
        int n3 = Codec.initConstantTable3[0];
        try {
            for (int i = Codec.initConstantTable3[0]; lessThan(i, s.length()); ++i) {
                final int index;
                if (notEqual(index = ALPHABET.indexOf(s.charAt(i)), Codec.initConstantTable3[3])) {
                    // The position in the four-character group decides where the 6 bits go: 0
                    // fills the top of the current byte, 1 and 2 finish it and start the next, and
                    // 3 fills its low bits.
                    final int n4 = i % Codec.initConstantTable3[2];
                    if (notEqual(n4, "".length())) {
                        if (notEqual(n4, " ".length())) {
                            if (notEqual(n4, "  ".length())) {
                                if (notEqual(n4, "   ".length())) {
                                    continue;
                                }
                                final int n5 = n3++;
                                array[n5] |= (byte)(index & Codec.initConstantTable3[7]);
                            }
                            else {
                                final int n6 = n3++;
                                array[n6] |= (byte)(index >> Codec.initConstantTable3[4] & Codec.initConstantTable3[5]);
                                // This pre-fills the next byte, and for padded input that slot can
                                // lie past the end of the array.
                                array[n3] = (byte)(index << Codec.initConstantTable3[6]);
                            }
                        }
                        else {
                            final int n7 = n3++;
                            array[n7] |= (byte)(index >> Codec.initConstantTable3[2] & Codec.initConstantTable3[1]);
                            array[n3] = (byte)(index << Codec.initConstantTable3[2]);
                        }
                    }
                    else {
                        array[n3] = (byte)(index << Codec.initConstantTable3[4]);
                    }
                }
                else {
                    break;
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {}
        return array;
    }

    public static void initialize() {
        // buildTables reads entries 0 and 8, so the constant table must be built first.
        initConstantTable();
        Bootstrap.init(Codec.initConstantTable3[9]);
        buildTables();
    }

    public static void buildTables() {
        ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        decodeTable = new byte[Codec.initConstantTable3[8]];
        for (int i = Codec.initConstantTable3[0]; lessThan(i, Codec.initConstantTable3[8]); ++i) {
            final byte b = (byte)ALPHABET.charAt(i);
            decodeTable[i] = b;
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

    public static void resetTables() {
        // Only the alphabet and decodeTable are dropped, and buildTables restores them.
        decodeTable = null;
        ALPHABET = null;
    }

    public static void clears() {
        ALPHABET = null;
        initConstantTable3 = null;
        decodeTable = null;
    }
}
