/*
 * Plain holder for two tag bytes and a length, registered with Static.regClass when the class
 * loads.
 */
package s;

public final class Header {
    public byte tagA;
    public byte tagB;
    public int length;

    static {
        Static.regClass(13);
        Header.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }


}
