import java.util.Vector;
import java.util.concurrent.Callable;

import org.microemu.MIDletBridge;

/**
 * What several test classes share: the MIDlet started headless in MicroEmulator once per JVM (the
 * fonts, images and screens need its device), the game loop held still or running, the network
 * state put back between tests, waits, and the player and map put back for the auto tests.
 */
final class TestSupport {
    private TestSupport() {
    }

    /** Starts the MIDlet as the run command does, unless one is running already; the loop runs. */
    static void startMidlet() {
        if (MainMidlet.startupMIDlet == null || MIDletBridge.getMIDletContext(MainMidlet.startupMIDlet) == null) {
            // startApp sets up only while no service is assigned (a later startApp is a resume).
            Controller.service = null;
            System.setProperty("java.awt.headless", "true");
            // record stores in memory: none kept from an earlier run (saved accounts, the language)
            org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MainMidlet"});
            if (MainCanvas.instance == null || Controller.getInstance() == null) {
                throw new AssertionError("the MIDlet did not start");
            }
            // Past the splash (2 s) to the language picker: the splash must not end later, in
            // another test, on whatever start screen that test leaves set up.
            for (int i = 0; i < 250 && Controller.currentScreen instanceof ImageAssets; i++) {
                sleep(20);
            }
        }
        // No pop-up menu or dialog left open by an earlier class: an open menu takes the keys, and
        // ListMenu.setItems ignores a new list while one is shown.
        Controller.menu.visible = false;
        Controller.currentDialog = null;
        // The canvas shown, not the phone's text box an earlier class opened (TextEditor, on a touch screen).
        javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(MainMidlet.startupMIDlet);
        if (display.getCurrent() instanceof javax.microedition.lcdui.TextBox) {
            display.setCurrent(MainCanvas.instance);
        }
        // No chat bar left open or holding text: any key in the world opens one that holds text.
        ChatHandler.getInstance().chatEnabled = false;
        ChatHandler.getInstance().chatBox.setText("");
        if (!Controller.running) {
            Controller.getInstance().start();
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The MIDlet started with its game loop held, so that the test alone ticks what it checks. */
    static void startHeld() {
        startMidlet();
        holdLoop();
    }

    /** Stops the game loop thread and waits until it has run its last frame. */
    static void holdLoop() {
        Controller.running = false;
        int tick;
        do {
            tick = Controller.gameTick;
            sleep(120);
        } while (tick != Controller.gameTick);
    }

    /**
     * The notice ticker (StringUtil) empty and idle, as at start: the notices earlier tests left
     * queued would be shown first, each for some 90 frames.
     */
    static void resetTicker() {
        boolean running = Controller.running;
        if (running) {
            holdLoop();
        }
        StringUtil.release();
        StringUtil.init();
        if (running) {
            Controller.getInstance().start();
        }
    }

    /** Presses the key just after a frame has begun, so that the frame's end does not clear it unread. */
    static void pressBetweenFrames(int keyCode) throws InterruptedException {
        int tick = Controller.gameTick;
        while (tick == Controller.gameTick) {
            Thread.sleep(1);
        }
        Thread.sleep(10);
        MainCanvas.instance.leyPressed(keyCode);
    }

    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            Thread.sleep(20);
        }
    }

    /** No connection, no reconnect loop, no player or map: the state before a login. */
    static void resetNetwork() throws InterruptedException {
        System.setProperty("connector.host", "127.0.0.1");
        Service.init();
        ServerConnector.running = false;
        // a reconnect loop that a drop started ends its pass: a test setting running again would revive it
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals("ServerConnector")) {
                    thread.join(10000);
                    break;
                }
            }
        }
        disconnect();
        Connection.getSendQueue(Connection.getInstance()).removeAllElements();
        Controller.currentScreen = null;
        World.mapId = -1;
        World.mobs.removeAllElements();
        Char.getInstance().name = "";
        Char.getInstance().x = 0;
        MainMidlet.statusText = null;
        MessageHandler.chat.removeAllElements();
        // no saved account listed before the login's account menu
        EntryStore.getInstance().entries.removeAllElements();
    }

    static void closeNetwork() throws InterruptedException {
        ServerConnector.running = false;
        Controller.currentScreen = null;
        disconnect();
        Connection.getSendQueue(Connection.getInstance()).removeAllElements();
        System.clearProperty("connector.host");
        System.clearProperty("connector.socket.port");
    }

    /**
     * Closes the connection and waits for its read loop and send pump to end: a connection opened
     * at once would otherwise be seen by them as theirs (the program itself waits a second or more
     * before it reconnects).
     */
    private static void disconnect() throws InterruptedException {
        Connection connection = Connection.getInstance();
        connection.disconnect();
        if (connection.worker != null) {
            connection.worker.join(2000);
        }
        // the send pump looks at the connection every 10 ms
        Thread.sleep(50);
    }

    /**
     * Logs in to a new account and enters the world as the user does: types the character's name
     * on the create screen and creates it, then picks it from the list the server answers with.
     */
    static void enterWorld(String account, String password, final String hero) throws Exception {
        Service.getInstance().login(account, password, "1.6.7");
        createCharacter(hero);
        waitFor("the character list", () -> Controller.currentScreen instanceof CharSelectScreen && Controller.menu.visible);
        // fire picks it (the list takes keys once it has slid in, and closes before it acts)
        waitFor("the character picked", () -> {
            if (Controller.menu.visible) {
                MainCanvas.instance.leyPressed(-5);
            }
            return !Controller.menu.visible;
        });
        waitFor("the character in the world", () -> hero.equals(Char.getInstance().name) && World.mapId == 0);
    }

    /** Waits for the create screen and makes the character of this name on it. */
    static void createCharacter(String hero) throws Exception {
        waitFor("the create screen", () -> Controller.currentScreen instanceof CreateCharScr);
        CreateCharScr create = (CreateCharScr) Controller.currentScreen;
        // the screen is shared and keeps what was typed on it before: the clear key empties it
        for (int i = 0; i < 64; i++) {
            MainCanvas.instance.leyPressed(-8);
        }
        for (int i = 0; i < hero.length(); i++) {
            MainCanvas.instance.leyPressed(hero.charAt(i));
        }
        create.onAction(8000, null);
    }

    /** The player at (100, 100) on the given map and zone, alive, no mobs, no auto running. */
    static Char resetWorld(int mapId, int zoneId) {
        if (Controller.service == null) {
            Controller.service = new Service();
        }
        AutoManager.stopAuto();
        World.mapId = mapId;
        World.zoneId = zoneId;
        World.mobs = new Vector();
        World.safeMaps = new int[0];
        Char me = Char.getInstance();
        me.x = 100;
        me.y = 100;
        me.hp = 1000;
        me.maxHp = 1000;
        me.mp = 1000;
        me.maxMp = 1000;
        me.level = 1;
        me.dead = false;
        me.attackedMob = null;
        me.task = null;
        me.taskId = 0;
        me.name = "me";
        me.effects = new Vector();
        Char.tasks = new Vector();
        Char.targetX = 100;
        Char.targetY = 100;
        Char.idle = false;
        Char.autoRefill = false;
        Char.returnEnabled = true;
        AutoManager.useSkills = false;
        AutoManager.skills = new Vector();
        AutoManager.target = null;
        return me;
    }

    static Mob addMob(int id, int templateId, int x, int y) {
        Mob mob = new Mob(id, templateId, x, y, 100);
        World.mobs.addElement(mob);
        return mob;
    }
}
