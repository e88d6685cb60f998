package app.net;

/**
 * Single shared chat bar: getInstance creates it lazily, show or showFor open it on a channel,
 * draw paints it while open, and typed text leaves through chatTarget from either submit or the
 * send button in onButtonPressed.
 */
public final class ChatHelper implements ButtonListener {
    private static ChatHelper instance;
    private String channelName;
    /**
     * Time in milliseconds of the last send made with the send button; starting at zero lets the
     * first press pass the one-second check.
     */
    private long lastSendTime = 0L;
    public Button closeButton;
    public boolean open;
    public TextInput textField;
    public Button extraButton;
    public Button sendButton;
    /**
     * Set only by showFor; while it is null, submit and the send button do nothing, and erasing
     * the text closes the bar without calling onChatClosed.
     */
    public ChatReceiver chatTarget;
    /**
     * Offset and id table filled by initConstants; draw, the constructor and the button handlers
     * read it, so it must be filled before any of them runs.
     */
    private static int[] constants37;

    static {
        Static.regClass(54);
        cinitclone();
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    public static void onClassLoaded() {
    }

    public static void cinitclone() {
        // Must run first, because the next line reads an entry of the table.
        initConstants();
        ClassInit.init(constants37[16]);
        onClassLoaded();
    }

    /**
     * The background strip is filled on every call; the framed panel, the "Chat" title with the
     * channel name and the text field are drawn only while the bar is open.
     */
    public final void draw(GameGraphics g) {
        g.fillRect(constants37[0],
                constants37[9],
                GameScreen.screenWidth,
                constants37[10] + GameScreen.screenHeight);
        if (isTrue(open ? 1 : 0)) {
            FramePainter frame = GameScreen.panelFrame;
            // The frame is padded outward from the text field's bounds by fixed table offsets on
            // each side.
            frame.draw(textField.x - constants37[11],
                    textField.y - constants37[12],
                    textField.width + constants37[13],
                    textField.height + constants37[14], g);
            Fonts.defaultFont.drawString(g,
                    String.valueOf(new StringBuilder().append("Chat ").append(channelName)),
                    textField.x,
                    textField.y - constants37[15], constants37[0]);
            textField.draw(g);
        }
    }

    /**
     * Allocates a new array on each call, replacing any earlier table.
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

    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * Opens the bar only when no dialog is active, and on touch input also raises the keyboard;
     * chatTarget is left as it was, so a target bound by an earlier showFor is reused.
     */
    public final void show(String name) {
        closeButton.icon = Icons.close;
        channelName = name;
        if (isNull(GameScreen.activeDialog)) {
            open = constants37[2]
                    != 0;
            if (isTrue(GameScreen.touchInput
                    ? 1 : 0)) {
                textField.openKeyboard();
            }
        }
    }

    /**
     * Handles Enter: the flag is cleared before sending so one press sends once. Unlike the send
     * button, this path has no one-second limit and does not touch lastSendTime.
     */
    public final void submit() {
        if (isTrue(open
                ? 1 : 0)
                && isTrue(textField.enterPressed
                ? 1 : 0) && isNotNull(chatTarget)) {
            textField.enterPressed = constants37[0]
                    != 0;
            chatTarget.sendChat(textField.getText(),
                    channelName);
            textField.setText("");
            closeButton.icon = Icons.close;
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static int compareLongs(long x, long y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Drops only the instance; the table stays filled, unlike clears.
     */
    public static void resetInstance() {
        instance = null;
    }

    @Override
    public final void onButtonPressed(int id,
            Object source) {
        int buttonId = id;
        // 8000 is the send button, 8001 the erase/close button
        if (notEqual(buttonId, ~0x602e & 0x7f6e)) {
            if (notEqual(buttonId, ~0x2000 & 0x3f41)) {
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                // The character is removed first, so the close check below sees the text as it is
                // after the erase.
                textField.deleteLastChar();
                String text = textField.getText();
                // nothing left to erase: close the chat
                if (isTrue(Integer.valueOf(constants37[0]).equals(text.hashCode()) ? 1 : 0)) {
                    open = constants37[0]
                            != 0;
                    if (isNotNull(chatTarget)) chatTarget.onChatClosed();
                }
            }
        } else {
            long currentTimeMillis;
            // at most one message per second
            if (isNotNull(chatTarget)
                    && isNonNegative(compareLongs((currentTimeMillis = System.currentTimeMillis())
                    - lastSendTime,
                    1000L))) {
                lastSendTime = currentTimeMillis;
                chatTarget.sendChat(textField.getText(),
                        channelName);
                textField.setText("");
                closeButton.icon = Icons.close;
                return;
            }
        }
    }

    /**
     * The input mode is applied even when the bar stays shut; the bar opens and binds target only
     * when the field's text fails the same hash check as erase and no dialog is active.
     */
    public final void showFor(int mode,
            ChatReceiver target,
            String name) {
        closeButton.icon = Icons.close;
        channelName = name;
        textField.setInputMode(mode);
        "".length();
        String text = textField.getText();
        if (isFalse(Integer.valueOf(constants37[0]).equals(text.hashCode()) ? 1 : 0)
                && isNull(GameScreen.activeDialog)) {
            chatTarget = target;
            open = constants37[2]
                    != 0;
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * The bar starts closed, and both buttons are placed from the screen height minus the bar
     * height, so Layout and GameScreen must already hold their sizes.
     */
    protected ChatHelper() {
        lastSendTime = 0L;
        open = constants37[0]
                != 0;
        sendButton = new Button(Icons.send,
                this, constants37[1], null, constants37[2],
                GameScreen.screenHeight
                - Layout.barHeight
                + constants37[2]);
        closeButton = new Button(Icons.erase,
                this, constants37[3], null,
                GameScreen.screenWidth
                - constants37[4],
                GameScreen.screenHeight
                - Layout.barHeight
                - constants37[5]);
        textField = new TextInput();
        textField.x = constants37[6];
        textField.name = "chat";
        GameScreen screen = GameScreen.current;
        // The canvas width is divided by the graphics scale with integer division before the
        // margin is taken off.
        textField.width = MainCanvas.instance.getWidth()
                / GameGraphics.scale
                - constants37[7];
        textField.height = Layout.fontHeight
                + constants37[5];
        textField.setMaxLength(constants37[8]);
        textField.active = constants37[2]
                != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public static ChatHelper getInstance() {
        ChatHelper helper;
        if (isNull(instance)) {
            // Refills the table if clears emptied it, since the constructor reads from it.
            if (isNull(constants37)) initConstants();
            helper = instance = new ChatHelper();
            "".length();
            if ("   ".length() != "   ".length()) {
                return null;
            }
        } else {
            helper = instance;
        }
        return helper;
    }

    /**
     * Clears both the instance and the table, so the next getInstance builds everything again.
     */
    public static void clears() {
        instance = null;
        // After this, draw and the constructor fail until getInstance or cinitclone refills the
        // table.
        constants37 = null;
    }
}
