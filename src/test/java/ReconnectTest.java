import static org.junit.Assert.*;

import org.junit.*;

/**
 * When the socket drops, the auto-reconnect logs in again on its own and the player is back: a
 * server that is down refuses each try until it is up again, having lost the account, where the
 * user makes the character again under another name and the reconnect picks it from the list;
 * the reconnect ended, a later character list opens for the user. A drop before any login
 * succeeded leaves the login form.
 */
public class ReconnectTest {
    private standin.GameServer server;

    @BeforeClass
    public static void midlet() {
        TestSupport.startMidlet();
    }

    @Before
    public void start() throws Exception {
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        // ServerConnector connects to the port written in it, 14444: the setting points it here
        System.setProperty("connector.socket.port", String.valueOf(server.getPort()));
    }

    @After
    public void stop() throws Exception {
        TestSupport.closeNetwork();
        server.stop();
    }

    @Test
    public void afterTheServerRestartsTheReconnectEntersWithTheCharacterMadeAgain() throws Exception {
        MainMidlet.loginName = "walker";
        MainMidlet.loginPassword = "pw";
        Connection.getInstance().connect("socket://game.example:14444");
        TestSupport.enterWorld("walker", "pw", "walker");
        Thread.sleep(600);
        TestSupport.pressBetweenFrames('a'); // the chat bar opens; the screen shown on the drop closes it
        TestSupport.waitFor("the chat bar open", () -> ChatHandler.getInstance().chatEnabled);

        int port = server.getPort();
        server.stop();
        TestSupport.waitFor("the drop seen", () -> Controller.currentScreen instanceof ReconnectScreen);
        assertFalse(ChatHandler.getInstance().chatEnabled);
        assertTrue(ServerConnector.running);
        World.mapId = -1;
        long dropped = ServerConnector.reconnectTime;
        TestSupport.waitFor("a try refused", () -> ServerConnector.reconnectTime > dropped);

        server = new standin.GameServer(port).start();
        TestSupport.createCharacter("strider");
        TestSupport.waitFor("back in the world", () -> "strider".equals(Char.getInstance().name) && World.mapId == 0);
        assertTrue(Connection.getInstance().isConnected());
        TestSupport.waitFor("the reconnect ended", () -> !ServerConnector.running);

        Controller.menu.visible = false;
        Service.getInstance().login("walker", "pw", "1.6.7");
        TestSupport.waitFor("the character list open", () -> Controller.currentScreen instanceof CharSelectScreen
                && Controller.menu.visible);
    }

    @Test
    public void aDropAfterARefusedLoginLeavesTheLoginForm() throws Exception {
        Connection.getInstance().connect("socket://game.example:14444");
        Service.getInstance().login("walker", "pw", "1.6.7");
        TestSupport.waitFor("the account made", () -> Controller.currentScreen instanceof CreateCharScr);
        TestSupport.resetNetwork();
        Controller.currentScreen = Controller.mainMenu;
        Connection.getInstance().connect("socket://game.example:14444");
        Service.getInstance().login("walker", "wrong", "1.6.7");
        TestSupport.waitFor("the login refused", () -> MainMidlet.statusText != null);
        Thread.sleep(600);
        // the read loop sees the drop and ends
        Thread reader = Connection.getInstance().worker;
        server.dropAll();
        reader.join(5000);
        assertSame(Controller.mainMenu, Controller.currentScreen);
        assertFalse(ServerConnector.running);
    }
}
