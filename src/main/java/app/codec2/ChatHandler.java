/*
 * Runs one chat input overlay, built lazily by get(), that owns a text field plus send and close
 * buttons. While flag is set, paint draws a frame, a caption and the field. Either tick or the
 * button callback hands the typed text and the current message to a ChatListener and then clears
 * the field. open and send store the message and raise flag only when no Game dialog is active,
 * and only open installs the listener. The constructor and paint read sizes from the static table
 * constants37, so it must be filled before they run.
 */
package app.codec2;

public final class ChatHandler implements UiCallback {
    /**
     * Shared instance created by get(); reset() and clears() drop it so the next get() builds a
     * new one.
     */
    private static ChatHandler instance;
    private String message;
    /**
     * Time of the last accepted button submit in milliseconds; starting at zero lets the first
     * press through the one-second gate in onEvent.
     */
    private long lastTime = 0L;
    public ImageButton closeButton;
    /**
     * Visibility switch: paint draws the field and tick forwards submits only while it is set.
     */
    public boolean flag;
    public InputField textField;
    public ImageButton extraButton;
    public ImageButton sendButton;
    public ChatListener listener;
    private static int[] constants37;

    static {
        Static.regClass(54);
        cinitclone();
    }

    private static boolean isNotZero(int i) {
        return i != 0;
    }

    public static void initStatics() {}

    public static void cinitclone() {
        // The table must be filled before index 16 is read for the Registry call.
        initConstants();
        Registry.register(constants37[16]);
        initStatics();
    }

    public final void paint(Painter g) {
        // The backdrop is sized from the game width and height plus table offsets, and it is drawn
        // even when flag is clear.
        g.fillRect(constants37[0],
                constants37[9],
                Game.width,
                constants37[10] + Game.height);
        if (isNotZero(flag ? 1 : 0)) {
            BoxPainter style = Game.boxStyle;
            // The frame surrounds the field, enlarged by table paddings, and the caption sits
            // above the field's top edge.
            BoxPainter.draw(textField.x - constants37[11],
                    textField.y - constants37[12],
                    textField.width + constants37[13],
                    textField.height + constants37[14], g);
            TextRenderer.regular.drawString(g,
                    String.valueOf(new StringBuilder().append("Chat ").append(message)),
                    textField.x,
                    textField.y - constants37[15], constants37[0]);
            textField.paint(g);
        }
    }

    // Fills the constant table used throughout the class.
    private static void initConstants() {
        // Index 16 is read by cinitclone right after this returns, and the constructor and paint
        // read the other entries.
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

    public final void send(String message) {
        // Shows the overlay without changing the listener, so a later submit goes to whichever
        // listener open last installed; nothing changes while Game.activeDialog is set.
        closeButton.icon = Icons.idle;
        this.message = message;
        if (isNull(Game.activeDialog)) {
            flag = constants37[2] != 0;
            if (isNotZero(Game.autoFocus ? 1 : 0)) {
                textField.focus();
            }
        }
    }

    public final void tick() {
        // The field's submitted flag is consumed first so one submit is forwarded once, and the
        // text is cleared even when no listener is set.
        if (isNotZero(flag ? 1 : 0) && isNotZero(textField.submitted ? 1 : 0)) {
            textField.submitted = constants37[0] != 0;
            if (isNotNull(listener)) {
                listener.submit(textField.getText(), message);
            }
            textField.setText("");
            closeButton.icon = Icons.idle;
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Three-way comparison: (600, 1000) gives -1 and (1000, 1000) gives 0.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void reset() {
        instance = null;
    }

    // 8000 is the id of sendButton, 8001 the id of closeButton.
    @Override
    public final void onEvent(int i, Object o) {
        int id = i;
        // Only two ids are acted on; any other id falls through with no effect.
        if (notEquals(id, ~0x602e & 0x7f6e)) {
            if (notEquals(id, ~0x2000 & 0x3f41)) {
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                // For the second id, the field is refreshed before its text is read; when the
                // text's hash code matches the first table entry, the overlay is hidden and the
                // listener is told to cancel.
                textField.update();
                String s = textField.getText();
                if (isNotZero(Integer.valueOf(constants37[0]).equals(s.hashCode()) ? 1 : 0)) {
                    flag = constants37[0] != 0;
                    if (isNotNull(listener)) {
                        listener.cancel();
                    }
                }
            }
        } else {
            long currentTimeMillis;
            // For the first id, a submit happens at most once per second. With lastTime 5000 and
            // now 5600 the difference is 600, compareLong returns -1 and the press is ignored; at
            // 6000 it passes and lastTime becomes 6000. The clock is read only when a listener
            // exists.
            if (isNotNull(listener)
                    && isNonNegative(compareLong((currentTimeMillis = System.currentTimeMillis()) - lastTime,
                    1000L))) {
                lastTime = currentTimeMillis;
                listener.submit(textField.getText(), message);
                textField.setText("");
                closeButton.icon = Icons.idle;
                return;
            }
        }
    }

    public final void open(int mode, ChatListener listener, String message) {
        closeButton.icon = Icons.idle;
        this.message = message;
        textField.setMode(mode);
        "".length();
        String text = textField.getText();
        // Listener and visibility change only when the text's hash code differs from the first
        // table entry and no dialog is open; mode and message are applied either way.
        if (isZero(Integer.valueOf(constants37[0]).equals(text.hashCode()) ? 1 : 0)
                && isNull(Game.activeDialog)) {
            this.listener = listener;
            flag = constants37[2] != 0;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    protected ChatHandler() {
        lastTime = 0L;
        flag = constants37[0] != 0;
        // Both buttons sit on the bottom bar at Game.height less UiMetrics.barHeight, the close
        // button offset in from the right edge, and both report presses through onEvent.
        sendButton = new ImageButton(Icons.send,
                this, constants37[1], null, constants37[2],
                Game.height - UiMetrics.barHeight + constants37[2]);
        closeButton = new ImageButton(Icons.close,
                this, constants37[3], null,
                Game.width - constants37[4],
                Game.height - UiMetrics.barHeight - constants37[5]);
        textField = new InputField();
        textField.x = constants37[6];
        textField.name = "chat";
        Game game = Game.instance;
        // The width is the viewport width divided by Painter.scale, less a margin.
        textField.width = Viewport.current.getWidth() / Painter.scale - constants37[7];
        textField.height = UiMetrics.lineHeight + constants37[5];
        textField.setMaxLength(constants37[8]);
        textField.enabled = constants37[2] != 0;
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    public static ChatHandler get() {
        ChatHandler handler;
        if (isNull(instance)) {
            // The constructor reads the table, and clears() may have nulled it, so it is rebuilt
            // first.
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

    public static void clears() {
        // Unlike reset(), this also drops the constant table, which get() then rebuilds.
        instance = null;
        constants37 = null;
    }
}
