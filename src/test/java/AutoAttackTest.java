import static org.junit.Assert.*;

import org.junit.*;

public class AutoAttackTest {
    private AutoAttack task;

    @BeforeClass
    public static void held() {
        TestSupport.startHeld();
    }

    @Before
    public void setUp() {
        TestSupport.resetWorld(5, 1);
        task = new AutoAttack();
    }

    @Test
    public void deadMobsAreNoTarget() {
        Mob dead = TestSupport.addMob(1, 3, 100, 100);
        dead.currentHp = 0;
        task.start();
        task.update();
        assertNull(Char.getInstance().attackedMob);
    }

    @Test
    public void doesNotAttackOnAnotherMap() {
        TestSupport.addMob(1, 3, 100, 100);
        task.start();
        World.mapId = 6;
        Char.returnEnabled = false;
        task.update();
        assertNull(Char.getInstance().attackedMob);
    }

    @Test
    public void startedOnMap54ItGoesOnOnceBackInTown() {
        World.mapId = 54;
        task.start();
        Char.getInstance().dead = true;
        task.run();
        // revived in town
        Char.getInstance().dead = false;
        World.mapId = 0;
        task.run();
        assertFalse(task.isPaused());
    }
}
