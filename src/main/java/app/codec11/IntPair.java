/*
 * Pairs two ints; a one-slot static table, zeroed at class load, supplies the no-argument
 * constructor's values.
 */
package app.codec11;

public final class IntPair {
    private static int[] isLess;
    public int first;
    public int second;
    public int seed;
    public int limit;
    public int count;
    public int stride;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
        initIsLess();
    }

    private static void initIsLess() {
        isLess = new int['\001'];
        isLess[0] = "".length();
    }

    public IntPair(int firstValue, int secondValue) {
        first = firstValue;
        second = secondValue;
    }

    public IntPair() {
        // Reads slot 0, so it depends on cinitclone having run and on clears not having been
        // called since.
        first = isLess[0];
        second = isLess[0];
    }

    public static void clears() {
        isLess = null;
    }
}
