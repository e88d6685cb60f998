/*
 * A screen layer driven by a static constant table: loading the class registers it, fills the
 * table and registers the table's third entry. Each update advances shared assets and the timer,
 * then moves a static offset. Render draws the shared texture with the shared blend.
 */
package app.codec13;

public final class RecordWriter extends Layer
{
    private static int[] constants5;
    private static int offset;
    
    public static void noop() {
    }
    
    public static void resetCounter() {
        // Needs the table filled; after clears it is null and this throws NullPointerException.
        RecordWriter.offset = RecordWriter.constants5[0];
    }
    
    public static void resetOffset() {
        RecordWriter.offset = RecordWriter.constants5[0];
    }
    
    public static void clears() {
        // Update, render and both resets then fail until cinitclone runs again.
        RecordWriter.constants5 = null;
        RecordWriter.offset = 0;
    }
    
    // Fills the constant table and registers the slot id it holds.
    public static void cinitclone() {
        fillConstants();
        Registry.register(RecordWriter.constants5[2]);
        noop();
    }
    
    @Override
    public final void refresh() {
        super.refresh();
    }
    
    @Override
    public final void update() {
        Assets.advance();
        Assets.timer.tick();
        // The offset is static, so every instance's update moves one shared counter.
        RecordWriter.offset += RecordWriter.constants5[1];
    }
    
    @Override
    public final void render(final RenderTarget ts) {
        ts.setMode(RecordWriter.constants5[0]);
        ts.draw(RecordWriter.constants5[0], RecordWriter.constants5[0], Assets.texture, Assets.blend);
    }
    
    public RecordWriter() {
        Assets.loadImage("/tt.png");
        "".length();
    }
    
    private static void fillConstants() {
        (RecordWriter.constants5 = new int[3])[0] = "".length();
        RecordWriter.constants5[1] = " ".length();
        RecordWriter.constants5[2] = (0x67 ^ 0x79);
    }
    
    static {
        // Runs before cinitclone, so the class is registered before its table exists.
        Static.regClass(134);
        cinitclone();
    }
}
