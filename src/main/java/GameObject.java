/**
 * Base of the things drawn over the map. Every element is ticked (clear) and painted once per
 * frame by Scene; one removes itself from the lists when it is done.
 */
public abstract class GameObject {
    public static SyncVector elements = new SyncVector();
    public static SyncVector updating = new SyncVector();

    // One tick.
    public void clear() {
    }

    public void paint(GraphicsHelper g) {
    }
}
