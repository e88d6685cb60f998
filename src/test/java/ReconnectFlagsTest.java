import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.junit.*;

/**
 * The auto-reconnect: a server that refused its tries gets one LOGIN when it is up, it drops a login
 * left hanging on the login screen, its countdown to the next try shows at once, and the character
 * list holds the character played selected, for it to pick.
 */
public class ReconnectFlagsTest {
    private standin.GameServer server;
    private ActionHandler shared;

    @BeforeClass
    public static void midlet() {
        TestSupport.startMidlet();
    }

    @Before
    public void start() throws Exception {
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        System.setProperty("connector.socket.port", String.valueOf(server.getPort()));
        shared = Controller.actionHandler;
    }

    @After
    public void stop() throws Exception {
        Controller.actionHandler = shared;
        TestSupport.closeNetwork();
        server.stop();
    }

    @Test
    public void aServerThatRefusedTheTriesGetsOneLoginWhenItIsUp() throws Exception {
        ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = free.getLocalPort();
        free.close();
        System.setProperty("connector.socket.port", String.valueOf(port));
        MainMidlet.loginName = "keeper";
        MainMidlet.loginPassword = "pw";
        Controller.currentScreen = new ReconnectScreen();
        ServerConnector.reset();
        ServerConnector.initTables();
        ServerConnector.running = true;
        Thread reconnect = new Thread(new ServerConnector());
        reconnect.start();
        TestSupport.waitFor("a try refused", () -> ServerConnector.reconnectTime > 0);

        ServerSocket up = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
        try (Socket peer = up.accept()) {
            DataInputStream in = new DataInputStream(peer.getInputStream());
            assertEquals(-27, in.readByte());
            assertEquals(0, in.readUnsignedShort());
            // a one-byte key: each byte the client sends is XORed with it
            peer.getOutputStream().write(new byte[] {-27, 0, 2, 1, 7});
            assertEquals(Service.LOGIN, in.readByte() ^ 7);
            in.readFully(new byte[(in.readByte() ^ 7) << 8 | (in.readByte() ^ 7) & 255]);
            peer.setSoTimeout(1500);
            try {
                fail("a second request: " + (in.readByte() ^ 7));
            } catch (SocketTimeoutException e) {
                // nothing more
            }
        } finally {
            up.close();
            Controller.currentScreen = null;
            ServerConnector.running = false;
            reconnect.join(10000);
        }
    }

    @Test
    public void aLoginLeftOnTheLoginScreenIsDroppedAndAnEventPosted() throws Exception {
        final int[] posted = {0};
        final boolean[] closedThen = {false};
        Controller.actionHandler = new ActionHandler() {
            public void onAction(int actionId, Object data) {
                closedThen[0] = Connection.closed;
                posted[0] = actionId;
            }
        };
        Connection.getInstance().connect("socket://game.example:14444");
        TestSupport.waitFor("connected", () -> Connection.getInstance().isConnected());
        Controller.currentScreen = Controller.mainMenu;
        // no connection made by the reconnect yet: the one open counts as left long ago
        ServerConnector.reset();
        ServerConnector.initTables();
        ServerConnector.running = true;
        Thread reconnect = new Thread(new ServerConnector());
        reconnect.start();

        TestSupport.waitFor("the login dropped", () -> !Connection.getInstance().isConnected());
        // the loop ends here rather than log in again
        Controller.currentScreen = null;
        ServerConnector.running = false;
        TestSupport.waitFor("the event posted", () -> posted[0] == 9999);
        assertTrue(closedThen[0]);
        reconnect.join(10000);
    }

    @Test
    public void theCountdownEndsTheMessageShown() throws Exception {
        TestSupport.resetTicker();
        StringUtil.addMessage("Account: keeper", 100000, Fonts.regular);
        TestSupport.waitFor("the message shown", () -> shownText().startsWith("Account"));
        Controller.currentScreen = new ReconnectScreen();
        ServerConnector.reset();
        ServerConnector.initTables();
        // the last try failed just now: the next one is more than a second away
        ServerConnector.reconnectTime = System.currentTimeMillis() + 60000L;
        ServerConnector.running = true;
        Thread reconnect = new Thread(new ServerConnector());
        reconnect.start();

        TestSupport.waitFor("the countdown shown", () -> shownText().indexOf("gi\u00e2y") >= 0);
        Controller.currentScreen = null;
        ServerConnector.running = false;
        reconnect.join(10000);
    }

    @Test
    public void theCharacterListHoldsTheOnePlayedSelected() {
        MessageHandler.characters = new String[] {"walker", "strider"};
        MainMidlet.characterName = "strider";
        new CharSelectScreen().activate();
        assertEquals(1, CharSelectScreen.menu.selectedIndex);
    }

    /** The text the notice ticker shows, or "". */
    private static String shownText() throws Exception {
        Field f = StringUtil.class.getDeclaredField("currentEntry");
        f.setAccessible(true);
        TickerItem shown = (TickerItem) f.get(null);
        return shown == null ? "" : shown.text;
    }
}
