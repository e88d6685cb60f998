/*
 * Holds two public Entry arrays and a size count; no code here acts on them.
 */
package codec;

public final class Tables {

    public Entry[] tableA;

    public Entry[] tableB;

    public int size;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
