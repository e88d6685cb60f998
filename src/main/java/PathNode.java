/**
 * A point of an IntCalculator path: nextIndex is the position, in the same path, of the node a
 * line is drawn to (-1 for none).
 */
public final class PathNode {
    public int x;
    public int y;
    public byte nextIndex;
    public short state;
    public byte tick;

    public PathNode(int x, int y, int nextIndex) {
        this.x = x;
        this.y = y;
        this.nextIndex = (byte) nextIndex;
    }
}
