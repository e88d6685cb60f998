/*
 * Drives an automated attack routine that update() advances one step per call. setup() stores the
 * mob template index in state and the map and zone to hold. While running, each tick revives a
 * dead player, moves toward the stored map and zone, or, once there, returns to town on low HP or
 * attacks a target found near the player. The shared constants must exist before update() runs.
 */
package game;

public final class MassacreTask extends AutoTask {
    public int state;
    // [0] = 1, [1] = 5 (low hp threshold), [2] = -1
    private static int[] constants;

    static {
        Static.regClass(107);
        // Builds the constants before any update() reads them.
        cinitclone();
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    @Override
    public final void update() {
        // A stopped task finishes only when the global stopAll flag is set; otherwise the tick
        // does nothing.
        if (MassacreTask.isNonZero(this.isStopped() ? 1 : 0)) {
            if (MassacreTask.isNonZero(Player.stopAll ? 1 : 0)) {
                this.setFinished(MassacreTask.constants[0] != 0);
                return;
            }
        } else {
            // Reviving takes priority, but only when not already recovering.
            if (MassacreTask.isZero(this.isRecovering() ? 1 : 0)
                    && MassacreTask.isNonZero(Player.getCharacter().isDead ? 1 : 0)) {
                this.revive();
                return;
            }
            // Both map and zone must match; the right map in another zone still falls through to
            // moveTo.
            if (MassacreTask.isEqual(this.mapId, MapInfo.currentMapId)
                    && MassacreTask.isEqual(this.zoneId, MapInfo.currentZoneId)) {
                // All four must hold: at 4% HP outside town with both flags on it returns, at 5%
                // it keeps fighting.
                if (MassacreTask.isNonZero(Player.autoReturn ? 1 : 0)
                        && MassacreTask.isNonZero(Settings.returnWhenLow() ? 1 : 0)
                        && MassacreTask.isLess(Player.getHpPercent(), MassacreTask.constants[1])
                        && MassacreTask.isZero(MapInfo.isTown(MapInfo.currentMapId) ? 1 : 0)) {
                    this.returnToTown();
                    return;
                }
                boolean inCombat = Player.inCombat;
                this.attackMobs(this.state, this.findTarget(Player.x, Player.y));
                // Resets the target index to -1 after each attack.
                this.setTargetIndex(MassacreTask.constants[2]);
                return;
            }
            this.moveTo(this.mapId, this.zoneId, this.targetX, this.targetY);
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    @Override
    public final String toString() {
        String label;
        // For example, state 3 with ten templates names templates[3], while -1 gets the bare
        // label.
        if (MassacreTask.isNonNegative(this.state)
                && MassacreTask.isLess(this.state, GameData.mobTemplates.length)) {
            label = String.valueOf(new StringBuilder().append("T\u00e0n s\u00e1t ")
                    .append(GameData.mobTemplates[this.state].name));
            "".length();
            if ("  ".length() <= "".length()) {
                return null;
            }
        } else {
            label = "T\u00e0n s\u00e1t";
        }
        return label;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        MassacreTask.constants = new int[3];
        MassacreTask.constants[0] = " ".length();
        MassacreTask.constants[1] = 0x20 ^ 0x25;
        MassacreTask.constants[2] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * The index argument goes to state and the state argument to zoneId.
     */
    public final void setup(final int index, final int mapId, final int state) {
        super.reset();
        this.mapId = mapId;
        this.zoneId = state;
        this.mapName = MapInfo.getMapName(mapId);
        this.state = index;
    }

    /**
     * update() then throws on the null array until cinitclone() runs again.
     */
    public static void clears() {
        MassacreTask.constants = null;
    }
}
