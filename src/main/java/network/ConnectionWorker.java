/*
 * Opens a socket connection for an ItemBox on a worker thread, first closing any connection that
 * ItemBox.current still marks active and resetting its session. It then opens the url, attaches
 * output and input data streams, starts a reader thread and a writer thread, records the activity
 * time and writes a handshake. The static ItemBox.closed flag links runs: a run that closes an
 * earlier connection sets it, and a failed open reads it to decide whether to release its streams
 * and session.
 */
package network;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectionWorker implements Runnable {
    private final ItemBox itemBox;
    private final String url;

    /**
     * After this, run must not be called until cinitclone rebuilds the table, because run reads
     * constants outside any try block.
     */
    public static void clears() {
        constants = null;
    }

    private static int[] constants;

    private static boolean isZero(int n) {
        return n == 0;
    }

    @Override
    public final void run() {
        // Both flags start from the first constant's truth value; only the close branch below sets
        // them from the second.
        ItemBox.closed = constants[0] != 0;
        boolean closedHere = constants[0] != 0;
        try {
            // Shut down a connection that is still being set up
            if (isNonZero(ItemBox.current.active ? 1 : 0)) {
                ItemBox.current.connection.close();
                ItemBox.closed = constants[1] != 0;
                closedHere = constants[1] != 0;
                ItemBox.current.active = false;
                ItemBox.current.started = false;
                ItemBox.current.session.reset();
            }
        } catch (Exception e) {
            // ignored, the new connection is opened anyway
        }
        this.itemBox.active = constants[1] != 0;
        // The priority comes from the second constant.
        Thread.currentThread().setPriority(constants[1]);
        this.itemBox.started = constants[1] != 0;
        try {
            String string2 = this.url;
            this.itemBox.connection = (SocketConnection) Connector.open(string2);
            ItemBox.attachStreams(this.itemBox, this.itemBox.connection.openDataOutputStream());
            this.itemBox.inputStream = this.itemBox.connection.openDataInputStream();
            new Thread(ItemBox.newReaderTask(this.itemBox)).start();
            (this.itemBox.readerThread = new Thread(new WriterTask(this.itemBox))).start();
            this.itemBox.lastActivity = System.currentTimeMillis();
            // The handshake carries a ReaderTask built from the third constant narrowed to a byte.
            ItemBox.writeHandshake(this.itemBox, new ReaderTask((byte) constants[2]));
            this.itemBox.active = constants[0] != 0;
        } catch (Exception exception) {
            // The failed open releases its streams and session, also when this run closed an
            // earlier connection above; a run whose open a later run closed (closed is true, set
            // there) leaves the box to that run.
            if ((isZero(ItemBox.closed ? 1 : 0) || closedHere) && isNotNull(this.itemBox.session)) {
                this.itemBox.closeStreams();
                this.itemBox.session.reset();
            }
            // The worker ends quietly and does not rethrow.
            return;
        }
    }

    /**
     * Builds the three-entry table that run reads.
     */
    private static void initConstants() {
        constants = new int[3];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = -(0x40 ^ 0x5B);
    }

    public static void cinitclone() {
        initConstants();
    }

    ConnectionWorker(ItemBox itemBox, String string2) {
        this.itemBox = itemBox;
        this.url = string2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    static {
        Static.regClass(109);
        cinitclone();
    }
}
