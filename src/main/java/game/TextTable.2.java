/*
 * Holds a two-dimensional string array with a title and integer fields; loading registers the
 * class with Static under id 7.
 */
package game;

public final class TextTable {
    public String[][] texts;
    public int lookupIndex;
    public String title;
    public int rows;
    public int columns;
    public int count;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
