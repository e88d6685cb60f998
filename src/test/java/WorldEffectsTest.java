import org.junit.*;
import static org.junit.Assert.*;

/**
 * Each effect family advances once per game tick and takes itself off its list when it is done.
 */
public class WorldEffectsTest {
    private static Animation animation(int id, int frames) {
        Animation animation = new Animation();
        animation.id = id;
        animation.frames = new AnimationFrame[frames];
        for (int i = 0; i < frames; i++) {
            animation.frames[i] = new AnimationFrame();
        }
        return animation;
    }

    @BeforeClass
    public static void held() {
        // the startup loader builds the trig tables the effects move by
        TestSupport.startHeld();
    }

    @Before
    public void clearLists() {
        CodecBase.cacheA.removeAllElements();
        Scene.effects.removeAllElements();
        Scene.nodes.removeAllElements();
        World.projectiles.removeAllElements();
        World.targets.removeAllElements();
        GameData.actors.removeAllElements();
    }

    @Test
    public void animationPlaysItsLoopsThenLeavesTheSceneTick() {
        GameData.animations = new Animation[] {animation(5, 2)};
        ItemQueue.addDetailedItem(0, 10, 10, 2);
        assertEquals(1, CodecBase.cacheA.size());
        // two loops of two frames: still playing after three ticks, gone after the fourth
        for (int i = 0; i < 3; i++) {
            Scene.update();
        }
        assertEquals(1, CodecBase.cacheA.size());
        Scene.update();
        assertEquals(0, CodecBase.cacheA.size());
    }

    @Test
    public void timedAnimation120EndsAfterItsDeadlineAndClearsTheFlag() throws InterruptedException {
        GameData.animations = new Animation[] {animation(120, 3)};
        Controller.effectActive = true;
        ItemQueue.addItem(0, null, 0L);
        Thread.sleep(5);
        ((CodecBase) CodecBase.cacheA.elementAt(0)).execute();
        assertEquals(0, CodecBase.cacheA.size());
        assertFalse(Controller.effectActive);
    }

    @Test
    public void homingSparkWithoutTargetIsDroppedAtOnce() {
        CachedTextBuffer spark = new CachedTextBuffer(10, 100, null);
        Scene.effects.addElement(spark);
        spark.advance();
        assertFalse(Scene.effects.contains(spark));
    }

    @Test
    public void homingSparkRisesThenReachesItsTarget() {
        Actor target = new Actor();
        target.x = 60;
        target.y = 40;
        target.height = 20;
        CachedTextBuffer spark = new CachedTextBuffer(50, 100, target);
        Scene.effects.addElement(spark);
        int ticks = 0;
        while (Scene.effects.contains(spark) && ticks < 300) {
            spark.advance();
            ticks++;
        }
        assertFalse(Scene.effects.contains(spark));
        // it first rises at least 20 pixels, 2 per tick
        assertTrue(ticks > 10);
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
    public void flyingItemReachesItsTargetAndRemovesItself() {
        Node node = new Node((short) 1, (short) 941, 0, 0);
        Scene.nodes.addElement(node);
        Controller.getInstance().selected = node;
        node.moveTo(40, 0);
        int ticks = 0;
        while (Scene.nodes.contains(node) && ticks < 20) {
            node.update();
            ticks++;
        }
        assertEquals(40, node.x);
        assertEquals(5, ticks);
        assertNull(Controller.getInstance().selected);
    }

    @Test
    public void projectileHitsTheFirstTargetAndLeaves() {
        Actor target = new Actor();
        target.x = 0;
        target.y = 5;
        target.halfWidth = 10;
        target.halfHeight = 10;
        World.targets.addElement(target);
        CodecSession projectile = new CodecSession();
        World.projectiles.addElement(projectile);
        projectile.process();
        assertFalse(World.projectiles.contains(projectile));
    }

    @Test
    public void lightningRebuildsItsPathsFiveTimesThenLeaves() {
        SyncVector points = new SyncVector();
        points.addElement(new PathNode(30, 10, -1));
        IntCalculator.sortAndAdd(points, new PathNode(0, 0, -1), true, 0xffffff);
        assertEquals(1, CodecBase.cacheA.size());
        CodecBase bolt = (CodecBase) CodecBase.cacheA.elementAt(0);
        int rebuilds = 0;
        while (CodecBase.cacheA.contains(bolt) && rebuilds < 10) {
            // paths are rebuilt on odd ticks only
            Controller.gameTick = 1;
            bolt.execute();
            rebuilds++;
        }
        assertEquals(5, rebuilds);
    }

    @Test
    public void lightningDropsPointsTooFarFromTheOrigin() {
        SyncVector points = new SyncVector();
        points.addElement(new PathNode(300, 10, -1));
        points.addElement(new PathNode(10, 80, -1));
        points.addElement(new PathNode(30, 10, -1));
        IntCalculator.sortAndAdd(points, new PathNode(0, 0, -1), true, 0xffffff);
        assertEquals(1, points.size());
        assertEquals(30, ((PathNode) points.elementAt(0)).x);
    }

    @Test
    public void speechBubbleLastsItsTicksThenLeaves() {
        Actor owner = new Actor();
        SpeechBubble bubble = SpeechBubble.create("hello", 2, owner);
        assertSame(bubble, owner.bubble);
        assertTrue(CodecBase.cacheA.contains(bubble));
        Scene.update();
        assertTrue(CodecBase.cacheA.contains(bubble));
        Scene.update();
        assertFalse(CodecBase.cacheA.contains(bubble));
    }

    @Test
    public void aNewBubbleReplacesTheOwnersOldOne() {
        Actor owner = new Actor();
        SpeechBubble first = SpeechBubble.create("one", -1, owner);
        SpeechBubble second = SpeechBubble.create("two", -1, owner);
        first.execute();
        assertFalse(CodecBase.cacheA.contains(first));
        assertTrue(CodecBase.cacheA.contains(second));
    }

    @Test
    public void flyingEntityHomesOnItsTargetHitsItAndLeaves() {
        final int[] hits = new int[1];
        Actor target = new Actor() {
            public void onHit(int damage, int impact, int kind, int flags) {
                hits[0]++;
            }
        };
        target.x = 200;
        target.y = 40;
        target.height = 20;
        AnimatedEntity.addEntry(20, 40, target);
        CodecBase entity = (CodecBase) CodecBase.cacheA.elementAt(0);
        int ticks = 0;
        while (CodecBase.cacheA.contains(entity) && ticks < 200) {
            entity.execute();
            ticks++;
        }
        assertFalse(CodecBase.cacheA.contains(entity));
        assertEquals(1, hits[0]);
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

    @Test
    public void focusCursorLandsOnItsTargetThenFocusMovesOn() {
        Actor first = new Actor();
        first.x = 100;
        first.y = 120;
        first.width = 20;
        first.height = 20;
        Actor second = new Actor();
        World.mobs.addElement(first);
        World.mobs.addElement(second);
        try {
            Scene scene = new Scene();
            scene.targetUnit = first;
            scene.resumeAfterMarker = true;
            scene.marker = new Codec3Handler(scene, new SpriteSheet());
            Scene.instance = scene;
            for (int i = 0; i < 5 && scene.marker != null; i++) {
                Scene.update();
            }
            assertNull(scene.marker);
            assertSame(second, scene.targetUnit);
        } finally {
            World.mobs.removeElement(first);
            World.mobs.removeElement(second);
            Scene.instance = null;
        }
    }
}
