/*
 * Plain holder of five public ints; loading the class registers it with Static, and both hooks are
 * empty.
 */
package app.util2;

public final class DataRecord {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
