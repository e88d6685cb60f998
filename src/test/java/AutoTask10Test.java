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

    @Test
    public void onAMapWithoutItsNpcTheAutoFindsTheNpcsRows() throws Exception {
        TestSupport.resetNetwork();
        MessageHandler.reset();
        standin.GameServer server = new standin.GameServer(0).start();
        try {
            Connection.getInstance().connect("socket://game.example:" + server.getPort());
            Service.getInstance().login("ten", "secret", "1.6.7");
            TestSupport.waitFor("the login", () -> MainMidlet.loggedIn);
            Service.getInstance().createCharacter("ten", 0, 0);
            TestSupport.waitFor("the character", () -> MessageHandler.characters.length > 0);
            Service.getInstance().selectCharacter("ten");
            TestSupport.waitFor("the town", () -> World.mapId == 0);
            Service.getInstance().requestChangeMap(2, 0);
            TestSupport.waitFor("the cave", () -> World.mapId == 2);
            // the client started again (its table empty), the character entering on the cave
            GameScreen.npcMenus = new String[0][][];
            World.mapId = -1;
            Service.getInstance().selectCharacter("ten");
            TestSupport.waitFor("the cave again", () -> World.mapId == 2);
            AccountData.account = "ten";
            // the quest's first step on a map without its NPC: the NPC's rows are read
            task.update();
            assertTrue(GameScreen.npcMenus[GameScreen.taskNpcId()].length > 0);
        } finally {
            AccountData.account = null;
            TestSupport.closeNetwork();
            server.stop();
        }
    }
}
