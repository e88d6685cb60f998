import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.*;

/**
 * The wire as the client's Connection, ConnectionRunner and PacketReadLoop make it, checked
 * against a bare socket: the key request, the chained XOR key, a packet read and dispatched, a
 * request written.
 */
public class PacketDispatchTest {
    private ServerSocket listener;
    private Socket peer;

    @BeforeClass
    public static void midlet() {
        TestSupport.startMidlet();
    }

    @Before
    public void start() throws Exception {
        TestSupport.resetNetwork();
        listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    @After
    public void stop() throws Exception {
        TestSupport.closeNetwork();
        if (peer != null) {
            peer.close();
        }
        listener.close();
    }

    @Test
    public void aPacketIsDecryptedWithTheChainedKeyAndDispatched() throws Exception {
        Connection.getInstance().connect("socket://game.example:" + listener.getLocalPort());
        peer = listener.accept();
        DataInputStream in = new DataInputStream(peer.getInputStream());
        OutputStream out = peer.getOutputStream();
        // first the key request, in clear, empty
        assertEquals(-27, in.readByte());
        assertEquals(0, in.readUnsignedShort());

        byte[] sent = {5, 9, -3};
        out.write(new byte[] {-27, 0, 4, 3, 5, 9, -3});
        byte[] key = {5, 5 ^ 9, 5 ^ 9 ^ -3};

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(body);
        d.writeUTF("npc");
        d.writeUTF("hi");
        byte[] payload = body.toByteArray();
        byte[] frame = new byte[3 + payload.length];
        frame[0] = MessageHandler.CHAT;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        for (int i = 0; i < frame.length; i++) {
            frame[i] ^= key[i % key.length];
        }
        out.write(frame);
        TestSupport.waitFor("the chat line", () -> MessageHandler.chat.contains("npc: hi"));

        // a request goes out once the key is in, under the same key from its own start
        Service.getInstance().chat("yo");
        int k = 0;
        assertEquals(Service.CHAT, in.readByte() ^ key[k++ % 3]);
        int length = (in.readByte() ^ key[k++ % 3]) << 8 | (in.readByte() ^ key[k++ % 3]) & 255;
        byte[] request = new byte[length];
        in.readFully(request);
        for (int i = 0; i < request.length; i++) {
            request[i] ^= key[k++ % 3];
        }
        assertEquals("yo", new DataInputStream(new java.io.ByteArrayInputStream(request)).readUTF());
    }

    @Test
    public void aPacketCutOffByADropIsNotDispatched() throws Exception {
        Connection.getInstance().connect("socket://game.example:" + listener.getLocalPort());
        peer = listener.accept();
        OutputStream out = peer.getOutputStream();
        // a chat line of 9 bytes ("npc", "hi"), of which only the speaker arrives before the drop
        out.write(new byte[] {MessageHandler.CHAT, 0, 9, 0, 3, 'n', 'p', 'c'});
        out.flush();
        peer.close();
        TestSupport.waitFor("the connection closed", () -> !Connection.getInstance().isConnected());
        assertTrue(MessageHandler.chat.isEmpty());
    }

    @Test
    public void aDropRightAfterConnectingIsAFailedConnectNotALostConnection() throws Exception {
        Connection.getInstance().connect("socket://game.example:" + listener.getLocalPort());
        peer = listener.accept();
        peer.close();
        TestSupport.waitFor("the connection closed", () -> !Connection.getInstance().isConnected());
        Thread.sleep(100);
        assertFalse(Controller.currentScreen instanceof ReconnectScreen);
        assertFalse(ServerConnector.running);
    }
}
