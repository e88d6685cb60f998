/**
 * Shows a splash image: the constructor loads it, each draw begins a frame, updates the game
 * background and bumps a static counter, and paint clears the screen before stretching the image
 * over the game's width and height.
 */
public final class SplashScreen extends Screen {

    /**
     * Shared by every instance; clears, resetCounter and resetOffset each set it back to zero.
     */
    private static int counter;

    static {
        Static.regClass(134);
        // Runs at class load, after registration, so screen setup happens before any instance is
        // built.
        cinitclone();
    }

    public SplashScreen()
    {
        // Load the splash screen image
        Game.loadImage("/tt.png");
    }

    @Override
    public final void update() {
        super.update();
    }

    @Override
    public final void draw() {
        Game.begin();
        Game.background.update();
        counter ++;
    }

    @Override
    public final void paint(Graphics g) {
        // Clear the screen
       g.clear(0);

       // Draw the splash screen image
       g.drawImage(0, 0, Game.width, Game.height);
    }

    public static void init() {
    }

    public static void clears() {
        counter = 0;
    }

    public static void resetCounter() {
        counter = 0;
    }

    public static void resetOffset() {
        counter = 0;
    }

    public static void cinitclone()
    {
        Screens.setup(30);
        init();
    }

}
