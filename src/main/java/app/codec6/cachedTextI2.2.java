/*
 * A screen that loads an image when built, counts initialize calls in a shared static counter, and
 * paints its whole area in one colour; its static int table must be filled before any other member
 * reads it.
 */
package app.codec6;

public final class cachedTextI2 extends BaseScreen
{
    private static int[] constants2;
    private static int counter;

    static {
        Static.regClass(134);
        // Fills constants2 before anything else can index it; without this call every member that
        // reads the table would throw NullPointerException.
        cinitclone();
    }

    public static void resetCounter() {
        counter = constants2[0];
    }

    public static void emptyHook() {
    }

    @Override
    public final void initialize() {
        Engine.refresh();
        Engine.state.update();
        // constants2[1] is the length of a one-space string, so each initialize raises the counter
        // by one.
        counter += constants2[1];
    }

    public static void cinitclone() {
        initConstants();
        // Reads constants2[2], so this must come after initConstants.
        Registry.register(constants2[2]);
        emptyHook();
    }

    public cachedTextI2() {
        Engine.loadImage("/tt.png");
        "".length();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    private static void initConstants() {
        (constants2 = new int[3])[0] = "".length();
        cachedTextI2.constants2[1] = " ".length();
        cachedTextI2.constants2[2] = (0x79 ^ 0x67);
    }

    public static void restoreCounter() {
        counter = cachedTextI2.constants2[0];
    }

    @Override
    public final void apply(Renderer renderer) {
        // fill the whole screen with colour 0
        renderer.setColor(cachedTextI2.constants2[0]);
        renderer.fillRect(cachedTextI2.constants2[0],
                cachedTextI2.constants2[0],
                Engine.screenWidth,
                Engine.screenHeight);
    }

    public static void clears() {
        // After this, any member that reads constants2 throws NullPointerException until
        // cinitclone runs again.
        constants2 = null;
        counter = 0;
    }
}
