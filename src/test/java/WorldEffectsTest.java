import org.junit.*;
import static org.junit.Assert.*;

/**
 * Each effect family advances once per game tick and takes itself off its list when it is done.
 */
public class WorldEffectsTest {
    @BeforeClass
    public static void held() {
        // the startup loader builds the trig tables the effects move by
        TestSupport.startHeld();
    }

    @Before
    public void clearLists() {
        CodecBase.sceneObjects.removeAllElements();
        Scene.effects.removeAllElements();
        Scene.nodes.removeAllElements();
        World.projectiles.removeAllElements();
        World.targets.removeAllElements();
        GameData.actors.removeAllElements();
    }

    @Test
    public void homingSparkWithoutTargetIsDroppedAtOnce() {
        CachedTextBuffer spark = new CachedTextBuffer(10, 100, null);
        Scene.effects.addElement(spark);
        spark.advance();
        assertFalse(Scene.effects.contains(spark));
    }

    @Test
    public void particleGroupEndsWhenOneParticlePassesTheTop() {
        // particles start at y 12 - 10 = 2; tick 4 moves each up by 4
        CachedTextBuffer group = new CachedTextBuffer(50, 12);
        Scene.effects.addElement(group);
        Controller.gameTick = 4;
        group.advance();
        assertFalse(Scene.effects.contains(group));
    }

    @Test
    public void lightningDropsPointsTooFarFromTheOrigin() {
        SyncVector points = new SyncVector();
        points.addElement(new PathNode(300, 10, -1));
        points.addElement(new PathNode(10, 80, -1));
        points.addElement(new PathNode(30, 10, -1));
        IntCalculator.addLinePath(points, new PathNode(0, 0, -1), true, 0xffffff);
        assertEquals(1, points.size());
        assertEquals(30, ((PathNode) points.elementAt(0)).x);
    }

    @Test
    public void lightningMeasuresPointsOneAndFourApart() {
        // the path's end test compares such distances (MathUtils.distance)
        assertEquals(1, MathUtils.distance(0, 0, 1, 0));
        assertEquals(4, MathUtils.distance(0, 0, 0, 4));
    }

    @Test
    public void fallingWeatherOfMoreThanTenParticlesRuns() {
        // type 1 makes its ten particles whatever count the server sends
        Snowfall weather = new Snowfall((byte) 1, 20);
        weather.execute();
        weather.process(new GraphicsHelper(javax.microedition.lcdui.Image.createImage(200, 100).getGraphics()));
    }

    @Test
    public void speechBubbleLastsItsTicksThenLeaves() {
        Actor owner = new Actor();
        SpeechBubble bubble = SpeechBubble.create("hello", 2, owner);
        assertSame(bubble, owner.bubble);
        assertTrue(CodecBase.sceneObjects.contains(bubble));
        Scene.update();
        assertTrue(CodecBase.sceneObjects.contains(bubble));
        Scene.update();
        assertFalse(CodecBase.sceneObjects.contains(bubble));
    }

    @Test
    public void serverEffectWithoutATemplateSlotLeavesTheList() {
        // templates holds ids 0 to 19
        EffectAuto.addEffect((short) 20, 50, 50, (byte) 1, (short) 0, 1);
        Object effect = CodecBase.sceneObjects.lastElement();
        Scene.update();
        assertFalse(CodecBase.sceneObjects.contains(effect));
    }

    @Test
    public void cameraCentresOnThePlayerButNotPastTheMapOrigin() {
        int width = Controller.width, height = Controller.height;
        Char player = Char.getInstance();
        int x = player.x, y = player.y;
        try {
            Controller.width = 200;
            Controller.height = 100;
            player.x = 500;
            player.y = 400;
            Scene.update();
            assertEquals(400, Camera.cameraX);
            assertEquals(350, Camera.cameraY);
            player.x = 10;
            Scene.update();
            assertEquals(0, Camera.cameraX);
        } finally {
            Controller.width = width;
            Controller.height = height;
            player.x = x;
            player.y = y;
            Camera.cameraX = 0;
            Camera.cameraY = 0;
        }
    }
}
