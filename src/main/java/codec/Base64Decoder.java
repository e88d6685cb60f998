/*
 * Decodes Base64 text into bytes using a shared static alphabet. Loading the class calls
 * Static.regClass and then cinitclone, which fills the integer constant table before
 * Bootstrap.init and initAlphabet read it. Decode depends on that order. releaseAlphabet and
 * clears null the shared fields, and after either of them decode fails on non-empty input until
 * cinitclone runs again.
 */
package codec;

public final class Base64Decoder
{

    /** The alphabet as bytes. */
    private static byte[] alphabetBytes;

    /** A String containing alphabet (64 characters). */
    private static String alphabet;

    static
    {
        Static.regClass(60);
        cinitclone();
    }

// Decodes a String encoded in BASE64, returns a byte array; stops at the first character outside the alphabet.
    public static byte[] decode(String s)
    {
        // i counts trailing padding. A string ending in '==' passes both tests below, so i becomes
        // 2.
        int i = initConstantTable3[0];
        
        if (isNonZero(s.endsWith("=") ? 1 : 0))
        {
            i++;
        }
        if (isNonZero(s.endsWith("==") ? 1 : 0))
        {
            i++;
        }
        
        
        // The output is sized from the input length and reduced by the padding count, so padding
        // characters yield no bytes. If decoding stops early, the unfilled tail stays zero.
        final byte[] bytesA = new byte[(s.length() + initConstantTable3[1]) / initConstantTable3[2] * initConstantTable3[1] - i];
        
        int i2 = initConstantTable3[0];
        int j = initConstantTable3[0];
        

        try
        {
            while (lessThan(j, s.length()))
            {
                // indexOf gives -1 for any character outside the alphabet, including '=', which
                // matches the -1 at table index 3 and ends the loop.
                final int k = alphabet.indexOf(s.charAt(j));

                
                if (notEqual(k, initConstantTable3[3]))
                {
                    // The character's position within its group decides how its bits split between
                    // the current and next output byte. i2 advances only when a byte is complete.
                    switch (j % initConstantTable3[2])
                    {
                        case 0:
                        {

                            bytesA[i2] = (byte)(k << initConstantTable3[4]);
                            break;
                        }
                        case 1:
                        {

                            // The |= merges into the byte that the previous character started, so
                            // the cases must run in sequence.
                            bytesA[i2++] |= (byte)(k >> initConstantTable3[2] & initConstantTable3[1]);
                            bytesA[i2] = (byte)(k << initConstantTable3[2]);
                            break;
                        }
                        case 2:
                        {

                            bytesA[i2++] |= (byte)(k >> initConstantTable3[4] & initConstantTable3[5]);
                            bytesA[i2] = (byte)(k << initConstantTable3[6]);
                            break;
                        }
                        case 3:
                        {
                            // The last character of a group completes its byte and carries nothing
                            // forward.
                            bytesA[i2++] |= (byte)(k & initConstantTable3[7]);
                            break;
                        }
                    }
                }
                else
                {
                    break;
                }
                
                j++;
            }
        }
        catch (ArrayIndexOutOfBoundsException ArrayIndexOut)
        {
            // Leftover bits past the end of the output are dropped.
        }
        
        
        
        return bytesA;
    }

    private static void initConstants()
    {
        // The entries built from string lengths are 0, 3, -1 and 2. Index 0 seeds every counter.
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
    private static int[] initConstantTable3;

    public static void cinitclone()
    {
        initConstants();
        // Bootstrap.init must follow initConstants, because its argument is read from the table.
        Bootstrap.init(initConstantTable3[9]);
        initAlphabet();
    }

    public static void initAlphabet()
    {
        // The Base64 alphabet.
        alphabet = "ABCDEFGHIJKLMNOPQRS" +
                "TUVWXYZabcdefghijklm" +
                "nopqrstuvwxyz0123456" +
                "789+/";
        // One byte per alphabet character, copied index by index.
        alphabetBytes = new byte[initConstantTable3[8]];
        for (int n = initConstantTable3[0]; lessThan(n, initConstantTable3[8]); n++)
        {
            alphabetBytes[n] = (byte)((char)alphabet.charAt(n));
        }

    }

    private static boolean lessThan(int left, int right)
    {
        int n = left < right ? 1 : 0;
        return n != 0;
    }

    private static boolean notEqual(int left, int right)
    {
        int n = left != right ? 1 : 0;
        return n != 0;
    }

    private static boolean isNonZero(int value)
    {
        int n = value != 0 ? 1 : 0;
        return n != 0;
    }

    public static void releaseAlphabet()
    {
        alphabetBytes = null;
        alphabet = null;
    }

    public static void clears()
    {
        // Unlike releaseAlphabet, this also drops the constant table, so decode throws at its
        // first step.
        alphabetBytes = null;
        alphabet = null;
        initConstantTable3 = null;
    }

}
