import static org.junit.Assert.*;

import org.junit.*;

public class AutoTask10Test {
    private AutoTask10 task;

    @BeforeClass
    public static void held() {
        TestSupport.startHeld();
    }

    @Before
    public void setUp() {
        TestSupport.resetWorld(1, 0);
        task = new AutoTask10();
    }

    @Test
    public void enabledOnlyFromTheLevelOn() {
        Char me = Char.getInstance();
        me.level = 0;
        assertFalse(task.isEnabled(me));
        me.level = Integer.MAX_VALUE;
        assertTrue(task.isEnabled(me));
    }

    @Test
    public void reachingTheLevelEndsTheAuto() {
        Char.getInstance().level = Integer.MAX_VALUE;
        AutoManager.current = task;
        task.update();
        assertNull(AutoManager.current);
    }

    @Test
    public void firstMissionsNeedTheAccountFirst() {
        AccountData.account = null;
        Char me = Char.getInstance();
        me.taskId = 0;
        AutoManager.current = task;
        task.runAuto(me, (byte) 1, (byte) 0);
        assertNull(AutoManager.current);
    }
}
