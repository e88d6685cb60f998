/*
 * Opens a socket connection for one session on its own thread, first closing the connection of
 * Session.current if that session is still connecting. After opening, it wires output and input
 * streams, starts a reader thread and a Worker thread, records the start time and sends an opening
 * Payload. The static Session.started flag and the local closedHere decide whether a failed
 * attempt releases what it opened. The static initializer fills the constants table that run reads
 * for its flags, thread priority and payload byte.
 */
package client;

import java.io.IOException;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketRunner implements Runnable {
    private final Session session;

    private final String url;

    /**
     * Only stores its arguments; nothing is opened until run executes on its own thread.
     */
    SocketRunner(Session session, String url) {
        this.session = session;
        this.url = url;
    }

    @Override
    public final void run() {
        // Both flags start from constants[0] and switch to constants[1] only when this run closes
        // an earlier connection, which the failure path checks.
        Session.started = constants[0] != 0;
        boolean closedHere = constants[0] != 0;
        try {
            if (isNonZero(Session.current.connecting ? 1 : 0)) {
                Session.current.connection.close();
                Session.started = constants[1] != 0;
                closedHere = constants[1] != 0;
                Session.current.connecting = constants[0] != 0;
                Session.current.ready = constants[0] != 0;
                Session.current.input.close();
            }
        } catch (Exception ignored) {
            // failing to close the previous connection does not stop the new one
        }
        // Connecting stays set until the opening payload is sent, so a later run checking
        // Session.current can still find an unfinished attempt.
        session.connecting = constants[1] != 0;
        Thread.currentThread().setPriority(constants[1]);
        session.ready = constants[1] != 0;
        try {
            String url = this.url;
            session.connection = (SocketConnection) Connector.open(url);
            Session.attachOutput(session, session.connection.openDataOutputStream());
            session.input = session.connection.openDataInputStream();
            // The Worker's thread is kept in session.thread.
            new Thread(Session.newReader(session)).start();
            (session.thread = new Thread(new Worker(session))).start();
            session.startTime = System.currentTimeMillis();
            // Any exception up to and including this send leaves connecting set and goes to the
            // cleanup path.
            Session.send(session, new Payload((byte) constants[2]));
            session.connecting = constants[0] != 0;
        } catch (Exception e) {
            // Releases whatever this attempt managed to open, also when this run tore down an earlier
            // one; an attempt that a later run tore down (started is true, set there) leaves the
            // session to that run.
            if (isZero(Session.started ? 1 : 0) || closedHere) {
                // Shutdown runs only if Connector.open returned a connection.
                if (isNotNull(session.connection)) {
                    session.shutdown();
                }
                if (isNotNull(session.input)) {
                    try {
                        session.input.close();
                    } catch (IOException ignored) {
                        // the stream is abandoned either way
                    }
                }
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Filled by initConstants, through the static initializer or cinitclone, and set to null by
     * clears.
     */
    private static int[] constants;

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(0x6D);
        cinitclone();
    }

    private static void initConstants() {
        (constants = new int[3])[0] = 0;
        constants[1] = "".length() + 1;
        constants[2] = -(0x40 ^ 0x5B);
    }

    public static void cinitclone() {
        initConstants();
    }
}
