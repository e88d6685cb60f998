/*
 * Opens a socket connection for a session on a worker thread, after closing any connection
 * Session.current still has open. run sets the shared static Session.reconnecting flag and the
 * session's flags, opens both data streams, starts a writer thread and a SocketReader thread, and
 * sends a first packet. Flag values come from the constants table, which the static initializer
 * fills and clears() sets to null, so run fails after clears().
 */
package app;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketWorker implements Runnable {
    private final Session session;
    private final String url;
    /**
     * Entries are read through != 0 tests, so index 0 gives false and index 1 gives true; index 2
     * is the byte passed to the first Packet.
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

    SocketWorker(Session session, String url) {
        this.session = session;
        this.url = url;
    }

    @Override
    public final void run() {
        Session.reconnecting = constants[0] != 0;
        // Set to true only if this run closes the old connection; the catch block reads it.
        boolean closedHere = constants[0] != 0;
        // Shut down the previous connection, if one is still open
        try {
            if (Session.current.connected) {
                Session.current.socket.close();
                Session.reconnecting = constants[1] != 0;
                closedHere = constants[1] != 0;
                Session.current.connected = constants[0] != 0;
                Session.current.running = constants[0] != 0;
                Session.current.writer.shutdown();
            }
        } catch (Exception e) {
        }
        session.connected = constants[1] != 0;
        // Priority 1 equals Thread.MIN_PRIORITY.
        Thread.currentThread().setPriority(constants[1]);
        session.running = constants[1] != 0;
        try {
            String address = url;
            session.socket = (SocketConnection) Connector.open(address);
            Session.setOutput(session, session.socket.openDataOutputStream());
            session.input = session.socket.openDataInputStream();
            new Thread(Session.createWriter(session)).start();
            (session.readerThread = new Thread(new SocketReader(session))).start();
            session.lastActivity = System.currentTimeMillis();
            Session.send(session, new Packet((byte) constants[2]));
            session.connected = constants[0] != 0;
            PacketWriter writer = session.writer;
        } catch (Exception e) {
            // also when this run tore down the older connection; not for an attempt a later run tore down
            if ((!Session.reconnecting || closedHere) && session.writer != null) {
                session.closeConnection();
                session.writer.shutdown();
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
