/*
 * Each instance holds thirteen public int fields; loading the class calls Static.regClass(11),
 * then the empty cinitclone.
 */
package g;

public final class IntConstants {

    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Has an empty body, so calling it leaves every field unchanged.
     */
    public static void clears() {
    }

    public int codeA;
    public int codeB;
    public int codeC;
    public int codeD;
    public int codeE;
    public int codeF;
    public int codeG;
    public int codeH;
    public int codeI;
    public int codeJ;
    public int codeK;
    public int codeL;
    public int codeM;
}
