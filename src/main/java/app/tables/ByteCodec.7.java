/*
 * Decodes standard Base64 text into bytes, using a 64-character alphabet and a table of small
 * integer constants held in static fields. The static initializer fills the constant table before
 * the alphabet, because decode and initAlphabet read their shifts, masks and bounds from that
 * table. resetAlphabet and clears null these fields, so decode fails until cinitclone runs again.
 */
package app.tables;

public final class ByteCodec
{
    private static String ALPHABET;
    private static byte[] alphabetBytes;
    private static  int[] initConstantTable3;

    static {
        Static.regClass(60);
        cinitclone();
    }

    // Decodes a Base64 string; decoding stops at the first character outside the alphabet.
    public static byte[] decode(final String s) {
        // n counts the padding; a trailing "==" matches both checks, so n becomes 2.
        int n = initConstantTable3[0];
        if (isNonZero(s.endsWith("=") ? 1 : 0)) {
            ++n;
        }
        if (isNonZero(s.endsWith("==") ? 1 : 0)) {
            ++n;
        }
        // Output size is three bytes per four-character group minus padding; for "TWE=" that is
        // (4+3)/4*3-1 = 2 bytes.
        final byte[] array = new byte[(s.length() + initConstantTable3[1]) / initConstantTable3[2] * initConstantTable3[1] - n];
        int n2 = initConstantTable3[0];
        try {
            for (int i = initConstantTable3[0]; isLess(i, s.length()); ++i) {
                final int index;
                // indexOf returns -1 for '=' or any other character outside the alphabet, which
                // ends decoding.
                if (!notEqual(index = ByteCodec.ALPHABET.indexOf(s.charAt(i)), initConstantTable3[3])) {
                    break;
                }
                // Each position in a quad adds 6 bits: position 0 fills a byte's top bits, 1 and 2
                // finish one byte and start the next, and 3 fills the low 6 bits.
                switch (i % initConstantTable3[2]) {
                    case 0: {
                        array[n2] = (byte)(index << initConstantTable3[4]);
                        break;
                    }
                    case 1: {
                        array[n2++] |= (byte)(index >> initConstantTable3[2] & initConstantTable3[1]);
                        array[n2] = (byte)(index << initConstantTable3[2]);
                        continue;
                    }
                    case 2: {
                        array[n2++] |= (byte)(index >> initConstantTable3[4] & initConstantTable3[5]);
                        array[n2] = (byte)(index << initConstantTable3[6]);
                        continue;
                    }
                    case 3: {
                        array[n2++] |= (byte)(index & initConstantTable3[7]);
                        continue;
                    }
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {}
        return array;
    }

    /**
     * Index order gives 0, 3, 4, -1, 2, 15, 6, 63, 64, 27.
     */
    private static void initConstants() {
        (ByteCodec.initConstantTable3 = new int[10])[0] = (0x52 ^ 0x52);
        ByteCodec.initConstantTable3[1] = "   ".length();
        ByteCodec.initConstantTable3[2] = 4;
        ByteCodec.initConstantTable3[3] = -" ".length();
        ByteCodec.initConstantTable3[4] = "  ".length();
        ByteCodec.initConstantTable3[5] = 15;
        ByteCodec.initConstantTable3[6] = 6;
        ByteCodec.initConstantTable3[7] = 63;
        ByteCodec.initConstantTable3[8] = 64;
        ByteCodec.initConstantTable3[9] = 27;
    }

    public static void cinitclone() {
        initConstants();
        // Must follow initConstants, since both this argument and initAlphabet read the table.
        ClassSetup.run(ByteCodec.initConstantTable3[9]);
        initAlphabet();
    }

    public static void initAlphabet() {
        ByteCodec.ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        ByteCodec.alphabetBytes = new byte[ByteCodec.initConstantTable3[8]];
        int i = ByteCodec.initConstantTable3[0];
        while (isLess(i, ByteCodec.initConstantTable3[8])) {
            ByteCodec.alphabetBytes[i] = (byte)ByteCodec.ALPHABET.charAt(i);
            ++i;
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

    public static void resetAlphabet() {
        ByteCodec.alphabetBytes = null;
        ByteCodec.ALPHABET = null;
    }

    /**
     * The constant table is nulled too, so decode throws NullPointerException afterwards.
     */
    public static void clears() {
        ByteCodec.ALPHABET = null;
        ByteCodec.initConstantTable3 = null;
        ByteCodec.alphabetBytes = null;
    }
    }
