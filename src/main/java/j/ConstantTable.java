/*
 * Plain holder of thirteen public int fields with no logic; loading the class only passes 11 to
 * Static.regClass.
 */
package j;

public final class ConstantTable {
    public int offset;
    public int length;
    public int count;
    public int index;
    public int start;
    public int scaled;
    public int end;
    public int limit;
    public int width;
    public int height;
    public int depth;
    public int flags;
    public int mask;

    static {
        Static.regClass(11);
        cinitclone();
    }

    /**
     * Every field starts at zero because the constructor sets none.
     */
    public ConstantTable() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
