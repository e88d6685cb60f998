import static org.junit.Assert.*;

import org.junit.*;

public class AutoTaThuTest {
    private AutoTaThu task;

    @BeforeClass
    public static void held() {
        TestSupport.startHeld();
    }

    @Before
    public void setUp() {
        TestSupport.resetWorld(20, 7);
        task = new AutoTaThu();
    }

    /** Ids of the items the requests queued since the last call use, oldest first. */
    private static String usedItems() throws java.io.IOException {
        java.util.Vector queue = Connection.getSendQueue(Connection.getInstance());
        java.util.Vector used = new java.util.Vector();
        for (int i = 0; i < queue.size(); i++) {
            StreamCodec packet = (StreamCodec) queue.elementAt(i);
            if (packet.command == Service.USE_ITEM) {
                used.addElement(new Integer(new java.io.DataInputStream(
                        new java.io.ByteArrayInputStream(packet.getBytes())).readShort()));
            }
        }
        queue.removeAllElements();
        return used.toString();
    }

    @Test
    public void attacksTheBossOnItsMapAndZone() {
        task.setup(20, 9);
        World.zoneId = 5;
        TestSupport.addMob(1, 3, 100, 100);
        Mob boss = TestSupport.addMob(2, 9, 500, 500);
        task.update();
        assertSame(boss, Char.getInstance().attackedMob);
    }

    @Test
    public void usesAnMpPotionAndAnHpPotionUnlessEffect21StillRuns() throws Exception {
        task.setup(20, 9);
        World.zoneId = 5;
        Char me = Char.getInstance();
        me.mp = 10;
        me.hp = 10;
        usedItems();
        task.update();
        assertEquals("[17, 16]", usedItems());
        me.effects.addElement(new CharEffect(new EffectTemplate(21),
                (int) (System.currentTimeMillis() / 1000L), 60));
        task.update();
        assertEquals("[17]", usedItems());
    }

    @Test
    public void keepsTheZoneOnlyWhenAMultipleOfFive() {
        task.setup(20, 9);
        assertEquals(5, task.zoneId);
        World.zoneId = 10;
        task.setup(20, 9);
        assertEquals(10, task.zoneId);
    }

    @Test
    public void noTaskMapStopsTheAuto() {
        AutoManager.current = task;
        task.loadTask();
        task.update();
        assertNull(AutoManager.current);
    }

    @Test
    public void stopsOnceTheTaskIsDone() {
        CharTask done = new CharTask();
        done.type = 1;
        done.mapId = 20;
        done.bossId = 9;
        done.killed = 3;
        done.required = 3;
        Char.tasks.addElement(done);
        World.zoneId = 5;
        task.loadTask();
        task.onStart();
        AutoManager.current = task;
        task.update();
        assertNull(AutoManager.current);
    }
}
