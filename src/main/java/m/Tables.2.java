/*
 * Holds arrays of decoding and encoding Codec instances with a count; static initialization only
 * registers the class.
 */
package m;

public final class Tables {
    public Codec[] decoders;
    public Codec[] encoders;
    public int count;
    
    static {
        Static.regClass(83);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
