/*
 * Loads a tooltip texture when constructed and, when painted, draws the shared background with
 * Assets.frame2 at the origin. A static counter goes up by one on each initialize and is set back
 * to zero by resetA or resetB, with its values read from a small table filled when the class
 * loads.
 */
package app.codec15;

public final class TooltipImage extends BaseWidget {
    private static int gElementOffset;
    
    private static int[] gElements;
    
    static {
        Static.regClass(134);
        initStatics();
    }
    
    public static void resetA()
    {
        gElementOffset = gElements[0];
    }
    
    public static void initHook()
    {
    }
    
    @Override
    public final void initialize() {
        Assets.loadBackground();
        Assets.sharedWidget.update();
        // gElements[1] is 1, so each call adds one.
        gElementOffset += gElements[1];
    }
    
    public static void initStatics() {
        // The table must be filled first, because ResourceIndex.prepare reads its third entry.
        initConstants();
        ResourceIndex.prepare(gElements[2]);
        initHook();
    }
    
    public TooltipImage() {
        Assets.loadTexture("/tt.png");
        "".length();
    }
    
    @Override
    public final void update() {
        super.update();
    }
    
    private static void initConstants() {
        gElements = new int[3];
        gElements[0] = 0;
        gElements[1] = 1;
        gElements[2] = 0x79 ^ 0x67;
    }
    
    public static void resetB()
    {
        gElementOffset = gElements[0];
    }
    
    @Override
    public final void update(final Painter canvas) {
        // gElements[0] is 0, so begin and both drawImage coordinates receive zero.
        canvas.begin(gElements[0]);
        canvas.drawImage(gElements[0], gElements[0], Assets.background, Assets.frame2);
    }
    
    public static void clears()
    {
        // Once nulled, any later reset, initialize or paint throws NullPointerException until
        // initStatics runs again.
        gElements = null;
        gElementOffset = 0;
    }
}
