/**
 * Carries five public int fields; its cinitclone and clears methods are empty.
 */
public final class Bounds {
    static {Static.regClass(104);cinitclone();}
    public int first, second, third, fourth, fifth;
    public static void cinitclone() {}
    public static void clears() {}
}
