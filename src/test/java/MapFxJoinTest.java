import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * The map effects the stand-in game server starts: a map's weather comes with the map (WEATHER,
 * after MAP_INFO, which ends the weather of the map left), and a hit made with a skill selected
 * runs a line path from the hero to the mob (LINE_PATH); both then run in the loop (Scene).
 */
public class MapFxJoinTest {
    private standin.GameServer server;
    private GraphicsHelper g;

    @BeforeClass
    public static void held() {
        // images need the emulator's device; the test ticks the scene itself
        TestSupport.startHeld();
    }

    @Before
    public void enterTheWorld() throws Exception {
        TestSupport.resetNetwork();
        g = new GraphicsHelper(Image.createImage(176, 220).getGraphics());
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("weather", "secret", "1.6.7");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return MainMidlet.loggedIn;
            }
        });
        if (MessageHandler.characters.length == 0) {
            Service.getInstance().createCharacter("weather", 0, 0);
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

    private void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // the held loop's tick, which the loop advances before it updates the scene
            Controller.gameTick++;
            Scene.update();
            Camera.refresh();
            Scene.paint(g);
            Thread.sleep(20);
        }
    }

    @Test
    public void aMapsWeatherComesWithItAndEndsWhenTheMapIsLeft() throws Exception {
        Service.getInstance().requestChangeMap(1, 0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return World.mapId == 1 && Scene.weather != null;
            }
        });
        final Snowfall forest = Scene.weather;
        for (int i = 0; i < 40; i++) {
            Controller.gameTick++;
            Scene.update();
            Scene.paint(g);
        }
        Service.getInstance().requestChangeMap(0, 0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return World.mapId == 0;
            }
        });
        // the town has no weather: nothing is sent after its MAP_INFO
        Thread.sleep(300);
        assertNull(Scene.weather);
        Service.getInstance().requestChangeMap(2, 0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return World.mapId == 2 && Scene.weather != null;
            }
        });
        assertNotSame(forest, Scene.weather);
    }

    @Test
    public void aHitWithASkillRunsALinePathFromTheHeroToTheMobThenItEnds() throws Exception {
        Service.getInstance().requestChangeMap(1, 0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return World.mapId == 1 && World.mobs.size() == 3;
            }
        });
        Service.getInstance().selectSkill(1);
        // the hero stands at (100, 200), the first mob at (120, 200)
        Service.getInstance().attackMob(((Mob) World.mobs.elementAt(0)).id);
        final CodecBase[] path = new CodecBase[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; i < CodecBase.sceneObjects.size(); i++) {
                    if (CodecBase.sceneObjects.elementAt(i) instanceof IntCalculator) {
                        path[0] = (CodecBase) CodecBase.sceneObjects.elementAt(i);
                    }
                }
                return path[0] != null;
            }
        });
        // it re-paths every other tick and leaves the list on its fifth re-path
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !CodecBase.sceneObjects.contains(path[0]);
            }
        });
    }
}
