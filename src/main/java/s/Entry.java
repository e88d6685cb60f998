/*
 * Stores a name and int code with a Holder; the one-argument constructor uses the shared default
 * holder and a code read from a one-element static array that initConstants fills during class
 * loading.
 */
package s;

public final class Entry {
    public String name;
    public int code;
    Holder holder;
    public Entry(String text) {
        this.holder = Holder.defaultHolder;
        this.name = text;
        // This read relies on the array set by initConstants; once clears() nulls it, this
        // constructor throws NullPointerException.
        this.code = Entry.isGreaterOrEqual[0];
    }

    public Entry(String text, Holder h, int c) {
        this.holder = h;
        this.name = text;
        this.code = c;
    }

    static {
        Static.regClass(69);
        Entry.cinitclone();
    }

    public static void cinitclone() {
        Entry.initConstants();
    }

    // Default code value used by the single-argument constructor (evaluates to 20).
    private static void initConstants() {
       Entry.isGreaterOrEqual = new int[1];
       Entry.isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
    }

    private static int[] isGreaterOrEqual;

    public static void clears() {
        Entry.isGreaterOrEqual = null;
    }


}
