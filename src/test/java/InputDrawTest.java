import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * Keys and drawing in the world (game loop running, stand-in server): a screen opened over the chat
 * bar closes it, the world is painted under the screen, a chat line with a line break shows its
 * paragraphs in turn on fire in the world.
 */
public class InputDrawTest {
    private static standin.GameServer server;

    @BeforeClass
    public static void inTheWorld() throws Exception {
        TestSupport.startMidlet();
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("inputdraw", "secret", "1.6.7");
        TestSupport.waitFor("logged in", () -> MainMidlet.loggedIn);
        Service.getInstance().createCharacter("inputdraw", 0, 0);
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
        Controller.menu.visible = false;
        ChatHandler.getInstance().chatEnabled = false;
        ChatHandler.getInstance().chatBox.setText("");
        new WorldScreen().activate();
        TestSupport.resetTicker(); // no notice left by an earlier test: its frame would cover the field
    }

    private static void press(int key) throws InterruptedException {
        TestSupport.pressBetweenFrames(key);
        MainCanvas.instance.leyReleased(key);
        Thread.sleep(150);
    }

    /** Picks the town NPC's "Shop" row: the server asks how many (the input panel). */
    private static ImagePanel askedByTheServer() throws Exception {
        Service.getInstance().selectMenu(0, 1, 0);
        TestSupport.waitFor("the input panel", () -> Controller.currentScreen instanceof ImagePanel);
        return (ImagePanel) Controller.currentScreen;
    }

    @Test
    public void thePanelOpenedOverAnOpenChatBarTakesItsKeys() throws Exception {
        press('a');
        assertTrue(ChatHandler.getInstance().chatEnabled);
        ImagePanel panel = askedByTheServer();
        assertFalse(ChatHandler.getInstance().chatEnabled);
        press('9');
        assertEquals("9", panel.textView.getText());
        assertEquals("", ChatHandler.getInstance().chatBox.getText());
        press(-6); // left soft key: the panel's back
        TestSupport.waitFor("back in the world", () -> Controller.currentScreen instanceof WorldScreen);
        Thread.sleep(300);
        assertFalse(MessageHandler.chat.contains("inputdraw: a"));
    }

    @Test
    public void theWorldIsPaintedUnderTheInputPanel() throws Exception {
        ImagePanel panel = askedByTheServer();
        CodecBase cover = new CodecBase() {
            public void process(GraphicsHelper g) {
                g.setColor(0xff0000);
                g.fillRect(-5000, -5000, 10000, 10000);
            }

            public void execute() {
            }
        };
        CodecBase.sceneObjects.addElement(cover);
        try {
            Image image = Image.createImage(Controller.width, Controller.height);
            Controller.getInstance().paint(image.getGraphics());
            int[] pixel = new int[1];
            image.getRGB(pixel, 0, 1, panel.textView.x + panel.textView.width / 2,
                    panel.textView.y + panel.textView.height / 2, 1, 1);
            assertEquals("the empty field's black", 0, pixel[0] & 0xffffff);
        } finally {
            CodecBase.sceneObjects.removeElement(cover);
        }
    }

    /** The server says a chat line of the player's. */
    private static void said(String text) throws Exception {
        StreamCodec packet = new StreamCodec(MessageHandler.CHAT);
        packet.getOutput().writeUTF(Char.getInstance().name);
        packet.getOutput().writeUTF(text);
        MessageHandler.getInstance().onMessage(new StreamCodec(MessageHandler.CHAT, packet.getBytes()));
    }

    @Test
    public void aChatLineWithALineBreakShowsItsParagraphsInTurnOnFireThenGivesTheKeysBack() throws Exception {
        SpeechBubble.shared = null;
        Char me = Char.getInstance();
        me.bubble = null;
        said("first\nsecond");
        SpeechBubble first = me.bubble;
        assertNotNull(first);
        assertSame(first, SpeechBubble.shared);
        press(-5); // the bubble's key: the second paragraph, not the world's fire
        assertSame(me.bubble, SpeechBubble.shared);
        assertNotSame(first, me.bubble);
        press(-5); // past the last: the bubble gone, its key with it
        assertNull(SpeechBubble.shared);
        assertNull(me.bubble);
        assertTrue(Controller.currentScreen instanceof WorldScreen);

        said("again\nand again");
        askedByTheServer();
        press(-5); // fire on another screen is its own key while the line pages: the panel's OK
        TestSupport.waitFor("back in the world", () -> Controller.currentScreen instanceof WorldScreen);
        said("hi"); // another line of its speaker ends the paged bubble
        TestSupport.waitFor("the paged bubble's key gone", () -> SpeechBubble.shared == null);
    }
}
