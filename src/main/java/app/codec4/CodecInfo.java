/*
 * Pairs a public integer code with a name; loading the class calls Static.regClass(29) and then
 * the empty cinitclone hook.
 */
package app.codec4;

public final class CodecInfo
{
    public int code;
    public String name;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(29);
        cinitclone();
    }

}
