/*
 * Drives the player to a target map and zone, then attacks mobs of one template, refilling
 * supplies first when conditions allow. setup stores the template and destination and must run
 * before update. Each update call takes one step: it finishes on a stop request, recovers a dead
 * player, refills, attacks or moves. A shared constant table is filled at class load and released
 * by clears.
 */
package app.codec6;

public final class TextCheck extends AutoTask {
    public int mobTemplateId;
    
    private static int[] constants33;
    static {
        Static.regClass(107);
        cinitclone();
    }
    private static boolean isLess(int a, int b)
    {
        return a < b;
    }
    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }
    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }
    private static boolean isZero(int value)
    {
        return value == 0;
    }
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }
    @Override
    public final String toString() {
        String s;

        // The range check keeps an unset or stale id such as -1 from indexing templates; such ids
        // get the bare label with no mob name.
        if (isNonNegative(mobTemplateId)&&
                isLess(mobTemplateId, MobData.templates.length)) {
            s = String.valueOf(new StringBuilder().append("T\u00e0n s\u00e1t ").append(MobData.templates[mobTemplateId].name));
        } else
            s = "T\u00e0n s\u00e1t";
        return s;
    }
    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
      // Index 0 is 1 and reads as true for setFinished, index 1 is 37 ^ 32 = 5 (the item-count
      // limit for refilling), and index 2 is -1, passed to setState after attacking.
      constants33 = new int[3];
      constants33[0] = 1;
      constants33[1] = 37 ^ 32;
      constants33[2] = -1;
    }
    @Override
    public final void update() {
        // An interrupted task finishes only once GameState.stopRequested is set; otherwise the
        // call does nothing.
        if (isNonZero(isInterrupted() ? 1 : 0)) {
            if (isNonZero(GameState.stopRequested ? 1 : 0)) {
                setFinished(constants33[0] != 0);
                return;
            }
        } else {
            if (isZero(busy ? 1 : 0) &&
                    isNonZero(GameState.getPlayer().isDead ? 1 : 0)) {
                recoverPlayer();
                return;
            }
            // Already in the target map and zone: refill if needed, otherwise attack
            if (isEqual(targetMapId, MapInfo.mapId) &&
                    isEqual(targetZoneId, MapInfo.zoneId)) {
                // All four must hold: for example, an item count of 5 is not below the limit, so
                // the task attacks instead of refilling.
                if (isNonZero(GameState.autoRefill ? 1 : 0) &&
                        isNonZero(Inventory.needsRefill() ? 1 : 0) &&
                        isLess(GameState.getItemCount(), constants33[1]) &&
                        isZero(MapInfo.isBlocked(MapInfo.mapId) ? 1 : 0)) {
                    replenish();
                    return;
                }
                boolean flag = GameState.pickupEnabled;
                // The attack centres on the globally saved coordinates, not on this task's targetX
                // and targetY.
                attackTarget(mobTemplateId, toPosition(GameState.savedX, GameState.savedY));
                setState(constants33[2]);
                return;
            }
            moveTo(targetMapId, targetZoneId, targetX, targetY);
        }
    }
    public final void setup(int templateId, int mapId, int zoneId) {
        // Base state is reset before the new targets are written, so earlier progress is dropped.
        super.reset();
        targetMapId = mapId;
        targetZoneId = zoneId;
        targetMapData = MapInfo.find(mapId);
        mobTemplateId = templateId;
    }
    /**
     * update reads constants33, so cinitclone must run again before the task is used.
     */
    public static void clears() {
        constants33 = null;
    }
}
