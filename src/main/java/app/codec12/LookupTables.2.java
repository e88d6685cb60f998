/*
 * A scene that loads an image when built, advances shared asset state and a static counter each
 * tick, and fills the canvas then draws the shared screen image each render. Static setup
 * registers the class, builds a three-entry constant table and sets the engine mode from it; every
 * other member that reads the table needs it built first.
 */
package app.codec12;

public final class LookupTables extends Scene {
    /**
     * Index 0 is the reset value and draw origin, index 1 the per-tick step, index 2 the engine
     * mode.
     */
    private static int[] constants5;
    // Incremented once per tick, cleared by initSlot/resetSlot
    private static int slot;

    static {
        Static.regClass(134);
        cinitclone();
    }

    public LookupTables() {
        Assets.load("/tt.png");
        "".length();
    }

    public static void initSlot() {
        LookupTables.slot = LookupTables.constants5[0];
    }

    @Override
    public final void tick() {
        Assets.update();
        Assets.timer.step();
        LookupTables.slot += LookupTables.constants5[1];
    }

    public static void cinitclone() {
        // Must come first, because setMode reads index 2 of the table.
        initConstants();
        Engine.setMode(LookupTables.constants5[2]);
        noop();
    }

    public static void clears() {
        // Until cinitclone runs again, tick, render, initSlot and resetSlot would throw
        // NullPointerException.
        LookupTables.constants5 = null;
        LookupTables.slot = 0;
    }

    private static void initConstants() {
        LookupTables.constants5 = new int[3];
        LookupTables.constants5[0] = "".length();
        LookupTables.constants5[1] = " ".length();
        LookupTables.constants5[2] = 0x79 ^ 0x67;
    }

    @Override
    public final void render(final Canvas canvas) {
        canvas.fill(LookupTables.constants5[0]);
        canvas.drawImage(LookupTables.constants5[0],
                LookupTables.constants5[0],
                Assets.screenImage,
                Assets.drawMode);
    }
    
    @Override
    public final void refresh() {
        super.refresh();
    }

    public static void resetSlot() {
        LookupTables.slot = LookupTables.constants5[0];
    }
    
    public static void noop() {
    }
}
