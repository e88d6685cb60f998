package app.codec11;

public final class TextCodec {
    /**
     * Shared by every instance; step reads element 0 (4) as the wrap limit for indexD, so it must
     * be rebuilt by clearAll after clears or resetBuffer.
     */
    private static int[] textBuffer;

    private int offsetA;
    private int offsetB;
    private int offsetC;
    private int offsetD;
    private int indexA;
    private int indexB;
    private int indexC;
    private int indexD;
    private int cursor;

    /**
     * Holds 4, 2, -2, 1, 6, 0, 11, 3, 10, 5, 13 by index; step and clearAll read it, so it must be
     * filled before either runs.
     */
    private static int[] constants3;

    static {
        Static.regClass(130);
        cinitclone();
    }

    private static void initConstants() {
        constants3 = new int[]{
            4,
            2,
            -2,
            1,
            6,
            0,
            11,
            3,
            10,
            5,
            13
        };
    }

    /**
     * After this, step throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        constants3 = null;
        textBuffer = null;
    }

    public static void resetBuffer() {
        textBuffer = null;
    }

    public static void cinitclone() {
        // Runs first because setup and clearAll both index constants3.
        initConstants();
        cachedTextI2.setup(constants3[10]);
        clearAll();
    }

    public static void clearAll() {
        int[] first = new int[]{constants3[8], constants3[9], constants3[6]};
        int[] second = new int[]{constants3[8], constants3[9], constants3[6]};
        // Becomes {4, 1, 4}.
        textBuffer = new int[]{
            constants3[0],
            constants3[3],
            constants3[0]
        };
    }

    public final void step() {
        // Runs only while cursor is 1 to 3; 0, negatives and 4 and above take the else branch.
        if (isPositive(cursor) && isLess(cursor, constants3[0])) {
            offsetA = offsetA + indexA;
            offsetB = offsetB + indexB;

            // indexB grows by 2 each step, so the equality test below is met only if indexB
            // started even and at most 4.
            indexB = indexB + constants3[1];
            // These two checks move indexA back toward the range -2 to 2 by 1 per step, not in one
            // jump.
            if (isLess(indexA, constants3[2])) {
                indexA = indexA + constants3[3];
            }

            if (isGreater(indexA, constants3[1])) {
                indexA = indexA - constants3[3];
            }

            // at the top of the arc, switch phase and aim at the last known target position
            if (isEqual(indexB, constants3[4])) {
                // Cursor 2 becomes 0 and any other becomes 4; both values send later steps to the
                // else branch.
                int val = isNotEqual(cursor, constants3[1]) ? constants3[0] : constants3[5];
                cursor = val;
                offsetD = constants3[6];
                indexA = MathUtil.stepX(MathUtil.direction(indexC - offsetA, offsetC - offsetB), offsetD);
                indexB = MathUtil.stepY(MathUtil.direction(indexC - offsetA, offsetC - offsetB), offsetD);
            }
        } else {
            // follow the first player, re-aiming every step while speeding up
            Actor target = (Actor) World.players.elementAt(constants3[5]);
            indexC = target.x;
            // The aim point sits halfHeight above target.y, so the hit box below spans target.y
            // minus twice halfHeight up to target.y.
            offsetC = target.y - target.halfHeight;
            offsetA = offsetA + indexA;
            offsetB = offsetB + indexB;
            // offsetD grows by 1 each step, so the heading is re-aimed with a speed that keeps
            // rising.
            offsetD = offsetD + constants3[3];
            indexA = MathUtil.stepX(MathUtil.direction(indexC - offsetA, offsetC - offsetB), offsetD);
            indexB = MathUtil.stepY(MathUtil.direction(indexC - offsetA, offsetC - offsetB), offsetD);
            indexD = indexD + constants3[3];
            // With indexD starting between 0 and 3, it cycles 0, 1, 2, 3, 0.
            if (isEqual(indexD, textBuffer[constants3[5]])) {
                indexD = constants3[5];
            }
            // remove this shot once it overlaps the target
            if (isLess(offsetA, indexC + target.halfWidth)
                    && isGreater(offsetA, indexC - target.halfWidth)
                    && isLess(offsetB, offsetC + target.halfHeight)
                    && isGreater(offsetB, offsetC - target.halfHeight)) {
                World.shots.removeElement(this);
            }
        }
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isLess(int v, int limit) {
        return v < limit;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void emptyInit() {}
}
