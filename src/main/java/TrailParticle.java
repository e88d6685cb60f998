/**
 * A piece of the trail an AnimatedEntity leaves: a square of the given size that stays where it
 * was dropped; its owner drops it once it is old enough.
 */
public final class TrailParticle {
    public int x;
    public int y;
    public int size;
    public int age;

    public TrailParticle(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public void update() {
        age++;
    }

    public void paint(GraphicsHelper g) {
        g.setColor(0xffffff);
        g.fillRect(x - size / 2, y - size / 2, size, size);
    }
}
