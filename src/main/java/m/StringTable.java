/*
 * Plain data holder whose public fields are filled and read by outside code; class loading
 * registers it once with Static.
 */
package m;

public final class StringTable {
    public int columns;

    public String[][] rows;

    public int width;

    public int height;

    public String name;

    public int rowCount;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
