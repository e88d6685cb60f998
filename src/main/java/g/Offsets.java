/*
 * Plain holder of five public int values; its cinitclone and clears hooks are empty.
 */
package g;

public final class Offsets {
    public int  first;
    public int second;
    public int  third;
    public int fourth;
    public int  fifth;
    static { Static.regClass(104); Offsets.cinitclone(); }
    public static void cinitclone() { }
    public static void clears() { }
}
