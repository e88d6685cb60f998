/*
 * Holds a search text, a SearchKey and an index. The one-argument constructor takes
 * SearchKey.DEFAULT and a start index from a one-entry static table, which class loading builds
 * through cinitclone() and clears() drops.
 */
package app.codec2;

public final class ArraySearch {
    public int index;
    SearchKey key;
    public String text;

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 159 ^ 139 = 20, so new ArraySearch(text) starts at index 20.
        constants[0] = (82 + 106 - 96 + 67) ^ (40 + 95 - 28 + 32);
    }

    private static int[] constants;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public ArraySearch(String text) {
        key = SearchKey.DEFAULT;
        this.text = text;
        // Needs the table set: after clears(), this throws NullPointerException until cinitclone()
        // runs again.
        index = constants[0];
    }

    public static void clears() {
        constants = null;
    }

    public ArraySearch(String text, SearchKey key, int index) {
        this.key = key;
        this.text = text;
        this.index = index;
    }
}
