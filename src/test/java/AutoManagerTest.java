import static org.junit.Assert.*;

import org.junit.*;

public class AutoManagerTest {
    @BeforeClass
    public static void held() {
        TestSupport.startHeld();
    }

    @Before
    public void setUp() {
        TestSupport.resetWorld(3, 0);
    }

    @Test
    public void massacreNeedsAMobOfThisMap() {
        // the mob fought and the mark both of the map left (2)
        Char.getInstance().attackedMob = new Mob(1, 0, 100, 100, 100);
        AutoManager.target = Char.getInstance().attackedMob;
        AutoManager.targetMap = 2;
        int index = AutoManager.getTasks().indexOf(findTask(MassacreTask.class));
        AutoManager.toggle(index);
        assertNull(AutoManager.current);
    }

    @Test
    public void markAfterAMapChangeTakesAMobOfTheNewMap() {
        Scene scene = Scene.instance;
        Scene.instance = new Scene();
        try {
            // the focus on a mob of the map left: the new map's mobs replace the list
            Scene.instance.targetUnit = TestSupport.addMob(1, 2, 100, 100);
            World.mobs = new java.util.Vector();
            Mob here = TestSupport.addMob(1, 0, 300, 100);
            Controller.actionHandler.onAction(GameActions.AUTO_OPTION, new Integer(5));
            assertSame(here, AutoManager.target);
        } finally {
            Scene.instance = scene;
        }
    }

    private static Object findTask(Class type) {
        for (int i = 0; i < AutoManager.getTasks().size(); i++) {
            if (type.isInstance(AutoManager.getTasks().elementAt(i))) {
                return AutoManager.getTasks().elementAt(i);
            }
        }
        return null;
    }
}
