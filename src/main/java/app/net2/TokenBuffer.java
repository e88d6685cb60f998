/*
 * Holds an array of Token slots whose size depends on a buffer type code, looked up in a six-entry
 * constants table built when the class loads.
 */
package app.net2;

public final class TokenBuffer {
    
    private static int[] constants;
    public Token[] tokens;
    
    static {
        Static.regClass(102);
        cinitclone();
    }
    
    private static boolean isZer(int i) {
        return i == 0;
    }
    
    // the buffer type selects the token array size
    public TokenBuffer(int type){
        // The checks are separate ifs, not else-ifs; types 0, 1, 2 and 3 give sizes 8, 18, 10 and
        // 2, and any other type leaves tokens null.
        if(isZer(type)){
            tokens = new Token[constants[0]];
        } if(isEqual(type, constants[1])){
            tokens = new Token[constants[2]];
        } if(isEqual(type, constants[3])){
            tokens = new Token[constants[4]];
        } if(isEqual(type, constants[5])){
            tokens = new Token[constants[3]];
        }
        
    }
    
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    
    public static void cinitclone(){
        initConstants();
    }
    
    private static void initConstants(){
        constants = new int[6];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;
    }
    
    public static void clears(){
        // After this, constructing a TokenBuffer throws NullPointerException.
        constants = null;
    }
    
}
