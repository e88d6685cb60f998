package app.codec13;

public final class ChatMessageItem implements ActionHandler
{
    /**
     * Delete button; whenever a target is set or a message is sent, its icon is switched to the
     * back icon.
     */
    public UiButton item;
    public TextInput listener;
    public UiButton view;
    public UiButton parent;
    public ChatSession lock;
	public boolean enabled;
    /**
     * Time in milliseconds of the last send through button 8000; it starts at 0, so the first
     * press always passes the one-second check.
     */
    private long lastUpdate;

    static
    {
        Static.regClass(54);
        cinitclone();
    }

    protected ChatMessageItem()
    {
    	lastUpdate = 0;
        enabled = false;
        // 8000 sends the typed message, 8001 deletes a character or closes the chat
        parent = new UiButton(Icons.send, this, 8000, null, 1, Screen.height - Layout.barHeight + 1);
        item = new UiButton(Icons.delete, this, 8001, null, Screen.width - 72, Screen.height - Layout.barHeight - 2);
        listener = new TextInput();
        listener.x = 16;
        listener.name = "chat";
        Screen screen = Screen.current;
        // The field width is the canvas width in scaled units minus 32, leaving the same 16-unit
        // margin as x on both sides; for example, a 480-wide canvas at scale 2 gives 208.
        listener.width = App.canvas.getWidth() / Painter.scale - 32;
        listener.y = Layout.top + 2;
        listener.setMaxLength(40);
        listener.visible = true;
    }

    private static ChatMessageItem instance;
	private String text;

    public static ChatMessageItem getInstance()
    {
        // Created lazily on first use; reset and clears drop it, so the next call builds a fresh
        // instance with chat closed and no session.
        return instance != null ? instance : (instance = new ChatMessageItem());
    }

    /**
     * Sets the label shown after "Chat " and opens the field only while no overlay is showing;
     * focus is taken only when autoFocus is set.
     */
    public final void setText(String newText)
    {
        item.icon = Icons.back;
		text = newText;
        if (Screen.overlay == null)
        {
            enabled = true;
            if (Screen.autoFocus)
            {
                listener.focus();
            }
        }
    }

    public static void prepare()
    {
    }

    public static void cinitclone()
    {
        Bootstrap.init(50);
        prepare();
    }

    public final void draw(Painter g)
    {
        // The clip reaches 200 pixels above the screen so the frame, which starts 18 above the
        // field, is not cut off.
        g.setClip(0, -200, Screen.width, 200 + Screen.height);
        if (enabled)
        {
            BaseScreen screen = Screen.current;
            // The frame pads the field by 14 on each side, 18 above for the title and 8 below.
            BaseScreen.drawFrame(listener.x - 14, listener.y - 18, listener.width + 28, listener.height + 26, g);
            Fonts.regular.drawString(g, "Chat " + text, listener.x, listener.y - 13, 0);
            listener.draw(g);
        }
    }

    public final void sendIfSubmitted()
    {
        // The submitted flag is cleared before sending, so one submission is sent once; a session
        // must first be stored by handleKey.
        if (enabled && listener.submitted && lock != null)
        {
            listener.submitted = false;
            lock.send(listener.getText(), text);
            listener.setText("");
            item.icon = Icons.back;
        }
    }

    public static void reset()
    {
        instance = null;
    }

    @Override
    public final void onAction(int id, Object data)
    {
        if (id != 8000)
        {
            if (id == 8001)
            {
                listener.deleteChar();
                String s = listener.getText();
                // a hash of 0 is taken as empty input, which closes the chat
                if (s.hashCode() == 0)
                {
                    enabled = false;
                    if (lock != null)
                    {
                        lock.close();
                    }
                }
            }
        }
        else
        {
            long currentTimeMillis;
            // at most one message per second
            if (lock != null && (currentTimeMillis = System.currentTimeMillis()) - lastUpdate >= 1000L)
            {
                lastUpdate = currentTimeMillis;
                lock.send(listener.getText(), text);
                listener.setText("");
                item.icon = Icons.back;
            }
        }
    }

    public final void handleKey(int keyCode, ChatSession session, String target)
    {
        item.icon = Icons.back;
        text = target;
        // The key reaches the field first; the session is stored and the chat opened only once the
        // text is non-empty by the hash test and no overlay is showing.
        listener.keyPressed(keyCode);
        String s1 = listener.getText();
        if (s1.hashCode() != 0 && Screen.overlay == null)
        {
            lock = session;
            enabled = true;
        }
    }

    public static void clears()
    {
        instance = null;
    }

}
