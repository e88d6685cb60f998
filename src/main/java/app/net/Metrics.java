/*
 * Plain holder for two main values and four extra ints; the no-argument constructor sets both main
 * values from one static default.
 */
package app.net;

public final class Metrics {
    public int valueOne;
    public int valueTwo;
    public int beta, delta, alpha, gamma;


    public Metrics(int valueOne, int valueTwo) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }


    public Metrics() {
        // Both fields read the same single table entry, so they always start equal.
        valueOne = staticArr[0];
        valueTwo = staticArr[0];
    }

    private static int[] staticArr;
    static {
        Static.regClass(67);
        cinitclone();
    }
    public static void cinitclone() { initStaticArr(); }
    private static void initStaticArr() {
        staticArr = new int[] { "".length() };
    }

    public static void clears() { staticArr = null; }
}
