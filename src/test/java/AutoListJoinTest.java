import static org.junit.Assert.*;

import org.junit.*;

/**
 * The auto list as the user reaches it in the running MIDlet: in the world, the screen's left soft
 * key opens the pop-up list of the tasks' labels, an entry picked with the keys is switched on and
 * ticked by the game loop, picking it again switches it off.
 */
public class AutoListJoinTest {
    @BeforeClass
    public static void running() {
        TestSupport.startMidlet();
    }

    @Before
    public void setUp() {
        TestSupport.resetWorld(1, 0);
        // in the world, as the handler leaves it when a map is entered
        MainMidlet.connected = true;
        new WorldScreen().activate();
    }

    @After
    public void tearDown() {
        AutoManager.stopAuto();
        MainMidlet.connected = false;
    }

    @Test
    public void anEntryPickedFromTheListIsTickedByTheLoopUntilPickedAgain() throws Exception {
        Mob mob = TestSupport.addMob(7, 0, 120, 100);

        pick(0);
        assertTrue(AutoManager.current instanceof AutoAttack);
        waitFor("the loop ticks the attack", mob, true);

        pick(0);
        assertNull(AutoManager.current);
        Char.getInstance().attackedMob = null;
        waitFor("no more ticks", mob, false);
    }

    /** Opens the list (left soft key), checks its entries are the tasks' labels, moves to the entry and fires. */
    private static void pick(int index) throws Exception {
        press(-6);
        TestSupport.waitFor("the list shown", () -> Controller.menu.visible);
        String[] labels = AutoManager.getLabels();
        // the tasks, then the options
        assertEquals(labels.length + 6, Controller.menu.items.size());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((SpriteFrame) Controller.menu.items.elementAt(i)).text);
        }
        Thread.sleep(1000);
        for (int i = 0; i < index; i++) {
            press(-4);
        }
        assertEquals(index, Controller.menu.selectedIndex);
        press(-5);
        TestSupport.waitFor("the list closed", () -> !Controller.menu.visible);
    }

    private static void press(int key) throws Exception {
        TestSupport.pressBetweenFrames(key);
        Thread.sleep(150);
        Controller.getInstance().onRelease(key);
        Thread.sleep(150);
    }

    /** Waits up to a second for the player to be on (or, for false, to stay off) the mob. */
    private static void waitFor(String what, Mob mob, boolean focused) throws Exception {
        for (int i = 0; i < 50; i++) {
            if (focused && Char.getInstance().attackedMob == mob) {
                return;
            }
            Thread.sleep(20);
        }
        assertEquals(what, focused ? mob : null, Char.getInstance().attackedMob);
    }
}
