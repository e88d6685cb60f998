/*
 * Carries a title, subtitle and code; with no constructor, the fields start as null or zero.
 */
package m;

public final class Headers {
    public String subtitle;
    public int code;
    public String title;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
