import javax.microedition.lcdui.Graphics;

/**
 * The game loop: a thread that, while running, updates the current screen and repaints the
 * canvas. It is the screen the MainCanvas hands its paint and input events to, and passes them
 * on to the current screen.
 */
public final class Controller extends Renderer implements Runnable {
    /** Milliseconds per frame of the loop. */
    private static final int FRAME_TIME = 50;
    /** Milliseconds the splash shows before the start screen. */
    private static final int SPLASH_TIME = 2000;
    private static long splashEnd;

    private static Controller instance;
    public static boolean running;
    public static Service service;
    public static ScreenLayer currentScreen;
    // The map object the player has selected, or null (Node clears it).
    public Object selected;
    // Set while animation 120 plays (ItemQueue clears it when it ends).
    public static boolean effectActive;

    /** Screen size in game pixels (the canvas size divided by its scale), and half the width. */
    public static int width;
    public static int height;
    public static int halfWidth;
    /** True on a pointer screen: soft keys are drawn as buttons and the black key bar is hidden. */
    public static boolean touchMode;
    /** Frames run by the loop so far (screens time their blinking and animation by it). */
    public static int gameTick;
    /** The centred panel the menu screens draw in. */
    public static int popupX;
    public static int popupY;
    public static int popupWidth;
    public static int popupHeight;
    /** The entries of the centred panel (ItemBox: the item panel's items), which ItemScanner scans. */
    public static SyncVector popupItems = new SyncVector();
    /** Plain text mode: new chat tabs get no coloured heading line. */
    public static boolean simpleMode;
    /** The frame, label and soft-key painter the screens draw with. */
    public static TextLayout painter;
    /** Handler for buttons that have none of their own. */
    public static ActionHandler actionHandler;
    /** Key slots (0-9 digits, 10 *, 11 #, 2/4/6/8 and 5 arrows/fire, 12/13 soft keys). */
    public static boolean[] keysPressed = new boolean[14];
    public static boolean[] keysHeld = new boolean[14];
    /**
     * Key slots pressed on the event thread (here and by the dialog's keyPressed), handed to
     * keysPressed at the start of the next frame.
     */
    static final boolean[] keysPending = new boolean[14];
    /** Pointer position; down is set by a press, released by the release after it (a tap is both). */
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerDown;
    public static boolean pointerReleased;
    /** Whether the pointer is held down now (pointerDown also keeps a tap until the frame has seen it). */
    private static boolean pointerHeld;
    /** The dialog shown over the current screen, if any (its soft keys replace the screen's). */
    public static AbstractCodec currentDialog;
    /** The pop-up menu; its soft keys replace the screen's while it is open. */
    public static ListMenu menu;
    /** The screen shown once a language is chosen (the login screen). */
    public static ScreenLayer mainMenu;
    /** A bar is shown along the top of the screen (the notice bar, Parser, then sits below it). */
    public static boolean topBarShown;
    /** The notice bar (Parser) takes room only while it has a notice to show. */
    public static boolean tickerAutoHide = true;

    public Controller() {
        instance = this;
        if (MainCanvas.instance != null) {
            width = MainCanvas.instance.screenWidth();
            height = MainCanvas.instance.screenHeight();
            touchMode = MainCanvas.instance.hasPointerEvents();
        }
        halfWidth = width / 2;
        // The soft-key and list-row sizes follow the font and the kind of screen.
        ScreenLayer.computeValues();
        ScreenLayer.chooseSoftKeyHeight();
        painter = new TextLayout();
        actionHandler = new GameActions();
        menu = new ListMenu();
        mainMenu = new LoginScreen();
        // The splash screen is the first screen shown.
        if (MainCanvas.instance != null) {
            new ImageAssets().activate();
            splashEnd = System.currentTimeMillis() + SPLASH_TIME;
        }
    }

    public static Controller getInstance() {
        return instance;
    }

    public void start() {
        running = true;
        new Thread(this).start();
    }

    public void run() {
        while (running) {
            long frameStart = System.currentTimeMillis();
            try {
                update();
            } catch (Exception e) {
                e.printStackTrace();
            }
            refresh();
            long wait = FRAME_TIME - (System.currentTimeMillis() - frameStart);
            try {
                Thread.sleep(wait > 1 ? wait : 1);
            } catch (InterruptedException e) {
            }
        }
    }

    private void update() {
        gameTick++;
        synchronized (keysPending) {
            for (int i = 0; i < keysPending.length; i++) {
                if (keysPending[i]) {
                    keysPressed[i] = true;
                    keysPending[i] = false;
                }
            }
        }
        OptionsMenu.tick();
        if (menu.visible) {
            menu.update();
            menu.handleInput();
        }
        if (currentDialog != null) {
            currentDialog.processButtons();
        } else if (currentScreen != null) {
            currentScreen.runChecks();
            currentScreen.tick();
        }
        if (currentScreen instanceof ImageAssets && System.currentTimeMillis() >= splashEnd) {
            showStartScreen();
        }
        // The world runs while the player is in it.
        if (MainMidlet.connected) {
            Scene.update();
        }
        // The notice ticker (GameScreen.addInfo queues its texts) moves on
        StringUtil.tick();
        // The second notice bar (a server's bar notice) moves on
        Parser.tick();
        ChatHandler.getInstance().refreshChat();
        AutoManager.tick();
        // The frame has handled its key presses and its tap.
        clearKeyPressed();
        clearPointer();
    }

    /**
     * After the splash: the language picker while no language is stored, else the main menu in the
     * stored language.
     */
    private static void showStartScreen() {
        if (Settings.getInt("indLanguage", -1) < 0) {
            new MenuScreen().activate();
        } else {
            Texts.altLanguage = Settings.getInt("indLanguage", 0) != 0;
            Texts.reload();
            mainMenu.activate();
        }
    }

    /** Repaints the canvas now. */
    public void refresh() {
        MainCanvas.instance.repaint();
        MainCanvas.instance.serviceRepaints();
    }

    protected void paint(Graphics g) {
        GraphicsHelper context = new GraphicsHelper(g);
        // The world is painted under the screens that cover it (the world's soft keys, the input
        // panel); the chat view covers the world
        if (MainMidlet.connected && !ChatWindow.visible) {
            context.setColor(0);
            context.fillRect(0, 0, width, height);
            Scene.paint(context);
        }
        if (currentScreen != null) {
            currentScreen.render(context);
        }
        if (menu.visible) {
            menu.paint(context);
        }
        ChatHandler.getInstance().paint(context);
        // The second notice bar, before the painters that set their own clip (it leaves its bar's)
        Parser.draw(context);
        StringUtil.paint(context);
        // the dialog and the banner on the whole screen, not in the ticker's box that StringUtil leaves as the clip
        context.setClip(0, 0, width, height);
        if (currentDialog != null) {
            currentDialog.paintSoftKeys(context);
        }
        OptionsMenu.draw(context);
    }

    protected void onPress(int keyCode) {
        if (currentDialog != null) {
            synchronized (keysPending) {
                currentDialog.keyPressed(keyCode);
            }
            return;
        }
        InputBox.typed = false;
        if (ChatHandler.getInstance().chatEnabled) {
            ChatHandler.getInstance().chatBox.keyPressed(keyCode);
        }
        if (currentScreen != null) {
            currentScreen.handle(keyCode);
        }
        // A character typed into a focused text field goes to the field alone.
        int slot = InputBox.typed ? -1 : keySlot(keyCode);
        if (slot >= 0) {
            synchronized (keysPending) {
                keysPending[slot] = true;
            }
            keysHeld[slot] = true;
        }
    }

    /** The key table slot of a key code, or -1 for a key without one. */
    private static int keySlot(int keyCode) {
        if (keyCode >= '0' && keyCode <= '9') {
            return keyCode - '0';
        }
        switch (keyCode) {
        case '*':
            return 10;
        case '#':
            return 11;
        case -1:
            return 2;
        case -2:
            return 8;
        case -3:
            return 4;
        case -4:
            return 6;
        case -5:
            return 5;
        case -6:
            return 12;
        case -7:
            return 13;
        default:
            return -1;
        }
    }

    protected void onRelease(int keyCode) {
        int slot = keySlot(keyCode);
        if (slot >= 0) {
            keysHeld[slot] = false;
        }
    }

    protected void onPointerPress(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        pointerReleased = false;
        pointerHeld = true;
    }

    protected void onPointerDrag(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    protected void onPointerRelease(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerReleased = true;
        pointerHeld = false;
    }

    /** Sets the size of the centred panel. */
    public static void setPopupSize(int width, int height) {
        popupWidth = width;
        popupHeight = height;
    }

    /** Takes the dialog off the screen and forgets the keys held (a key marks several slots in it). */
    public static void closeDialog() {
        currentDialog = null;
        clearKeyHold();
    }

    /** Draws the busy marker, four squares lit in turn, centred on x, y. */
    public static void drawMarker(int x, int y, GraphicsHelper g) {
        int lit = (int) (System.currentTimeMillis() / 150 % 4);
        for (int i = 0; i < 4; i++) {
            g.setColor(i == lit ? 0xffffff : 0x808080);
            g.fillRect(x - 5 + (i == 1 || i == 2 ? 6 : 0), y - 5 + (i >= 2 ? 6 : 0), 4, 4);
        }
    }

    /** Whether the pointer lies inside the given rectangle. */
    public static boolean isPointerIn(int x, int y, int width, int height) {
        return pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height;
    }

    /** Forgets the keys pressed since the last update. */
    public static void clearKeyPressed() {
        for (int i = 0; i < keysPressed.length; i++) {
            keysPressed[i] = false;
        }
    }

    /** Forgets a finished tap: the pointer counts as down only while it is still held. */
    public static void clearPointer() {
        pointerDown = pointerHeld;
        pointerReleased = false;
    }

    /** Forgets the keys held down. */
    public static void clearKeyHold() {
        for (int i = 0; i < keysHeld.length; i++) {
            keysHeld[i] = false;
        }
    }

    /** Whether the map point x, y is in view (effects skip drawing what is not). */
    public static boolean isVisible(int x, int y) {
        return x >= Camera.cameraX && x <= Camera.cameraX + width
                && y >= Camera.cameraY && y <= Camera.cameraY + height;
    }
}
