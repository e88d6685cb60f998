package app.codec7;

public final class TextCache {
    /**
     * Per-call increments added to mark and lenA; in the first phase posA is nudged one step back
     * toward the range -2 to 2 and posB grows by 2 on each call.
     */
    private int posA;
    private int posB;
    private int lenA;
    private int lenB;
    /**
     * Shared table filled by initConstants; every index into it and into cachedTextArray goes
     * through these values, so reordering entries changes behaviour.
     */
    private static int[] constants3;
    /**
     * Selects the phase in process: values 1 to 3 run the first phase, anything else chases the
     * first target.
     */
    private int caretPos;
    private int limit;
    /**
     * mark and lenA are the current x and y, advanced by posA and posB on every process call.
     */
    private int mark;
    /**
     * Counts chase calls and wraps to 0 on reaching cachedTextArray[0], which is 4, so it cycles 0
     * to 3.
     */
    private int offset;
    private static int[] cachedTextArray;
    /**
     * tail and lenB hold the point being chased, refreshed from the first target on each chase
     * call.
     */
    private int tail;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public static void clearCachedArray() {
        cachedTextArray = null;
    }

    private static boolean isEqual(int n, int m) {
        return n == m;
    }

    /**
     * Must run first in cinitclone, since the CachedTextI2 call and initTables both read
     * constants3.
     */
    private static void initConstants() {
        constants3 = new int[11];
        constants3[0] = 4;
        constants3[1] = 2;
        constants3[2] = -2;
        constants3[3] = 1;
        constants3[4] = 6;
        constants3[5] = 0;
        constants3[6] = 11;
        constants3[7] = 3;
        constants3[8] = 10;
        constants3[9] = 5;
        constants3[10] = 13;
    }

    private static boolean isLess(int a, int c) {
        return a < c;
    }

    public static void placeholder() { }

    private static boolean isGreater(int l, int c) {
        return l > c;
    }

    private static boolean isPositive(int b) {
        return b > 0;
    }

    public static void cinitclone() {
        initConstants();
        CachedTextI2.placeholderValue(constants3[10]);
        initTables();
    }

    /**
     * Only the third array is stored; sized by constants3[7], it holds {4, 1, 4}.
     */
    public static void initTables() {
        final int[] cachedTextArray = new int[constants3[7]];
        cachedTextArray[constants3[5]] = constants3[8];
        cachedTextArray[constants3[3]] = constants3[9];
        cachedTextArray[constants3[1]] = constants3[6];
        final int[] array = cachedTextArray;
        final int[] cachedTextArray2 = new int[constants3[7]];
        cachedTextArray2[constants3[5]] = constants3[8];
        cachedTextArray2[constants3[3]] = constants3[9];
        cachedTextArray2[constants3[1]] = constants3[6];
        final int[] array2 = cachedTextArray2;
        final int[] cachedTextArray3 = new int[constants3[7]];
        cachedTextArray3[constants3[5]] = constants3[0];
        cachedTextArray3[constants3[3]] = constants3[3];
        cachedTextArray3[constants3[1]] = constants3[0];
        TextCache.cachedTextArray = cachedTextArray3;
    }

    private static boolean notEqual(int v, int i) {
        return v != i;
    }

    public final void process() {
        // The first phase needs caretPos strictly between 0 and 4.
        if (isPositive(this.caretPos) && isLess(this.caretPos, constants3[0])) {
            this.mark += this.posA;
            this.lenA += this.posB;
            this.posB += constants3[1];
            if (isLess(this.posA, constants3[2])) {
                this.posA += constants3[3];
            }
            if (isGreater(this.posA, constants3[1])) {
                this.posA -= constants3[3];
            }
            // Starting from posB 0 this matches on the third call; a start that is odd or above 6
            // never matches, so the first phase continues while caretPos holds.
            if (isEqual(this.posB, constants3[4])) {
                int n;
                // caretPos 2 moves to 0 and the others move to 4; both values send the next call
                // to the chase branch.
                if (notEqual(this.caretPos, constants3[1])) {
                    n = constants3[0];
                }
                else {
                    n = constants3[5];
                }
                this.caretPos = n;
                this.limit = constants3[6];
                // Both step components use the offset from the current position to (tail, lenB)
                // and limit, just reset to 11.
                this.posA = MathUtil.stepX(MathUtil.direction(this.tail - this.mark, this.lenB - this.lenA), this.limit);
                this.posB = MathUtil.stepY(MathUtil.direction(this.tail - this.mark, this.lenB - this.lenA), this.limit);
            }
        }
        else {
            // Only element 0 is chased; an empty targets vector makes elementAt throw.
            final Target target = (Target)CachedTextL.targets.elementAt(constants3[5]);
            this.tail = target.x;
            // Aims at the target's y minus its height rather than its y.
            this.lenB = target.y - target.height;
            this.mark += this.posA;
            this.lenA += this.posB;
            // limit rises by 1 on each chase call before the steps are recomputed from it.
            this.limit += constants3[3];
            this.posA = MathUtil.stepX(MathUtil.direction(this.tail - this.mark, this.lenB - this.lenA), this.limit);
            this.posB = MathUtil.stepY(MathUtil.direction(this.tail - this.mark, this.lenB - this.lenA), this.limit);
            this.offset += constants3[3];
            if (isEqual(this.offset, cachedTextArray[constants3[5]])) {
                this.offset = constants3[5];
            }
            // overlaps the target's box
            if (isLess(this.mark, this.tail + target.width)
                    && isGreater(this.mark, this.tail - target.width)
                    && isLess(this.lenA, this.lenB + target.height)
                    && isGreater(this.lenA, this.lenB - target.height)) {
                // Removal happens once the position lies within width of tail and within height of
                // lenB; the rest of this call still completes.
                CachedTextL.textCaches.removeElement(this);
            }
        }
    }

    /**
     * After this, cinitclone must run again before process or initTables, since both index these
     * arrays.
     */
    public static void clears() {
        constants3 = null;
        cachedTextArray = null;
    }
}
