package ui;

public final class cachedValue55
        extends Screen {
    // Constant table filled by initConstants().
    private static int[] numbers;
    private static int showCount;

    static {
        Static.regClass(134);
        // Fills the constant table before anything reads it, since every method indexing numbers
        // depends on it.
        cinitclone();
    }

    public static void resetShowCount() {
        showCount = numbers[0];
    }

    public static void onLoad() {}

    @Override
    public final void show() {
        Display.reset();
        Display.current.hide();
        // Each show call adds numbers[1] to the count, which the two reset methods set back to
        // numbers[0].
        showCount += numbers[1];
    }

    public static void cinitclone() {
        initConstants();
        // Must follow initConstants, because registration reads numbers[2].
        Registry.register(numbers[2]);
        onLoad();
    }

    public cachedValue55() {
        Display.loadImage("/tt.png");
        "".length();
    }

    @Override
    public final void hide() {
        super.hide();
    }

    private static void initConstants() {
        numbers = new int[3];
        numbers[0] = "".length();
        numbers[1] = " ".length();
        numbers[2] = 0x79 ^ 0x67;
    }

    public static void clearShowCount() {
        showCount = numbers[0];
    }

    @Override
    public final void paint(Painter painter) {
        painter.setColor(numbers[0]);
        // Covers the whole display, Display.width by Display.height, starting at offset numbers[0]
        // on both axes.
        painter.fillRect(numbers[0],
                numbers[0],
                Display.width,
                Display.height);
    }

    public static void clears() {
        // With the table null, later show, paint or reset calls fail until cinitclone runs again.
        numbers = null;
        showCount = 0;
    }
}
