/*
 * Holds two int values, gamma and zeta, next to four other int fields that stay at zero; when the
 * class loads it is registered with Static and a one-entry table holding 0 is built.
 */
package app.util;

public final class LessPair {
    public int epsilon;
    public int zeta;
    private static int[] isLess;
    public int delta;
    public int gamma;
    public int alpha;
    public int beta;

    static {
        Static.regClass(67);
        LessPair.cinitclone();
    }

    public static void cinitclone() {
        LessPair.initIsLess();
    }

    private static void initIsLess() {
        LessPair.isLess = new int[1];
        LessPair.isLess[0] = "".length();
    }

    public LessPair() {
        // Both fields come from table entry 0, so calling clears() first makes this constructor
        // throw NullPointerException.
        this.gamma = LessPair.isLess[0];
        this.zeta = LessPair.isLess[0];
    }

    public LessPair(int gamma, int zeta) {
        this.gamma = gamma;
        this.zeta = zeta;
    }

    // Drops the constant table once it is no longer needed.
    public static void clears() {
        LessPair.isLess = null;
    }
}
