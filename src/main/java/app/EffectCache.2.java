/*
 * A dialog screen that shows a wrapped message in a framed box above two labelled text-entry
 * fields, with left, right and centre soft keys along the bottom. setLabels lays out both fields
 * and sets the side margin, and show clears the fields, wraps the message using that margin and
 * makes this the current canvas screen, so setLabels should run first. Each frame, update moves
 * focus from keys or taps and forwards input only to the focused field. Layout numbers come from a
 * shared static table filled when the class loads.
 */
package app;

import javax.microedition.lcdui.Image;

public final class EffectCache extends BaseScreen implements ScreenListener {
    /**
     * 0 selects the first field and 1 the second; keys, update and the centre soft key all follow
     * it.
     */
    private int focusIndex;
    private String[] messageLines;
    public InputField secondField;
    public InputField firstField;
    private int marginX;
    private int messageLineCount;
    /**
     * Shared layout numbers read by every method; after clears() it is null, and any method that
     * reads it fails until cinitclone() runs again.
     */
    private static int[] constants;
    private int labelWidth;

    static {
        Static.regClass(85);
        cinitclone();
    }

    @Override
    public final void onEvent(int i, Object o) {}

    @Override
    public final void keyPressed(int keyCode) {
        // Keys go to the field that currently has focus
        if (focusIndex == 0) {
            firstField.keyPressed(keyCode);
        } else {
            secondField.keyPressed(keyCode);
        }
        super.keyPressed(keyCode);
    }

    private static void initConstants() {
        constants = new int[20];
        constants[0] = 1000;
        constants[1] = 40;
        constants[2] = 0;
        constants[3] = 176;
        constants[4] = 10;
        constants[5] = 2;
        constants[6] = 50;
        constants[7] = 20;
        constants[8] = 1;
        constants[9] = 43;
        constants[10] = 3;
        constants[11] = 85;
        constants[12] = 13;
        constants[13] = 80;
        constants[14] = 5;
        constants[15] = 8;
        constants[16] = 160;
        constants[17] = 26;
        constants[18] = 35;
        constants[19] = 88;
    }

    public final void show(String message, SoftKey leftKey, SoftKey rightKey, int firstLimit, int secondLimit) {
        // Each call empties both fields and resets their length limits before anything else
        // changes.
        firstField.setText("");
        firstField.setMaxLength(firstLimit);
        secondField.setText("");
        secondField.setMaxLength(secondLimit);
        // The wrap width depends on marginX from setLabels. With screenWidth 240 and marginX 40,
        // lines wrap at 240 - 3*40 = 120 pixels.
        messageLines = Fonts.font.wrapText(message, GameCanvas.screenWidth - marginX * constants[10]);
        // The line count sizes the message box in paint, at 13 pixels per line.
        messageLineCount = Fonts.font.wrapLines(message, GameCanvas.screenWidth - marginX * constants[10]).size();
        System.out.println("line value:" + messageLineCount);
        leftSoftKey = leftKey;
        rightSoftKey = rightKey;
        GameCanvas.current = this;
    }

    @Override
    public final void update() {
        // Both key checks run every frame, so if both keys are down at once the second check wins
        // and focus goes to the second field.
        if (GameCanvas.keys[constants[5]]) {
            focusIndex = constants[2];
        }
        if (GameCanvas.keys[constants[15]]) {
            focusIndex = constants[8];
        }
        if (focusIndex == 0) {
            // Only the focused field is updated and supplies the centre soft key, so the other
            // field ignores input this frame.
            firstField.focused = constants[8] != 0;
            secondField.focused = constants[2] != 0;
            centerSoftKey = firstField.softKey;
            firstField.update();
        } else {
            firstField.focused = constants[2] != 0;
            secondField.focused = constants[8] != 0;
            centerSoftKey = secondField.softKey;
            secondField.update();
        }
        // A tap on a field moves the focus to it
        if (GameCanvas.touchSupported && GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
            if (GameCanvas.pointerInRect(firstField.x, firstField.y, firstField.width, firstField.height)) {
                focusIndex = constants[2];
            }
            // This test comes second, so a tap inside both rectangles focuses the second field.
            if (GameCanvas.pointerInRect(secondField.x, secondField.y, secondField.width, secondField.height)) {
                focusIndex = constants[8];
            }
        }
        if (leftSoftKey != null) {
            // Positions are recomputed every frame. With screenWidth 360 and screenHeight 320,
            // left is at x 20, right at x 145 and centre at x 268, all at y 294.
            leftSoftKey.x = GameCanvas.screenWidth / constants[5] - constants[16];
            leftSoftKey.y = GameCanvas.screenHeight - constants[17];
        }
        if (rightSoftKey != null) {
            rightSoftKey.x = GameCanvas.screenWidth / constants[5] - constants[18];
            rightSoftKey.y = GameCanvas.screenHeight - constants[17];
        }
        if (centerSoftKey != null) {
            centerSoftKey.x = GameCanvas.screenWidth / constants[5] + constants[19];
            centerSoftKey.y = GameCanvas.screenHeight - constants[17];
        }
        super.update();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void setLabels(String firstLabel, String secondLabel) {
        // Both fields start after the wider of the two labels
        int width;
        if (Fonts.font.stringWidth(firstLabel) <= Fonts.font.stringWidth(secondLabel)) {
            width = Fonts.font.stringWidth(secondLabel);
        } else {
            width = Fonts.font.stringWidth(firstLabel);
        }
        labelWidth = width;
        marginX = constants[1];
        focusIndex = constants[2];
        // Screens 176 pixels wide or narrower get a 10-pixel margin instead of 40.
        if (GameCanvas.screenWidth <= constants[3]) {
            marginX = constants[4];
        }
        // With marginX 40, labelWidth 30 and screenWidth 240, a field starts at x 80 and is 240 -
        // 80 - 30 - 20 = 110 wide.
        firstField.x = marginX + labelWidth + constants[4];
        // The first field sits one font height plus 7 pixels above the second, so with fontHeight
        // 12 it ends 5 pixels before the second begins.
        firstField.y = GameCanvas.screenHeight - constants[5] * Layout.fontHeight - constants[6];
        firstField.width = GameCanvas.screenWidth - constants[5] * marginX - labelWidth - constants[7];
        firstField.height = Layout.fontHeight + constants[5];
        firstField.focused = constants[8] != 0;
        firstField.label = firstLabel;
        secondField.x = marginX + labelWidth + constants[4];
        secondField.y = GameCanvas.screenHeight - Layout.fontHeight - constants[9];
        secondField.width = GameCanvas.screenWidth - constants[5] * marginX - labelWidth - constants[7];
        secondField.height = Layout.fontHeight + constants[5];
        secondField.label = secondLabel;
        centerSoftKey = firstField.softKey;
    }

    public EffectCache() {
        new SoftKey("", constants[0], null);
        firstField = new InputField();
        secondField = new InputField();
    }

    @Override
    public final void paint(Painter g) {
        // The box is screenWidth - 2*marginX wide. Its top rises 13 pixels for each message line,
        // so it grows upward as the message gets longer.
        GameCanvas.frame.drawBox(g, marginX,
                GameCanvas.screenHeight - constants[11] - Layout.titleHeight - messageLineCount * constants[12],
                GameCanvas.screenWidth - (marginX << constants[8]),
                constants[13] + messageLineCount * constants[12],
                messageLines,
                (Image) null);
        Fonts.font.drawString(g, firstField.label + ": ",
                firstField.x - labelWidth - constants[14],
                firstField.y + constants[5], constants[2]);
        firstField.paint(g);
        // Resetting the clip to the whole screen stops any clip left by the first field's paint
        // from cutting off the second label.
        g.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        Fonts.font.drawString(g, secondField.label + ": ",
                secondField.x - labelWidth - constants[14],
                secondField.y + constants[5], constants[2]);
        secondField.paint(g);
        super.paint(g);
    }

    public static void clears() {
        constants = null;
    }
}
