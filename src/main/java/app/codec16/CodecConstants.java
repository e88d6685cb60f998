/*
 * Holds four integer codes; loading the class registers it through Static.regClass, and both hooks
 * are empty.
 */
package app.codec16;

public final class CodecConstants {
    public int codeA;
    public int codeB;
    public int codeC;
    public int codeD;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
