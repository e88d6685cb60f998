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
    public void listsEveryTaskByItsLabel() {
        String[] labels = AutoManager.getLabels();
        assertEquals("T\u1ef1 \u0111\u00e1nh", labels[0]);
        assertTrue(java.util.Arrays.asList(labels).contains("Auto pk Japan"));
        assertTrue(java.util.Arrays.asList(labels).contains("Auto Nhi\u1ec7m V\u1ee5 1 - 49"));
        assertTrue(java.util.Arrays.asList(labels).contains("Auto nhi\u1ec7m v\u1ee5 10"));
    }

    @Test
    public void massacreNeedsAFocusedMob() {
        int index = AutoManager.getTasks().indexOf(findTask(MassacreTask.class));
        AutoManager.toggle(index);
        assertNull(AutoManager.current);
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
