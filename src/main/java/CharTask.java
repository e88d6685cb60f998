/**
 * A task of the player: the main quest (Char.task) or a side task (Char.tasks, by type).
 * index is the step reached among steps; killed counts toward required.
 */
public final class CharTask {
    public int type;
    public int index;
    public String[] steps = new String[0];
    public int killed;
    public int required;
    public int bossId;
    public int mapId;
    public int npcId;
}
