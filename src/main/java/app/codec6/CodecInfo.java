/*
 * Plain title, code and subtitle record; loading calls Static.regClass(82) and empty cinitclone.
 */
package app.codec6;

public final class CodecInfo {
    public String title;
    public int code;
    public String subtitle;
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(82);
        cinitclone();
    }
}
