/*
 * Decodes standard Base64 text into bytes, using static tables that the static initializer builds
 * in order: the integer constant table first, then StaticInit, then the alphabet. decode maps each
 * character to its 6-bit index in the alphabet and packs each group of four indices into three
 * bytes. It stops at padding or at any other character the alphabet lacks. clears and resetTables
 * null out the tables, so decode cannot run after them until cinitclone rebuilds them.
 */
package app.codec;

public final class Codec {

    private static int[] initConstantTable3;
	
    private static byte[] alphabetBytes;
    private static String alphabet;
    
    static {
        Static.regClass(60);
        cinitclone();
    }

    // Decodes Base64 text; decoding stops at the first character outside the alphabet.
    public static byte[] decode(final String s){
    	// A string ending in two '=' matches both checks below, so it counts two padding
    	// characters.
    	int missing = initConstantTable3[0];
    	if(isTrue(s.endsWith("=") ? 1 : 0))
    		missing+=1;
        if(isTrue(s.endsWith("==") ? 1 : 0)){
            missing+=1;
        }

        // Each four characters give three bytes, less the padding count; "TWE=" gives (4+3)/4*3-1
        // = 2 bytes.
        final byte[] decoded = new byte[(s.length() + initConstantTable3[1]) / initConstantTable3[2] * initConstantTable3[1] - missing];
        int dpos = initConstantTable3[0];
        
        // The second and third characters also start the next byte, and past a padded end that
        // write falls outside the array; for "TWE=" the third character writes index 2 of a 2-byte
        // array, and the catch returns the bytes already filled.
        try
        {
            int pos = initConstantTable3[0];
            int b;
            // indexOf returns -1 (table index 3) for '=' and for any other character outside the
            // alphabet, which ends the loop.
            while(lessThan(pos, s.length()) && notEquals(b = alphabet.indexOf(s.charAt(pos)), initConstantTable3[3]))
            {
                // The position inside a four-character group decides how the 6-bit value is split
                // across bytes.
                final int mod = pos % initConstantTable3[2];
                // The first character of a group fills the high six bits of a new byte.
                if(notEquals(mod, "".length())){
                    if(notEquals(mod, " ".length())){
                        if(notEquals(mod, "  ".length())){
                            if(!notEquals(mod, "   ".length()))
                                decoded[dpos++] |= b & initConstantTable3[7];
                        } else {
                            // Third character: its top four bits finish the current byte and its
                            // low two bits start the next one.
                            decoded[dpos++] |= b >> initConstantTable3[4] & initConstantTable3[5];
                            decoded[dpos] = (byte)(b << initConstantTable3[6]);
                        }
                    } else {
                        // Second character: its top two bits finish the first byte and its low
                        // four bits start the second.
                        decoded[dpos++] |= b >> initConstantTable3[2] & initConstantTable3[1];
                        decoded[dpos] = (byte)(b << initConstantTable3[2]);
                    }
                } else
                    decoded[dpos] = (byte)(b << initConstantTable3[4]);
                pos++;
            }
        }
        catch(ArrayIndexOutOfBoundsException ex) {
            // output buffer is full
            return decoded;
        }
        return decoded;
    }
    
    private static void initConstantTable()
    {
        initConstantTable3 = new int[10];
        initConstantTable3[0] = "".length();
        initConstantTable3[1] = "   ".length(); //3
        initConstantTable3[2] = 4;
        initConstantTable3[3] = -" ".length();
        initConstantTable3[4] = "  ".length(); //2
        initConstantTable3[5] = 15;
        initConstantTable3[6] = 6;
        initConstantTable3[7] = 63;
        initConstantTable3[8] = 64;
        initConstantTable3[9] = 27;
    }

	public static void cinitclone()
    {
		initConstantTable();
        // Runs between the constant table and the alphabet, so initAlphabet can read table index
        // 8.
        StaticInit.init(initConstantTable3[9]);
        initAlphabet();
    }
	
	public static void initAlphabet(){
		alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		// Holds the 64 alphabet characters as bytes.
		alphabetBytes = new byte[initConstantTable3[8]];
        for(int i = initConstantTable3[0]; lessThan(i, initConstantTable3[8]); i++){
            final byte alphChar = (byte)alphabet.charAt(i);
            alphabetBytes[i] = alphChar;
        }
	}

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }
	
	public static void resetTables(){
		alphabetBytes = null;
		alphabet = null;
	}

	/**
	 * Also nulls the constant table, which decode and initAlphabet both index.
	 */
	public static void clears() {
		alphabet = null;
		initConstantTable3 = null;
		alphabetBytes = null;
	}
}
