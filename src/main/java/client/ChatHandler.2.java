/*
 * Keeps one shared chat overlay. getInstance fills the values table if needed and builds the
 * instance, whose constructor creates two buttons and a text field from that table. open stores
 * the title and shows the overlay when no modal is present, render draws it while visible, and
 * entered text reaches the ChatCallback through submit or actionPerformed. clears drops both the
 * instance and the table, and getInstance rebuilds them on its next call.
 */
package client;

public final class ChatHandler implements ButtonListener {

    private static ChatHandler instance;

    private String text;
    /**
     * Time in milliseconds of the last accepted action 8000 send; it starts at 0, so the first
     * send always passes.
     */
    private long lastTime = 0L;
    public Button chatRight;
    public boolean visible;
    public TextField chatMode;
    public Button button;
    public Button chatBar;

    public ChatCallback skills;
    /**
     * Constant table read by the constructor, render and the handlers; it is null after clears
     * until getInstance refills it.
     */
    private static int[] values;

    static {
        // Runs at class load, so the table is filled before any instance is built.
        Static.regClass(54);
        cinitclone();
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    public static void postInit() {
    }

    public static void cinitclone() {
        initValues();
        Modules.register(values[16]);
        postInit();
    }

    public final void render(Renderer renderer) {
        // The fill starts at y = -200 and is 200 taller than the display, so it still ends at
        // Display.height.
        renderer.fillRect(values[0], values[9], Display.width, values[10] + Display.height);
        if (nonZero(visible ? 1 : 0)) {
            Panel panel = Display.panel;
            // The panel extends the field by 14 on the left and right, 18 above and 8 below, since
            // 26 - 18 = 8.
            panel.draw(chatMode.x - values[11],
                    chatMode.y - values[12],
                    chatMode.width + values[13],
                    chatMode.height + values[14], renderer);
            // The title is drawn 13 above the field, at the field's x.
            Fonts.regular.drawString(renderer, "Chat " + text,
                    chatMode.x, chatMode.y - values[15], values[0]);
            chatMode.render(renderer);
        }
    }

    private static void initValues() {
        values = new int[17];
        values[0] = 0;
        values[1] = 8000;
        values[2] = 1;
        values[3] = 8001;
        values[4] = 72;
        values[5] = 2;
        values[6] = 16;
        values[7] = 32;
        values[8] = 40;
        values[9] = -200;
        values[10] = 200;
        values[11] = 14;
        values[12] = 18;
        values[13] = 28;
        values[14] = 26;
        values[15] = 13;
        values[16] = 50;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Keeps the current callback; the overlay is shown only without a modal, and the field is
     * focused only when autoFocus is set.
     */
    public final void open(String title) {
        chatRight.image = Images.buttonNormal;
        text = title;
        if (isNull(Display.modal)) {
            visible = values[2] != 0;
            if (nonZero(Display.autoFocus ? 1 : 0)) {
                chatMode.focus();
            }
        }
    }

    /**
     * Sends only while visible, focused and with a callback, then empties the field and clears its
     * focus.
     */
    public final void submit() {
        if (nonZero(visible ? 1 : 0) && nonZero(chatMode.focused ? 1 : 0) && isNotNull(skills)) {
            chatMode.focused = values[0] != 0;
            skills.onSubmit(chatMode.getText(), text);
            chatMode.setText("");
            chatRight.image = Images.buttonNormal;
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static int compare(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void clearHandler() {
        instance = null;
    }

    @Override
    public final void actionPerformed(int id, Object source) {
        int action = id;
        if (notEqual(action, 8000)) {
            if (notEqual(action, 8001)) {
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                chatMode.blur();
                String s = chatMode.getText();
                // The overlay hides and onClose fires only when the text's hash code equals
                // values[0], which is 0.
                if (nonZero(Integer.valueOf(values[0]).equals(s.hashCode()) ? 1 : 0)) {
                    visible = values[0] != 0;
                    if (isNotNull(skills)) skills.onClose();
                }
            }
        } else {
            long currentTimeMillis;
            // at most one message per second
            if (isNotNull(skills)
                    && isNonNegative(compare((currentTimeMillis = System.currentTimeMillis()) - lastTime, 1000L))) {
                // Rate check example: with lastTime 5000, a click at 5600 gives 600, which
                // compares as -1 and is ignored; a click at 6000 passes, and only then is lastTime
                // moved.
                lastTime = currentTimeMillis;
                skills.onSubmit(chatMode.getText(), text);
                chatMode.setText("");
                chatRight.image = Images.buttonNormal;
                return;
            }
        }
    }

    public final void open(int mode, ChatCallback callback, String title) {
        chatRight.image = Images.buttonNormal;
        text = title;
        chatMode.setMode(mode);
        "".length();
        String s1 = chatMode.getText();
        // The mode is set first; the callback is installed and the overlay shown only if the
        // field's hash code is nonzero and there is no modal.
        if (isZero(Integer.valueOf(values[0]).equals(s1.hashCode()) ? 1 : 0)
                && isNull(Display.modal)) {
            skills = callback;
            visible = values[2] != 0;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * The field sits at x 16 and is 32 narrower than the scaled width, leaving 16 on each side;
     * chatRight sits 72 from the right edge.
     */
    protected ChatHandler() {
        lastTime = 0L;
        visible = values[0] != 0;
        chatBar = new Button(Images.chatButton, this, values[1], null, values[2],
                Display.height - Layout.barHeight + values[2]);
        chatRight = new Button(Images.sendButton, this, values[3], null,
                Display.width - values[4],
                Display.height - Layout.barHeight - values[5]);
        chatMode = new TextField();
        chatMode.x = values[6];
        chatMode.name = "chat";
        Display display = Display.instance;
        chatMode.width = Application.instance.getWidth() / Renderer.scale - values[7];
        chatMode.height = Layout.lineHeight + values[5];
        chatMode.setMaxLength(values[8]);
        chatMode.editable = values[2] != 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    public static ChatHandler getInstance() {
        ChatHandler handler;
        if (isNull(instance)) {
            if (isNull(values)) initValues();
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
     * Unlike clearHandler, this also drops the table, so getInstance calls initValues again.
     */
    public static void clears() {
        instance = null;
        values = null;
    }
}
