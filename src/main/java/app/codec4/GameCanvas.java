package app.codec4;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

/**
 * The main canvas for a game application.
 *
 * <p>This class manages the interaction between the game engine and the
 * canvas, processing input events and rendering the game state.</p>
 */
public final class GameCanvas extends Canvas {
    private int screenWidth;
    private int screenHeight;
    private static int[] config;
    public static GameCanvas instance;
    /**
     * This initializer reads config, so the static block must already have run cinitclone; with
     * initConfig's values mode is 1. After clears(), constructing throws NullPointerException.
     */
    private int mode = config[0];
    private GameEngine engine;

    /**
     * Initializes the game canvas instance.
     *
     * <p>This method sets up full-screen mode based on configuration
     * and records the full-screen flag on the screen.</p>
     */
    public GameCanvas() {
        // Any nonzero config[0] selects full-screen mode; the raw int, not the boolean, is stored
        // in Screen.fullScreen.
        setFullScreenMode(config[0] != 0);
        Screen.fullScreen = config[0];
    }

    /**
     * Sets the game engine for this canvas.
     *
     * <p>This method links the game engine to handle game logic and
     * rendering operations.</p>
     *
     * @param newEngine The game engine to set.
     */
    public final void setEngine(GameEngine newEngine) {
        // Every input and paint handler dereferences engine, so events arriving before this is
        // called throw NullPointerException.
        engine = newEngine;
    }

    /**
     * Handles key release events.
     *
     * <p>This method processes the release of a key and passes the event
     * to the game engine for further handling.</p>
     *
     * @param keyCode The code of the released key.
     */
    @Override
    protected final void leyReleased(int keyCode) {
        engine.keyReleased(keyCode);
    }

    /**
     * Initializes game configurations.
     *
     * <p>This method sets up the configuration values and passes one of
     * them to the loader.</p>
     */
    public static void cinitclone() {
        // initConfig must come first: config is null until it runs, and Loader.load reads
        // config[1] (53).
        initConfig();
        Loader.load(config[1]);
        loadAssets();
    }

    /**
     * Initializes configuration values.
     *
     * <p>This method sets the initial configuration values for the game.</p>
     */
    private static void initConfig() {
        config = new int[]{1, 53};
    }

    /**
     * Resets the static instance of the canvas.
     *
     * <p>This method clears the current instance of the canvas, allowing
     * a new instance to be created as needed.</p>
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Handles pointer (touch) press events.
     *
     * <p>This method scales the position of the pointer event
     * and passes it to the game engine.</p>
     *
     * @param x The x-coordinate of the pointer event.
     * @param y The y-coordinate of the pointer event.
     */
    protected final void pointerPressed(int x, int y) {
        // Divides screen coordinates by mode; with mode 1 they pass unchanged, and a mode of 0
        // would throw ArithmeticException.
        x /= mode;
        y /= mode;
        engine.pointerPressed(x, y);
    }

    /**
     * Handles pointer (touch) release events.
     *
     * <p>This method scales the position of the pointer event
     * and passes it to the game engine.</p>
     *
     * @param x The x-coordinate of the pointer event.
     * @param y The y-coordinate of the pointer event.
     */
    protected final void pointerReleased(int x, int y) {
        x /= mode;
        y /= mode;
        engine.pointerReleased(x, y);
    }

    /**
     * Handles pointer (touch) drag events.
     *
     * <p>This method scales the position of the pointer event
     * and passes it to the game engine.</p>
     *
     * @param x The x-coordinate of the pointer event.
     * @param y The y-coordinate of the pointer event.
     */
    protected final void pointerDragged(int x, int y) {
        x /= mode;
        y /= mode;
        engine.pointerDragged(x, y);
    }

    /**
     * Determines if two integers are equal.
     *
     * @param a The first integer to compare.
     * @param b The second integer to compare.
     * @return True if both integers are equal; false otherwise.
     */
    private static boolean isEqual(int a, int b) {
        return (a == b);
    }

    /**
     * Computes the width of the game screen.
     *
     * <p>This method determines the appropriate screen width based on the
     * current mode setting.</p>
     *
     * @return The calculated screen width.
     */
    public final int computeWidth() {
        int width;
        // While mode still matches config[0], the live canvas width is returned. This throws
        // NullPointerException once clears() has nulled config.
        if (isEqual(mode, config[0])) {
            width = getWidth();
        } else {
            width = screenWidth;
        }
        return width;
    }

    /**
     * Does nothing.
     */
    public static void loadAssets() {
    }

    /**
     * Handles the game rendering process.
     *
     * <p>This method is responsible for rendering the game state onto
     * the canvas using the provided Graphics object.</p>
     *
     * @param graphics The Graphics object used for rendering.
     */
    @Override
    protected final void PAINT(Graphics graphics) {
        engine.paint(graphics);
    }

    /**
     * Handles key press events.
     *
     * <p>This method processes key presses and delegates the event
     * handling to the associated game engine.</p>
     *
     * @param keyCode The code of the key pressed.
     */
    @Override
    protected final void leyPressed(int keyCode) {
        engine.keyPressed(keyCode);
    }

    /**
     * Computes the height of the game screen.
     *
     * <p>This method determines the appropriate screen height based on the
     * current mode setting.</p>
     *
     * @return The calculated screen height.
     */
    public final int computeHeight() {
        int height;
        // Same rule as computeWidth: the live canvas height is used while mode matches config[0].
        if (isEqual(mode, config[0])) {
            height = getHeight();
        } else {
            height = screenHeight;
        }
        return height;
    }

    /**
     * Clears the static instance of the canvas and configuration.
     *
     * <p>This method is used to cleanup resources and reset configuration settings.</p>
     */
    public static void clears() {
        // Unlike resetInstance, this also drops config, so cinitclone must run again before
        // another canvas is built.
        config = null;
        instance = null;
    }

    static {
        // Runs before cinitclone, so config is still null at this point.
        Static.regClass(31);
        cinitclone();
    }
}
