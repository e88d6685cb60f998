/*
 * Loads an image asset when constructed, advances the shared asset state and ticker on each
 * update, and paints the screen image at a position and colour taken from a static constant table.
 * Static initialization fills that table and sets the scheduler rate from it.
 */
package app.codec11;

public final class CachedTextQ2 extends Screen
{
    private static int pendingOffset;
    private static int[] constants5;

    static {
        Static.regClass(134);
        cinitclone();
    }

    public static void resetPendingOffset() {
        CachedTextQ2.pendingOffset = CachedTextQ2.constants5[0];
    }

    public static void postInit() {
    }
    
    @Override
    public final void update() {
        Assets.update();
        Assets.ticker.tick();
        // The offset is static, so every instance adds to one counter each update;
        // resetPendingOffset and clearPendingOffset set it back to the table's first entry.
        CachedTextQ2.pendingOffset += CachedTextQ2.constants5[1];
    }
    
    private static void initConstants() {
        (CachedTextQ2.constants5 = new int[3])[0] = "".length();
        CachedTextQ2.constants5[1] = " ".length();
        CachedTextQ2.constants5[2] = 0x79 ^ 0x67;
    }
    
    public static void cinitclone() {
        // Must run before setRate, which reads the third table entry.
        initConstants();
        Scheduler.setRate(CachedTextQ2.constants5[2]);
        postInit();
    }
    
    public CachedTextQ2() {
        Assets.load("/tt.png");
        "".length();
    }
    
    @Override
    public final void release() {
        super.release();
    }

    public static void clearPendingOffset() {
        CachedTextQ2.pendingOffset = CachedTextQ2.constants5[0];
    }
    
    @Override
    public final void paint(RenderTarget target) {
        target.setColor(CachedTextQ2.constants5[0]);
        target.draw(CachedTextQ2.constants5[0],
                CachedTextQ2.constants5[0],
                Assets.screenImage,
                Assets.screenAnchor);
    }
    
    public static void clears() {
        // After this, update, paint and both reset methods would dereference a null table, so call
        // it only once the class is no longer used.
        CachedTextQ2.constants5 = null;
        CachedTextQ2.pendingOffset = 0;
    }
}
