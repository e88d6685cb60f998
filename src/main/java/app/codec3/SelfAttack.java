/*
 * An automatic attack mode that records where it started and then, on each update, steers the
 * character. While busy, it steps out of two fixed maps or finishes once locked. Otherwise it
 * walks to the saved point while still on the starting map and zone, or travels back to the
 * starting spot when locked elsewhere. The static initializer fills the shared constant table that
 * update reads, and clears empties it.
 */
package app.codec3;

public final class SelfAttack extends AttackMode {
    // Values filled in by initConstants()
    private static int[] constants;

    static {
        // Runs once on class load, so the table is filled before any instance can call update.
        Static.regClass(139);
        cinitclone();
    }

    @Override
    public final String toString() {
        return "T\u1ef1 \u0111\u00e1nh";
    }

    /**
     * Must run before update, because update compares the current map and zone against the values
     * captured here.
     */
    public final void begin() {
        super.reset();
        mapId = TileMap.mapId;
        zoneId = TileMap.zoneId;
        startX = Char.myChar().x;
        startY = Char.myChar().y;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public final void update() {
        long lastTime = Char.myChar().lastTime;
        long[] timestamps = GameData.timestamps;
        int status = Char.myChar().status;
        // Each move is followed by a 200 ms sleep and a return, so a single update performs at
        // most one move.
        if (isNonZero(isBusy()
                ? 1 : 0)) {
            if (isEqual(TileMap.mapId,
                    constants[0])) {
                Char.moveTo(constants[1],
                        constants[2]);
                "".length();
                Controller.sleep(200L);
                return;
            }
            if (isEqual(TileMap.mapId,
                    constants[3])) {
                Char.moveTo(constants[4],
                        constants[5]);
                "".length();
                Controller.sleep(200L);
                return;
            }
            if (isNonZero(Char.isLocked
                    ? 1 : 0)) {
                // constants[6] is " ".length(), which is 1, so this always passes true.
                setDone(constants[6]
                        != 0);
                return;
            }
        } else {
            // Only while still on the starting map and zone does the character head for
            // Char.savedX and Char.savedY.
            if (isEqual(mapId,
                    TileMap.mapId)
                    && isEqual(zoneId,
                    TileMap.zoneId)) {
                setTargetIndex(constants[7]);
                boolean moving = Char.isMoving;
                walkTo(constants[7],
                        makePosition(Char.savedX,
                        Char.savedY));
                return;
            }
            // When neither check matches and the character is not locked, this update does
            // nothing.
            if (isNonZero(Char.isLocked
                    ? 1 : 0)) {
                travelTo(mapId,
                        zoneId,
                        startX,
                        startY);
            }
        }
    }

    private static void initConstants() {
        // Sized for indexes 0 to 7, the indexes update reads.
        constants = new int[8];
        constants[0] = 0x55 ^ 0x63;
        constants[1] = "".length();
        constants[2] = ~0x66a7 & 0x67af;
        constants[3] = 18 + 22 - -100 + 40 ^ 60 + 52 - 108 + 127;
        constants[4] = ~0x3220 & 0x33fb;
        constants[5] = -(~0x3328 & 0x73ab) & (~0x225 & 0x47ff);
        constants[6] = " ".length();
        constants[7] = -" ".length();
    }

    @Override
    protected final Position getTargetPosition(Char target,
            int mode, int skillIndex,
            Char other,
            boolean forced) {
        // The returned position is always the target's own coordinates; the action is queued only
        // when auto pick is on and the item list is non-empty.
        if (isNonZero(Controller.autoPick
                ? 1 : 0)
                && isPositive(Controller.items.size())) {
            queueAction(skillIndex,
                    forced);
        }
        return makePosition(target.x,
                target.y);
    }

    /**
     * After this call, cinitclone must run again before update reads the table.
     */
    public static void clears() {
        constants = null;
    }
}
