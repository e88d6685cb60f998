/**
 * Base of everything on the map that effects follow or hit (characters, monsters).
 */
public class Actor {
    public int x;
    public int y;
    public int width;
    public int height;
    public int halfWidth;
    public int halfHeight;
    public int status;
    // Where the actor returns to; returned is set when something sent back has reached it.
    public int originX;
    public int originY;
    public boolean returned;
    // The bubble shown over this actor, or null.
    public SpeechBubble bubble;

    // The last hit taken (its damage, the knock of its impact) and the game tick it landed on
    public int hitDamage;
    public int hitKnock;
    public int hitTick = -HIT_TICKS;
    // How many game ticks a hit shows
    static final int HIT_TICKS = 20;

    // A hit by an entity: the actor shows it (its damage rising over it, knocked aside by its impact).
    public void onHit(int damage, int impact, int kind, int flags) {
        hitDamage = damage;
        hitKnock = impact;
        hitTick = Controller.gameTick;
    }

    // How far the last hit still knocks the actor aside, less each tick until it shows no more.
    public int knock() {
        int age = Controller.gameTick - hitTick;
        return age >= 0 && age < HIT_TICKS ? hitKnock * (HIT_TICKS - age) / HIT_TICKS : 0;
    }

    // The last hit's damage, rising over the actor while it shows.
    public void paintHit(GraphicsHelper g, int top) {
        int age = Controller.gameTick - hitTick;
        if (age >= 0 && age < HIT_TICKS) {
            Fonts.regular.drawString(g, "-" + hitDamage, x, top - age, BitmapFont.CENTER);
        }
    }
}
