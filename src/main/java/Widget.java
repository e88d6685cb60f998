/**
 * Base of Sprite: a position (baseX, baseY) that reset() puts back to the origin, and a start
 * hook for the subclass.
 */
public abstract class Widget {
    public int baseX;
    public int baseY;

    public void reset() {
        baseX = 0;
        baseY = 0;
    }

    public abstract void onStart();
}
