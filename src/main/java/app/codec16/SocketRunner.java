/*
 * Opens a socket connection on its own thread and attaches it to an ItemBox client. run first
 * closes any attempt the shared ItemBox.instance is still connecting and stops its handler. It
 * then marks the client connecting and running, opens the socket and both data streams, starts
 * reader and writer threads, and queues a first packet. Flags come from the constants table, where
 * index 0 gives false and 1 gives true.
 */
package app.codec16;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketRunner
implements Runnable {
    private final ItemBox client;
    private final String url;
    private static int[] constants;

    static {
        Static.regClass(109);
        SocketRunner.cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[3];
        SocketRunner.constants[0] = 0;
        SocketRunner.constants[1] = 1;
        SocketRunner.constants[2] = -(64 ^ 91);
    }

    SocketRunner(ItemBox client, String url) {
        this.client = client;
        this.url = url;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    @Override
    public final void run() {
        // connectionClosed is reset to false here and set true only when this run closes an
        // earlier attempt.
        ItemBox.connectionClosed = constants[0] != 0;
        boolean closedHere = constants[0] != 0;
        try {
            // Close a connection attempt that is still in progress.
            if (SocketRunner.isNonZero(ItemBox.instance.connecting ? 1 : 0)) {
                ItemBox.instance.socket.close();
                ItemBox.connectionClosed = constants[1] != 0;
                closedHere = constants[1] != 0;
                ItemBox.instance.connecting = constants[0] != 0;
                ItemBox.instance.running = constants[0] != 0;
                ItemBox.instance.handler.stop();
            }
        }
        catch (Exception e) {
            // the previous connection may already be gone
        }
        this.client.connecting = constants[1] != 0;
        // constants[1] is 1, which is Thread.MIN_PRIORITY, so connecting yields to other threads.
        Thread.currentThread().setPriority(constants[1]);
        this.client.running = constants[1] != 0;
        try {
            String address = this.url;
            this.client.socket = (SocketConnection)Connector.open(address);
            // Both streams are stored before the reader and writer threads start, so those threads
            // find them set.
            ItemBox.setOutput(this.client, this.client.socket.openDataOutputStream());
            this.client.input = this.client.socket.openDataInputStream();
            new Thread(ItemBox.readerTask(this.client)).start();
            (this.client.workerThread = new Thread(new WriterTask(this.client))).start();
            this.client.connectTime = System.currentTimeMillis();
            // The first packet is queued only once the streams exist and the writer thread runs.
            ItemBox.send(this.client, new PacketWriter((byte)constants[2]));
            // connecting stays true if opening failed, so a later run still tries to close this
            // socket.
            this.client.connecting = constants[0] != 0;
            StreamHandler currentHandler = this.client.handler;
        }
        catch (Exception e) {
            // A failure is reported if a handler exists, also when this run closed an earlier
            // connection; not for an attempt that a later run closed (connectionClosed set there).
            if ((SocketRunner.isZero(ItemBox.connectionClosed ? 1 : 0) || closedHere) && SocketRunner.isNotNull(this.client.handler)) {
                this.client.onConnectFailed();
                this.client.handler.stop();
            }
        }
    }

    public static void cinitclone() {
        SocketRunner.initConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * run reads the table, so this should follow its last use.
     */
    public static void clears() {
        constants = null;
    }
}
