import javax.microedition.lcdui.Image;

public final class TextScreen extends BaseScreen implements CommandHandler {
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
    public final void onCommand(int id, Object data) {}

    private static boolean nonZero(int value) {
        return value != 0;
    }

    @Override
    public final void keyPressed(int keyCode) {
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

    public final void init(String text, SoftKey leftKey, SoftKey rightKey, int firstMode, int secondMode) {
        firstInput.setText("");
        firstInput.setMode(firstMode);
        secondInput.setText("");
        secondInput.setMode(secondMode);
        // Requires setLabels first, since padding is set there. With screenWidth 240 and padding
        // 40, text wraps at 240 - 40*3 = 120.
        lines = Fonts.regular.wrapText(text, Device.screenWidth - padding * constants[10]);
        // lineCount sizes the text box in paint, so it must be taken at the same width as lines.
        lineCount = Fonts.regular.splitText(text, Device.screenWidth - padding * constants[10]).size();
        System.out.println(String.valueOf(new StringBuilder().append("line value:")
                .append(lineCount)));
        leftCommand = leftKey;
        rightCommand = rightKey;
        Device.commandHandler = this;
    }

    // Keys and taps switch the focus between the two inputs; the soft keys sit along the bottom edge.
    @Override
    public final void update() {
        // selected is 0 for the first input and 1 for the second. If both keys are down, the later
        // check wins and the second input takes focus.
        if (nonZero(Device.keyStates[constants[5]] ? 1 : 0)) {
            selected = constants[2];
        }
        if (nonZero(Device.keyStates[constants[15]] ? 1 : 0)) {
            selected = constants[8];
        }
        if (isZero(selected)) {
            firstInput.focused = constants[8] != 0;
            secondInput.focused = constants[2] != 0;
            // The centre soft key always follows the focused input's command, and it is
            // repositioned below.
            centerCommand = firstInput.command;
            firstInput.update();
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        } else {
            firstInput.focused = constants[2] != 0;
            secondInput.focused = constants[8] != 0;
            centerCommand = secondInput.command;
            secondInput.update();
        }
        if (nonZero(Device.pointerEnabled ? 1 : 0)
                && nonZero(Device.pointerPressed ? 1 : 0)
                && nonZero(Device.pointerReleased ? 1 : 0)) {
            // Taps are read after the focused input has updated, so a focus change by tap applies
            // from the next frame.
            if (nonZero(Device.isPointerIn(firstInput.x, firstInput.y, firstInput.width, firstInput.height)
                    ? 1 : 0)) {
                selected = constants[2];
            }
            if (nonZero(Device.isPointerIn(secondInput.x, secondInput.y, secondInput.width, secondInput.height)
                    ? 1 : 0)) {
                selected = constants[8];
            }
        }
        if (notNull(leftCommand)) {
            // All soft keys sit 26 pixels above the bottom edge. With screenWidth 240: left at
            // 120-160 = -40, right at 85, centre at 208.
            leftCommand.x = Device.screenWidth / constants[5] - constants[16];
            leftCommand.y = Device.screenHeight - constants[17];
        }
        if (notNull(rightCommand)) {
            rightCommand.x = Device.screenWidth / constants[5] - constants[18];
            rightCommand.y = Device.screenHeight - constants[17];
        }
        if (notNull(centerCommand)) {
            centerCommand.x = Device.screenWidth / constants[5] + constants[19];
            centerCommand.y = Device.screenHeight - constants[17];
        }
        super.update();
    }

    public static void cinitclone() {
        initConstants();
    }

    // Lays out both inputs to the right of the wider of the two labels.
    public final void setLabels(String firstLabel, String secondLabel) {
        int widest;
        if (lessOrEqual(Fonts.regular.textWidth(firstLabel), Fonts.regular.textWidth(secondLabel))) {
            widest = Fonts.regular.textWidth(secondLabel);
            "".length();
            if ((0x70 ^ 0x74) < 0) {
                return;
            }
        } else {
            widest = Fonts.regular.textWidth(firstLabel);
        }
        labelWidth = widest;
        padding = constants[1];
        selected = constants[2];
        // Screens 176 pixels wide or narrower get a padding of 10 instead of 40.
        if (lessOrEqual(Device.screenWidth, constants[3])) {
            padding = constants[4];
        }
        // With screenWidth 240, padding 40 and labelWidth 50: x = 100 and width = 240 - 80 - 50 -
        // 20 = 90. The right edge at 190 leaves padding+10 on that side too.
        firstInput.x = padding + labelWidth + constants[4];
        firstInput.y = Device.screenHeight - constants[5] * TextMetrics.lineHeight - constants[6];
        firstInput.width = Device.screenWidth - constants[5] * padding - labelWidth - constants[7];
        firstInput.height = TextMetrics.lineHeight + constants[5];
        firstInput.focused = constants[8] != 0;
        firstInput.label = firstLabel;
        secondInput.x = padding + labelWidth + constants[4];
        // The second input starts lineHeight+7 below the first. With a height of lineHeight+2,
        // that leaves a 5-pixel gap.
        secondInput.y = Device.screenHeight - TextMetrics.lineHeight - constants[9];
        secondInput.width = Device.screenWidth - constants[5] * padding - labelWidth - constants[7];
        secondInput.height = TextMetrics.lineHeight + constants[5];
        secondInput.label = secondLabel;
        centerCommand = firstInput.command;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public TextScreen() {
        new SoftKey("", constants[0], null);
        "".length();
        firstInput = new InputBox();
        secondInput = new InputBox();
    }

    @Override
    public final void paint(Renderer g) {
        // The box grows upward by 13 per wrapped line, and its bottom stays at screenHeight - 5 -
        // topOffset.
        Device.textPanel.drawBox(g, padding,
                Device.screenHeight - constants[11] - TextMetrics.topOffset - lineCount * constants[12],
                Device.screenWidth - (padding << constants[8]),
                constants[13] + lineCount * constants[12],
                lines,
                (Image) null);
        // Labels are drawn 5 pixels right of padding, ending before each input's x.
        Fonts.regular.drawText(g,
                String.valueOf(new StringBuilder()
                .append(firstInput.label)
                .append(": ")),
                firstInput.x - labelWidth - constants[14],
                firstInput.y + constants[5], constants[2]);
        firstInput.paint(g);
        // Resets the clip to the full screen before the second label, whatever clip
        // firstInput.paint leaves.
        g.setClip(constants[2], constants[2], Device.screenWidth, Device.screenHeight);
        Fonts.regular.drawText(g,
                String.valueOf(new StringBuilder()
                .append(secondInput.label)
                .append(": ")),
                secondInput.x - labelWidth - constants[14],
                secondInput.y + constants[5], constants[2]);
        secondInput.paint(g);
        super.paint(g);
    }

    public static void clears() {
        // After this, any method that reads constants throws NullPointerException.
        constants = null;
    }
}
