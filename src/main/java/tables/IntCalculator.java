/*
 * Holds three public int fields set by its constructors; loading the class calls
 * Static.regClass(58) and then cinitclone, which does nothing.
 */
package tables;

public final class IntCalculator {
    public int    second;
    public int    first;
    public int              third;
    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * third keeps Java's default of zero with this constructor.
     */
    public IntCalculator(int param1, int param2) {
        first = param1;
        second = param2;

    }

    public static void clears()

    {
    }


    public IntCalculator(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;

    }
}
