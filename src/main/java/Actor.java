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
    // The bubble shown over this actor, or null.
    public SpeechBubble bubble;
}
