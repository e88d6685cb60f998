/**
 * The chat view: whether it is open, the selected line of the chat tab shown
 * (OptionsMenu.currentItem()), and its line list, a Layout scrolled by lines of Fonts.lineHeight.
 * Shown as a screen: the tab's name along the top, its lines below; up/down (or the pointer)
 * scroll, left/right (or a tap on the tab bar) change tab, fire (or a tap on a speaker's name)
 * opens the chat bar to that speaker, the left soft key goes back to the world.
 */
public final class ChatWindow extends ScreenLayer implements ActionHandler, ChatListener {
    /** True while the view is open. */
    public static boolean visible;
    /** The selected line of the shown chat, or -1 for none. */
    public static int selectedIndex = -1;
    private static ChatWindow instance;
    public final Layout list = new Layout();
    /** Height of the tab bar along the top. */
    private static final int TOP = 16;
    private static final int BACK = 1;
    private static final int REPLY = 2;

    private ChatWindow() {
        leftSoftKey = new SpriteFrame(Texts.back, this, BACK, null);
        centerSoftKey = new SpriteFrame(Texts.select, this, REPLY, null);
    }

    /** The chat view, made on first use. */
    public static ChatWindow getInstance() {
        if (instance == null) {
            instance = new ChatWindow();
        }
        return instance;
    }

    /** Selects the last line of the shown chat and scrolls the list to it. */
    public final void scrollToEnd() {
        int count = OptionsMenu.getInstance().currentItem().items.size();
        selectedIndex = count - 1;
        list.configure(count, Fonts.lineHeight, list.x, list.y,
                list.width, list.height, true, 1);
        list.scrollTo(selectedIndex * Fonts.lineHeight);
    }

    /** Opens the view on the tab shown last, scrolled to its newest line. */
    public void activate() {
        super.activate();
        visible = true;
        Controller.topBarShown = true;
        list.configure(0, Fonts.lineHeight, 0, TOP, Controller.width, Controller.height - TOP - ScreenLayer.softKeyHeight, true, 1);
        scrollToEnd();
    }

    public void release() {
        visible = false;
        Controller.topBarShown = false;
    }

    public void tick() {
        OptionsMenu tabs = OptionsMenu.getInstance();
        list.process();
        if (ChatHandler.getInstance().chatEnabled) {
            // the keys type into the chat bar
            return;
        }
        boolean[] keys = Controller.keysPressed;
        if (keys[4] || keys[6] || Controller.pointerDown && Controller.pointerReleased && Controller.pointerY < TOP) {
            if (keys[4] || !keys[6] && Controller.pointerX < Controller.halfWidth) {
                tabs.previous();
            } else {
                tabs.next();
            }
            scrollToEnd();
            return;
        }
        int count = tabs.currentItem().items.size();
        // lines said while the view is open lengthen what it scrolls over
        list.configure(count, Fonts.lineHeight, list.x, list.y, list.width, list.height, true, 1);
        if ((keys[2] && selectedIndex > 0) || (keys[8] && selectedIndex < count - 1)) {
            selectedIndex += keys[2] ? -1 : 1;
            list.scrollTo(selectedIndex * Fonts.lineHeight);
        }
        ScrollResult tap = list.update();
        if (tap.clicked && tap.index >= 0 && tap.index < count) {
            selectedIndex = tap.index;
            if (((String) tabs.currentItem().items.elementAt(selectedIndex)).startsWith("c3@")) {
                onAction(REPLY, null);
            }
        }
    }

    public void onAction(int actionId, Object data) {
        if (actionId == BACK) {
            new WorldScreen().activate();
            return;
        }
        // The reply: the chat bar opened to the speaker of the selected line (the nearest name above it)
        TextList tab = OptionsMenu.getInstance().currentItem();
        for (int i = Math.min(selectedIndex, tab.items.size() - 1); i >= 0; i--) {
            String line = (String) tab.items.elementAt(i);
            if (line.startsWith("c3@")) {
                if (!line.substring(3).equals(Char.getInstance().name)) {
                    ChatHandler.getInstance().chatUser = this;
                    ChatHandler.getInstance().openChat(line.substring(3));
                }
                return;
            }
        }
    }

    /** A reply goes to its speaker alone; a line with no one named, to everyone around. */
    public void send(String text, String to) {
        if (to != null && to.length() > 0) {
            Service.getInstance().chatTo(to, text);
        } else {
            Service.getInstance().chat(text);
        }
    }

    public void cancel() {
    }

    public void render(GraphicsHelper g) {
        g.translate(-g.getUnscaledTranslateX(), -g.getUnscaledTranslateY());
        g.setClip(0, 0, Controller.width, Controller.height);
        g.setColor(0);
        g.fillRect(0, 0, Controller.width, Controller.height);
        g.setColor(0x203050);
        g.fillRect(0, 0, Controller.width, TOP);
        TextList tab = OptionsMenu.getInstance().currentItem();
        Fonts.highlight.drawString(g, "< " + tab.text + " >", Controller.halfWidth, 2, BitmapFont.CENTER);
        list.clipAndTranslate(g);
        for (int i = 0; i < tab.items.size(); i++) {
            String line = (String) tab.items.elementAt(i);
            int y = TOP + i * Fonts.lineHeight;
            if (i == selectedIndex) {
                g.setColor(0x404060);
                g.fillRect(0, y, Controller.width, Fonts.lineHeight);
            }
            // "c3@name": a speaker; "cN" before a line: its colour code
            boolean speaker = line.startsWith("c3@");
            if (speaker || line.length() > 1 && line.charAt(0) == 'c' && Character.isDigit(line.charAt(1))) {
                line = line.substring(speaker ? 3 : 2);
            }
            (speaker ? Fonts.highlight : Fonts.regular).drawString(g, line, 4, y, BitmapFont.LEFT);
        }
        super.render(g);
    }
}
