/*
 * Shows a block of wrapped prompt text above two labelled input fields, and routes key presses to
 * whichever field is selected. setLabels sets the margin, the label width and every field
 * rectangle. setup then clears the fields, wraps the text using that margin and makes this the
 * current screen. layout runs per frame: it changes the selection from keys or a pointer tap,
 * applies focus and places the soft keys. paint draws the prompt, the labels and the fields from
 * the same shared state. All offsets come from the static constants22 table, filled when the class
 * loads.
 */
package m;

import javax.microedition.lcdui.Image;

public final class ButtonPainter extends BaseScreen implements CommandHandler {
    /**
     * Zero means the first field gets keys, focus and the right soft key; any other value means
     * the second field does.
     */
    private int selectedIndex;
    private String[] lines;
    public InputField secondField;
    public InputField firstField;
    /**
     * Horizontal inset set in setLabels; setup reads it for the wrap width, so calling setup
     * before setLabels wraps with a margin of zero.
     */
    private int margin;
    /**
     * Taken from splitLines rather than from lines, and used by paint to size the prompt box.
     */
    private int lineCount;
    // Layout constants, filled in by initConstants()
    private static int[] constants22;
    /**
     * Width of the wider label, so both fields start at the same x and both labels, drawn that far
     * left of their field, line up.
     */
    private int labelWidth;

    static {
        // The constructor reads constants22, so the table must be filled here before any instance
        // exists.
        Static.regClass(85);
        cinitclone();
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    @Override
    public final void onCommand(final int n, final Object o) {
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    @Override
    public final void keyPressed(final int n) {
        // Only the selected field sees the key; the base screen still gets it afterwards.
        if (isZero(selectedIndex)) {
            firstField.keyPressed(n);
            "".length();
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            secondField.keyPressed(n);
            "".length();
        }
        super.keyPressed(n);
    }

    private static void initConstants() {
        constants22 = new int[20];
        constants22[0] = -(~0x6db8 & 0x7dbf) & (~0x4411 & 0x57ff);
        constants22[1] = 0x53 ^ 0x3c ^ (0xd6 ^ 0x91);
        constants22[2] = "".length();
        constants22[3] = 115 + 28 - 95 + 122 + (0x5a ^ 0x7e) - (149 + 159 - 213 + 74) + (38 + 115 - 67 + 53);
        constants22[4] = 36 + 157 - 12 + 26 ^ 179 + 132 - 117 + 3;
        constants22[5] = "  ".length();
        constants22[6] = 119 + 15 - 10 + 4 ^ 141 + 26 - -7 + 4;
        constants22[7] = 0x54 ^ 0x73 ^ (0x57 ^ 0x64);
        constants22[8] = " ".length();
        constants22[9] = 0x33 ^ 0x18;
        constants22[10] = "   ".length();
        constants22[11] = 0x2b ^ 0x7e;
        constants22[12] = 0x40 ^ 0x61 ^ (0x13 ^ 0x3f);
        constants22[13] = 0xd0 ^ 0xb2 ^ (0x13 ^ 0x21);
        constants22[14] = 0xae ^ 0x96 ^ (0xb ^ 0x36);
        constants22[15] = 0xc9 ^ 0xbb ^ (0xff ^ 0x85);
        constants22[16] = 33 + 25 - 29 + 131;
        constants22[17] = 0xb2 ^ 0xa8;
        constants22[18] = 5 ^ 0x5a ^ (0x3d ^ 0x41);
        constants22[19] = 0x2a ^ 0x44 ^ (0x48 ^ 0x7e);
    }

    public final void setup(final String text, final SoftKey left, final SoftKey middle, final int firstMaxLength, final int secondMaxLength) {
        firstField.setText("");
        firstField.setMaxLength(firstMaxLength);
        secondField.setText("");
        secondField.setMaxLength(secondMaxLength);
        // The wrap width is the screen width less margin times constants22[10]; the same width is
        // passed to splitLines so the count matches this wrapping.
        lines = Fonts.font.wrapLines(text, Device.screenWidth - margin * constants22[10]);
        lineCount = Fonts.font.splitLines(text, Device.screenWidth - margin * constants22[10]).size();
        System.out.println("line value:" + lineCount);
        leftSoftKey = left;
        middleSoftKey = middle;
        Device.currentScreen = this;
    }

    @Override
    public final void layout() {
        // Key-driven selection is read before focus is applied, so it takes effect in the same
        // frame.
        if (isNonZero(Device.keys[constants22[5]] ? 1 : 0)) {
            selectedIndex = constants22[2];
        }
        if (isNonZero(Device.keys[constants22[15]] ? 1 : 0)) {
            selectedIndex = constants22[8];
        }
        if (isZero(selectedIndex)) {
            firstField.focused = constants22[8] != 0;
            secondField.focused = constants22[2] != 0;
            // The right soft key always follows the focused field's mode command.
            rightSoftKey = firstField.modeCommand;
            firstField.refresh();
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        }
        else {
            firstField.focused = constants22[2] != 0;
            secondField.focused = constants22[8] != 0;
            rightSoftKey = secondField.modeCommand;
            secondField.refresh();
        }
        // A tap needs pointer support plus both the pressed and released flags. It runs after
        // focus is applied, so the new selection only shows on the next layout call.
        if (isNonZero(Device.hasPointer ? 1 : 0)
                && isNonZero(Device.pointerPressed ? 1 : 0)
                && isNonZero(Device.pointerReleased ? 1 : 0)) {
            if (isNonZero(Device.isPointerInside(firstField.x, firstField.y, firstField.width, firstField.height) ? 1 : 0)) {
                selectedIndex = constants22[2];
            }
            if (isNonZero(Device.isPointerInside(secondField.x, secondField.y, secondField.width, secondField.height) ? 1 : 0)) {
                selectedIndex = constants22[8];
            }
        }
        // Each soft key is placed from the horizontal centre: left and middle are shifted left and
        // right is shifted right, all at one height above the bottom.
        if (isNotNull(leftSoftKey)) {
            leftSoftKey.x = Device.screenWidth / constants22[5] - constants22[16];
            leftSoftKey.y = Device.screenHeight - constants22[17];
        }
        if (isNotNull(middleSoftKey)) {
            middleSoftKey.x = Device.screenWidth / constants22[5] - constants22[18];
            middleSoftKey.y = Device.screenHeight - constants22[17];
        }
        if (isNotNull(rightSoftKey)) {
            rightSoftKey.x = Device.screenWidth / constants22[5] + constants22[19];
            rightSoftKey.y = Device.screenHeight - constants22[17];
        }
        super.layout();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void setLabels(final String firstLabel, final String secondLabel) {
        int n;
        // On a tie the second label's width is used, which is the same value.
        if (isLessOrEqual(Fonts.font.stringWidth(firstLabel), Fonts.font.stringWidth(secondLabel))) {
            n = Fonts.font.stringWidth(secondLabel);
            "".length();
            if ((0x70 ^ 0x74) < 0) {
                return;
            }
        }
        else {
            n = Fonts.font.stringWidth(firstLabel);
        }
        labelWidth = n;
        margin = constants22[1];
        selectedIndex = constants22[2];
        // Narrow screens get a smaller margin
        if (isLessOrEqual(Device.screenWidth, constants22[3])) {
            margin = constants22[4];
        }
        // Both fields share x and width, and the width shrinks with the margin and the label
        // width. The first field's y subtracts two font heights and the second's subtracts one.
        firstField.x = margin + labelWidth + constants22[4];
        firstField.y = Device.screenHeight - constants22[5] * Metrics.fontHeight - constants22[6];
        firstField.width = Device.screenWidth - constants22[5] * margin - labelWidth - constants22[7];
        firstField.height = Metrics.fontHeight + constants22[5];
        firstField.focused = constants22[8] != 0;
        firstField.label = firstLabel;
        secondField.x = margin + labelWidth + constants22[4];
        secondField.y = Device.screenHeight - Metrics.fontHeight - constants22[9];
        secondField.width = Device.screenWidth - constants22[5] * margin - labelWidth - constants22[7];
        secondField.height = Metrics.fontHeight + constants22[5];
        secondField.label = secondLabel;
        // Starts on the first field's command, matching the selectedIndex reset above.
        rightSoftKey = firstField.modeCommand;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public ButtonPainter() {
        new SoftKey("", constants22[0], null);
        "".length();
        // The fields have no position until setLabels runs.
        firstField = new InputField();
        secondField = new InputField();
    }

    @Override
    public final void paint(final GraphicsContext g) {
        // The prompt box is anchored above the header area. Each extra line lifts its top by
        // constants22[12] and adds the same amount to its height, so the box grows upward.
        Device.textBox.drawLines(g, margin,
                Device.screenHeight - constants22[11] - Metrics.headerHeight - lineCount * constants22[12],
                Device.screenWidth - (margin << constants22[8]),
                constants22[13] + lineCount * constants22[12],
                lines, (Image) null);
        Fonts.font.drawString(g, firstField.label + ": ",
                firstField.x - labelWidth - constants22[14],
                firstField.y + constants22[5], constants22[2]);
        firstField.paint(g);
        // Resets the clip to the full screen so the second label is not cut by any clip left by
        // firstField.paint.
        g.setClip(constants22[2], constants22[2], Device.screenWidth, Device.screenHeight);
        Fonts.font.drawString(g, secondField.label + ": ",
                secondField.x - labelWidth - constants22[14],
                secondField.y + constants22[5], constants22[2]);
        secondField.paint(g);
        super.paint(g);
    }

    public static void clears() {
        // After this, any method here that reads the table throws NullPointerException until
        // cinitclone fills it again.
        constants22 = null;
    }
}
