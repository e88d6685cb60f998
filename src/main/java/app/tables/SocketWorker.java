/*
 * Runs one socket connection attempt for an ItemBox on its own thread. run first closes an attempt
 * still connecting on ItemBox.current and tells that box's listener, then opens the socket named
 * by address, attaches data streams, starts a reader thread and a ConnectionTask thread, stamps
 * the connect time and sends an opening Packet. The static ItemBox.cancelled flag is shared by all
 * workers and decides whether a failed attempt is reported.
 */
package app.tables;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketWorker
implements Runnable {
    /**
     * Flag, priority and packet values read by run; filled by initConstants from the static
     * initializer and dropped by clears.
     */
    private static int[] constants;
    private final String address;
    private final ItemBox itemBox;

    static {
        Static.regClass(109);
        cinitclone();
    }

    SocketWorker(ItemBox itemBox, String address) {
        this.itemBox = itemBox;
        this.address = address;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    public final void run() {
        // Resets the shared cancel flag and this worker's own record of having cancelled another
        // attempt.
        ItemBox.cancelled = constants[0] != 0;
        boolean cancelledHere = constants[0] != 0;
        previous: {
            try {
                // Abort a connection attempt still pending on the current instance
                if (isNonZero(ItemBox.current.connecting ? 1 : 0)) {
                    ItemBox.current.connection.close();
                    ItemBox.cancelled = constants[1] != 0;
                    cancelledHere = constants[1] != 0;
                    ItemBox.current.connecting = constants[0] != 0;
                    ItemBox.current.active = constants[0] != 0;
                    ItemBox.current.listener.connectionClosed();
                }
            }
            catch (Exception exception) {
                // If closing the earlier attempt throws, its state and listener updates are
                // skipped, but this attempt still goes ahead.
                break previous;
            }
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        // Marks this box as connecting before the blocking open, so a worker started later sees it
        // and closes it.
        this.itemBox.connecting = constants[1] != 0;
        Thread.currentThread().setPriority(constants[1]);
        this.itemBox.active = constants[1] != 0;
        try {
            String url = this.address;
            this.itemBox.connection = (SocketConnection)Connector.open(url);
            // Both streams are attached before the reader and task threads start.
            ItemBox.setOutput(this.itemBox, this.itemBox.connection.openDataOutputStream());
            this.itemBox.input = this.itemBox.connection.openDataInputStream();
            new Thread(ItemBox.createReader(this.itemBox)).start();
            this.itemBox.taskThread = new Thread(new ConnectionTask(this.itemBox));
            this.itemBox.taskThread.start();
            this.itemBox.connectTime = System.currentTimeMillis();
            ItemBox.sendPacket(this.itemBox, new Packet((byte)constants[2]));
            // Cleared only after the opening packet is sent, so until then a newer worker may
            // still cancel this attempt.
            this.itemBox.connecting = constants[0] != 0;
            ConnectionListener listener = this.itemBox.listener;
        }
        catch (Exception exception) {
            // An attempt a later worker cancelled stays silent. Otherwise (also after this worker
            // cancelled an earlier one) the box is torn down and the listener is told once.
            if ((isZero(ItemBox.cancelled ? 1 : 0) || cancelledHere) && isNotNull(this.itemBox.listener)) {
                this.itemBox.disconnect();
                this.itemBox.listener.connectionClosed();
            }
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    public static void cinitclone() {
        SocketWorker.initConstants();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstants() {
        constants = new int[3];
        SocketWorker.constants[0] = "".length();
        SocketWorker.constants[1] = " ".length();
        SocketWorker.constants[2] = -(0x40 ^ 0x5B);
    }

    public static void clears() {
        constants = null;
    }
}
