import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * What the stand-in game server's packets start of the item and animation effects: a potion's glow
 * (from the animation table sent at login) played on the player who drinks it (ItemQueue), and on
 * a kill the mob's sparkle flying to the killer (CachedTextBuffer) and its drop flying to the
 * killer who picks it up (Node); the scene's loop (Scene.update, Scene.paint) runs them until they end.
 */
public class ItemFxJoinTest {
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
        Scene.effects.removeAllElements();
        Scene.nodes.removeAllElements();
        GameData.animations = new Animation[0];
        Char.partOffsets = new int[0][][];
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("looter", "secret", "1.6.7");
        waitFor(() -> MainMidlet.loggedIn);
        if (MessageHandler.characters.length == 0) {
            Service.getInstance().createCharacter("looter", 0, 0);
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
    }

    // the loop is held: only the test ticks the scene
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static void paint() {
        Scene.paint(new GraphicsHelper(Image.createImage(176, 220).getGraphics()));
    }

    /** Hits the first rabbit (100 HP, 30 a hit) until the server answers its death. */
    private static Mob killRabbit() throws Exception {
        final Mob rabbit = (Mob) World.mobs.elementAt(0);
        for (int i = 0; i < 4; i++) {
            Service.getInstance().attackMob(rabbit.id);
        }
        waitFor(() -> rabbit.currentHp == 0);
        return rabbit;
    }

    private static ItemQueue playing() {
        for (int i = 0; i < CodecBase.sceneObjects.size(); i++) {
            if (CodecBase.sceneObjects.elementAt(i) instanceof ItemQueue) {
                return (ItemQueue) CodecBase.sceneObjects.elementAt(i);
            }
        }
        return null;
    }

    @Test
    public void aPotionGlowsOnThePlayerForTwoLoops() throws Exception {
        Service.getInstance().useItem(16);
        waitFor(() -> playing() != null);
        ItemQueue glow = playing();
        paint();
        // four frames, twice
        for (int i = 0; i < 7; i++) {
            Scene.update();
        }
        assertTrue(CodecBase.sceneObjects.contains(glow));
        Scene.update();
        assertFalse(CodecBase.sceneObjects.contains(glow));
    }

    @Test
    public void aKilledMobsDropFliesToTheKillerAndIsGone() throws Exception {
        Mob rabbit = killRabbit();
        waitFor(() -> Scene.nodes.size() > 0);
        Node drop = (Node) Scene.nodes.elementAt(0);
        assertEquals(16, drop.type);
        assertEquals(rabbit.x, drop.x);
        assertEquals(Char.getInstance().x, drop.targetX);
        assertEquals(Char.getInstance().y, drop.targetY);
        paint();
        for (int i = 0; i < 20 && Scene.nodes.contains(drop); i++) {
            Scene.update();
        }
        assertFalse(Scene.nodes.contains(drop));
        assertEquals(Char.getInstance().x, drop.x);
    }

    @Test
    public void aKilledMobsSparkleFliesToTheKillerAndEnds() throws Exception {
        killRabbit();
        waitFor(() -> Scene.effects.size() > 0);
        Object sparkle = Scene.effects.elementAt(0);
        paint();
        for (int i = 0; i < 300 && Scene.effects.contains(sparkle); i++) {
            Scene.update();
        }
        assertFalse(Scene.effects.contains(sparkle));
    }
}
