/**
 * A monster on the current map (World.mobs).
 */
public final class Mob extends Actor {
    public int id;
    public int templateId;
    public int currentHp;
    public int fullHp;
    /** The template's sprite (MobTemplate.spriteId), made when the mob is first drawn. */
    public SpriteLoader sprite;

    public Mob(int id, int templateId, int x, int y, int hp) {
        this.id = id;
        this.templateId = templateId;
        this.x = x;
        this.y = y;
        this.currentHp = hp;
        this.fullHp = hp;
    }

    /** Draws the living mob from its template's sprite, its hit points in a bar over it. */
    public void paint(GraphicsHelper g) {
        if (currentHp <= 0) {
            return;
        }
        if (sprite == null && templateId < MobTemplate.templates.length) {
            sprite = new SpriteLoader(MobTemplate.templates[templateId].spriteId, -1, 0, true);
        }
        if (sprite != null) {
            sprite.draw(g, x + knock(), y);
            sprite.drawOverlay(g, x + knock(), y);
        }
        paintHit(g, y - 56);
        g.setColor(0x400000);
        g.fillRect(x - 12, y - 40, 24, 3);
        g.setColor(0xff2020);
        g.fillRect(x - 12, y - 40, fullHp > 0 ? 24 * currentHp / fullHp : 0, 3);
    }
}
