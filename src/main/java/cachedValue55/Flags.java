/*
 * Plain mutable record of three public int fields, with no logic of its own.
 */
package cachedValue55;

public final class Flags {

    static {Static.regClass(70);cinitclone();}
    public static void cinitclone() {}

    public int flagA;
    public int flagB;
    public int flagC;

    public static void clears() {}
}
