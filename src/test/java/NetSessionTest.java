import static org.junit.Assert.*;

import org.junit.*;

/** Connects to the stand-in game server, logs in and plays through the client's own classes. */
public class NetSessionTest {
    private standin.GameServer server;

    @BeforeClass
    public static void midlet() {
        TestSupport.startMidlet();
    }

    @Before
    public void start() throws Exception {
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        TestSupport.enterWorld("hero", "secret", "hero");
    }

    @After
    public void stop() throws Exception {
        TestSupport.closeNetwork();
        server.stop();
    }

    @Test
    public void loginEntersTheWorldWithAMapAPlayerAndTargets() throws Exception {
        assertTrue(MainMidlet.loggedIn);
        assertEquals(500, Char.getInstance().maxHp);
        assertEquals("Town", World.getMapName(0));
        assertTrue(World.isSafeMap(0));

        Service.getInstance().requestChangeMap(1, 0);
        TestSupport.waitFor("the forest", () -> World.mapId == 1);
        assertEquals(3, World.mobs.size());
        assertEquals("Wolf", MobTemplate.templates[((Mob) World.mobs.elementAt(2)).templateId].name);
        Mob mob = (Mob) World.mobs.elementAt(0);
        int hp = mob.currentHp;
        Service.getInstance().attackMob(mob.id);
        TestSupport.waitFor("the mob hurt", () -> mob.currentHp < hp);
    }

    @Test
    public void theServerKeepsWhatItIsToldAndAnswersFromIt() throws Exception {
        Service.getInstance().requestMove(321, 123);
        Service.getInstance().chat("hello there");
        TestSupport.waitFor("the chat line back", () -> MessageHandler.chat.contains("hero: hello there"));
        assertArrayEquals(new int[] {0, 0, 321, 123, 500}, server.heroState("hero"));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        Service.getInstance().login("hero", "guess", "1.6.7");
        TestSupport.waitFor("the refusal", () -> String.valueOf(MainMidlet.statusText).startsWith("Wrong password"));
    }
}
