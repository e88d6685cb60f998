/*
 * Wraps a string with a TextHolder and an int index. The one-argument constructor supplies
 * TextHolder.DEFAULT and an index taken from a one-slot static array that is filled when the class
 * loads.
 */
package app.codec4;

public final class CachedText {

    private static int[] isGreaterOrEqual;
    public String text;
    public int index;
    TextHolder holder;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void cinitclone() {
        initIsGreaterOrEqual();

    }

    public CachedText( String text ) {
        holder = TextHolder.DEFAULT;

        this.text = text;

        // This needs cinitclone() to have run since the last clears() call; otherwise the array is
        // null and this read throws NullPointerException.
        index = isGreaterOrEqual[0];

    }

    // Default index used by the single-argument constructor.
    private static void initIsGreaterOrEqual() {
        isGreaterOrEqual = new int[1];
        isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;

    }


    public CachedText(    String text , TextHolder holder, int index ) {
        this.holder = holder;

        this.text = text;

        this.index = index;

    }


    public static void clears() {

        isGreaterOrEqual = null;

    }


}
