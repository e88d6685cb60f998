/**
 * Parsed sprite data kept in ResourceCache and shared by every SpriteLoader of the same id.
 */
public final class SpriteData {
    public SyncVector frames = new SyncVector();
    public Tile[] tiles;
    public int frameWidth;
    public int maxOffset;
    public byte[] sequence;
    public byte[] bytes2;
    public byte[][] tileBytes;
    public boolean loaded;
}
