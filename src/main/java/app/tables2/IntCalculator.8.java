/*
 * Runs one auto-fight mode. InitsVariablesALLs saves the current map, zone and player position as
 * home. Each update either leaves the map when shouldGoBack is true, keeps moving toward the
 * player's target while on the home map and zone, or travels back home once the player is ready.
 * nextPosition casts the given skill when auto skills are enabled and the skill list is non-empty.
 */
package app.tables2;

public final class IntCalculator extends AutoMode {

    private static int[] flags;

    static {
        Static.regClass(139);
        // update reads flags, so it needs this table to be filled first. After clears sets it to
        // null, update would throw a NullPointerException.
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[8];
        flags[0] = 0x55 ^ 0x63;
        flags[1] = "".length();
        flags[2] = ~0x66a7 & 0x67af;
        flags[3] = 18 + 22 - -100 + 40 ^ 60 + 52 - 108 + 127;
        flags[4] = ~0x3220 & 0x33fb;
        flags[5] = -(~0x3328 & 0x73ab) & (~0x225 & 0x47ff);
        flags[6] = " ".length();
        flags[7] = -" ".length();
    }

    private static boolean isEqual(int i, int i2) {
        if (i != i2) {
            return false;
        }
        return true;
    }

    private static boolean isPositive(int i) {
        if (i <= 0) {
            return false;
        }
        return true;
    }

    private static boolean isNonZero(int i) {
        if (i == 0) {
            return false;
        }
        return true;
    }

    public static void clears() {
        flags = null;
    }

    @Override
    public final String toString() {
        return "Tự đánh";
    }

    /**
     * This must run before update, because update's home check and travelTo use the saved mapId,
     * zoneId, startX and startY.
     */
    public final void InitsVariablesALLs() {
        super.NonReg();
        mapId = GameMap.mapId;
        zoneId = GameMap.zoneId;
        startX = Player.getInstance().x;
        startY = Player.getInstance().y;
    }

    @Override
    public final void update() {
        long lastTime = Player.getInstance().lastTime;
        long[] timestamps = TimerData.timestamps;
        int status = Player.getInstance().status;
        if (isNonZero(shouldGoBack() ? 1 : 0)) {
            // two maps need a fixed move before leaving
            if (isEqual(GameMap.mapId, flags[0])) {
                // Each map-specific step makes one move, sleeps 200 ms and returns, so the move is
                // retried on the next update call.
                Player.moveTo(flags[1], flags[2]);
                "".length();
                BotUtil.sleep(200L);
                return;
            }
            if (isEqual(GameMap.mapId, flags[3])) {
                Player.moveTo(flags[4], flags[5]);
                "".length();
                BotUtil.sleep(200L);
                return;
            }
            if (isNonZero(Player.ready ? 1 : 0)) {
                // flags[6] is the length of a one-space string, which is 1, so returnToTown always
                // receives true.
                returnToTown(flags[6] != 0);
                return;
            }
        } else {
            // still on the starting map and zone
            if (isEqual(mapId, GameMap.mapId) && isEqual(zoneId, GameMap.zoneId)) {
                // flags[7] is -1, the negated length of a one-space string. It is passed both as
                // the target id and to moveToward.
                setTargetId(flags[7]);
                boolean auto = Player.autoMode;
                moveToward(flags[7], toPosition(Player.targetX, Player.targetY));
                return;
            }
            if (isNonZero(Player.ready ? 1 : 0)) {
                travelTo(mapId, zoneId, startX, startY);
            }
        }
    }

    @Override
    protected final Position nextPosition(Player target, int distance, int skill, Player self, boolean force) {
        if (isNonZero(BotUtil.autoSkill ? 1 : 0) && isPositive(BotUtil.skillList.size())) {
            useSkill(skill, force);
        }
        return toPosition(target.x, target.y);
    }
}
