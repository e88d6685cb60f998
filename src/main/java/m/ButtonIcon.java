/*
 * A text-entry screen that shows a wrapped prompt above an InputBox, with an OK button on the
 * left, a caller-supplied center button and the input box's own button on the right. Layout
 * numbers come from a static table filled when the class loads. The constructor builds the input
 * box, and show() must then be called to fill in the prompt and buttons and make the screen
 * current.
 */
package m;

import javax.microedition.lcdui.Image;

public final class ButtonIcon
extends Screen {
    private String[] labels;
    private static int[] constants;
    /**
     * Horizontal margin for the prompt and input box. This initializer runs before the constructor
     * body, which may lower it to 10.
     */
    private int offset = ButtonIcon.constants[0];
    public InputBox icon;

    static {
        Static.regClass(37);
        cinitclone();
    }

    @Override
    public final void update() {
        // The input box ticks before the base screen updates.
        this.icon.tick();
        super.update();
    }

    @Override
    public final void keyPressed(int i) {
        // Keys go to the input box first, then to the base screen.
        this.icon.handleKey(i);
        "".length();
        super.keyPressed(i);
    }

    // Layout values used by this screen.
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

    public final void show(String s, Button button, int i) {
        this.icon.setText("");
        this.icon.setMaxLength(i);
        // The wrap width is the screen width minus twice the margin (a shift by 1 doubles it), so
        // a 240-pixel screen with margin 40 wraps at 160.
        this.labels = Fonts.normal.wrap(s, MainCanvas.screenWidth - (this.offset << constants[5]));
        leftButton = new Button(Resources.okLabel, MainCanvas.getFont(), constants[6], null);
        centerButton = button;
        if (isNotNull(leftButton)) {
            leftButton.x = MainCanvas.screenWidth / constants[4] - constants[7];
            leftButton.y = MainCanvas.screenHeight - constants[8];
        }
        if (isNotNull(centerButton)) {
            // Buttons sit 26 pixels above the bottom and are offset from the horizontal center by
            // -160, -35 and +88.
            centerButton.x = MainCanvas.screenWidth / constants[4] - constants[9];
            centerButton.y = MainCanvas.screenHeight - constants[8];
        }
        if (isNotNull(rightButton)) {
            rightButton.x = MainCanvas.screenWidth / constants[4] + constants[10];
            rightButton.y = MainCanvas.screenHeight - constants[8];
        }
        // Assigning the current screen is what puts this screen on display.
        MainCanvas.currentScreen = this;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public ButtonIcon() {
        // Narrow screens use a smaller margin.
        if (isLessOrEqual(MainCanvas.screenWidth, constants[1])) {
            this.offset = constants[2];
        }
        this.icon = new InputBox();
        // The box is inset by the margin plus 10 on each side, so a 240-pixel screen with margin
        // 40 gives x = 50 and width = 140.
        this.icon.x = this.offset + constants[2];
        this.icon.y = MainCanvas.screenHeight - Layout.lineHeight - constants[3];
        this.icon.width = MainCanvas.screenWidth - constants[4] * (this.offset + constants[2]);
        this.icon.height = Layout.lineHeight + constants[4];
        this.icon.visible = constants[5] != 0;
        // The right button is taken from the input box rather than built here.
        rightButton = this.icon.button;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void paint(GraphicsContext g) {
        MainCanvas.textPainter.drawText(g, this.offset,
                MainCanvas.screenHeight - constants[11] - Layout.barHeight,
                MainCanvas.screenWidth - (this.offset << constants[5]), constants[12],
                this.labels, (Image) null);
        this.icon.paint(g);
        super.paint(g);
    }

    public static void clears() {
        // The constructor, show() and paint() all index this table, so none of them may run after
        // it is cleared.
        constants = null;
    }
}
