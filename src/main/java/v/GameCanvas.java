package v;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

// lib.Canvas subclass that forwards paint and input events to the installed handler
public final class GameCanvas extends Canvas {

    private int frameRate;
    private int frameCounter;
    private static int[] config;

    public static GameCanvas instance;

    /**
     * Reads the static table at construction, so the static block must have run first; after
     * clears() a new instance throws NullPointerException until initStatics() runs again.
     */
    private int scaleFactor = config[0];

    private InputHandler handler;

    static {
        Static.regClass(31);
        initStatics();
    }

    // Sets custom event handler for canvas events
    public final void setHandler(InputHandler inputHandler) {
        handler = inputHandler;
    }

    @Override
    protected final void PAINT(Graphics graphics) {
        // The handler must be set through setHandler before any paint or input event arrives, or
        // these calls throw NullPointerException.
        handler.onPaint(graphics);
    }

    @Override
    protected final void leyPressed(int keyCode) {
        handler.onKeyPressed(keyCode);
    }

    @Override
    protected final void leyReleased(int keyCode) {
        handler.onKeyReleased(keyCode);
    }

    // Pointer coordinates are divided by the scale factor before being forwarded
    protected final void pointerPressed(int x, int y) {
        // Integer division truncates, so x = 101 with scaleFactor 2 gives 50; a zero factor would
        // throw ArithmeticException.
        int scaledX = x / scaleFactor;
        int scaledY = y / scaleFactor;
        handler.onPointerPressed(scaledX, scaledY);
    }

    protected final void pointerReleased(int x, int y) {
        int scaledX = x / scaleFactor;
        int scaledY = y / scaleFactor;
        handler.onPointerReleased(scaledX, scaledY);
    }

    protected final void pointerDragged(int x, int y) {
        int scaledX = x / scaleFactor;
        int scaledY = y / scaleFactor;
        handler.onPointerDragged(scaledX, scaledY);
    }

    private static boolean isEqual(int i1, int i2) {
        return i1 == i2;
    }

    // Returns the canvas width, or the stored width when scaled
    public final int screenWidth() {
        // Falls back to the stored field only when scaleFactor differs from the table entry it was
        // copied from.
        return isEqual(scaleFactor, config[0]) ? getWidth() : frameRate;
    }

    // Returns the canvas height, or the stored height when scaled
    public final int screenHeight() {
        return isEqual(scaleFactor, config[0]) ? getHeight() : frameCounter;
    }

    // Drops the static table and the shared instance
    public static void clears() {
        config = null;
        instance = null;
    }

    // Nulls global singleton reference
    public static void resetInstance() {
        instance = null;
    }

    public static void init() {}

    public GameCanvas() {
        setFullScreenMode(config[0] != 0);
        Display.fullScreenMode = config[0];
    }

    // Initializes the static members
    public static void initStatics() {
        // The table must exist before config[1] is read on the next line.
        initConfig();
        FrameSettings.setFrameRate(config[1]);
        init();
    }

    // Initialize configuration
    private static void initConfig() {
        config = new int[2];
        config[0] = " ".length();
        config[1] = 0xA0 ^ 0x95;
    }
}
