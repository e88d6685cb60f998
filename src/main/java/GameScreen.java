import java.util.Vector;

/**
 * State of the in-game screen the auto tasks use: the party list, the notice line, and the NPC
 * the player talks to (with the menu rows of each NPC, by NPC id).
 */
public final class GameScreen {
    /** The player's party (Member). */
    public static Vector members = new Vector();
    /** Menu rows of each NPC as the server sends them: npcMenus[npc][row][column]. */
    public static String[][][] npcMenus = new String[0][][];
    /** The NPC whose menu is open, -1 for none. */
    public static int menuNpc = -1;
    private static int taskMap = -1;
    private static int taskNpc = -1;

    /** Shows a notice to the player. */
    public static void addInfo(String text) {
        StringUtil.addMessage(text);
    }

    /** Reads where the player's main quest is handed in: its map and NPC. */
    public static void refresh() {
        CharTask task = Char.getInstance().task;
        if (task != null) {
            taskMap = task.mapId;
            taskNpc = task.npcId;
        }
    }

    public static byte taskMapId() {
        return (byte) taskMap;
    }

    public static byte taskNpcId() {
        return (byte) taskNpc;
    }

    /** Opens the NPC's menu. */
    public static void openMenu(int npc) {
        menuNpc = npc;
    }

    /** Picks a row and column of the NPC's menu. */
    public static void selectMenu(int npc, int row, int column) {
        menuNpc = npc;
        Service.getInstance().selectMenu(npc, row, column);
    }

    /** Clears the menu choice before a new one. */
    public static void resetMenu() {
        menuNpc = -1;
    }

    /** Ends the talk with the NPC. */
    public static void finishMenu() {
        menuNpc = -1;
    }
}
