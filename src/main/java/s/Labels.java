/*
 * Holds a label, index and text; loading registers the class with Static.
 */
package s;

public final class Labels {

    public String label;
    public int index;
    public String text;

    public static void initAll() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(82);
        Labels.initAll();
    }
}
