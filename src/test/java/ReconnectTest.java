import static org.junit.Assert.*;

import org.junit.*;

/** When the socket drops, the auto-reconnect logs in again on its own and the player is back. */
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
    public void afterTheSocketDropsTheClientReconnectsAndLogsInAgain() throws Exception {
        MainMidlet.loginName = "walker";
        MainMidlet.loginPassword = "pw";
        Connection.getInstance().connect("socket://game.example:14444");
        TestSupport.enterWorld("walker", "pw", "walker");
        Service.getInstance().requestMove(300, 150);
        TestSupport.waitFor("the move kept", () -> server.heroState("walker")[2] == 300);
        Thread.sleep(600);
        TestSupport.pressBetweenFrames('a'); // the chat bar opens; the screen shown on the drop closes it
        TestSupport.waitFor("the chat bar open", () -> ChatHandler.getInstance().chatEnabled);

        server.dropAll();
        TestSupport.waitFor("the drop seen", () -> Controller.currentScreen instanceof ReconnectScreen);
        assertFalse(ChatHandler.getInstance().chatEnabled);
        assertTrue(ServerConnector.running);
        World.mapId = -1;
        Char.getInstance().x = 0;

        TestSupport.waitFor("back in the world", () -> World.mapId == 0 && Char.getInstance().x == 300);
        assertTrue(Connection.getInstance().isConnected());
    }
}
