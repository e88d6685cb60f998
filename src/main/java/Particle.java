/**
 * A Snowfall particle; x and y are scaled as Snowfall keeps them.
 */
public final class Particle {
    public int x;
    public int y;
    public int depth;
    public int life;
    public int vx;
    public int tick;

    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
