/**
 * Manager class for chat
 */
public final class ChatHandler implements ActionHandler
{
    /**
     * Created lazily by getInstance; resetInstance and clears drop it so the next call builds a
     * fresh one.
     */
    private static ChatHandler instance;
    private String recipient;
    /**
     * Time of the last accepted send in milliseconds. Starting at zero means the first send always
     * passes the one-second check.
     */
    private long lastSendTime= 0L;

    public SpriteFrame backButton;

    /**
     * Enables chat
     */
    public boolean chatEnabled;

    /**
     * Text input of the chat
     */
    public InputBox chatBox;

    public SpriteFrame chatInput;
    public SpriteFrame sendButton;

    public ChatListener chatUser;

    private static int[] constants37;

    static
    {
        Static.regClass(54);
        cinitclone();
    }

    private static boolean isNonZero(int v)
    {
        return v !=0 ;
    }

    public static void ChatHandlerInit() {
    }

    public static void cinitclone()
    {
        // Must run first: Placeholder.ignore and every constructor index into constants37.
        initConstants();
        Placeholder.ignore(constants37[16]);
        ChatHandlerInit();
    }

    /**
     * Draws the chat overlay
     * @param g the renderer to draw with
     */
    public final void paint(GraphicsHelper g) {
        // Opens the clip above and over the whole screen.
        g.setClip(constants37[0],
                constants37[9],
                Controller.width,
                constants37[10] + Controller.height);
        if (isNonZero(chatEnabled ? 1 : 0)) {
            // The panel is drawn larger than the text box on each side, so it frames the field.
            TextLayout.drawFrame(chatBox.x - constants37[11],
                    chatBox.y - constants37[12],
                    chatBox.width + constants37[13],
                    chatBox.height + constants37[14], g);
            Fonts.regular.drawString(g,
                    String.valueOf(new StringBuilder().append("Chat ").append(recipient)),
                    chatBox.x,
                    chatBox.y - constants37[15], constants37[0]);
            chatBox.paint(g);
        }
    }

    private static void initConstants()
    {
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

    private static boolean isZero(int v)
    {
        return v ==0 ;
    }

    /**
     * Opens the chat bar for lines to the given recipient
     * @param to who the typed lines are for ("" for everyone around)
     */
    public final void openChat( String to)
    {
        backButton.text = Texts.back;
        recipient = to;
        if(isNull(Controller.currentDialog))
        {
            chatEnabled =  constants37[2]!=0;
            if( isNonZero(Controller.touchMode ? 1 : 0)) chatBox.showKeyboard();
        }
    }

    /**
     * Sends the submitted chat text and clears the input
     */
    public final void refreshChat()
    {
        // On a touch screen a tap on the open bar opens the phone's text box for it
        if(chatEnabled && Controller.touchMode && Controller.pointerDown && Controller.pointerReleased
                && Controller.isPointerIn(chatBox.x, chatBox.y, chatBox.width, chatBox.height))
        {
            openChat(recipient);
        }
        if(isNonZero( chatEnabled ? 1 : 0) && isNonZero(chatBox.submitted ? 1 : 0) && isNotNull(chatUser))
        {
            // The submitted flag is cleared before sending, so one submission sends only once.
            chatBox.submitted = constants37[0] != 0;
            chatUser.send(chatBox.getText(), recipient);
            chatBox.setText("");
            backButton.text = Texts.back;
        }
    }

    private static boolean isNonNegative(int i) {
        return i>=0;
    }

    private static int compareLong(long l, long l1) {
        return (l < l1) ? -1 : (l == l1) ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o==null;
    }

    /**
     * Clears the instance of the chat system
     */
    public static void resetInstance(){ instance = null; }

    @Override
    public final void onAction(int type, Object ret) {
        // 8000 is the send button, 8001 the back button
        if (notEqual(type, ~0x602e & 0x7f6e)) {
            if (notEqual(type, ~0x2000 & 0x3f41)) {
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else {
                // A back press deletes one character. If the remaining text's hash then equals
                // constants37[0], the chat closes and the user's session is cancelled.
                chatBox.command.performAction();
                if(isNonZero(Integer.valueOf(constants37[0]).equals(chatBox.getText().hashCode()) ? 1 : 0))
                {
                    chatEnabled =  constants37[0]!=0;
                    if(isNotNull(chatUser)) chatUser.cancel();
                }
            }
        } else {
            long currentTimeMillis;
            // Sends at most once per second. For example, after a send at t, a press at t+999 ms
            // is ignored and one at t+1000 ms is sent. A null chatUser blocks sending entirely.
            if(isNotNull(chatUser)
                    && isNonNegative(compareLong((currentTimeMillis = System.currentTimeMillis())-lastSendTime,1000L)))
            {
                lastSendTime = currentTimeMillis;
                chatUser.send(chatBox.getText(), recipient);
                chatBox.setText("");
                backButton.text = Texts.back;
                return;
            }
        }
    }

    public final void onEvent(int keyCode, ChatListener listener, String to)
    {
        backButton.text = Texts.back;
        recipient = to;
        chatBox.keyPressed(keyCode);
        "".length();
        // The listener is adopted and the chat opened only when the text's hash differs from
        // constants37[0] and no dialog is shown.
        if(isZero(Integer.valueOf(constants37[0]).equals(chatBox.getText().hashCode()) ? 1 : 0) && isNull(Controller.currentDialog))
        {
            chatUser = listener;
            chatEnabled =  constants37[2]!=0;
        }
    }

    private static boolean isNotNull(Object o) {
        return o!=null;
    }

    /**
     * Sets up chat manager
     */
    protected ChatHandler()
    {
        lastSendTime = 0L;
        chatEnabled =  constants37[0]!=0;
        sendButton = new SpriteFrame(Texts.send,
                this, constants37[1], null, constants37[2],
                Controller.height - ScreenLayer.softKeyHeight + constants37[2]);
        backButton = new SpriteFrame(Texts.delete,
                this, constants37[3], null,
                Controller.width - constants37[4],
                Controller.height - ScreenLayer.softKeyHeight - constants37[5]);
        chatBox = new InputBox();
        chatBox.x = constants37[6];
        chatBox.name = "chat";
        // The width follows the display width in scaled units, so it changes with GraphicsHelper.scale.
        chatBox.width = MainCanvas.instance.getWidth() / GraphicsHelper.scale - constants37[7];
        chatBox.height = ScreenLayer.rowHeight + constants37[5];
        chatBox.setMaxLength(constants37[8]);
        chatBox.focused = constants37[2] != 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Instance retrieval
     * @return instance of chat system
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

    public static void clears()
    {
        instance = null;
        // The static block runs once per class load. After this, getInstance refills constants37;
        // until then the drawing and text methods cannot index it.
        constants37 = null;
    }
}
