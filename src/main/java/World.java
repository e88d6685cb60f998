import java.util.Vector;

/**
 * The map the player is on: map and zone ids, the mobs on it, and the map table.
 */
public final class World {
    public static int mapId = -1;
    public static int zoneId = -1;
    /** Mobs on the current map (Mob). */
    public static Vector mobs = new Vector();
    /** What the homing projectiles (CodecSession) fly at (Actor) and the projectiles in flight. */
    public static SyncVector targets = new SyncVector();
    public static SyncVector projectiles = new SyncVector();
    /** The NPCs standing on the current map (Npc). */
    public static Vector npcs = new Vector();
    /** Map names by id. */
    public static String[] mapNames = new String[0];
    /** Ids of the safe maps, where nothing is fought. */
    public static int[] safeMaps = new int[0];

    public static String getMapName(int id) {
        return id >= 0 && id < mapNames.length ? mapNames[id] : "";
    }

    public static boolean isSafeMap(int id) {
        for (int i = 0; i < safeMaps.length; i++) {
            if (safeMaps[i] == id) {
                return true;
            }
        }
        return false;
    }

    /** The living mob of the template (any template if negative) nearest to x, y, or null. */
    public static Mob findMob(int templateId, int x, int y) {
        Mob best = null;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            if (mob.currentHp <= 0 || (templateId >= 0 && mob.templateId != templateId)) {
                continue;
            }
            long dx = mob.x - x;
            long dy = mob.y - y;
            long distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                best = mob;
                bestDistance = distance;
            }
        }
        return best;
    }
}
