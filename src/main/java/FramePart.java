/**
 * One tile of a sprite frame, drawn at (x, y) from the frame's origin; flip 1 mirrors it, layer 0
 * is drawn under the actors and any other layer over them.
 */
public final class FramePart {
    public short x;
    public short y;
    public byte tile;
    public byte flip;
    public byte layer;

    public FramePart(short x, short y, byte tile) {
        this.x = x;
        this.y = y;
        this.tile = tile;
    }
}
