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
    public void reachingQuest9EndsTheAuto() {
        // runAuto handles quests 0 to 8
        Char.getInstance().taskId = 9;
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
            // a step of quest 8 on a map without its NPC: it asks for the NPC's map, then reads the
            // NPC's rows (it threw there while the table held only the NPCs of the map entered)
            Char.getInstance().taskId = 8;
            Char.getInstance().task.index = 1;
            task.update();
            TestSupport.waitFor("the hero asked to the town", () -> server.heroState("ten")[0] == 0);
        } finally {
            TestSupport.closeNetwork();
            server.stop();
        }
    }
}
