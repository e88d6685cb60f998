import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * A chat line the server sends from a speaker on the map shows in a speech bubble over that
 * speaker (the player or another character on the map), which the loop keeps (Scene.update) and
 * draws (Scene.paint) until the speaker leaves.
 */
public class ChatBubbleJoinTest {
    private standin.GameServer server;

    @BeforeClass
    public static void held() {
        // images need the emulator's device; the test ticks the scene itself
        TestSupport.startHeld();
    }

    @Before
    public void enterTheWorld() throws Exception {
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("talker", "secret", "1.6.7");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MainMidlet.loggedIn;
            }
        });
        if (MessageHandler.characters.length == 0) {
            Service.getInstance().createCharacter("talker", 0, 0);
        }
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MessageHandler.characters.length > 0;
            }
        });
        Service.getInstance().selectCharacter(MessageHandler.characters[0]);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MainMidlet.connected && World.mapId == 0;
            }
        });
    }

    @After
    public void leave() throws Exception {
        TestSupport.closeNetwork();
        server.stop();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Scene.update();
            Thread.sleep(20);
        }
    }

    @Test
    public void aChatLineShowsInABubbleOverItsSpeakerOnTheMap() throws Exception {
        final Char me = Char.getInstance();
        me.bubble = null;
        Service.getInstance().chat("hello there");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return me.bubble != null;
            }
        });
        assertTrue(CodecBase.sceneObjects.contains(me.bubble));
        Scene.paint(new GraphicsHelper(Image.createImage(176, 220).getGraphics()));

        // another character on the map (GameData.actors) speaks: the bubble is over it, not the player
        Char other = new Char();
        other.name = "neighbour";
        GameData.actors.addElement(other);
        try {
            StreamCodec packet = new StreamCodec(MessageHandler.CHAT);
            packet.getOutput().writeUTF(other.name);
            packet.getOutput().writeUTF("hi");
            MessageHandler.getInstance().onMessage(new StreamCodec(MessageHandler.CHAT, packet.getBytes()));
            assertNotNull(other.bubble);
            assertNotSame(other.bubble, me.bubble);

            // it leaves the map: its bubble goes with it
            SpeechBubble said = other.bubble;
            other.id = 777;
            StreamCodec leave = new StreamCodec(MessageHandler.CHAR_LEAVE);
            leave.getOutput().writeShort(other.id);
            MessageHandler.getInstance().onMessage(new StreamCodec(MessageHandler.CHAR_LEAVE, leave.getBytes()));
            Scene.update();
            assertFalse(CodecBase.sceneObjects.contains(said));
        } finally {
            GameData.actors.removeElement(other);
        }
    }
}
