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
    public void huntsOnlyItsTemplate() {
        TestSupport.addMob(1, 0, 100, 100);
        Mob wanted = TestSupport.addMob(2, 1, 300, 300);
        task.update();
        assertSame(wanted, Char.getInstance().companion);
    }

    @Test
    public void noMobOfTheTemplateMeansNoAttack() {
        TestSupport.addMob(1, 0, 100, 100);
        task.update();
        assertNull(Char.getInstance().companion);
    }

    @Test
    public void labelNamesTheTemplateAndFallsBackWhenOutOfRange() {
        assertEquals("T\u00e0n s\u00e1t b", task.toString());
        task.init(5, 7, 2);
        assertEquals("T\u00e0n s\u00e1t", task.toString());
    }

    @Test
    public void deathPausesUntilIdleThenHuntsAgain() {
        Mob wanted = TestSupport.addMob(2, 1, 100, 100);
        Char.getInstance().dead = true;
        task.update();
        Char.getInstance().dead = false;
        task.update();
        assertNull(Char.getInstance().companion);
        Char.idle = true;
        task.update();
        task.update();
        assertSame(wanted, Char.getInstance().companion);
    }
}
