/*
 * Decodes standard Base64 text into bytes using a lookup alphabet and a table of small integer
 * constants, both held in static fields. The static initializer calls cinitclone, which fills the
 * constants before the alphabet. decode reads both fields, so it fails once clears or clearTexts
 * has nulled them. Each input character gives a 6-bit value that is split between the current
 * output byte and the next one, according to its position in a group of four.
 */
package app.state;

/**
 * Minimal Base64 decoder.
 */
public final class Base64Decoder {

    private static byte[] charBytes;

    private static String alphabet;

    private static int[] constants;

    /**
     * Decode a Base64 string to bytes.
     * <p>
     * Decoding stops at the first character outside the alphabet. The output
     * length is derived from the input length minus the trailing padding; if
     * the input overruns it, the bytes decoded so far are returned.
     * </p>
     *
     * @param data Base64 encoded ASCII string
     * @return decoded bytes
     */
    public static byte[] decode(String data) {
        // Each trailing '=' takes one byte off the output size; "==" also ends with "=", so two
        // pads count twice.
        int paddingCount = constants[0];
        if (data.endsWith("=")) {
            paddingCount++;
        }
        if (data.endsWith("==")) {
            paddingCount++;
        }

        // The size is ceil(length/4)*3 minus the padding; for "TWE=" that is ((4+3)/4)*3-1 = 2.
        byte[] decoded = new byte[(((data.length()
            + constants[1])
            / constants[2])
            * constants[1])
            - paddingCount];

        int outIndex = constants[0];
        int index = constants[0];

        try {
            while (index < data.length()) {
                int sextet = alphabet.indexOf(data.charAt(index));
                if (sextet == constants[3]) {
                    break;
                }

                // The first character of a group fills the top six bits. The second completes the
                // byte with two bits and starts the next with four. The third completes with four
                // bits and starts with two. The fourth adds six low bits.
                int cycle = (index % constants[2]);
                switch (cycle) {
                    case 0:
                        decoded[outIndex] = (byte) (sextet << constants[4]);
                        break;
                    case 1:
                        decoded[outIndex++] |= (byte) ((sextet >> constants[2]) & constants[1]);
                        decoded[outIndex] = (byte) (sextet << constants[2]);
                        break;
                    case 2:
                        decoded[outIndex++] |= (byte) ((sextet >> constants[4]) & constants[5]);
                        decoded[outIndex] = (byte) (sextet << constants[6]);
                        break;
                    default:
                        decoded[outIndex++] |= (byte) (sextet & constants[7]);
                        break;
                }

                index++;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reached when a write starting a new byte lands past the array: in "TWE=", the third
            // character starts a third byte, so the finished bytes 77 and 97 are returned.
            return decoded;
        }

        return decoded;
    }

    /**
     * This must run before initAlphabet, which sizes charBytes from constants[8].
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 0;
        constants[1] = 3;
        constants[2] = 4;
        constants[3] = -1;
        constants[4] = 2;
        constants[5] = 15;
        constants[6] = 6;
        constants[7] = 63;
        constants[8] = 64;
        constants[9] = 27;
    }

    public static void cinitclone() {
        initConstants();
        ClassTable.ensureLoaded(constants[9]);
        initAlphabet();
    }

    public static void initAlphabet()
    {
    	//Base64 - 64 = 6 bits
    	alphabet ="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    	charBytes = new byte[constants[8]];
    	
    	for(int i=0;i<constants[8];i++)
    	{
    		charBytes[i]=(byte) alphabet.charAt(i);
    	}
    }
    static { Static.regClass(60); cinitclone(); }

	/**
	 * Leaves the constants set, so a later initAlphabet call alone restores the alphabet.
	 */
	public static void clearTexts() {
		charBytes=null;
		alphabet=null;
	}

	public static void clears() {
		alphabet=null;
		constants=null;
    	charBytes=null;
	}

}
