/*
 * A task that, on each call to process, stops once expired, handles the player's death, restocks,
 * attacks the nearest mob of one template, or travels to its target map and zone. setValues resets
 * the task and then sets the target fields, and toString labels the task with the mob template's
 * name. The shared constants33 array is filled by the static block through cinitclone and supplies
 * the numbers process uses.
 */
package app.util;

public final class TextMessage extends Task {
    public int mobIndex;
    /**
     * Holds 1, 5 and -1 once initConstants runs; clears sets it back to null, so cinitclone must
     * run again before process is next called.
     */
    private static int[] constants33;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    // Moves to the target map and zone, then attacks the nearest mob of the chosen template.
    @Override
    public final void process() {
        // An expired task only stops, and only when Game.stopWhenDone is set; otherwise this call
        // does nothing.
        if (isNonZero(isExpired()
                ? 1 : 0)) {
            if (isNonZero(Game.stopWhenDone
                    ? 1 : 0)) {
                // constants33[0] is 1, so this passes true.
                stop(constants33[0]
                        != 0);
                return;
            }
        } else {
            if (isZero(ignoreDead
                    ? 1 : 0)
                    && isNonZero(Game.getPlayer().isDead
                    ? 1 : 0)) {
                onDead();
                return;
            }
            if (isEqual(mapId,
                    GameMap.currentMapId)
                    && isEqual(zoneId,
                    GameMap.currentZoneId)) {
                // Restocking comes before attacking when it is enabled, restocking is possible,
                // the item count is below constants33[1] (5) and the map is not special; with 4
                // items, for example, it restocks and returns.
                if (isNonZero(Game.restockEnabled
                        ? 1 : 0)
                        && isNonZero(ItemHelper.canRestock()
                        ? 1 : 0)
                        && isLess(Game.getItemCount(),
                        constants33[1])
                        && isZero(GameMap.isSpecialMap(GameMap.currentMapId)
                        ? 1 : 0)) {
                    restock();
                    return;
                }
                boolean flag = Game.autoAttack;
                attackMob(mobIndex,
                        findNearest(Game.playerX,
                        Game.playerY));
                // constants33[2] is -1.
                setState(constants33[2]);
                return;
            }
            // Outside the target map or zone, the task only moves toward (posX, posY) there.
            moveTo(mapId,
                    zoneId,
                    posX,
                    posY);
        }
    }

    @Override
    public final String toString() {
        String s;
        // Guards the template lookup, so a negative or out-of-range index gives the bare label.
        if (isNonNegative(mobIndex)
                && isLess(mobIndex,
                MobTemplate.templates.length)) {
            s = String.valueOf(new StringBuilder().append("Tàn sát ")
                    .append(MobTemplate.templates[mobIndex].name));
            "".length();
            if ("  ".length() <= "".length()) {
                return null;
            }
        } else {
            s = "Tàn sát";
        }
        return s;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * a is the mob template index, b the map id and c the zone id, and the map name is looked up
     * from b.
     */
    public final void setValues(int a, int b, int c) {
        super.reset();
        mapId = b;
        zoneId = c;
        mapName = GameMap.getMapName(b);
        mobIndex = a;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants33 = new int[3];
        constants33[0] = " ".length();
        constants33[1] = 0x20 ^ 0x25;
        constants33[2] = -" ".length();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public static void clears() {
        constants33 = null;
    }
}
