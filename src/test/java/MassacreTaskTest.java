import static org.junit.Assert.*;

import org.junit.*;

public class MassacreTaskTest {
    private MassacreTask task;

    @BeforeClass
    public static void held() {
        TestSupport.startHeld();
    }

    @Before
    public void setUp() {
        TestSupport.resetWorld(7, 2);
        MobTemplate.templates = new MobTemplate[] {new MobTemplate("a"), new MobTemplate("b")};
        task = new MassacreTask();
        task.init(1, 7, 2);
    }

    @Test
    public void noMobOfTheTemplateMeansNoAttack() {
        TestSupport.addMob(1, 0, 100, 100);
        task.update();
        assertNull(Char.getInstance().attackedMob);
    }
}
