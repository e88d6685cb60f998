/**
 * A rectangle of a sprite image: id, then the source x, y, width and height.
 */
public final class Tile {
    public int id;
    public int x;
    public int y;
    public int width;
    public int height;

    public Tile(int id, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
