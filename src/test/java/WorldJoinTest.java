import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * The world runs on what the stand-in game server sends: a packet starts an effect, which the
 * loop (Scene.update) plays once the server has answered its requests; entering a map brings the
 * map's sprites, which get their data and image the same way and are drawn where they stand.
 */
public class WorldJoinTest {
    private standin.GameServer server;

    @BeforeClass
    public static void held() {
        // images need the emulator's device; the test ticks the scene itself
        TestSupport.startHeld();
    }

    @Before
    public void enterTheWorld() throws Exception {
        TestSupport.resetNetwork();
        // no map sprite asked for yet, as when the program starts: an earlier test's connection may
        // have closed before its answers came, and an id once asked for is not asked again
        ResourceCache.data = new Cache();
        ResourceCache.images = new Cache();
        Scene.mapSprites.removeAllElements();
        Scene.mapPoints.removeAllElements();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("walker", "secret", "1.6.7");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MainMidlet.loggedIn;
            }
        });
        if (MessageHandler.characters.length == 0) {
            Service.getInstance().createCharacter("walker", 0, 0);
        }
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MessageHandler.characters.length > 0;
            }
        });
        Service.getInstance().selectCharacter(MessageHandler.characters[0]);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MainMidlet.connected && World.mapId == 0 && Scene.mapSprites.size() == 2;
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
    public void anEffectTheServerStartsPlaysInTheLoopOnceItsDataArrivesThenEnds() throws Exception {
        Service.getInstance().requestChangeMap(1, 0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return World.mapId == 1 && World.mobs.size() == 3;
            }
        });
        final Vector before = (Vector) CodecBase.sceneObjects.clone();
        Service.getInstance().attackMob(((Mob) World.mobs.elementAt(0)).id);
        final Object[] hit = new Object[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; i < CodecBase.sceneObjects.size(); i++) {
                    // the mob's hit back flies at the player too (an AnimatedEntity, fx-combat)
                    if (!before.contains(CodecBase.sceneObjects.elementAt(i)) && !(CodecBase.sceneObjects.elementAt(i) instanceof AnimatedEntity)) {
                        hit[0] = CodecBase.sceneObjects.elementAt(i);
                    }
                }
                return hit[0] != null;
            }
        });
        assertTrue(hit[0] instanceof EffectAuto);
        // played once: it leaves the list only after its frames ran with template and image
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !CodecBase.sceneObjects.contains(hit[0]);
            }
        });
    }

    @Test
    public void theMapsSpritesGetTheirDataAndAreDrawnWhereTheyStand() throws Exception {
        Image screen = Image.createImage(200, 260);
        final GraphicsHelper g = new GraphicsHelper(screen.getGraphics());
        // the second sprite of the town stands at (140, 240); its base tile covers (140, 224)
        int[] rgb = new int[1];
        long end = System.currentTimeMillis() + 20000;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Scene.update();
            Camera.refresh();
            Scene.paint(g);
            screen.getRGB(rgb, 0, 1, 140 - Camera.cameraX, 224 - Camera.cameraY, 1, 1);
            Thread.sleep(20);
        } while ((rgb[0] & 0xffffff) == 0xffffff);
        assertEquals(2, ((SpriteLoader) Scene.mapSprites.elementAt(1)).sourceId);
        assertEquals(2, ((SpriteLoader) Scene.mapSprites.elementAt(1)).frames.size());
    }
}
