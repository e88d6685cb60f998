import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * The ui joins as the user meets them in the running MIDlet (game loop running, stand-in server):
 * the server's question (INPUT) opens the input panel, whose field takes a typed digit as no screen
 * key, whose OK key answers it and whose back key leaves it; in the world a typed key opens the chat bar, whose line reaches the server and comes
 * back as a chat line; the loop shows the server's notices in the ticker; the language picker's
 * back key goes on to the main menu.
 */
public class UiJoinTest {
    private static standin.GameServer server;

    @BeforeClass
    public static void inTheWorld() throws Exception {
        TestSupport.startMidlet();
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("uijoin", "secret", "1.6.7");
        TestSupport.waitFor("logged in", () -> MainMidlet.loggedIn);
        Service.getInstance().createCharacter("uijoin", 0, 0);
        TestSupport.waitFor("the character made", () -> MessageHandler.characters.length > 0);
        Service.getInstance().selectCharacter(MessageHandler.characters[0]);
        TestSupport.waitFor("in the town", () -> MainMidlet.connected && World.mapId == 0
                && Controller.currentScreen instanceof WorldScreen);
    }

    @AfterClass
    public static void leave() throws Exception {
        ChatHandler.getInstance().chatEnabled = false;
        TestSupport.closeNetwork();
        MainMidlet.connected = false;
        server.stop();
    }

    @Before
    public void inTheWorldScreen() {
        Controller.menu.visible = false; // the character list the login opened
        ChatHandler.getInstance().chatEnabled = false;
        ChatHandler.getInstance().chatBox.setText("");
        new WorldScreen().activate();
        TestSupport.resetTicker(); // no notice left by an earlier test ahead of the ones waited for
    }

    private static void press(int key) throws InterruptedException {
        TestSupport.pressBetweenFrames(key);
        MainCanvas.instance.leyReleased(key);
        Thread.sleep(150); // a frame or two of the loop
    }

    /** The notice ticker's item being shown (StringUtil), or null. */
    private static TickerItem tickerShows() throws Exception {
        Field f = StringUtil.class.getDeclaredField("currentEntry");
        f.setAccessible(true);
        return (TickerItem) f.get(null);
    }

    /** A notice (a MESSAGE packet: GameScreen.addInfo) waiting in the ticker's queue or shown by it. */
    private static boolean noticeShown(String text) throws Exception {
        Field f = StringUtil.class.getDeclaredField("queue");
        f.setAccessible(true);
        Vector words = (Vector) f.get(null);
        for (int i = 0; i < words.size(); i++) {
            if (((TickerItem) words.elementAt(i)).text.indexOf(text) >= 0) {
                return true;
            }
        }
        return tickerShows() != null && tickerShows().text.indexOf(text) >= 0;
    }

    /** Picks the town NPC's "Shop" row: the server asks how many, in a numeric field. */
    private static ImagePanel askedByTheServer() throws Exception {
        Service.getInstance().selectMenu(0, 1, 0);
        TestSupport.waitFor("the input panel", () -> Controller.currentScreen instanceof ImagePanel);
        return (ImagePanel) Controller.currentScreen;
    }

    @Test
    public void theServersQuestionOpensTheInputPanelAndOkSendsTheTypedNumber() throws Exception {
        ImagePanel panel = askedByTheServer();
        press('3');
        press('x'); // a numeric question takes digits only
        press('5'); // a digit typed in the field, not fire
        assertSame(panel, Controller.currentScreen);
        assertEquals("35", panel.textView.getText());

        press(-5); // fire: the OK key
        TestSupport.waitFor("back in the world", () -> Controller.currentScreen instanceof WorldScreen);
        TestSupport.waitFor("the server's answer", () -> noticeShown("asks the shop for 35"));
    }

    @Test
    public void theBackKeyLeavesTheInputPanelWithoutAnswering() throws Exception {
        ImagePanel panel = askedByTheServer();
        press('9');
        press(-6); // left soft key: back
        TestSupport.waitFor("back in the world", () -> Controller.currentScreen instanceof WorldScreen);
        Thread.sleep(300);
        assertFalse(noticeShown("asks the shop for 9"));
    }

    @Test
    public void aKeyTypedInTheWorldOpensTheChatBarAndItsLineIsSaid() throws Exception {
        press(-1); // up types nothing: the bar stays shut
        assertFalse(ChatHandler.getInstance().chatEnabled);

        press('h');
        assertTrue(ChatHandler.getInstance().chatEnabled);
        press('i');
        assertEquals("hi", ChatHandler.getInstance().chatBox.getText());
        press(-6); // left soft key: send
        TestSupport.waitFor("the line said on the map", () -> MessageHandler.chat.contains("uijoin: hi"));
        assertEquals("", ChatHandler.getInstance().chatBox.getText());
    }

    @Test
    public void theChatBarClosesWhenItsTextIsDeleted() throws Exception {
        press('a');
        assertTrue(ChatHandler.getInstance().chatEnabled);
        press(-7); // right soft key: delete the last character; an empty bar closes
        assertFalse(ChatHandler.getInstance().chatEnabled);
    }

    @Test
    public void theLoopShowsTheServersNoticeInTheTicker() throws Exception {
        Service.getInstance().openMenu(0); // the stand-in answers with a notice (MESSAGE)
        TestSupport.waitFor("the notice shown by the ticker",
                () -> tickerShows() != null && tickerShows().text.indexOf("talks to NPC 0") >= 0);
    }

    @Test
    public void aNoticeJoinedWhileSlidingInRestsInTheBoxAndScrollsWhollyOut() throws Exception {
        TestSupport.holdLoop(); // the ticker moved by hand, a frame a tick()
        try {
            StringUtil.addMessage("You found 3 coins", 1, Fonts.regular);
            StringUtil.tick(); // taken from the queue
            StringUtil.tick(); // sliding in
            StringUtil.addMessage("You found 2 gems", 1, Fonts.regular);
            assertEquals("You found 3 coins, 2 gems", tickerShows().text);
            int left = tickerInt("leftEdge");
            assertEquals(left + 2, tickerInt("textX")); // at rest, not where the slide was
            for (int i = 0; i < 1000 && tickerInt("phase") != 4; i++) {
                StringUtil.tick(); // hold, then scroll-out
            }
            assertTrue(tickerInt("textX") + Fonts.regular.stringWidth(tickerShows().text) < left);
        } finally {
            Controller.getInstance().start();
        }
    }

    private static int tickerInt(String name) throws Exception {
        Field f = StringUtil.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(null);
    }

    @Test
    public void theLanguagePickersBackKeyGoesOnToTheMainMenu() throws Exception {
        ScreenLayer mainMenu = Controller.mainMenu;
        ScreenLayer next = new ScreenLayer(); // the login screen would fetch the server list
        Controller.mainMenu = next;
        try {
            new MenuScreen().activate();
            press(-7); // right soft key: back
            assertSame(next, Controller.currentScreen);
        } finally {
            Controller.mainMenu = mainMenu;
        }
    }
}
