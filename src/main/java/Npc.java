/**
 * An NPC standing on the current map (World.npcs), drawn from its sprite; its menu rows are
 * GameScreen.npcMenus[id].
 */
public final class Npc extends Actor {
    public int id;
    public SpriteLoader sprite;

    public Npc(int id, int x, int y, short spriteId) {
        this.id = id;
        this.x = x;
        this.y = y;
        sprite = new SpriteLoader(spriteId, -1, 0, true);
    }

    public void paint(GraphicsHelper g) {
        sprite.draw(g, x, y);
        sprite.drawOverlay(g, x, y);
    }
}
