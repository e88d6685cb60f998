/*
 * Shows a block of text wrapped to the screen width minus a side margin, with a scroller bar and
 * up to three softkeys near the bottom. The constructor sizes the margin and the scroller; setText
 * must then be called to wrap the text, build and place the softkeys, and make this view current.
 * Update, key and paint calls go to the scroller first, then to the base item. All instances share
 * one static table of layout numbers, filled when the class loads.
 */
package app.net;

import javax.microedition.lcdui.Image;

public final class CachedTextView extends BaseItem {

    private String[] lines;
    private static int[] constants;
    /**
     * Default margin; the constructor may replace it with a smaller one on narrow screens.
     */
    private int margin = CachedTextView.constants[0];
    public Scroller scroller;

    static {
        Static.regClass(37);
        cinitclone();
    }

    @Override
    public final void update() {
        scroller.update();
        super.update();
    }

    @Override
    public final void keyPressed(int i) {
        scroller.keyPressed(i);
        "".length();
        super.keyPressed(i);
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 0x3f ^ 0x17;
        constants[1] = 30 + 107 - 117 + 156;
        constants[2] = 0xb3 ^ 0x8b ^ (0xa8 ^ 0x9a);
        constants[3] = 0x1c ^ 0x37;
        constants[4] = "  ".length();
        constants[5] = " ".length();
        constants[6] = ~0x4104 & 0x63b6;
        constants[7] = 123 + 144 - 127 + 20;
        constants[8] = 0x9c ^ 0xb1 ^ (0x46 ^ 0x71);
        constants[9] = 0x31 ^ 0x65 ^ (0xfa ^ 0x8d);
        constants[10] = 0x41 ^ 0x32 ^ (0xab ^ 0x80);
        constants[11] = 0xe4 ^ 0xa9;
        constants[12] = 0x19 ^ 0x5c;
    }

    public final void setText(String s, Button button, int i) {
        scroller.setText("");
        scroller.setPosition(i);
        // Shifting the margin left by one doubles it, so the wrap width leaves a margin on both
        // sides; paint uses the same width, so the wrapped lines fit.
        lines = Fonts.text.splitLines(s, MainCanvas.width - (margin << constants[5]));
        leftButton = new Button(Labels.leftLabel, MainCanvas.defaultFont(), constants[6], null);
        // The center button may be null; the null checks below then skip placing it.
        centerButton = button;
        // Softkeys are placed left, center and right of the screen middle.
        if (isNotNull(leftButton)) {
            leftButton.x = MainCanvas.width / constants[4] - constants[7];
            leftButton.y = MainCanvas.height - constants[8];
        }
        if (isNotNull(centerButton)) {
            centerButton.x = MainCanvas.width / constants[4] - constants[9];
            centerButton.y = MainCanvas.height - constants[8];
        }
        if (isNotNull(rightButton)) {
            rightButton.x = MainCanvas.width / constants[4] + constants[10];
            rightButton.y = MainCanvas.height - constants[8];
        }
        // Makes this view the one the canvas handles.
        MainCanvas.current = this;
    }

    private static boolean isNotNull(Object o1) {
        return o1 != null;
    }

    public CachedTextView() {
        // Narrow screens get a smaller margin.
        if (isLessOrEqual(MainCanvas.width, constants[1])) {
            margin = constants[2];
        }
        scroller = new Scroller();
        scroller.x = margin + constants[2];
        scroller.y = MainCanvas.height - Layout.barHeight - constants[3];
        // Subtracts the scroller's inset twice, once for each side.
        scroller.width = MainCanvas.width - constants[4] * (margin + constants[2]);
        scroller.height = Layout.barHeight + constants[4];
        scroller.visible = constants[5] != 0;
        // The right softkey is the scroller's own button, so setText places it with the others.
        rightButton = scroller.button;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void paint(GraphicsContext g) {
        MainCanvas.textRenderer.drawLines(g, margin,
                MainCanvas.height - constants[11] - Layout.softkeyHeight,
                MainCanvas.width - (margin << constants[5]), constants[12],
                lines,
                (Image) null);
        scroller.paint(g);
        super.paint(g);
    }

    public static void clears() {
        // After this, creating an instance, calling setText or painting throws
        // NullPointerException, since each reads the table.
        constants = null;
    }
}
