/*
 * Pairs a name with a byte flag, both set by the constructor and left public for direct reads and
 * writes.
 */
package app;

public final class Tag {

    public String name;

    public byte flag;

    public Tag(String s, byte b) {
        name = s;
        flag = b;
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
    static {
        Static.regClass(0x39);
        cinitclone();
    }
}
