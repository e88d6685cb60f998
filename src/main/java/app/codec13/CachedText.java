/*
 * Drives a repeated hunting task against one mob template on a fixed map and zone. Each update
 * call checks, in order, waiting with auto-stop, revival, and low-health retreat. Otherwise it
 * hunts when already on the target map and zone, or travels there. setTarget stores the target,
 * and the constants array filled at class load supplies the finish flag, the health threshold and
 * the step value.
 */
package app.codec13;

public final class CachedText extends BaseTask {
    /**
     * Index into MobTemplate.templates: toString checks its range, but update passes it to huntMob
     * unchecked.
     */
    public int mobIndex;
    // Holds 1, 5 and -1; filled in by initConstants()
    private static int[] constants;

    static {
        Static.regClass(107);
        // Runs at class load so constants is filled before any update call reads it.
        cinitclone();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    @Override
    public final void update() {
        // While waiting, the task only finishes, via finish(true), when autoStop is set; otherwise
        // the tick does nothing.
        if (isNonZero(isWaiting() ? 1 : 0)) {
            if (isNonZero(Game.autoStop ? 1 : 0)) {
                finish(constants[0] != 0);
                return;
            }
        } else {
            if (isZero(skipRevive ? 1 : 0)
                    && isNonZero(Game.getMyChar().isDead ? 1 : 0)) {
                revive();
                return;
            }
            if (isEqual(mapId, TileMap.mapId)
                    && isEqual(zoneId, TileMap.zoneId)) {
                // Retreat needs all four conditions: auto-retreat on, a way home, health level
                // below 5, and not already on a home map. For example, level 4 away from home
                // retreats, while level 5 keeps hunting.
                if (isNonZero(Game.autoRetreat ? 1 : 0)
                        && isNonZero(Player.canGoHome() ? 1 : 0)
                        && isLess(Game.getHealthLevel(), constants[1])
                        && isZero(TileMap.isHomeMap(TileMap.mapId) ? 1 : 0)) {
                    retreat();
                    return;
                }
                boolean pickup = Game.autoPickup;
                huntMob(mobIndex, pickPosition(Game.targetRange, Game.targetFilter));
                // Step is set to -1 after each hunt call.
                setStep(constants[2]);
                return;
            }
            moveTo(mapId, zoneId, step, moveOption);
        }
    }

    @Override
    public final String toString() {
        String label;
        // Only an index from 0 to length-1 names a mob; for example, -1 or length gives the plain
        // label.
        if (isNonNegative(mobIndex)
                && isLess(mobIndex, MobTemplate.templates.length)) {
            label = String.valueOf(new StringBuilder().append("T\u00e0n s\u00e1t ")
                    .append(MobTemplate.templates[mobIndex].name));
            "".length();
            if ("  ".length() <= "".length()) {
                return null;
            }
        } else {
            label = "T\u00e0n s\u00e1t";
        }
        return label;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = " ".length();
        constants[1] = 0x20 ^ 0x25;
        constants[2] = -" ".length();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void setTarget(int mobIndex, int mapId, int zoneId) {
        super.reset();
        this.mapId = mapId;
        this.zoneId = zoneId;
        mapData = TileMap.getMapData(mapId);
        this.mobIndex = mobIndex;
    }

    public static void clears() {
        // After this, update throws NullPointerException until cinitclone runs again.
        constants = null;
    }
}
