/*
 * Mutable holder of three public ints whose constructors take the second value before the first;
 * third stays zero unless the four-argument constructor sets it.
 */
package app.codec7;

public final class IntTriple {

    public int first;
    public int second;
    public int third;

    public IntTriple(int second, int first) {
        this.second = second;
        this.first = first;
    }

    public IntTriple(int second, int first, int third, int fourth) {
        this.second = second;
        this.first = first;
        this.third = third;
    }

    // Register the class, then initialize statics
    static {
        Static.regClass(58);
        cinitclone();
    }
    public static void cinitclone() {}
    public static void clears() {}
}
