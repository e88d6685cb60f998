/** manages a table of string */
public final class TextTable {
    public int count;
    public int width,height;
    public String[][] table;
    public String title;
    public int index;

    static {
        Static.regClass(7);
        cinitclone();
    }

    /**
     * Empty, so the static initializer sets no fields, and count, table, title and the others keep
     * Java defaults of zero or null until assigned.
     */
    public static void cinitclone() {

    }
    public static void clears() {

    }
}
