/*
 * Plain mutable record of two byte fields and an int, with no behavior.
 */
package cachedValue55;

public final class Header {

    static {Static.regClass(13);cinitclone();}
    public static void cinitclone() {}

    public byte kind;
    public byte tag;
    public int value;

    public static void clears() {}
}
