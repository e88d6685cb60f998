public final class TextScreen extends ScreenLayer implements ActionHandler {
    private int selected;
    private String[] lines;
    public InputBox secondInput;
    public InputBox firstInput;
    private int padding;
    private int lineCount;
    private static int[] constants;
    private int labelWidth;

    static {
        Static.regClass(85);
        cinitclone();
    }

    private static boolean lessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    @Override
    public final void onAction(int id, Object data) {}

    private static boolean nonZero(int value) {
        return value != 0;
    }

    @Override
    public final void handle(int keyCode) {
        if (isZero(selected)) {
            firstInput.keyPressed(keyCode);
            "".length();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            secondInput.keyPressed(keyCode);
            "".length();
        }
        super.handle(keyCode);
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

    public final void init(String text, SpriteFrame leftKey, SpriteFrame rightKey, int firstMode, int secondMode) {
        firstInput.setText("");
        firstInput.setMode(firstMode);
        secondInput.setText("");
        secondInput.setMode(secondMode);
        // Requires setLabels first, since padding is set there. With screenWidth 240 and padding
        // 40, text wraps at 240 - 40*3 = 120.
        lines = Fonts.regular.wrapText(text, Controller.width - padding * constants[10]);
        // lineCount sizes the text box in paint, so it must be taken at the same width as lines.
        lineCount = Fonts.regular.wrap(text, Controller.width - padding * constants[10]).size();
        System.out.println(String.valueOf(new StringBuilder().append("line value:")
                .append(lineCount)));
        leftSoftKey = leftKey;
        rightSoftKey = rightKey;
        Controller.currentScreen = this;
    }

    // Keys and taps switch the focus between the two inputs; the soft keys sit along the bottom edge.
    @Override
    public final void runChecks() {
        // selected is 0 for the first input and 1 for the second. If both keys are down, the later
        // check wins and the second input takes focus.
        if (nonZero(Controller.keysPressed[constants[5]] ? 1 : 0)) {
            selected = constants[2];
        }
        if (nonZero(Controller.keysPressed[constants[15]] ? 1 : 0)) {
            selected = constants[8];
        }
        if (isZero(selected)) {
            firstInput.focused = constants[8] != 0;
            secondInput.focused = constants[2] != 0;
            // The centre soft key always follows the focused input's command, and it is
            // repositioned below.
            centerSoftKey = firstInput.command;
            firstInput.update();
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        } else {
            firstInput.focused = constants[2] != 0;
            secondInput.focused = constants[8] != 0;
            centerSoftKey = secondInput.command;
            secondInput.update();
        }
        if (nonZero(Controller.touchMode ? 1 : 0)
                && nonZero(Controller.pointerDown ? 1 : 0)
                && nonZero(Controller.pointerReleased ? 1 : 0)) {
            // Taps are read after the focused input has updated, so a focus change by tap applies
            // from the next frame.
            if (nonZero(Controller.isPointerIn(firstInput.x, firstInput.y, firstInput.width, firstInput.height)
                    ? 1 : 0)) {
                selected = constants[2];
            }
            if (nonZero(Controller.isPointerIn(secondInput.x, secondInput.y, secondInput.width, secondInput.height)
                    ? 1 : 0)) {
                selected = constants[8];
            }
        }
        if (notNull(leftSoftKey)) {
            // All soft keys sit 26 pixels above the bottom edge. With screenWidth 240: left at
            // 120-160 = -40, right at 85, centre at 208.
            leftSoftKey.x = Controller.width / constants[5] - constants[16];
            leftSoftKey.y = Controller.height - constants[17];
        }
        if (notNull(rightSoftKey)) {
            rightSoftKey.x = Controller.width / constants[5] - constants[18];
            rightSoftKey.y = Controller.height - constants[17];
        }
        if (notNull(centerSoftKey)) {
            centerSoftKey.x = Controller.width / constants[5] + constants[19];
            centerSoftKey.y = Controller.height - constants[17];
        }
        super.runChecks();
    }

    public static void cinitclone() {
        initConstants();
    }

    // Lays out both inputs to the right of the wider of the two labels.
    public final void setLabels(String firstLabel, String secondLabel) {
        int widest;
        if (lessOrEqual(Fonts.regular.stringWidth(firstLabel), Fonts.regular.stringWidth(secondLabel))) {
            widest = Fonts.regular.stringWidth(secondLabel);
            "".length();
            if ((0x70 ^ 0x74) < 0) {
                return;
            }
        } else {
            widest = Fonts.regular.stringWidth(firstLabel);
        }
        labelWidth = widest;
        padding = constants[1];
        selected = constants[2];
        // Screens 176 pixels wide or narrower get a padding of 10 instead of 40.
        if (lessOrEqual(Controller.width, constants[3])) {
            padding = constants[4];
        }
        // With screenWidth 240, padding 40 and labelWidth 50: x = 100 and width = 240 - 80 - 50 -
        // 20 = 90. The right edge at 190 leaves padding+10 on that side too.
        firstInput.x = padding + labelWidth + constants[4];
        firstInput.y = Controller.height - constants[5] * ScreenLayer.rowHeight - constants[6];
        firstInput.width = Controller.width - constants[5] * padding - labelWidth - constants[7];
        firstInput.height = ScreenLayer.rowHeight + constants[5];
        firstInput.focused = constants[8] != 0;
        firstInput.label = firstLabel;
        secondInput.x = padding + labelWidth + constants[4];
        // The second input starts lineHeight+7 below the first. With a height of lineHeight+2,
        // that leaves a 5-pixel gap.
        secondInput.y = Controller.height - ScreenLayer.rowHeight - constants[9];
        secondInput.width = Controller.width - constants[5] * padding - labelWidth - constants[7];
        secondInput.height = ScreenLayer.rowHeight + constants[5];
        secondInput.label = secondLabel;
        centerSoftKey = firstInput.command;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public TextScreen() {
        new SpriteFrame("", constants[0], null);
        "".length();
        firstInput = new InputBox();
        secondInput = new InputBox();
    }

    @Override
    public final void render(GraphicsHelper g) {
        // The menu screens' background, under the form
        Backdrop.draw(g);
        // The box grows upward by 13 per wrapped line, and its bottom stays at height - 5 - the
        // soft-key height.
        Controller.painter.drawImageText(g, padding,
                Controller.height - constants[11] - ScreenLayer.softKeyHeight - lineCount * constants[12],
                Controller.width - (padding << constants[8]),
                constants[13] + lineCount * constants[12],
                lines,
                null);
        // Labels are drawn 5 pixels right of padding, ending before each input's x.
        Fonts.regular.drawString(g,
                String.valueOf(new StringBuilder()
                .append(firstInput.label)
                .append(": ")),
                firstInput.x - labelWidth - constants[14],
                firstInput.y + constants[5], constants[2]);
        firstInput.paint(g);
        // Resets the clip to the full screen before the second label, whatever clip
        // firstInput.paint leaves.
        g.setClip(constants[2], constants[2], Controller.width, Controller.height);
        Fonts.regular.drawString(g,
                String.valueOf(new StringBuilder()
                .append(secondInput.label)
                .append(": ")),
                secondInput.x - labelWidth - constants[14],
                secondInput.y + constants[5], constants[2]);
        secondInput.paint(g);
        super.render(g);
    }

    public static void clears() {
        // After this, any method that reads constants throws NullPointerException.
        constants = null;
    }
}
