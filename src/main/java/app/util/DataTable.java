/*
 * Offscreen texture that loads an image when constructed, sets up the renderer and releases its
 * buffer on load, and sizes a target to the full renderer on apply. A static three-int table,
 * filled during class initialization, supplies every constant used.
 */
package app.util;

public final class DataTable extends OffscreenTexture {
    
    private static int state;
    
    private static int[] constants5;
    
    static {
        Static.regClass(134);
        initAll();
    }
    
    public static void initState() {
        DataTable.state = DataTable.constants5[0];
    }
    
    public static void warmUp() {
    }
    
    public static void initAll() {
        fillConstants();
        // Reads index 2, so fillConstants must run first.
        Registry.register(DataTable.constants5[2]);
        warmUp();
    }

    public DataTable() {
        Renderer.loadTexture("/tt.png");
        "".length();
    }
   
    @Override
    public final void load() {
        Renderer.setup();
        Renderer.buffer.release();
        // Counts load calls from a starting value of zero.
        DataTable.state += DataTable.constants5[1];
    }
    
    @Override
    public final void apply(final GraphX target) {
        target.select(DataTable.constants5[0]);
        // Region starts at 0,0 and spans the renderer's current width and height.
        target.configure(DataTable.constants5[0], DataTable.constants5[0], Renderer.width, Renderer.height);
    }
    
    public static void clears() {
        DataTable.constants5 = null;
        DataTable.state = 0;
    }
    
    private static void fillConstants() {
        (DataTable.constants5 = new int[3])[0] = 0;
        DataTable.constants5[1] = 1;
        DataTable.constants5[2] = 0x79 ^ 0x67;
    }

    public static void resetState() {
        DataTable.state = DataTable.constants5[0];
    }
    
    @Override
    public final void release() {
        super.release();
    }
}
