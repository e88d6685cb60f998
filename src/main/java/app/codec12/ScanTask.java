/*
 * Runs a per-tick task that travels to a target map and zone, then attacks the mob that mobIndex
 * selects. Each update call takes one branch and returns: finish when done, revive a dead player,
 * restock, attack, or move toward the target. setup must run before update to reset the base state
 * and record the target. The constants table is filled when the class loads and emptied by clears,
 * so update must not run after clears.
 */
package app.codec12;

public final class ScanTask
        extends BaseTask {
    public int mobIndex;
    private static int[] constants33;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isNotNegative(int first) {
        return first >= 0;
    }

    @Override
    public final void update() {
        if (isNonZero(isDone()
                ? 1 : 0)) {
            if (isNonZero(Game.stopWhenDone
                    ? 1 : 0)) {
                // constants33[0] is 1, so finish is passed true.
                finish(constants33[0]
                        != 0);
                return;
            }
        } else {
            // Revives only if a revive is not already under way and the player is dead; otherwise
            // it goes on to the map checks.
            if (isZero(isReviving()
                    ? 1 : 0)
                    && isNonZero(Game.getPlayer().dead
                    ? 1 : 0)) {
                revive();
                return;
            }
            // Already in the target map and zone: restock if needed, otherwise attack
            if (isEqual(targetMapId,
                    MapHelper.currentMapId)
                    && isEqual(targetZoneId,
                    MapHelper.currentZoneId)) {
                // Restocks only when auto-return is on, items can be used, fewer than 5 items
                // remain (constants33[1]) and the current map is not the home map.
                if (isNonZero(Game.autoReturn
                        ? 1 : 0)
                        && isNonZero(ItemHelper.canUse()
                        ? 1 : 0)
                        && isLess(Game.getItemCount(),
                        constants33[1])
                        && isZero(MapHelper.isHomeMap(MapHelper.currentMapId)
                        ? 1 : 0)) {
                    collect();
                    return;
                }
                boolean z = Game.busy;
                // The attack gets a return point built from the saved map and zone; the phase is
                // then set to -1.
                attack(mobIndex,
                        makeReturnPoint(Game.savedMapId,
                        Game.savedZoneId));
                setPhase(constants33[2]);
                return;
            }
            // Not yet at the target map and zone, so it moves there with the task's route and
            // revive settings.
            moveTo(targetMapId,
                    targetZoneId,
                    routeMode,
                    autoRevive);
        }
    }

    @Override
    public final String toString() {
        String s;
        // Only indexes from 0 to length minus one read a template name; for example, -1 gives the
        // label without a name.
        if (isNotNegative(mobIndex)
                && isLess(mobIndex,
                GameData.mobTemplates.length)) {
            s = String.valueOf(new StringBuilder().append("Tàn sát ")
                    .append(GameData.mobTemplates[mobIndex].name));
            "".length();
            if ("  ".length() <= "".length()) {
                return null;
            }
        } else {
            s = "Tàn sát";
        }
        return s;
    }

    private static boolean isZero(int first) {
        return first == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Sets index 0 to 1, index 1 to 5 (0x20 ^ 0x25) and index 2 to -1.
        constants33 = new int[3];
        constants33[0] = " ".length();
        constants33[1] = 0x20 ^ 0x25;
        constants33[2] = -" ".length();
    }

    private static boolean isNonZero(int first) {
        return first != 0;
    }

    /**
     * first is the mob index, second the map id and third the zone id.
     */
    public final void setup(int first,
            int second, int third) {
        super.resetState();
        targetMapId = second;
        targetZoneId = third;
        // Looks up the map for the same id that was stored in targetMapId.
        targetMap = MapHelper.findMap(second);
        mobIndex = first;
    }

    public static void clears() {
        constants33 = null;
    }
}
