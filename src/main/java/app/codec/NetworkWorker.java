/*
 * Connects a session in the background. If NetSession.current is still connecting, run closes its
 * socket, clears its flags and releases its reader. It then marks the given session as connecting
 * and active, and opens the socket at the stored URL. Next it sets up both streams, starts a
 * reader thread and a ConnectionRunner thread, stamps the start time and sends a first packet. run
 * reads its flags from the static table, so calling clears before run makes run throw.
 */
package app.codec;

import javax.microedition.io.SocketConnection;

import lib.Connector;

/**
 * Opens the socket connection of a session in the background and starts its worker threads.
 */
public final class NetworkWorker
        implements Runnable {
    private final NetSession itemBox;
    private final String urlText;
    /**
     * Read as flags and values: index 0 gives false, index 1 gives true and priority 1, and index
     * 2 gives the byte of the first packet.
     */
    private static int[] constants;

    static {
        Static.regClass(109);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -27;
    }

    NetworkWorker(NetSession session, String s) {
        itemBox = session;
        urlText = s;
    }

    @Override
    public final void run() {
        // previousClosed is static and shared by every run, while closedHere records only this
        // run's drop; the catch block needs both to tell them apart.
        NetSession.previousClosed = constants[0] != 0;
        boolean closedHere = constants[0] != 0;
        try {
            if (NetSession.current.connecting) {
                // drop the connection that is still being set up
                NetSession.current.socket.close();
                NetSession.previousClosed = constants[1] != 0;
                closedHere = constants[1] != 0;
                NetSession.current.connecting = constants[0] != 0;
                NetSession.current.active = constants[0] != 0;
                NetSession.current.reader.release();
            }
        } catch (Exception e) {
            // ignored
        }
        itemBox.connecting = constants[1] != 0;
        // Priority 1 is Thread.MIN_PRIORITY.
        Thread.currentThread().setPriority(constants[1]);
        itemBox.active = constants[1] != 0;
        try {
            String s = urlText;
            itemBox.socket = (SocketConnection) Connector.open(s);
            NetSession.setOutput(itemBox, itemBox.socket.openDataOutputStream());
            itemBox.reader = itemBox.socket.openDataInputStream();
            new Thread(NetSession.newReader(itemBox)).start();
            (itemBox.receiverThread = new Thread(new ConnectionRunner(itemBox))).start();
            itemBox.startTime = System.currentTimeMillis();
            NetSession.send(itemBox, new Packet((byte) constants[2]));
            // Cleared only once every setup step has succeeded; on an exception it stays true.
            itemBox.connecting = constants[0] != 0;
            InputReader reader = itemBox.reader;
        } catch (Exception e) {
            // Not for an attempt that a later run dropped (previousClosed set there): that run
            // owns the session now and reported the drop.
            if (!NetSession.previousClosed || closedHere) {
                if (itemBox.socket != null) {
                    try {
                        itemBox.socket.close();
                    } catch (Exception ignored) {
                        // ignored
                    }
                }
                itemBox.onConnectError();
                if (itemBox.reader != null) {
                    itemBox.reader.release();
                }
            }
            return;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
