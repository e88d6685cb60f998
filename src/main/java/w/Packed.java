/*
 * Public data holder for two byte fields and a short count.
 */
package w;

public final class Packed {
    public byte flagA;
    public byte flagB;
    public short count;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
