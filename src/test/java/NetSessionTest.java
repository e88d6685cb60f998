import static org.junit.Assert.*;

import org.junit.*;

/** A login to an account of the stand-in game server with a wrong password is refused. */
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
    public void aWrongPasswordIsRefused() throws Exception {
        Service.getInstance().login("hero", "guess", "1.6.7");
        TestSupport.waitFor("the refusal", () -> String.valueOf(MainMidlet.statusText).startsWith("Wrong password"));
    }
}
