/*
 * Shows a screen of wrapped text above a movable layer, with up to three sprite items along the
 * bottom edge. draw() wraps the text, builds the left item, takes the middle one from the caller,
 * lays out all three and makes this table the active one. render() then paints the text band, the
 * layer and the inherited items. Init and events go to the layer first and then to the base table.
 */
package app.tables;

import javax.microedition.lcdui.Image;

public final class ImageTable extends BaseTable {

    /**
     * Filled once by the static block. Instance field initializers read it, so no instance can be
     * built before the static block runs or after clears().
     */
    private static int[] constants10;
    
    private String[] names;
    private int baseIndex = constants10[0];
    
    public Layer layer;

    /**
     * 0 = 40
     * 1 = 176
     * 2 = 10
     * 3 = 43
     * 4 = 2
     * 5 = 1
     * 6 = 8882
     * 7 = 160
     * 8 = 26
     * 9 = 35
     * 10 = 88
     * 11 = 77
     * 12 = 69
     * 
     */
    private static void initConstants() {
        constants10 = new int[13];
        constants10[0] = 63 ^ 23;
        constants10[1] = 30 + 107 - 117 + 156;
        constants10[2] = 179 ^ 139 ^ (168 ^ 154);
        constants10[3] = 28 ^ 55;
        constants10[4] = "  ".length();
        constants10[5] = " ".length();
        constants10[6] = ~16644 & 25526;
        constants10[7] = 123 + 144 - 127 + 20;
        constants10[8] = 156 ^ 177 ^ (70 ^ 113);
        constants10[9] = 49 ^ 101 ^ (250 ^ 141);
        constants10[10] = 65 ^ 50 ^ (171 ^ 128);
        constants10[11] = 228 ^ 169;
        constants10[12] = 25 ^ 92;
    }

    @Override
    public final void render(final Painter painter) {
        // Wrapped lines sit in a band above the bottom items, with the same width draw() used for
        // wrapping. Shifting baseIndex left by one doubles it for both side margins, so a 240-wide
        // screen with a margin of 40 gives 160.
        Screen.textPainter.drawLines(painter, this.baseIndex,
                Screen.screenHeight - constants10[11] - Metrics.lineHeight,
                Screen.screenWidth - (this.baseIndex << constants10[5]), constants10[12],
                this.names, (Image) null);
        // The layer is painted over the text, and the base table's render runs last.
        this.layer.paint(painter);
        super.render(painter);
    }

    @Override
    public final void onInit() {
        this.layer.reset();
        super.onInit();
    }

    @Override
    public final void onEvent(final int code) {
        this.layer.handleEvent(code);
        "".length();
        super.onEvent(code);
    }

    public final void draw(final String text, final Sprite sprite, final int rowIndex) {
        // Resets the layer's text and row before the new text is wrapped.
        this.layer.setText("");
        this.layer.setIndex(rowIndex);
        this.names = Fonts.defaultFont.splitLines(text,
                Screen.screenWidth - (this.baseIndex << constants10[5]));
        // A new left item is built on every call; the right item is the layer's button, set in the
        // constructor.
        this.leftItem = new Sprite(Assets.panel, Screen.getLabel(), constants10[6], null);
        this.middleItem = sprite;
        // Items are placed along the bottom edge of the screen
        if (isNotNull(this.leftItem)) {
            // Positions are offsets from the screen centre: left and middle sit left of it, right
            // sits right of it.
            this.leftItem.x = Screen.screenWidth / constants10[4] - constants10[7];
            this.leftItem.y = Screen.screenHeight - constants10[8];
        }
        if (isNotNull(this.middleItem)) {
            this.middleItem.x = Screen.screenWidth / constants10[4] - constants10[9];
            this.middleItem.y = Screen.screenHeight - constants10[8];
        }
        if (isNotNull(this.rightItem)) {
            this.rightItem.x = Screen.screenWidth / constants10[4] + constants10[10];
            this.rightItem.y = Screen.screenHeight - constants10[8];
        }
        // Only after layout does this table become the active one.
        Screen.activeTable = this;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    public ImageTable() {
        // Narrow screens use a smaller side margin
        if (lessOrEqual(Screen.screenWidth, constants10[1])) {
            this.baseIndex = constants10[2];
        }
        this.layer = new Layer();
        this.layer.x = this.baseIndex + constants10[2];
        this.layer.height = Screen.screenHeight - Metrics.headerHeight - constants10[3];
        // Margin plus inset is taken off both sides: with a margin of 10 on a 176-wide screen, x
        // is 20 and the width is 136.
        this.layer.width = Screen.screenWidth - constants10[4] * (this.baseIndex + constants10[2]);
        this.layer.y = Metrics.headerHeight + constants10[4];
        this.layer.visible = constants10[5] != 0;
        this.rightItem = this.layer.button;
    }

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        // Registration comes before the constants are filled, and both come before any instance
        // exists.
        Static.regClass(37);
        cinitclone();
    }

    public static void clears() {
        // Any construction after this call throws NullPointerException in the baseIndex
        // initializer.
        constants10 = null;
    }
}
