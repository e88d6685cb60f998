/**
 * A sprite frame: the parts drawn under the actors (base) and over them (overlay).
 */
public final class FramePair {
    public SyncVector base;
    public SyncVector overlay;

    public FramePair(SyncVector base, SyncVector overlay) {
        this.base = base;
        this.overlay = overlay;
    }
}
