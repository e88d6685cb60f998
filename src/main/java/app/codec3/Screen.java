/*
 * Runs a prompt screen with two labelled input fields: a text box near the bottom shows the
 * wrapped prompt, and the two fields sit below it. setTitles sets the margin, label width and
 * field rectangles and gives focus back to the first field. init then clears both fields, sets
 * their length limits, wraps the prompt with that margin and makes this screen the active input.
 * After that, onPointerPressed updates focus and soft-key positions, onKeyPressed sends keys to
 * the focused field, and paint draws everything. Every method reads the static constants6 table,
 * so it must be filled before use.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public final class Screen extends BaseScreen implements InputHandler
{
    // index of the focused field: 0 for the first, 1 for the second
    private int score;
    /**
     * Prompt lines wrapped to the text-box width; paint hands them to the text box.
     */
    private String[] labels;
    public InputField secondField;
    public InputField firstField;
    /**
     * Side margin in pixels; setTitles sets it, and init and paint read it.
     */
    private int top;
    /**
     * Row count for the text box height; init sets it from the prompt, but each focus update
     * replaces it with the focused field's line count.
     */
    private int lineCount;
    private static int[] constants6;
    /**
     * Pixel width of the wider of the two titles, so both fields start at the same x.
     */
    private int labelWidth;

    static {
        // Runs before any instance exists, because the constructor and all other members index
        // constants6.
        Static.regClass(85);
        cinitclone();
    }

    private static boolean lessOrEqual(int i, int j) {
        return i <= j;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    @Override
    public final void onEvent(int i, Object o) {}

    private static boolean isNotZero(int i) {
        return i != 0;
    }

    @Override
    public final void onKeyPressed(int n) {
        // Focus index 0 routes the key to the first field and any other value routes it to the
        // second; the base class then handles the key as well.
        if (isZero(score)) {
            firstField.keyPressed(n);
            "".length();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            secondField.keyPressed(n);
            "".length();
        }
        super.onKeyPressed(n);
    }

    private static void initConstants() {
        constants6 = new int[20];
        constants6[0] = -(~0x6db8 & 0x7dbf) & (~0x4411 & 0x57ff);
        constants6[1] = 0x53 ^ 0x3c ^ (0xd6 ^ 0x91);
        constants6[2] = "".length();
        constants6[3] = 115 + 28 - 95 + 122 + (0x5a ^ 0x7e) - (149 + 159 - 213 + 74) + (38 + 115 - 67 + 53);
        constants6[4] = 36 + 157 - 12 + 26 ^ 179 + 132 - 117 + 3;
        constants6[5] = "  ".length();
        constants6[6] = 119 + 15 - 10 + 4 ^ 141 + 26 - -7 + 4;
        constants6[7] = 0x54 ^ 0x73 ^ (0x57 ^ 0x64);
        constants6[8] = " ".length();
        constants6[9] = 0x33 ^ 0x18;
        constants6[10] = "   ".length();
        constants6[11] = 0x2b ^ 0x7e;
        constants6[12] = 0x40 ^ 0x61 ^ (0x13 ^ 0x3f);
        constants6[13] = 0xd0 ^ 0xb2 ^ (0x13 ^ 0x21);
        constants6[14] = 0xae ^ 0x96 ^ (0xb ^ 0x36);
        constants6[15] = 0xc9 ^ 0xbb ^ (0xff ^ 0x85);
        constants6[16] = 33 + 25 - 29 + 131;
        constants6[17] = 0xb2 ^ 0xa8;
        constants6[18] = 5 ^ 0x5a ^ (0x3d ^ 0x41);
        constants6[19] = 0x2a ^ 0x44 ^ (0x48 ^ 0x7e);
    }

    /**
     * Call after setTitles, because the wrap width uses top: width is screenWidth minus 3*top, so
     * with top 0 the prompt wraps to the full screen width.
     */
    public final void init(String text, SoftKey left, SoftKey center, int firstLimit, int secondLimit) {
        firstField.setText("");
        firstField.setMaxLength(firstLimit);
        secondField.setText("");
        secondField.setMaxLength(secondLimit);
        labels = Fonts.font.wrapLines(text, MainCanvas.screenWidth - top * constants6[10]);
        lineCount = Fonts.font.splitLines(text, MainCanvas.screenWidth - top * constants6[10]).size();
        System.out.println(String.valueOf(new StringBuilder().append("line value:")
                .append(lineCount)));
        leftCommand = left;
        centerCommand = center;
        MainCanvas.activeInput = this;
    }

    @Override
    public final void onPointerPressed() {
        // Holding key slot 2 focuses the first field; holding the slot at constants6[15] focuses
        // the second, and it wins if both are held.
        if (isNotZero(MainCanvas.keys[constants6[5]] ? 1 : 0)) {
            score = constants6[2];
        }
        if (isNotZero(MainCanvas.keys[constants6[15]] ? 1 : 0)) {
            score = constants6[8];
        }
        if (isZero(score)) {
            // Exactly one field is marked focused, and the text box then sizes itself from that
            // field's line count.
            firstField.focused = constants6[8] != 0;
            secondField.focused = constants6[2] != 0;
            lineCount = firstField.lines;
            firstField.refresh();
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        } else {
            firstField.focused = constants6[2] != 0;
            secondField.focused = constants6[8] != 0;
            lineCount = secondField.lines;
            secondField.refresh();
        }
        // a tap on a field gives it the focus
        if (isNotZero(MainCanvas.pointerPressed ? 1 : 0)
                && isNotZero(MainCanvas.pointerDown ? 1 : 0)
                && isNotZero(MainCanvas.pointerEnabled ? 1 : 0)) {
            // A tap changes score only; the focus flags follow on the next call, because they were
            // already set above.
            if (isNotZero(MainCanvas.isPointerIn(firstField.x, firstField.y, firstField.width, firstField.height)
                    ? 1 : 0)) {
                score = constants6[2];
            }
            if (isNotZero(MainCanvas.isPointerIn(secondField.x, secondField.y, secondField.width, secondField.height)
                    ? 1 : 0)) {
                score = constants6[8];
            }
        }
        // place the soft keys along the bottom edge
        if (isNotNull(leftCommand)) {
            // Both soft keys share the y offset; the left and centre keys sit left of the screen
            // centre by their own offsets, and the right key sits right of it.
            leftCommand.x = MainCanvas.screenWidth / constants6[5] - constants6[16];
            leftCommand.y = MainCanvas.screenHeight - constants6[17];
        }
        if (isNotNull(centerCommand)) {
            centerCommand.x = MainCanvas.screenWidth / constants6[5] - constants6[18];
            centerCommand.y = MainCanvas.screenHeight - constants6[17];
        }
        if (isNotNull(rightCommand)) {
            rightCommand.x = MainCanvas.screenWidth / constants6[5] + constants6[19];
            rightCommand.y = MainCanvas.screenHeight - constants6[17];
        }
        super.onPointerPressed();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void setTitles(String first, String second) {
        int i;
        // On equal widths the second title's width is used, which is the same value; with widths
        // 40 and 55, labelWidth becomes 55.
        if (lessOrEqual(Fonts.font.stringWidth(first), Fonts.font.stringWidth(second))) {
            i = Fonts.font.stringWidth(second);
            "".length();
            if ((0x70 ^ 0x74) < 0) {
                return;
            }
        } else {
            i = Fonts.font.stringWidth(first);
        }
        labelWidth = i;
        top = constants6[1];
        score = constants6[2];
        // Screens no wider than constants6[3] get the margin constants6[4] instead of
        // constants6[1].
        if (lessOrEqual(MainCanvas.screenWidth, constants6[3])) {
            top = constants6[4];
        }
        firstField.x = top + labelWidth + constants6[4];
        // The first field is placed one field height above the second, so it sits above it; both
        // have the same x and width.
        firstField.y = MainCanvas.screenHeight - constants6[5] * Layout.fieldHeight - constants6[6];
        firstField.width = MainCanvas.screenWidth - constants6[5] * top - labelWidth - constants6[7];
        firstField.height = Layout.fieldHeight + constants6[5];
        // Focus is reset to the first field, matching score 0.
        firstField.focused = constants6[8] != 0;
        firstField.label = first;
        secondField.x = top + labelWidth + constants6[4];
        secondField.y = MainCanvas.screenHeight - Layout.fieldHeight - constants6[9];
        secondField.width = MainCanvas.screenWidth - constants6[5] * top - labelWidth - constants6[7];
        secondField.height = Layout.fieldHeight + constants6[5];
        secondField.label = second;
        lineCount = firstField.lines;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public Screen() {
        // Reads constants6[0], so it throws if clears has nulled the table.
        new SoftKey("", constants6[0], null);
        "".length();
        firstField = new InputField();
        secondField = new InputField();
    }

    @Override
    public final void paint(GraphicsContext g) {
        // The box top is moved up by lineCount rows while its height grows by the same amount, so
        // the bottom edge stays fixed above the soft keys; its width is screenWidth minus 2*top.
        MainCanvas.textBox.draw(g,
                MainCanvas.screenHeight - constants6[11] - Layout.softKeyHeight - lineCount * constants6[12],
                MainCanvas.screenWidth - (top << constants6[8]),
                constants6[13] + lineCount * constants6[12],
                labels,
                (Image) null);
        // Each title is drawn with a trailing colon, right before its field at x minus labelWidth
        // minus a gap, and 2 pixels lower than the field.
        Fonts.font.drawString(g,
                String.valueOf(new StringBuilder().append(firstField.label).append(": ")),
                firstField.x - labelWidth - constants6[14],
                firstField.y + constants6[5], constants6[2]);
        firstField.paint(g);
        // The clip is reset to the whole screen so that the first field's painting doesn't clip
        // the second label.
        g.setClip(constants6[2], constants6[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        Fonts.font.drawString(g,
                String.valueOf(new StringBuilder().append(secondField.label).append(": ")),
                secondField.x - labelWidth - constants6[14],
                secondField.y + constants6[5], constants6[2]);
        secondField.paint(g);
        super.paint(g);
    }

    public static void clears() {
        // After this, any use of constants6 throws NullPointerException until cinitclone fills the
        // table again.
        constants6 = null;
    }
}
