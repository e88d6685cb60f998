/*
 * Runs a prompt screen that shows a wrapped message and a text input box, with up to three soft
 * buttons along the bottom edge. The constructor sizes and places the text box from the current
 * screen size, and build then loads the message, sets the input limits and the buttons, and makes
 * this the current screen. paint draws the message lines, then the text box, then the base screen.
 * Every size and offset comes from the static constants table, so that table must be filled before
 * any instance is made.
 */
package r;

import javax.microedition.lcdui.Image;

public final class LookupTables extends BaseScreen {

    private String[] lines;
    private static int[] constants;
    /**
     * This initializer reads the table, so the static block must fill it first; for screens 176
     * wide or less the constructor lowers the margin from 40 to 10.
     */
    private int margin = LookupTables.constants[0];
    public TextBox textBox;

    static {
        Static.regClass(37);
        cinitclone();
    }

    @Override
    public final void onShow() {
        textBox.update();
        super.onShow();
    }

    @Override
    public final void onHide(final int i2) {
        // Passes the int argument on to the text box before the base screen handles it.
        textBox.handleKey(i2);
        "".length();
        super.onHide(i2);
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 40;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 43;
        constants[4] = 2;
        constants[5] = 1;
        constants[6] = 8882;
        constants[7] = 160;
        constants[8] = 26;
        constants[9] = 35;
        constants[10] = 88;
        constants[11] = 77;
        constants[12] = 69;
    }

    public final void build(final String str, final Item item, final int i2) {
        textBox.setText("");
        textBox.setMaxLength(i2);
        // The wrap width keeps one margin on each side, so a 240-wide screen with margin 40 wraps
        // at 240 - 80 = 160.
        this.lines = Fonts.regular.splitLines(str, App.screenWidth - (this.margin << LookupTables.constants[5]));
        // The left button is rebuilt on each call, the center one comes from the caller, and the
        // right one is the text box's own button, taken in the constructor.
        leftButton = new Item(Resources.buttonIcon, App.getButtonText(), LookupTables.constants[6], null);
        centerButton = item;
        // lay out the three soft buttons along the bottom edge
        if (isSet(leftButton)) {
            leftButton.x = App.screenWidth / LookupTables.constants[4] - LookupTables.constants[7];
            leftButton.y = App.screenHeight - LookupTables.constants[8];
        }
        if (isSet(centerButton)) {
            centerButton.x = App.screenWidth / LookupTables.constants[4] - LookupTables.constants[9];
            centerButton.y = App.screenHeight - LookupTables.constants[8];
        }
        if (isSet(rightButton)) {
            rightButton.x = App.screenWidth / LookupTables.constants[4] + LookupTables.constants[10];
            rightButton.y = App.screenHeight - LookupTables.constants[8];
        }
        App.currentScreen = this;
    }

    private static boolean isSet(final Object object) {
        return object != null;
    }

    public LookupTables() {
        // narrow screens use a smaller margin
        if (isLessOrEqual(App.screenWidth, LookupTables.constants[1])) {
            this.margin = LookupTables.constants[2];
        }
        textBox = new TextBox();
        // The box is inset by the margin plus 10 on each side, so a 240-wide screen gives x = 50
        // and width 240 - 2*50 = 140.
        textBox.x = this.margin + LookupTables.constants[2];
        textBox.height = App.screenHeight - Layout.topBarHeight - LookupTables.constants[3];
        textBox.width = App.screenWidth - LookupTables.constants[4] * (this.margin + LookupTables.constants[2]);
        textBox.y = Layout.topBarHeight + LookupTables.constants[4];
        textBox.visible = LookupTables.constants[5] != 0;
        rightButton = textBox.button;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void paint(final GraphicsContext g) {
        // Lines start 77 pixels plus the bottom bar height above the screen's bottom edge, at the
        // same width used for wrapping in build.
        App.textRenderer.drawLines(g,
                this.margin,
                App.screenHeight - LookupTables.constants[11] - Layout.bottomBarHeight,
                App.screenWidth - (this.margin << LookupTables.constants[5]), LookupTables.constants[12],
                this.lines,
                (Image) null);
        textBox.paint(g);
        super.paint(g);
    }

    public static void clears() {
        // Releases the table; the constructor, build and paint all read it, so cinitclone must
        // refill it before any of them runs again.
        LookupTables.constants = null;
    }
}
