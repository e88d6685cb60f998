/*
 * Moves an object each update in one of two phases chosen by stateA. In the arc phase it adds
 * velocity to position, grows the vertical velocity and nudges the horizontal velocity back toward
 * a band, then switches to steering at a stored target. Otherwise it re-aims at the first entry of
 * GameState.targets, speeds up, cycles a frame counter against tableA, and removes itself from
 * GameState.objects on contact. The static initializer fills constants3 before tableA is built
 * from it.
 */
package app.tables2;

public final class Slot {
    /**
     * Index table read in place of literals by update and initTables; while it is null after
     * clears, those methods throw NullPointerException.
     */
    private static int[] constants3;
    /**
     * Built by initTables; update uses its first entry as the wrap point for frames.
     */
    private static int[] tableA;

    private int velX;
    private int velY;
    private int posY;
    private int targetY;
    /**
     * Values strictly between zero and constants3[0] select the arc branch; every other value
     * selects homing.
     */
    private int stateA;
    private int speed;
    private int posX;
    private int frames;
    private int targetX;

    /**
     * Clears the shared table.
     */
    public static void resetTable() {
        tableA = null;
    }

    static {
        Static.regClass(130);
        cinitclone();
    }

    private static void initConstants() {
        constants3 = new int[11];
        constants3[0] = 0x3c ^ 0x38;
        constants3[1] = "  ".length();
        constants3[2] = -"  ".length();
        constants3[3] = " ".length();
        constants3[4] = 0xa3 ^ 0xa5;
        constants3[5] = "".length();
        constants3[6] = 0x33 ^ 0x38;
        constants3[7] = "   ".length();
        constants3[8] = 0x25 ^ 0x2f;
        constants3[9] = 50 + 123 - 65 + 32 ^ 134 + 67 - 173 + 109;
        constants3[10] = 69 + 124 - 112 + 65 ^ 79 + 70 - 1 + 11;
    }

    private static boolean isEqual(final int a, final int o) {
        return a == o;
    }

    private static boolean isGreater(final int n, final int i) {
        return n > i;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLess(final int h, final int c) {
        return h < c;
    }

    private static boolean isNotEqual(final int g, final int n) {
        return g != n;
    }

    public static void reset() {
    }

    public final void update() {
        if (isPositive(this.stateA) && isLess(this.stateA, constants3[0])) {
            // Falling arc; once the vertical speed reaches the threshold, aim at the target
            this.posX += this.velX;
            this.posY += this.velY;
            this.velY += constants3[1];
            if (isLess(this.velX, constants3[2])) {
                this.velX += constants3[3];
            }
            if (isGreater(this.velX, constants3[1])) {
                this.velX -= constants3[3];
            }
            if (isEqual(this.velY, constants3[4])) {
                // A stateA different from constants3[1] becomes constants3[0], which fails the
                // strict upper bound, so the next update homes.
                this.stateA = isNotEqual(this.stateA, constants3[1]) ? constants3[0] : constants3[5];
                this.speed = constants3[6];
                // Both components come from the same angle, so velocity points at the target with
                // magnitude set by speed.
                this.velX = Trig.dirX(Trig.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
                this.velY = Trig.dirY(Trig.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            }
        } else {
            // Homing towards the first target, removed on contact
            Target target = (Target) GameState.targets.elementAt(constants3[5]);
            // The target is read again on every call, so a moving target is followed.
            this.targetX = target.x;
            this.targetY = target.y - target.halfHeight;
            this.posX += this.velX;
            this.posY += this.velY;
            this.speed += constants3[3];
            this.velX = Trig.dirX(Trig.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.velY = Trig.dirY(Trig.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.frames += constants3[3];
            // Only exact equality wraps the counter, so frames already past this entry keep
            // rising.
            if (isEqual(this.frames, tableA[constants3[5]])) {
                this.frames = constants3[5];
            }
            // Strict comparisons on a box centred at the aim point: a position exactly on an edge
            // is not a hit.
            if (isLess(this.posX, this.targetX + target.halfWidth)
                    && isGreater(this.posX, this.targetX - target.halfWidth)
                    && isLess(this.posY, this.targetY + target.halfHeight)
                    && isGreater(this.posY, this.targetY - target.halfHeight)) {
                GameState.objects.removeElement(this);
            }
        }
    }

    public static void clears() {
        constants3 = null;
        tableA = null;
    }

    /**
     * Needs constants3 already filled; only cacheA is stored.
     */
    public static void initTables() {
        int[] array = new int[constants3[7]];
        array[constants3[5]] = constants3[8];
        array[constants3[3]] = constants3[9];
        array[constants3[1]] = constants3[6];
        array = array;
        int[] array2 = new int[constants3[7]];
        array2[constants3[5]] = constants3[8];
        array2[constants3[3]] = constants3[9];
        array2[constants3[1]] = constants3[6];
        array2 = array2;
        int[] cacheA = new int[constants3[7]];
        cacheA[constants3[5]] = constants3[0];
        cacheA[constants3[3]] = constants3[3];
        cacheA[constants3[1]] = constants3[0];
        Slot.tableA = cacheA;
    }

    /**
     * Order matters: Bootstrap.init and initTables both read constants3.
     */
    public static void cinitclone() {
        initConstants();
        Bootstrap.init(constants3[10]);
        initTables();
    }
}
