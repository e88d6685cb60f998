/*
 * Runs one step of a hunting task bound to a map and zone. When ready it starts the task;
 * otherwise it interrupts, prepares, hunts or travels, depending on where the player is. setup
 * must run before execute so that mapId, zoneId, mapData and index are set.
 */
package app.net;

import app.codec6.Static;

public final class CachedTextTask extends BaseTask {

    public int index;
    
    @Override
    public final void execute() {
        if (isReady()) {
            if (PlayerState.active) {
                startTask(constants33[0] != 0);
                return;
            }
        } else {
            if (!busy && PlayerState.current().locked) {
                interrupt();
                return;
            }
            // Already on the task's map and zone
            if (mapId == World.mapId && zoneId == World.zoneId) {
                // prepare runs only if every check holds: enabled, any supplies, fewer than
                // constants33[1] (5) items, and the current map not safe. For example, 3 items on
                // an unsafe map calls prepare.
                if (PlayerState.enabled && Supplies.hasAny() && PlayerState.itemCount() < constants33[1]
                        && !World.isSafe(World.mapId)) {
                    prepare();
                    return;
                }
                boolean paused = PlayerState.paused;
                hunt(index, resolveTarget(PlayerState.huntMode, PlayerState.huntRange));
                resetTask(constants33[2]);
                return;
            }
            // Player is elsewhere, so travel toward the task's map, zone and target coordinates.
            travel(mapId, zoneId, targetX, targetY);
        }
    }

    @Override
    public final String toString() {
        // An index outside names yields the bare label with no name appended.
        if (index >= 0 && index < StringConstants.names.length) {
            return "Tàn sát " + StringConstants.names[index].name;
        }
        return "Tàn sát";
    }
    
    public final void setup(int id, int first, int second) {
        super.init();
        mapId = first;
        zoneId = second;
        mapData = World.getMap(first);
        index = id;
    }
    
    static {
        Static.regClass(107);
        cinitclone();
    }

    /**
     * Index 0 is startTask's flag (1 gives true), 1 is the item threshold, and 2 is the resetTask
     * argument. clears nulls the array, so this must run again before execute.
     */
    public static void cinitclone() {
        constants33 = new int[3];
        constants33[0] = 1;
        constants33[1] = 5;
        constants33[2] = -1;
    }

    public static void clears() {
        constants33 = null;
    }

    private static int[]constants33;
    
}
