/*
 * Opens a socket connection for a NetClient on its own thread. If the shared NetClient.current is
 * still connecting, run first closes its socket, clears its connecting and running flags and tells
 * its listener. It then marks this client connecting and running, opens the url, registers the
 * output stream, opens the input stream, starts a send thread and a receive thread, and sends a
 * first Packet. On failure the client is shut down and its listener told, unless another run has
 * set NetClient.closedPrevious while this one closed nothing.
 */
package app.codec14;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketWorker
        implements Runnable {
    private final NetClient client;
    private final String url;

    SocketWorker(final NetClient client,
                 final String url) {
        this.client = client;
        this.url = url;
    }

    /**
     * Closes a connection that is still being set up, then opens a new socket
     * for this client and starts its worker threads.
     */
    @Override
    public final void run() {
        // closedHere records whether this run itself closed the previous connection, since other
        // runs can change the shared NetClient.closedPrevious.
        NetClient.closedPrevious = constants[0] != 0;
        boolean closedHere = constants[0] != 0;
        closeCurrent: {
            try {
                // Only a connection still being set up is closed. An exception here ends the
                // block, and the new connection is opened anyway.
                if (isNonZero(NetClient.current.connecting ? 1 : 0)) {
                    NetClient.current.socket.close();
                    NetClient.closedPrevious = constants[1] != 0;
                    closedHere = constants[1] != 0;
                    NetClient.current.connecting = constants[0] != 0;
                    NetClient.current.running = constants[0] != 0;
                    NetClient.current.listener.onConnectionClosed();
                }
            } catch (Exception e) {
                break closeCurrent;
            }
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        client.connecting = constants[1] != 0;
        Thread.currentThread().setPriority(constants[1]);
        client.running = constants[1] != 0;
        try {
            String s = url;
            // Order kept: socket, output, input, then the send and receive threads.
            client.socket = (SocketConnection) Connector.open(s);
            NetClient.setOutput(client, client.socket.openDataOutputStream());
            client.in = client.socket.openDataInputStream();
            new Thread(NetClient.createSendTask(client)).start();
            (client.receiveThread = new Thread(new ReceiveTask(client))).start();
            client.lastActivityTime = System.currentTimeMillis();
            NetClient.send(client, new Packet((byte) constants[2]));
            // connecting is cleared only after the first packet is sent, so until then another run
            // can close this socket.
            client.connecting = constants[0] != 0;
            ConnectionListener listener = client.listener;
        } catch (Exception e) {
            // also when this run closed the old connection; not for an attempt a later run closed
            if ((isZero(NetClient.closedPrevious ? 1 : 0) || closedHere)
                    && isNotNull(client.listener)) {
                client.shutdown();
                client.listener.onConnectionClosed();
            }
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * constants[2] supplies the type byte of the first Packet sent by run.
     */
    private static void initConstants() {
        constants = new int[3];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = -(0x40 ^ 0x5b);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static int[] constants;

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        // The class is registered with Static before its constants are filled.
        Static.regClass(0x6D);
        cinitclone();
    }

    /**
     * After this, run throws a NullPointerException at its first line, outside any try, until
     * cinitclone is called again.
     */
    public static void clears() {
        SocketWorker.constants = null;
    }
}
