/*
 * Auto task that hunts mobs of one template on a target map and zone. setup stores the target, and
 * each update call then does one of these: finishes while stopping, reacts to death, uses recovery
 * items at low HP, attacks the nearest mob, or travels toward the target. The static initializer
 * builds the constants table that update reads, and clears drops it.
 */
package belvoLor;

public final class CachedTextEntry extends AutoTask {
    public int mobTemplateId;
    // Holds 1, 5 and -1 after initConstants().
    private static int[] constants;

    @Override
    public final String toString() {
        String toString;
        // The template name is appended only when the id is a valid index into
        // MobTemplate.templates; otherwise the bare label is returned.
        if (isNonNegative(mobTemplateId)
                && isLess(mobTemplateId, MobTemplate.templates.length)) {
            toString = String.valueOf(new StringBuilder().append("Tàn sát ")
                    .append(MobTemplate.templates[mobTemplateId].name));
            "".length();
            if ("  ".length() <= "".length()) {
                return null;
            }
        }
        else {
            toString = "Tàn sát";
        }
        return toString;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    static {
        Static.regClass(107);
        // Runs at class load, so constants is filled before any update call indexes it.
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    @Override
    public final void update() {
        // While stopping, the task finishes only once Player.canStop is set; until then the call
        // does nothing and the check repeats on the next update.
        if (isNonZero(stopping ? 1 : 0)) {
            if (isNonZero(Player.canStop ? 1 : 0)) {
                finish(CachedTextEntry.constants[0] != 0);
                return;
            }
        }
        else {
            if (isZero(ignoreDeath ? 1 : 0) && isNonZero(Player.getMyChar().isDead ? 1 : 0)) {
                onDeath();
                return;
            }
            if (isEqual(targetMapId, GameMap.mapId) && isEqual(targetZoneId, GameMap.zoneId)) {
                // Recovery needs HP below 5 percent on a non-safe map, so 4 triggers it and 5 does
                // not.
                if (isNonZero(Player.autoRecover ? 1 : 0)
                        && isNonZero(Inventory.hasRecoveryItem() ? 1 : 0)
                        && isLess(Player.getHpPercent(), CachedTextEntry.constants[1])
                        && isZero(GameMap.isSafeMap(GameMap.mapId) ? 1 : 0)) {
                    recover();
                    return;
                }
                boolean autoPick = Player.autoPick;
                attackMobs(mobTemplateId, findNearestMob(Player.cx, Player.cy));
                setState(CachedTextEntry.constants[2]);
                return;
            }
            // Outside the target map or zone, the task travels there before any fighting.
            moveTo(targetMapId, targetZoneId, targetPoint, travelMode);
        }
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

    public final void setup(int templateId, int mapId, int zoneId) {
        super.reset();
        targetMapId = mapId;
        targetZoneId = zoneId;
        targetMapName = GameMap.getMapName(mapId);
        mobTemplateId = templateId;
    }

    /**
     * After this, update throws NullPointerException on constants until initConstants runs again.
     */
    public static void clears() {
        constants = null;
    }
}
