import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.*;

/**
 * The whole way in, driven by keys through the running MIDlet: the login screen fetches the server
 * list, the account and password typed on it log in to the listed server, a new account makes its
 * character, picks it from the list and enters the world.
 */
public class LoginPathTest {
    private standin.GameServer game;
    private standin.ServerListServer list;

    @Before
    public void start() throws Exception {
        // the list keeps a port as a short: the game server needs one below 32768
        for (int port = 21000 + (int) (System.nanoTime() % 9000); game == null; port++) {
            try {
                game = new standin.GameServer(port).start();
            } catch (java.net.BindException e) {
            }
        }
        list = new standin.ServerListServer(0, Arrays.asList("Here:game.example:" + game.getPort() + ":0")).start();
        System.setProperty("connector.host", "127.0.0.1");
        System.setProperty("connector.http.port", String.valueOf(list.getPort()));
        TestSupport.startMidlet();
        TestSupport.resetNetwork();
        MainMidlet.serverNames = null;
        MainMidlet.connected = false;
        AccountData.account = null; // else the form starts with what the register form saved
        AccountData.password = null;
    }

    @After
    public void stop() throws Exception {
        // the read loop of this connection must be gone before another test connects
        Thread reader = Connection.getInstance().worker;
        Connection.getInstance().disconnect();
        MainMidlet.connected = false;
        MainMidlet.serverNames = null;
        game.stop();
        list.stop();
        if (reader != null) {
            reader.join(2000);
        }
    }

    @Test
    public void fromTheLoginScreenIntoTheWorld() throws Exception {
        new LoginScreen().activate(); // what the language picker shows (Controller.mainMenu)
        waitFor(() -> Controller.menu.visible);
        press(-5); // the account menu: no saved entry, so its first item is "other account"
        waitFor(() -> Controller.currentScreen instanceof TextScreen);
        assertEquals("Here", MainMidlet.serverNames[0]);
        press("rin");
        press(-2); // down: the password field
        press("pw");
        press(-7); // OK
        waitFor(() -> Controller.currentScreen instanceof CreateCharScr);
        assertEquals("rin", MainMidlet.loginName);
        for (int i = 0; i < 12; i++) {
            press(-8); // clear: the name field keeps what was typed there before
        }
        press("Rin");
        press(-6); // create
        waitFor(() -> Controller.currentScreen instanceof CharSelectScreen && Controller.menu.visible);
        press(-5); // pick the one character
        waitFor(() -> MainMidlet.connected && World.mapId == 0);
        assertEquals("Rin", Char.getInstance().name);
        assertEquals("Rin", MainMidlet.characterName);
    }

    private static void press(String text) throws Exception {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    private static void press(int key) throws Exception {
        TestSupport.pressBetweenFrames(key);
        Controller.getInstance().onRelease(key);
        Thread.sleep(100);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
