/*
 * Opens a socket connection for a NetClient on its own thread, first closing any connection that
 * NetClient.instance is still setting up and telling that client's handler it disconnected. It
 * then opens the URL, attaches the output and input streams, starts a receiver thread and a
 * ClientThread worker, records the connect time and sends an initial packet. The static
 * closingPrevious flag links overlapping runs.
 */
package app;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketRunner
        implements Runnable {
    private final NetClient client;
    private final String url;
    /**
     * Holds 0 and 1, used as false, true and a thread priority, plus the code of the initial
     * packet; run needs it non-null, so clears() must not come before a run.
     */
    private static int[] constants;

    static {
        Static.regClass(109);
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -27;
    }

    SocketRunner(NetClient itemBox,
            String url) {
        client = itemBox;
        this.url = url;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    @Override
    public final void run() {
        // Reset before the try, so a true value left by an earlier run does not suppress this
        // run's failure report.
        NetClient.closingPrevious = constants[0]
                != 0;
        boolean closedHere = constants[0] != 0;
        try {
            // Shut down the connection that is still being set up, if any
            if (isNonZero(NetClient.instance.connecting
                    ? 1 : 0)) {
                NetClient.instance.socket.close();
                NetClient.closingPrevious = constants[1]
                        != 0;
                closedHere = constants[1] != 0;
                NetClient.instance.connecting = constants[0]
                        != 0;
                NetClient.instance.active = constants[0]
                        != 0;
                NetClient.instance.handler.disconnected();
            }
        } catch (Exception e) {
        }
        // Set before the blocking open, so the attempt shows as in progress while it waits.
        client.connecting = constants[1]
                != 0;
        // Priority 1 equals Thread.MIN_PRIORITY, so the open and setup run at the lowest priority.
        Thread.currentThread().setPriority(constants[1]);
        client.active = constants[1]
                != 0;
        try {
            String s = url;
            client.socket = (SocketConnection) Connector.open(s);
            NetClient.setOutput(client,
                    client.socket.openDataOutputStream());
            client.input = client.socket.openDataInputStream();
            // Both streams exist before the receiver and worker threads start and before the first
            // packet is sent.
            new Thread(NetClient.createReceiver(client))
                    .start();
            (client.workerThread = new Thread(new ClientThread(client)))
                    .start();
            client.connectTime = System.currentTimeMillis();
            NetClient.send(client,
                    new Packet((byte) constants[2]));
            client.connecting = constants[0]
                    != 0;
            ConnectionHandler currentHandler = client.handler;
        } catch (Exception e) {
            // Report the failure, also when this run closed the previous connection; not for an
            // attempt that a later run closed (closingPrevious set there)
            if ((isZero(NetClient.closingPrevious
                    ? 1 : 0) || closedHere)
                    && isNotNull(client.handler)) {
                // On failure connecting stays true, since only the success path clears it.
                client.cleanup();
                client.handler.disconnected();
            }
            return;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
        constants = null;
    }
}
