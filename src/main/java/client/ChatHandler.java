/*
 * Runs one chat box: a lazily built shared handler that holds a text field, send and close
 * buttons, and the connection that messages go through. open and openWithKey set the recipient and
 * show the box when no dialog is active. render draws the box with a label naming the recipient.
 * Messages leave through submit or a click on the send button, which is limited to one per second,
 * and both then clear the field. Every layout offset is read from the constants array, so the
 * constructor can only run once that array is filled.
 */
package client;

public final class ChatHandler
implements ButtonListener {
    /**
     * Built by getInstance on first use; resetInstance and clears set it to null, so the next
     * getInstance builds a fresh handler.
     */
    private static ChatHandler instance;
    private String recipient;
    /**
     * Time in milliseconds of the last send through the button; because it starts at zero, the
     * first click always passes the one-second check.
     */
    private long lastSendTime = 0L;
    public UiButton closeButton;
    public boolean visible;
    public InputField textField;
    public UiButton actionButton;
    public UiButton sendButton;
    /**
     * Set only by openWithKey; while it is null, submit and the send button send nothing.
     */
    public ChatConnection connection;
    // Encoded integer constants, filled by initConstants()
    private static int[] constants;

    static {
        Static.regClass(54);
        // Fills constants before any instance exists, since the constructor and render both index
        // into the array.
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void onClassInit() {}

    public static void cinitclone() {
        initConstants();
        // The registration reads constants[16], so it has to come after initConstants.
        Registry.register(constants[16]);
        onClassInit();
    }

    public final void render(Renderer g) {
        // This fill is drawn whether or not the box is visible; only the frame, label and field
        // below depend on visible.
        g.fillRect(constants[0],
                constants[9],
                Game.screenWidth,
                constants[10]
                + Game.screenHeight);
        if (isNonZero(visible
                ? 1 : 0)) {
            WindowFrame frame = Game.chatFrame;
            // The frame is drawn around the text field and enlarged by constants[11] to [14], so
            // it moves with the field.
            WindowFrame.draw(textField.x
                    - constants[11],
                    textField.y
                    - constants[12],
                    textField.width
                    + constants[13],
                    textField.height
                    + constants[14], g);
            // The label sits above the field, raised by constants[15].
            Fonts.main.drawString(g,
                    String.valueOf(new StringBuilder().append("Chat ")
                    .append(recipient)),
                    textField.x,
                    textField.y
                    - constants[15], constants[0]);
            textField.render(g);
        }
    }

    private static void initConstants() {
        constants = new int[17];
        constants[0] = "".length();
        constants[1] = -(~0x1a00 & 0x7a3b) & (~0 & 0x7f7a);
        constants[2] = " ".length();
        constants[3] = ~0x20b0 & 0x3ff1;
        constants[4] = 0x6a ^ 0xe ^ (0xb4 ^ 0x98);
        constants[5] = "  ".length();
        constants[6] = 0x75 ^ 0x65;
        constants[7] = 0x33 ^ 0x13;
        constants[8] = 0 ^ 0x28;
        constants[9] = -((0xd0 ^ 0x92) + (147 + 25 - 49 + 43) - (0x1a ^ 0x42) + (3 ^ 0x3b));
        constants[10] = (0x4b ^ 0x58) + (88 + 127 - 104 + 60) - (38 + 27 - 37 + 130) + (154 + 87 - 96 + 23);
        constants[11] = 0x9c ^ 0x92;
        constants[12] = 0x27 ^ 0x35;
        constants[13] = 0x7b ^ 0x33 ^ (0xe1 ^ 0xb5);
        constants[14] = 0xf ^ 0x3a ^ (2 ^ 0x2d);
        constants[15] = 0x86 ^ 0x8b;
        constants[16] = 0xb1 ^ 0x83;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The close sprite and recipient are reset even when a dialog is active; only the visibility
     * and focus changes are skipped then.
     */
    public final void open(String name) {
        closeButton.sprite = ButtonSprites.CLOSE_DEFAULT;
        recipient = name;
        if (isNull(Game.activeDialog)) {
            visible = constants[2]
                    != 0;
            if (isNonZero(Game.autoFocus
                    ? 1 : 0)) {
                textField.focus();
            }
        }
    }

    /**
     * All three conditions must hold: box visible, field focused and a connection set; otherwise
     * the call does nothing and the text stays.
     */
    public final void submit() {
        if (isNonZero(visible
                ? 1 : 0)
                && isNonZero(textField.focused
                ? 1 : 0) && isNotNull(connection)) {
            // Focus is dropped before sending, so a second submit right after does nothing until
            // the field is focused again.
            textField.focused = constants[0]
                    != 0;
            // The text is read here, before setText below clears it.
            connection.sendChat(textField.getText(),
                    recipient);
            textField.setText("");
            closeButton.sprite = ButtonSprites.CLOSE_DEFAULT;
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Returns -1, 0 or 1, so isNonNegative of the result means a >= b.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Unlike clears, this leaves constants in place.
     */
    public static void resetInstance() {
        instance = null;
    }

    // Button ids: 8000 sends the message, 8001 closes the chat when the field is empty
    @Override
    public final void onButtonClick(int id,
            Object source) {
        int buttonId = id;
        if (notEqual(buttonId, ~0x602e & 0x7f6e)) {
            if (notEqual(buttonId, ~0x2000 & 0x3f41)) {
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                // The field is unfocused even when it holds text and the box stays open.
                textField.unfocus();
                String text = textField.getText();
                if (isNonZero(Integer.valueOf(constants[0]).equals(text.hashCode()) ? 1 : 0)) {
                    visible = constants[0]
                            != 0;
                    // The connection is told of the close only if one exists; visible changes
                    // either way.
                    if (isNotNull(connection)) connection.onChatClosed();
                }
            }
        } else {
            // Example: a last send at 5000 ms and a click at 5600 give a gap of 600,
            // compareLongs(600, 1000) returns -1 and nothing is sent; a click at 6000 gives 0, so
            // the text goes out and lastSendTime becomes 6000. The clock is read only when a
            // connection exists.
            long currentTimeMillis;
            // at most one message per second
            if (isNotNull(connection)
                    && isNonNegative(compareLongs((currentTimeMillis = System.currentTimeMillis())
                    - lastSendTime,
                    1000L))) {
                // Updated only when a send succeeds, so rejected clicks don't restart the wait.
                lastSendTime = currentTimeMillis;
                connection.sendChat(textField.getText(),
                        recipient);
                textField.setText("");
                closeButton.sprite = ButtonSprites.CLOSE_DEFAULT;
                return;
            }
        }
    }

    public final void openWithKey(int key,
            ChatConnection newConnection,
            String name) {
        closeButton.sprite = ButtonSprites.CLOSE_DEFAULT;
        recipient = name;
        // The key is typed first, so the check below sees text that includes it.
        textField.typeKey(key);
        "".length();
        String text = textField.getText();
        // The connection and visibility change only when this check passes and no dialog is
        // active; the recipient and the typed key are kept either way.
        if (isZero(Integer.valueOf(constants[0]).equals(text.hashCode()) ? 1 : 0)
                && isNull(Game.activeDialog)) {
            connection = newConnection;
            visible = constants[2]
                    != 0;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Reached through getInstance; constants must be filled already, since every position and size
     * here comes from it.
     */
    protected ChatHandler() {
        lastSendTime = 0L;
        visible = constants[0]
                != 0;
        sendButton = new UiButton(ButtonSprites.SEND,
                this, constants[1], null, constants[2],
                Game.screenHeight
                - Theme.bottomBarHeight
                + constants[2]);
        closeButton = new UiButton(ButtonSprites.CLOSE,
                this, constants[3], null,
                Game.screenWidth
                - constants[4],
                Game.screenHeight
                - Theme.bottomBarHeight
                - constants[5]);
        textField = new InputField();
        textField.x = constants[6];
        textField.name = "chat";
        Game game = Game.instance;
        // The width is taken once, from the canvas width divided by Renderer.scale at construction
        // time.
        textField.width = Display.canvas.getWidth()
                / Renderer.scale
                - constants[7];
        textField.height = Theme.lineHeight
                + constants[5];
        textField.setMaxLength(constants[8]);
        textField.enabled = constants[2]
                != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public static ChatHandler getInstance() {
        ChatHandler result;
        if (isNull(instance)) {
            // Refills the array after clears has dropped it, since the static block does not run
            // again.
            if (isNull(constants)) initConstants();
            result = instance = new ChatHandler();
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
     * Drops the constants too; getInstance refills them before it builds a new handler.
     */
    public static void clears() {
        instance = null;
        constants = null;
    }
}
