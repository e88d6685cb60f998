import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * The chat view, the notices and the server's dialogs as the user meets them in the running MIDlet
 * (game loop running, stand-in server): a chat line goes into its tab, which the world's right soft
 * key shows, and fire on a speaker's line replies to that speaker alone (on a touch screen a tap on
 * the chat bar opens the phone's text box for it); an empty tab opens empty;
 * entering the world shows the banner and the second notice bar; an NPC's question with buttons
 * takes a key and the pick reaches the server.
 */
public class ChatViewJoinTest {
    private static standin.GameServer server;

    @BeforeClass
    public static void inTheWorld() throws Exception {
        TestSupport.startMidlet();
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("viewer", "secret", "1.6.7");
        TestSupport.waitFor("logged in", () -> MainMidlet.loggedIn);
        Service.getInstance().createCharacter("viewer", 0, 0);
        TestSupport.waitFor("the character made", () -> MessageHandler.characters.length > 0);
        Service.getInstance().selectCharacter(MessageHandler.characters[0]);
        TestSupport.waitFor("in the town", () -> MainMidlet.connected && Controller.currentScreen instanceof WorldScreen);
    }

    @AfterClass
    public static void leave() throws Exception {
        TestSupport.closeNetwork();
        MainMidlet.connected = false;
        server.stop();
    }

    @Before
    @After
    public void inTheWorldScreen() {
        Controller.menu.visible = false;
        Controller.currentDialog = null;
        ChatHandler.getInstance().chatEnabled = false;
        ChatHandler.getInstance().chatBox.setText("");
        OptionsMenu.getInstance().setIndex(0);
        new WorldScreen().activate();
    }

    private static void press(int key) throws InterruptedException {
        TestSupport.pressBetweenFrames(key);
        MainCanvas.instance.leyReleased(key);
        Thread.sleep(150);
    }

    private static Object field(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void aChatLineGoesIntoItsTabWhichTheViewShowsAndFireRepliesToItsSpeaker() throws Exception {
        final TextList mapTab = (TextList) OptionsMenu.getInstance().items.elementAt(0);
        StreamCodec packet = new StreamCodec(MessageHandler.CHAT);
        packet.getOutput().writeUTF("friend");
        packet.getOutput().writeUTF("hello viewer");
        MessageHandler.getInstance().onMessage(new StreamCodec(MessageHandler.CHAT, packet.getBytes()));
        assertEquals("c3@friend", mapTab.items.elementAt(mapTab.items.size() - 2));
        assertEquals("c0hello viewer", mapTab.items.lastElement());
        assertTrue(OptionsMenu.getInstance().names.contains("friend"));

        press(-7); // right soft key: the chat view, on the map's tab, at its newest line
        assertTrue(Controller.currentScreen instanceof ChatWindow && ChatWindow.visible);
        assertEquals(mapTab.items.size() - 1, ChatWindow.selectedIndex);
        Controller.currentScreen.render(new GraphicsHelper(Image.createImage(176, 220).getGraphics()));

        press(-5); // fire: the chat bar, to the speaker of that line
        assertTrue(ChatHandler.getInstance().chatEnabled);
        press('y');
        press(-6); // left soft key: send, to friend alone: the server answers into friend's tab
        TestSupport.waitFor("the reply in friend's tab", () -> {
            TextList tab = OptionsMenu.getInstance().findItem("friend");
            return tab != null && tab.items.contains("c0y") && tab.items.contains("c3@viewer");
        });
        assertFalse(MessageHandler.chat.contains("viewer: y"));
    }

    @Test
    public void onATouchScreenATapOnTheChatBarOpensThePhonesTextBox() throws Exception {
        boolean touch = Controller.touchMode;
        javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(MainMidlet.startupMIDlet);
        Controller.touchMode = true;
        try {
            press('a'); // the chat bar, typed open
            InputBox bar = ChatHandler.getInstance().chatBox;
            TextEditor.field = null;
            Controller.getInstance().onPointerPress(bar.x + 2, bar.y + 2);
            Controller.getInstance().onPointerRelease(bar.x + 2, bar.y + 2);
            TestSupport.waitFor("the phone's text box", () -> display.getCurrent() instanceof javax.microedition.lcdui.TextBox);
            assertSame(bar, TextEditor.field);
        } finally {
            Controller.touchMode = touch;
            lib.Display.getDisplay(MainMidlet.startupMIDlet).setCurrent(MainCanvas.instance);
        }
    }

    @Test
    public void anEmptyTabOpensEmpty() throws Exception {
        press(-7);
        press(-4); // right: the next tab, which nothing was said in
        assertEquals(1, OptionsMenu.getInstance().index);
        assertEquals(0, OptionsMenu.getInstance().currentItem().items.size());
        assertEquals(-1, ChatWindow.selectedIndex);
        Controller.currentScreen.render(new GraphicsHelper(Image.createImage(176, 220).getGraphics()));
        press(-6); // back to the world
        assertTrue(Controller.currentScreen instanceof WorldScreen);
        assertFalse(ChatWindow.visible);
    }

    @Test
    public void enteringTheWorldShowsTheBanner() throws Exception {
        OptionsMenu.hide();
        Service.getInstance().selectCharacter("viewer");
        TestSupport.waitFor("the banner", () -> OptionsMenu.shown && "Welcome, viewer".equals(field(OptionsMenu.class, "title")));
    }

    @Test
    public void enteringTheWorldShowsTheSecondBar() throws Exception {
        Service.getInstance().selectCharacter("viewer");
        TestSupport.waitFor("the second bar", () -> {
            TickerItem shown = (TickerItem) field(Parser.class, "current");
            Vector queued = (Vector) field(Parser.class, "items");
            return shown != null && shown.text.startsWith("Online: ")
                    || queued.size() > 0 && ((TickerItem) queued.lastElement()).text.startsWith("Online: ");
        });
    }

    @Test
    public void aBarNoticeJoinedWhileSlidingInRestsInTheBarAndScrollsWhollyOut() throws Exception {
        TestSupport.holdLoop(); // the bar moved by hand, a frame a tick()
        try {
            Parser.reset();
            Parser.createItems();
            Parser.addMessage("You found 3 coins", 1, Fonts.regular);
            Parser.tick(); // taken from the queue
            Parser.tick(); // sliding in
            Parser.addMessage("You found 2 gems", 1, Fonts.regular);
            TickerItem shown = (TickerItem) field(Parser.class, "current");
            assertEquals("You found 3 coins, 2 gems", shown.text);
            int left = (Integer) field(Parser.class, "leftStop");
            assertEquals(left + 2, field(Parser.class, "textX")); // at rest, not where the slide was
            for (int i = 0; i < 1000 && (Integer) field(Parser.class, "state") != 4; i++) {
                Parser.tick(); // hold, then scroll-out
            }
            assertTrue((Integer) field(Parser.class, "textX") + Fonts.regular.stringWidth(shown.text) < left);
        } finally {
            Controller.getInstance().start();
        }
    }

    @Test
    public void theNpcsQuestionShowsItsButtonsAndThePickReachesTheServer() throws Exception {
        Service.getInstance().selectMenu(0, 2, 0); // the town NPC's "Leave" row
        TestSupport.waitFor("the dialog", () -> Controller.currentDialog instanceof AppState);
        // fire, held for a frame (a dialog reads the keys held): the centre button (the Cave)
        TestSupport.pressBetweenFrames(-5);
        Thread.sleep(150);
        MainCanvas.instance.leyReleased(-5);
        assertNull(Controller.currentDialog);
        TestSupport.waitFor("taken to the Cave", () -> World.mapId == 2);
    }
}
