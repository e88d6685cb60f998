import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * The player's attack on a mob, answered by the stand-in game server: the mob's hit back flies
 * at the player (AnimatedEntity), and the focus moving to the mob sends the scene's cursor to it
 * (Codec3Handler); the loop (Scene.update, Scene.paint) runs both.
 */
public class CombatFxJoinTest {
    private standin.GameServer server;

    @BeforeClass
    public static void held() {
        // images need the emulator's device; the test ticks the scene itself
        TestSupport.startHeld();
    }

    @Before
    public void enterTheForest() throws Exception {
        TestSupport.resetNetwork();
        CodecBase.sceneObjects.removeAllElements();
        Scene.instance = null;
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("fighter", "secret", "1.6.7");
        waitFor(() -> MainMidlet.loggedIn);
        if (MessageHandler.characters.length == 0) {
            Service.getInstance().createCharacter("fighter", 0, 0);
        }
        waitFor(() -> MessageHandler.characters.length > 0);
        Service.getInstance().selectCharacter(MessageHandler.characters[0]);
        waitFor(() -> MainMidlet.connected && World.mapId == 0);
        Service.getInstance().requestChangeMap(1, 0);
        waitFor(() -> World.mapId == 1 && World.mobs.size() == 3);
    }

    @After
    public void leave() throws Exception {
        TestSupport.closeNetwork();
        server.stop();
        Scene.instance = null;
    }

    // the loop is held: only the test ticks the scene
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static Mob wolf() {
        return (Mob) World.mobs.elementAt(2);
    }

    private static AnimatedEntity flying() {
        for (int i = 0; i < CodecBase.sceneObjects.size(); i++) {
            if (CodecBase.sceneObjects.elementAt(i) instanceof AnimatedEntity) {
                return (AnimatedEntity) CodecBase.sceneObjects.elementAt(i);
            }
        }
        return null;
    }

    @Test
    public void theMobsHitBackFliesAtThePlayerAndEnds() throws Exception {
        Service.getInstance().attackMob(wolf().id);
        waitFor(() -> flying() != null);
        AnimatedEntity hit = flying();
        Scene.paint(new GraphicsHelper(Image.createImage(176, 220).getGraphics()));
        for (int i = 0; i < 200 && CodecBase.sceneObjects.contains(hit); i++) {
            Scene.update();
        }
        assertFalse(CodecBase.sceneObjects.contains(hit));
    }

    @Test
    public void theFocusMovingToTheMobAttackedSendsTheCursorThere() throws Exception {
        final Mob wolf = wolf();
        Service.getInstance().attackMob(wolf.id);
        waitFor(() -> Scene.instance != null && Scene.instance.marker != null);
        assertSame(wolf, Scene.instance.targetUnit);
        Scene.paint(new GraphicsHelper(Image.createImage(176, 220).getGraphics()));
        Scene.update();
        // landed on the mob, which stays in focus
        assertNull(Scene.instance.marker);
        assertSame(wolf, Scene.instance.targetUnit);
    }
}
