import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.Callable;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * Another account's character on the player's map, as the stand-in sends it: it comes, moves and
 * leaves, kept in GameData.actors (facing the way it walks).
 */
public class OtherCharsTest {
    private standin.GameServer server;

    @BeforeClass
    public static void held() {
        TestSupport.startHeld();
    }

    @Before
    public void enter() throws Exception {
        TestSupport.resetNetwork();
        server = new standin.GameServer(0).start();
        Connection.getInstance().connect("socket://game.example:" + server.getPort());
        MessageHandler.reset();
        Service.getInstance().login("watcher", "secret", "1.6.7");
        waitFor(() -> MainMidlet.loggedIn);
        Service.getInstance().createCharacter("watcher", 0, 0);
        waitFor(() -> MessageHandler.characters.length > 0);
        Service.getInstance().selectCharacter("watcher");
        waitFor(() -> MainMidlet.connected && World.mapId == 0);
    }

    @After
    public void leave() throws Exception {
        TestSupport.closeNetwork();
        server.stop();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A second client's packet in the plain framing (no key asked): command, length, data. */
    private static void send(Socket s, int type, Object... values) throws IOException {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        for (Object v : values) {
            if (v instanceof String) {
                o.writeUTF((String) v);
            } else {
                o.writeShort((Integer) v);
            }
        }
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        out.writeByte(type);
        out.writeShort(b.size());
        out.write(b.toByteArray());
        out.flush();
    }

    private static Char other() {
        return GameData.actors.isEmpty() ? null : (Char) GameData.actors.elementAt(0);
    }

    @Test
    public void anotherCharacterComesMovesAndLeaves() throws Exception {
        final Socket s = new Socket("127.0.0.1", server.getPort());
        // its answers are read and dropped
        new Thread(() -> {
            try {
                InputStream in = s.getInputStream();
                while (in.read(new byte[4096]) > 0) {
                }
            } catch (IOException e) {
            }
        }).start();
        send(s, Service.LOGIN, "walker", "pw");
        send(s, Service.CREATE_CHAR, "walker");
        send(s, Service.SELECT_CHAR, "walker");
        waitFor(() -> other() != null);
        final Char walker = other();
        assertEquals("walker", walker.name);
        send(s, Service.MOVE, 60, 210);
        waitFor(() -> walker.x == 60 && walker.y == 210);
        assertTrue(walker.facingLeft);
        // it leaves for the forest (map 1, zone 0)
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        new DataOutputStream(b).writeShort(1);
        b.write(0);
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        out.writeByte(Service.CHANGE_MAP);
        out.writeShort(b.size());
        out.write(b.toByteArray());
        waitFor(() -> GameData.actors.isEmpty());
        s.close();
    }
}
