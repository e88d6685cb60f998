/*
 * A single shared chat input overlay with a send button, a delete button and a text field.
 * getInstance builds the constant table if it is missing, then the instance. onKey and open set
 * the recipient and show the overlay. draw paints it while visible. The send button (through
 * onAction, at most once per second) or submit passes the text and recipient to the ChatTarget and
 * clears the field. The delete button removes a character and hides the overlay once the text is
 * empty. reset and clears drop the instance, and clears also drops the table.
 */
package client;

public final class ChatHandler implements ButtonListener {
    /**
     * Created lazily by getInstance and set to null by both reset and clears.
     */
    private static ChatHandler instance;
    private String recipient;
    /**
     * Holds the time in milliseconds of the last send through the send button. Starting at zero
     * lets the first send pass the one-second check.
     */
    private long lastSendTime = 0L;
    public Button deleteButton;
    public boolean visible;
    public TextField textField;
    public Button extraButton;
    public Button sendButton;
    /**
     * Assigned only in onKey. Both send paths skip sending while it is null.
     */
    public ChatTarget target;
    // Table of numeric constants built in initConstants()
    private static int[] constants37;

    static {
        // Registers the class before cinitclone fills the table that the constructor and draw
        // read.
        Static.regClass(54);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void onClassInit() {}

    /**
     * initConstants has to run first, because the preload call reads entry 16 of the table it
     * fills.
     */
    public static void cinitclone() {
        initConstants();
        Preloader.preload(constants37[16]);
        onClassInit();
    }

    /**
     * The clip is reset on every call, even when the overlay is hidden. When visible, the panel is
     * drawn around the text field using margins from the table, and the "Chat" label with the
     * recipient is drawn above the field.
     */
    public final void draw(Graphics graphics) {
        graphics.setClip(constants37[0],
                constants37[9],
                Screen.width,
                constants37[10]
                + Screen.height);
        if (isNonZero(visible
                ? 1 : 0)) {
            Panel panel = Screen.panel;
            panel.draw(textField.x
                    - constants37[11],
                    textField.y
                    - constants37[12],
                    textField.width
                    + constants37[13],
                    textField.height
                    + constants37[14], graphics);
            Fonts.defaultFont.drawString(graphics,
                    String.valueOf(new StringBuilder().append("Chat ")
                    .append(recipient)),
                    textField.x,
                    textField.y
                    - constants37[15], constants37[0]);
            textField.draw(graphics);
        }
    }

    /**
     * Fills every entry the class indexes, 0 through 16. Callers use them as offsets, sizes, ids
     * and boolean sources.
     */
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

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Unlike onKey, this leaves target unchanged, so sending still needs an earlier onKey. The
     * overlay is shown only when no screen dialog is open.
     */
    public final void open(String name) {
        deleteButton.icon = Sprites.closeIcon;
        recipient = name;
        if (isNull(Screen.dialog)) {
            visible = constants37[2]
                    != 0;
            if (isNonZero(Screen.keyboardInput
                    ? 1 : 0)) {
                textField.openKeyboard();
            }
        }
    }

    /**
     * Needs all three conditions. The submitted flag is cleared before sending, so a repeated call
     * sends nothing until the field sets the flag again. Unlike the send button, this path has no
     * one-second limit.
     */
    public final void submit() {
        if (isNonZero(visible
                ? 1 : 0)
                && isNonZero(textField.submitted
                ? 1 : 0) && isNotNull(target)) {
            textField.submitted = constants37[0]
                    != 0;
            target.sendMessage(textField.getText(),
                    recipient);
            textField.setText("");
            deleteButton.icon = Sprites.closeIcon;
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Returns -1, 0 or 1. For example, comparing 1500 with 1000 gives 1.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Clears only the instance. The constant table stays, unlike in clears.
     */
    public static void reset() {
        instance = null;
    }

    @Override
    public final void onAction(int id,
            Object source) {
        int i1 = id;
        // 8000: send button, 8001: delete button
        if (notEqual(i1, ~0x602e & 0x7f6e)) {
            if (notEqual(i1, ~0x2000 & 0x3f41)) {
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                // Each press of the delete button removes one character before the emptiness
                // check.
                textField.deleteChar();
                String s = textField.getText();
                // Closes the chat once the text is empty (hash code 0)
                if (isNonZero(Integer.valueOf(constants37[0]).equals(s.hashCode()) ? 1 : 0)) {
                    visible = constants37[0]
                            != 0;
                    if (isNotNull(target)) target.onChatClosed();
                }
            }
        } else {
            // Trace: with the last send at 5000 and the time now 5600, the difference is 600,
            // which compares as -1, so nothing is sent. At 6000 the difference is 1000, which
            // compares as 0, so the send goes through. This path does not check visible and does
            // not hide the overlay.
            long currentTimeMillis;
            // At most one message per second
            if (isNotNull(target)
                    && isNonNegative(compareLongs((currentTimeMillis = System.currentTimeMillis())
                    - lastSendTime,
                    1000L))) {
                lastSendTime = currentTimeMillis;
                target.sendMessage(textField.getText(),
                        recipient);
                textField.setText("");
                deleteButton.icon = Sprites.closeIcon;
                return;
            }
        }
    }

    /**
     * Every key updates the recipient and the delete icon. target is taken from chatTarget only
     * when the text is non-empty and no dialog is open.
     */
    public final void onKey(int keyCode,
            ChatTarget chatTarget,
            String name) {
        deleteButton.icon = Sprites.closeIcon;
        recipient = name;
        textField.keyPressed(keyCode);
        "".length();
        String s1 = textField.getText();
        // Opens the chat once the text is not empty
        if (isZero(Integer.valueOf(constants37[0]).equals(s1.hashCode()) ? 1 : 0)
                && isNull(Screen.dialog)) {
            target = chatTarget;
            visible = constants37[2]
                    != 0;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Reads constants37 throughout, so the table must already be filled; getInstance makes sure of
     * this. Both buttons get this object as their listener, which routes their presses to
     * onAction.
     */
    protected ChatHandler() {
        lastSendTime = 0L;
        visible = constants37[0]
                != 0;
        sendButton = new Button(Sprites.sendIcon,
                this, constants37[1], null, constants37[2],
                Screen.height
                - Layout.barHeight
                + constants37[2]);
        deleteButton = new Button(Sprites.deleteIcon,
                this, constants37[3], null,
                Screen.width
                - constants37[4],
                Screen.height
                - Layout.barHeight
                - constants37[5]);
        textField = new TextField();
        textField.x = constants37[6];
        textField.name = "chat";
        Screen screen = Screen.current;
        // The width comes from the display width divided by the graphics scale, less a margin from
        // the table.
        textField.width = Display.instance.getWidth()
                / Graphics.scale
                - constants37[7];
        textField.height = Layout.lineHeight
                + constants37[5];
        textField.setMaxLength(constants37[8]);
        textField.enabled = constants37[2]
                != 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Rebuilds the constant table first when clears has set it to null, because the static
     * initializer does not run again.
     */
    public static ChatHandler getInstance() {
        ChatHandler handler;
        if (isNull(instance)) {
            if (isNull(constants37)) initConstants();
            handler = instance = new ChatHandler();
            "".length();
            if ("   ".length() != "   ".length()) {
                return null;
            }
        } else {
            handler = instance;
        }
        return handler;
    }

    /**
     * Drops both the instance and the table, so the next getInstance call rebuilds the two of
     * them.
     */
    public static void clears() {
        instance = null;
        constants37 = null;
    }
}
