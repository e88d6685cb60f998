package app.codec7;

/**
 * Utility class for base64 decoding
 *
 */
public final class Base64Decoder {

    private static byte[] alphabetBytes;
	private static   String alphabet;

    /**
     * Decodes a base64 string back into a byte array
     * @param data a base 64 string to be decoded
     * @return the original data from which the base64 string was generated
     */
	  public static byte[] decode(String  data){
    			 // A trailing "=" counts 1 and "==" counts 2.
    			 int numberOfPaddingCharacters=table3[0];
        	         if(isNonZero(data.endsWith("=")?1:0))numberOfPaddingCharacters++;
        	         if(isNonZero(data.endsWith("==")?1:0))numberOfPaddingCharacters++;
    			 // Size is ((length+3)/4)*3 minus padding: "QQ==" gives (7/4)*3-2 = 1 byte, and
    			 // empty input gives 0.
    			 byte[] decoded=new byte[((data.length()+table3[1])/table3[2]) * table3[1]-numberOfPaddingCharacters];
    			 int indexInEncoded=table3[0];
    			 try{
    					int i=table3[0];
    					int value;
    					// stops at the end of the input or at the first character outside the alphabet
    					while(isLess(i,data.length()) && isNotEqual((value = alphabet.indexOf(data.charAt(i))),table3[3])){
    					// Position in each four-character group decides how the six bits split
    					// between the current and next byte.
    					switch (i % table3[2]) {
    					case 0:	decoded[indexInEncoded] = (byte) (value << table3[4]);					break;
    					case 1:	decoded[indexInEncoded++] |= (byte) (value >> table3[2] & table3[1]);	decoded[indexInEncoded]   = (byte) (value << table3[2]); 	break;
    				case 2:	decoded[indexInEncoded++] |= (byte) (value >> table3[4] & table3[5]); 	decoded[indexInEncoded]   = (byte) (value << table3[6]);  	break;
    				case 3: decoded[indexInEncoded++] |= (byte) (value & table3[7]);
    				}
    				i++;
    				}
    			}catch(ArrayIndexOutOfBoundsException e){
    				return decoded;
    			}
    			return decoded;
    	 }
	private static void initTable(){ table3=new int[]{0,3,4,-1,2,15,6,63,64,
                 27};
    	    }

    /**
     * Afterwards decode fails until cinitclone runs again.
     */
    public static void clears(){
    	alphabet=null;
    	table3=null;
    	alphabetBytes=null;
    }

    static{
        Static.regClass(60);
        cinitclone();
    }

    /**
     * table3 is kept, so initAlphabet alone restores decoding.
     */
    public static void resetFields(){
    	alphabetBytes = null;
    	alphabet=null;
    }
    /**
     * Sets up the alphabet that maps the printable characters (A - Z, a - z, numbers, + sign and / sign) to their values
     */
    public static void initAlphabet(){

        alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

        alphabetBytes = new byte[table3[8]];

        for(int i = table3[0]; isLess(i, table3[8]); i++){
            alphabetBytes[i] = (byte) alphabet.charAt(i);
          
        }
    }
				private static int[] table3;

    public static void cinitclone(){
    	// table3 must be filled first, because initAlphabet and decode read every constant from
    	// it.
    	initTable();
    	LoadTracker.onLoad(table3[9]);
        initAlphabet();
    }

    private static boolean isLess(int first, int second){
    	return first < second;
    }

    private static boolean isNotEqual(int first, int second){
    	return first != second;
    }

    private static boolean isNonZero(int value){
    	return value != 0;
    }
}
