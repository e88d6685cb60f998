import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import org.junit.*;

/**
 * Each task switched on with AutoManager.toggle and stepped by the running game loop on the
 * runners' threads: what it sends to the server, the pause on the character's death, the options
 * of the auto list.
 */
public class AutoRunTest {
    @BeforeClass
    public static void running() {
        TestSupport.startMidlet();
    }

    @Before
    public void setUp() {
        TestSupport.resetWorld(1, 0);
        queue().removeAllElements();
    }

    @After
    public void tearDown() throws Exception {
        AutoManager.stopAuto();
        TestSupport.waitFor("the last step ended", () -> !TaskHandler.running);
    }

    private static Vector queue() {
        return Connection.getSendQueue(Connection.getInstance());
    }

    /** Waits for a request of the command to be sent; answers the short it starts with (-1 for none). */
    static int waitSent(final byte command) throws Exception {
        final int[] value = new int[1];
        TestSupport.waitFor("a request " + command, () -> {
            Vector sent = queue();
            for (int i = 0; i < sent.size(); i++) {
                StreamCodec packet = (StreamCodec) sent.elementAt(i);
                if (packet.command == command) {
                    byte[] data = packet.getBytes();
                    value[0] = data.length >= 2 ? new DataInputStream(new ByteArrayInputStream(data)).readShort() : -1;
                    return true;
                }
            }
            return false;
        });
        return value[0];
    }

    static int indexOf(Class type) {
        for (int i = 0; i < AutoManager.getTasks().size(); i++) {
            if (type.isInstance(AutoManager.getTasks().elementAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void attackHuntsAroundWhereItIsSwitchedOnElseAroundTheMarkedMob() throws Exception {
        Char me = Char.getInstance();
        me.x = 400;
        me.y = 400;
        TestSupport.addMob(1, 0, 110, 100);
        TestSupport.addMob(2, 0, 390, 400);
        AutoManager.toggle(indexOf(AutoAttack.class));
        assertEquals(2, waitSent(Service.ATTACK_MOB));
        AutoManager.stopAuto();
        TestSupport.waitFor("the step ended", () -> !TaskHandler.running);
        queue().removeAllElements();
        // the mob by the hero marked (auto list option 5), the auto switched on far from it
        me.x = 100;
        me.y = 100;
        AutoManager.setOption(5);
        me.x = 400;
        me.y = 400;
        AutoManager.toggle(indexOf(AutoAttack.class));
        assertEquals(1, waitSent(Service.ATTACK_MOB));
    }

    @Test
    public void aWaitingTaskLeavesTheLoopRunning() throws Exception {
        // the main quest's last step on its map: the talk to its NPC, which waits between requests
        CharTask task = new CharTask();
        task.steps = new String[] {"a", "b"};
        task.index = 1;
        task.mapId = 1;
        task.npcId = 0;
        Char.getInstance().task = task;
        AutoManager.toggle(indexOf(AutoTask10.class));
        waitSent(Service.OPEN_MENU);
        int tick = Controller.gameTick;
        Thread.sleep(300);
        assertTrue(TaskHandler.running);
        assertTrue(Controller.gameTick >= tick + 3);
    }

    @Test
    public void deathPausesTheTaskWhichGoesOnAfterTheReturn() throws Exception {
        Mob mob = TestSupport.addMob(1, 0, 120, 100);
        Char.getInstance().dead = true;
        AutoManager.toggle(indexOf(AutoAttack.class));
        waitSent(Service.RETURN_TOWN);
        Thread.sleep(200);
        assertNull(Char.getInstance().attackedMob);
        Char.getInstance().dead = false;
        TestSupport.waitFor("the attack again", () -> Char.getInstance().attackedMob == mob);
    }

    @Test
    public void massacreHuntsTheTemplateOfTheMarkedMobAndBuysNothingAtAnUnknownPrice() throws Exception {
        // Refill on and no supply, the money there but no potion's price known yet
        Char.autoRefill = true;
        Char.getInstance().supplies = 0;
        ItemShop.money = 1000;
        ItemShop.price = 0;
        MobTemplate.templates = new MobTemplate[] {new MobTemplate("a"), new MobTemplate("b")};
        if (Scene.instance != null) {
            Scene.instance.targetUnit = null;
        }
        TestSupport.addMob(1, 0, 105, 100);
        TestSupport.addMob(2, 1, 300, 300);
        Controller.actionHandler.onAction(GameActions.AUTO_OPTION, new Integer(5));
        Char.getInstance().x = 300;
        Char.getInstance().y = 300;
        AutoManager.toggle(indexOf(MassacreTask.class));
        assertEquals(1, waitSent(Service.ATTACK_MOB));
    }

    @Test
    public void massacreWithRefillBuysInTownComesBackAndHunts() throws Exception {
        TestSupport.resetNetwork();
        MessageHandler.reset();
        standin.GameServer server = new standin.GameServer(0).start();
        try {
            Connection.getInstance().connect("socket://game.example:" + server.getPort());
            Service.getInstance().login("buyer", "secret", "1.6.7");
            TestSupport.waitFor("the login", () -> MainMidlet.loggedIn);
            Service.getInstance().createCharacter("buyer", 0, 0);
            TestSupport.waitFor("the character", () -> MessageHandler.characters.length > 0);
            Service.getInstance().selectCharacter("buyer");
            TestSupport.waitFor("the town", () -> World.mapId == 0 && ItemShop.money == 1000);
            // the first bag's 5 HP and 3 MP potions down to 4 supplies, in the forest
            for (int i = 0; i < 4; i++) {
                Char.getInstance().useItem(16);
            }
            Service.getInstance().requestChangeMap(1, 0);
            TestSupport.waitFor("the forest", () -> World.mapId == 1 && World.mobs.size() == 3 && Char.getSupplyCount() == 4);
            int massacre = indexOf(MassacreTask.class);
            Char.autoRefill = true;
            Char.getInstance().attackedMob = (Mob) World.mobs.elementAt(0);
            AutoManager.toggle(massacre);
            // six potions at 10 bought in town, then back in the forest a rabbit is hit
            TestSupport.waitFor("the refill", () -> ItemShop.money < 1000);
            assertEquals(940, ItemShop.money);
            TestSupport.waitFor("the hunt", () -> World.mapId == 1 && Char.getSupplyCount() >= 10
                    && ((Mob) World.mobs.elementAt(0)).currentHp < ((Mob) World.mobs.elementAt(0)).fullHp);
        } finally {
            AutoManager.stopAuto();
            TestSupport.closeNetwork();
            server.stop();
        }
    }

    @Test
    public void theHpPercentSetInTheListDecidesThePotion() throws Exception {
        CharTask side = new CharTask();
        side.type = 1;
        side.mapId = 1;
        side.bossId = 9;
        side.required = 3;
        Char.tasks.addElement(side);
        World.zoneId = 5;
        TestSupport.addMob(1, 9, 120, 100);
        Char.getInstance().hp = 500;
        Char.hpPercent = 50;
        AutoManager.toggle(indexOf(AutoTaThu.class));
        Thread.sleep(300);
        assertTrue(queue().size() > 0);
        for (int i = 0; i < queue().size(); i++) {
            assertTrue(((StreamCodec) queue().elementAt(i)).command != Service.USE_ITEM);
        }
        Controller.actionHandler.onAction(GameActions.AUTO_OPTION, new Integer(1));
        assertEquals(60, Char.hpPercent);
        assertEquals(16, waitSent(Service.USE_ITEM));
    }

    @Test
    public void missionGoesToTheQuestsNpcTalksAndEndsPastQuest49() throws Exception {
        CharTask task = new CharTask();
        task.steps = new String[] {"a", "b", "c"};
        task.mapId = 2;
        task.npcId = 0;
        Char.getInstance().task = task;
        AutoManager.toggle(indexOf(AutoMissionRange.class));
        assertEquals(2, waitSent(Service.CHANGE_MAP));
        World.mapId = 2;
        assertEquals(0, waitSent(Service.OPEN_MENU));
        Char.getInstance().taskId = 50;
        TestSupport.waitFor("the auto off", () -> AutoManager.current == null);
    }

    @Test
    public void pkAttacksTheLivingCharacterNearestTheHero() throws Exception {
        Char dead = new Char();
        dead.id = 7;
        dead.x = 101;
        dead.y = 100;
        Char near = new Char();
        near.id = 8;
        near.hp = 50;
        near.x = 130;
        near.y = 100;
        Char far = new Char();
        far.id = 9;
        far.hp = 50;
        far.x = 400;
        far.y = 100;
        GameData.actors.removeAllElements();
        GameData.actors.addElement(far);
        GameData.actors.addElement(dead);
        GameData.actors.addElement(near);
        try {
            AutoManager.toggle(indexOf(AutoPkJapan.class));
            assertEquals(8, waitSent(Service.ATTACK_CHAR));
        } finally {
            AutoManager.stopAuto();
            GameData.actors.removeAllElements();
        }
    }
}
