/*
 * Lays out and draws a message dialog: wrapped text in a panel near the screen bottom, with up to
 * three optional buttons. process wraps the string, places the buttons and sizes the box, and
 * paint draws using the lines and box height it stored. reset counts counter down and closes the
 * dialog at zero. All sizes come from the static constants table, which class initialization fills
 * before any instance exists.
 */
package app.codec6;

public final class CachedTextI2 extends CachedTextBase {
    /**
     * Panel height: 80, or for five or more wrapped lines, their total height plus 20.
     */
    private int boxHeight;
    private String[] texts;
    private static int[] constants;
    public int counter;
    public boolean flag;
    /**
     * Side margin, 30 unless the constructor narrows it; this read needs constants already filled.
     */
    private int offset = constants[0];

    static {
        Static.regClass(129);
        // Must fill constants before any instance is built, because the offset initializer reads
        // it.
        cinitclone();
    }

    public final void process(String string, CachedTextO2 left, CachedTextO2 middle, CachedTextO2 right) {
        // Wrap width is the screen width minus both margins and 40 more; e.g. width 240 with
        // offset 30 gives 240 - (60 + 40) = 140.
        texts = Fonts.main.wrap(string, Screen.width - ((offset << constants[3]) + constants[4]));
        leftButton = left;
        middleButton = middle;
        rightButton = right;
        // Buttons are laid out around the horizontal centre of the screen
        if (notNull(middle)) {
            // With a middle button the three sit at centre-35, centre-115 and centre+45, all 26
            // pixels above the screen bottom.
            middleButton.x = Screen.width / constants[5] - constants[6];
            middleButton.y = Screen.height - constants[7];
            if (notNull(leftButton)) {
                leftButton.x = Screen.width / constants[5] - constants[8];
                leftButton.y = Screen.height - constants[7];
            }
            if (notNull(right)) {
                rightButton.x = Screen.width / constants[5] + constants[9];
                rightButton.y = Screen.height - constants[7];
            }
        } else {
            if (notNull(leftButton)) {
                // Without a middle button the pair spreads to centre-80 and centre+10.
                leftButton.x = Screen.width / constants[5] - constants[10];
                leftButton.y = Screen.height - constants[7];
            }
            if (notNull(right)) {
                rightButton.x = Screen.width / constants[5] + constants[2];
                rightButton.y = Screen.height - constants[7];
            }
        }
        // Clears the marker flag, since constants[11] is 0.
        flag = constants[11] != 0;
        boxHeight = constants[10];
        if (greaterOrEqual(texts.length, constants[12])) {
            // E.g. six lines at line height 12 give 6*12+20 = 92.
            boxHeight = texts.length * Fonts.main.lineHeight() + constants[13];
        }
    }

    @Override
    public final void reset() {
        // Counts down once per call and closes the dialog when it runs out
        if (positive(counter)) {
            counter -= constants[3];
            // The close fires when the decrement lands on 0, so a counter of n closes after n
            // calls.
            if (equal(counter, constants[11])) {
                Screen.closeDialog();
                counter = constants[11];
            }
        }
        super.reset();
    }

    @Override
    public final void paint(Graphics graphics) {
        // The panel's bottom edge sits 38 pixels above the screen bottom.
        int top = Screen.height - boxHeight - constants[14];
        Panel.draw(offset, top, Screen.width - (offset << constants[3]), boxHeight, graphics);
        // Centres the text block in the box, then lifts it 2 pixels; e.g. box 80 with three
        // 12-pixel lines gives top + 22 - 2.
        int textTop = top + (boxHeight - texts.length * Fonts.main.lineHeight()) / constants[5] - constants[5];
        if (nonZero(flag ? 1 : 0)) {
            // The marker is drawn 12 pixels above the shifted text top.
            textTop += 8;
            Screen.drawMarker(Screen.palette, textTop - constants[15], graphics);
        }
        int index = constants[11];
        int lineY = textTop;
        while (lessThan(index, texts.length)) {
            Fonts.main.draw(graphics, texts[index], Screen.palette, lineY, constants[5]);
            index++;
            lineY += Fonts.main.lineHeight();
        }
        // Runs last, so whatever the base class paints lands over the panel and text.
        super.paint(graphics);
    }

    public CachedTextI2() {
        if (lessOrEqual(Screen.width, constants[1])) {
            // Screens 176 pixels wide or narrower get a 10-pixel margin.
            offset = constants[2];
        }
    }

    public final void show() {
        // Lays out first, so the dialog is registered with its lines and box height already set.
        process(StringConstants.message, null, null, null);
        Screen.currentDialog = this;
    }

    public static void cinitclone() {
        CachedTextI2.clinit0();
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean positive(int value) {
        return value > 0;
    }

    private static boolean notNull(Object value) {
        if (value != null) {
            return true;
        }
        return false;
    }

    private static boolean lessThan(int a, int b) {
        if (a < b) {
            return true;
        }
        return false;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean nonZero(int value) {
        if (value != 0) {
            return true;
        }
        return false;
    }

    private static boolean greaterOrEqual(int a, int b) {
        if (a >= b) {
            return true;
        }
        return false;
    }

    private static void clinit0() {
        constants = new int[16];
        CachedTextI2.constants[0] = 30;
        CachedTextI2.constants[1] = 176;
        CachedTextI2.constants[2] = 10;
        CachedTextI2.constants[3] = 1;
        CachedTextI2.constants[4] = 40;
        CachedTextI2.constants[5] = 2;
        CachedTextI2.constants[6] = 35;
        CachedTextI2.constants[7] = 26;
        CachedTextI2.constants[8] = 115;
        CachedTextI2.constants[9] = 45;
        CachedTextI2.constants[10] = 80;
        CachedTextI2.constants[11] = 0;
        CachedTextI2.constants[12] = 5;
        CachedTextI2.constants[13] = 20;
        CachedTextI2.constants[14] = 38;
        CachedTextI2.constants[15] = 12;
    }

    public static void clears() {
        // Every constructor and method above reads this table, so they need it set.
        constants = null;
    }
}
