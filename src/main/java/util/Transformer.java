/*
 * Computes a clamped position from an input value and configured offsets, and prepares a graphics
 * context by clipping and translating it. A static table, filled once when the class loads,
 * supplies the divisor, the lower bound and the clip adjustment that step and process use. Static
 * methods null out the cached value and that table.
 */
package util;

public final class Transformer {
    private static int[] constants41;

    static {
        initConstants();
    }

    /**
     * Subtracts half of the gap between an offset and offsetB from value, then clamps the result
     * to zero and the branch's limit. For example, value 50, offsetA 40 and offsetB 10 give 50 -
     * 15 = 35. isReady picks whether resultA (using offsetA and limitA) or resultB (using offsetC
     * and limitB) is written.
     */
    public final void step(int value) {
        if (isNonZero(this.isReady ? 1 : 0)) {
            this.resultA = value - (this.offsetA - this.offsetB) / constants41[6];
            if (isNegative(this.resultA)) {
                this.resultA = constants41[2];
            }
            // Runs after the zero floor, so a negative limit overrides that floor.
            if (isGreater(this.resultA, this.limitA)) {
                this.resultA = this.limitA;
            }
        } else {
            this.resultB = value - (this.offsetC - this.offsetB) / constants41[6];
            if (isNegative(this.resultB)) {
                this.resultB = constants41[2];
            }
            if (isGreater(this.resultB, this.limitB)) {
                this.resultB = this.limitB;
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void clearCache() {
        cachedValue = null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public final void process(GraphicsContext target) {
        // The clip is one unit shorter than offsetA, and its width reuses offsetC.
        target.setClip(this.clipLeft, this.clipTop, this.offsetC, this.offsetA - constants41[1]);
        // undo the current translation, then apply this object's own scroll offset
        target.translate(-target.getTranslateX(), -target.getTranslateY());
        target.translate(-this.scrollX, -this.scrollY);
    }

    private static void initConstants() {
        constants41 = new int[16];
        constants41[0] = 3;
        constants41[1] = 1;
        constants41[2] = 0;
        constants41[3] = -1;
        constants41[4] = 5;
        constants41[5] = -1000;
        constants41[6] = 2;
        constants41[7] = 20;
        constants41[8] = 10;
        constants41[9] = -10;
        constants41[10] = 100;
        constants41[11] = 9;
        constants41[12] = -100;
        constants41[13] = 4;
        constants41[14] = 15;
        constants41[15] = 22;
    }

    /**
     * Also drops the table, which only the static initializer fills.
     */
    public static void clears() {
        cachedValue = null;
        constants41 = null;
    }
}
