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

    // A hit by an entity: what it does is up to the kind of actor.
    public void onHit(int damage, int impact, int kind, int flags) {
    }
}
