import java.util.Vector;

/**
 * A character on the map; getInstance() is the player's own. The network handler fills the
 * fields from the server; the auto tasks read them and act through the static helpers.
 */
public final class Char extends Actor {
    private static Char instance;
    /**
     * Where each part of a character (0 head, 1 legs, 2 body) sits in each pose: frame index, dx, dy
     * (the character screen draws pose 0); empty until the server sends them.
     */
    public static int[][][] partOffsets = new int[0][][];

    /** Auto options the user sets: HP and MP percents below which a potion is used. */
    public static int hpPercent = 30;
    public static int mpPercent = 30;
    /** Auto option: walk back to the task's place after leaving it (and resume after town). */
    public static boolean returnEnabled = true;
    /** Auto option: look after the group's boss fight (Tà Thú). */
    public static boolean companionEnabled;
    /** Auto option: buy supplies in town when they run low. */
    public static boolean autoRefill;
    /** Set while the character stands idle in town (nothing left to do there). */
    public static boolean idle;
    /** Set while the character is attacking. */
    public static boolean attacking;
    /** The point the autos hunt around: the mob the user marked, else where the task was switched on (AutoManager). */
    public static int targetX;
    public static int targetY;
    /** Id of the mob the character has in focus, -1 for none. */
    public static int focusId = -1;
    /** The character's side tasks (CharTask), looked up by findTask(type). */
    public static Vector tasks = new Vector();

    /** The character's id on the server. */
    public short id;
    public String name = "";
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int level;
    public boolean dead;
    public int state;
    public long timestamp;
    /** The mob the character fights. */
    public Mob attackedMob;
    /** Effects on the character (CharEffect). */
    public Vector effects = new Vector();
    /** Main quest: its id, and the quest itself once taken (null before). */
    public int taskId;
    public CharTask task;
    /** The bag: the item (ItemBox) in each slot, as the server sends them (MessageHandler.ITEMS); null while empty. */
    public Object[] slots = new Object[1];
    /** Supplies (HP and MP potions) in the bag (MessageHandler.ITEMS). */
    public int supplies;
    public int focusedSkill = -1;
    /** The character this one was last linked to (CodeTables.walkTo). */
    public Char source;
    /** The way the character faces (true: left) and its walking step, changed by each move. */
    public boolean facingLeft;
    public int step;
    /** The animations of the character's head, legs and body (GameData.animations): the create
     * screen's first look, as the server sends no look. */
    public int head = 2;
    public int legs;
    public int body = 1;

    public static Char getInstance() {
        if (instance == null) {
            instance = new Char();
        }
        return instance;
    }

    /** Walks the player to x, y. */
    public static void walk(int x, int y) {
        getInstance().moveTo(x, y);
        Service.getInstance().requestMove(x, y);
    }

    /** Moves the character to x, y, facing the way it goes, a step further in its walk. */
    public void moveTo(int x, int y) {
        if (x != this.x) {
            facingLeft = x < this.x;
        }
        step++;
        this.x = x;
        this.y = y;
    }

    /**
     * Draws the character with its feet at x, y as the create screen draws its preview: legs, body,
     * then head, each placed by its part offsets in the pose of its step, mirrored when it faces left.
     */
    public void paint(GraphicsHelper g) {
        int[] animations = {legs, body, head};
        int[] parts = {1, 2, 0};
        for (int i = 0; i < 3 && partOffsets.length > 0; i++) {
            int[] at = partOffsets[step % partOffsets.length][parts[i]];
            if (animations[i] >= GameData.animations.length) {
                return;
            }
            AnimationFrame frame = GameData.animations[animations[i]].frames[at[0]];
            javax.microedition.lcdui.Image image = Sprites.get(frame.imageId);
            if (image != null) {
                int dx = at[1] + frame.offsetX;
                int left = x + knock();
                // transform 2 mirrors the image
                Sprites.drawImage(g, image, facingLeft ? left - dx - image.getWidth() : left + dx, y - at[2] + frame.offsetY,
                        facingLeft ? 2 : 0, 0);
            }
        }
        paintHit(g, y - 60);
    }

    /** Puts the mob with this id in focus (-1 clears the focus). */
    public static void focus(int id) {
        focusId = id;
        if (id < 0) {
            getInstance().attackedMob = null;
        }
    }

    /** The player's side task of the type, or null. */
    public static CharTask findTask(int type) {
        for (int i = 0; i < tasks.size(); i++) {
            CharTask task = (CharTask) tasks.elementAt(i);
            if (task.type == type) {
                return task;
            }
        }
        return null;
    }

    public static int getSupplyCount() {
        return getInstance().supplies;
    }

    /** Uses an item of the template from the bag. */
    public void useItem(int templateId) {
        Service.getInstance().useItem(templateId);
    }
}
