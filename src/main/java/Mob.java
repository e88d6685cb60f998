/**
 * A monster on the current map (World.mobs).
 */
public final class Mob extends Actor {
    public int id;
    public int templateId;
    public int currentHp;
    public int fullHp;

    public Mob(int id, int templateId, int x, int y, int hp) {
        this.id = id;
        this.templateId = templateId;
        this.x = x;
        this.y = y;
        this.currentHp = hp;
        this.fullHp = hp;
    }
}
