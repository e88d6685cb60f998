/*
 * Runs a single shared chat input row: a text field with a send button and a close button, drawn
 * only while the pressed flag is set. The setText and open methods label and show the row. The
 * onAction and update methods pass the typed text and its label to the attached ChatPanel. Layout
 * offsets, flag values and the resource id are all read from the constants37 table, which must be
 * filled before any instance method runs.
 */
package app.codec8;

public final class ButtonPainter implements WidgetListener {

    /**
     * Created lazily by getInstance and dropped by resetInstance or clears.
     */
    private static ButtonPainter instance;
    /**
     * Label drawn after "Chat " when painting, and passed to ChatPanel.send with every message.
     */
    private String cachedTextI2;
    /**
     * Time in milliseconds of the last send through onAction; because it starts at zero, the first
     * send always passes the one-second check.
     */
    private long cachedTextL = 0L;
    public Button itemBox;
    /**
     * While true the row is painted; setText and open set it, and closing through backspace clears
     * it.
     */
    public boolean pressed;
    public TextField painter;
    public Button buttonTextShadow;
    public Button buttonTextHighlight;
    public ChatPanel chatPanel;

    private static int[] constants37;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void initialize() {}

    public static void cinitclone() {
        // initConstants must run before ResourceLoader.load, because the resource id is read from
        // constants37; in the other order the read would throw a NullPointerException.
        initConstants();
        ResourceLoader.load(constants37[16]);
        initialize();
    }

    /**
     * 绘制聊天输入框
     */
    public final void paint(Renderer g) {
        // The clip covers the full screen width, and its top and extra height come from the table.
        g.setClip(constants37[0], constants37[9], Screen.width, constants37[10] + Screen.height);
        if (pressed) {
            Border border = Screen.border;
            // The border surrounds the text field, grown on each side by table offsets; the label
            // is drawn above the field, and then the field paints itself.
            Border.draw(painter.x - constants37[11],
                    painter.y - constants37[12],
                    painter.width + constants37[13],
                    painter.height + constants37[14], g);
            Fonts.normal.drawString(g, "Chat " + cachedTextI2,
                    painter.x, painter.y - constants37[15], constants37[0]);
            painter.paint(g);
        }
    }

    private static void initConstants() {
        constants37 = new int[17];
        constants37[0] = "".length();
        constants37[1] = -(~0x1a00 & 0x7a3b) & (~0 & 0x7f7a);
        constants37[2] = " ".length();
        constants37[3] = ~0x20b0 & 0x3ff1;
        constants37[4] = 0x6a ^ 0xe ^ (0xb4 ^ 0x98);
        constants37[5] = "  ".length();
        constants37[6] = 0x75 ^ 0x65;
        constants37[7] = 0x33 ^ 0x13;
        constants37[8] = 0 ^ 0x28;
        constants37[9] = -((0xd0 ^ 0x92) + (147 + 25 - 49 + 43) - (0x1a ^ 0x42) + (3 ^ 0x3b));
        constants37[10] = (0x4b ^ 0x58) + (88 + 127 - 104 + 60) - (38 + 27 - 37 + 130) + (154 + 87 - 96 + 23);
        constants37[11] = 0x9c ^ 0x92;
        constants37[12] = 0x27 ^ 0x35;
        constants37[13] = 0x7b ^ 0x33 ^ (0xe1 ^ 0xb5);
        constants37[14] = 0xf ^ 0x3a ^ (2 ^ 0x2d);
        constants37[15] = 0x86 ^ 0x8b;
        constants37[16] = 0xb1 ^ 0x83;
    }

    public final void setText(String s) {
        itemBox.icon = Icons.defaultIcon;
        cachedTextI2 = s;
        // The row opens only when no session is active; on touch screens the field also takes
        // focus.
        if (Screen.session == null) {
            pressed = constants37[2] != 0;
            if (Screen.touch) {
                painter.focus();
            }
        }
    }

    public final void update() {
        // Handles a submit from the field itself; the flag is cleared first so the next update
        // does not send the same text again, and the field is emptied even when no ChatPanel is
        // attached.
        if (pressed && painter.submitted) {
            painter.submitted = constants37[0] != 0;
            if (chatPanel != null) {
                chatPanel.send(painter.getText(), cachedTextI2);
            }
            painter.setText("");
            itemBox.icon = Icons.defaultIcon;
        }
    }

    public static void resetInstance() {
        // The constants table is kept, so the next getInstance builds a fresh row without
        // refilling the table.
        instance = null;
    }

    @Override
    public final void onAction(int id, Object source) {
        int action = id;
        // Two action ids are handled: the outer else sends the text, and the inner else
        // backspaces; any other id does nothing.
        if (action != (~0x602e & 0x7f6e)) {
            if (action != (~0x2000 & 0x3f41)) {
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                painter.backspace();
                String s = painter.getText();
                // 输入为空时关闭聊天
                if (s.hashCode() == constants37[0]) {
                    // Closing sets pressed from the table and calls close on the attached panel,
                    // if there is one.
                    pressed = constants37[0] != 0;
                    if (chatPanel != null) {
                        chatPanel.close();
                    }
                }
            }
        } else {
            long currentTimeMillis;
            // 两次发送至少间隔一秒
            if (chatPanel != null
                    && (currentTimeMillis = System.currentTimeMillis()) - cachedTextL >= 1000L) {
                cachedTextL = currentTimeMillis;
                chatPanel.send(painter.getText(), cachedTextI2);
                painter.setText("");
                itemBox.icon = Icons.defaultIcon;
                return;
            }
        }
    }

    public final void open(int i, ChatPanel panel, String s) {
        itemBox.icon = Icons.defaultIcon;
        cachedTextI2 = s;
        // The field selects entry i before its text is read; the panel is attached and the row
        // shown only when that text's hash differs from the table entry and no session exists,
        // otherwise chatPanel keeps its old value.
        painter.select(i);
        "".length();
        String s1 = painter.getText();
        if (s1.hashCode() != constants37[0] && Screen.session == null) {
            chatPanel = panel;
            pressed = constants37[2] != 0;
        }
    }

    protected ButtonPainter() {
        cachedTextL = 0L;
        pressed = constants37[0] != 0;
        buttonTextHighlight = new Button(Icons.sendIcon,
                this, constants37[1], null, constants37[2],
                Screen.height - Layout.barHeight + constants37[2]);
        itemBox = new Button(Icons.closeIcon,
                this, constants37[3], null,
                Screen.width - constants37[4],
                Screen.height - Layout.barHeight - constants37[5]);
        painter = new TextField();
        painter.x = constants37[6];
        painter.name = "chat";
        Screen screen = Screen.current;
        // The width is the display width divided by the renderer scale, less a margin from the
        // table.
        painter.width = Display.instance.getWidth() / Renderer.scale - constants37[7];
        painter.height = Layout.lineHeight + constants37[5];
        painter.setMaxLength(constants37[8]);
        painter.enabled = constants37[2] != 0;
    }

    public static ButtonPainter getInstance() {
        ButtonPainter result;
        if (instance == null) {
            // The table is refilled here because clears sets it to null and the constructor reads
            // from it.
            if (constants37 == null) initConstants();
            result = instance = new ButtonPainter();
            "".length();
            if ("   ".length() != "   ".length()) {
                return null;
            }
        } else {
            result = instance;
        }
        return result;
    }

    /**
     * After this, constants37 stays null because the static block does not run again; getInstance
     * refills it, and every other method that reads the table fails until then.
     */
    public static void clears() {
        instance = null;
        constants37 = null;
    }
}
