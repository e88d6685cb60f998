/*
 * Plain holder of a total plus header and footer strings; its hooks do nothing.
 */
package app.codec3;

public final class cachedTextInfo {
    public int total;

    public String header;

    public String footer;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears(){}
}
