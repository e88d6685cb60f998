package app.util2;

/**
 * Holds a table of strings together with its title and layout values.
 */
public final class StringTable {

    public String[][] entries;
    public int count;
    public String title;
    public int index;
    public int left;
    public int top;

    static {
        Static.regClass(7);
        cinitclone();
    }

    /**
     * Both hooks are empty, so the table keeps no static state to set up or release.
     */
    public static void cinitclone() {
    }


    public static void clears() {
    }
}
