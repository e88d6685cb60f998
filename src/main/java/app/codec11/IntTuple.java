/*
 * Holds up to three public mutable ints; class loading registers it through Static and runs the
 * empty cinitclone hook.
 */
package app.codec11;

public final class IntTuple {
    public int second;
    public int third;
    public int first;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * The third field keeps its default of zero here.
     */
    public IntTuple(int first, int second) {
        this.first = first;
        this.second = second;
    }

    // The fourth argument is not stored.
    public IntTuple(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static void clears() {}
}
