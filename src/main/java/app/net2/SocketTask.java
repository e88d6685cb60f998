/*
 * Opens a socket connection for an ItemBox on a background thread, first aborting any attempt that
 * the shared ItemBox.current still has in progress. run takes the URL given at construction, opens
 * it through Connector, stores the streams on the box, starts a writer thread and a reader thread,
 * and then queues a first packet. The static ItemBox.cancelled flag is shared between tasks so
 * that a failure caused by another task's abort is not reported twice. The constants table must be
 * filled before run.
 */
package app.net2;

import javax.microedition.io.SocketConnection;

import lib.Connector;

/**
 * Each task makes one connection attempt; all of its state lives in the ItemBox it was built with.
 */
public final class SocketTask
implements Runnable {
    private final ItemBox itemBox;
    private final String url;
    /**
     * run reads indices 0 to 2, so a run after clears throws NullPointerException at its first
     * line.
     */
    private static int[] constants;
    
    static {
        Static.regClass(109);
        cinitclone();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        constants = new int[3];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = -(0x40 ^ 0x5b);
    }
    
    SocketTask(final ItemBox itemBox, final String url) {
        super();
        this.itemBox = itemBox;
        this.url = url;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    @Override
    public final void run() {
        // The shared flag and its local copy start out equal; only the abort branch changes them
        // together, which lets the catch block tell its own abort from another task's.
        ItemBox.cancelled = SocketTask.constants[0] != 0;
        boolean cancelledHere = SocketTask.constants[0] != 0;
        abortPrevious: {
            try {
                // A connection attempt that is still in progress is aborted first.
                if (isNonZero(ItemBox.current.connecting ? 1 : 0)) {
                    ItemBox.current.connection.close();
                    ItemBox.cancelled = SocketTask.constants[1] != 0;
                    cancelledHere = SocketTask.constants[1] != 0;
                    ItemBox.current.connecting = SocketTask.constants[0] != 0;
                    ItemBox.current.active = SocketTask.constants[0] != 0;
                    ItemBox.current.listener.onClosed();
                }
            }
            catch (Exception e) {
                // A failure while aborting is ignored, so the new attempt still goes ahead.
                break abortPrevious;
            }
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        this.itemBox.connecting = SocketTask.constants[1] != 0;
        Thread.currentThread().setPriority(SocketTask.constants[1]);
        this.itemBox.active = SocketTask.constants[1] != 0;
        try {
            final String url = this.url;
            this.itemBox.connection = (SocketConnection)Connector.open(url);
            // Both streams must be set before the two threads start, because those threads are
            // built from the box.
            ItemBox.setOutput(this.itemBox, this.itemBox.connection.openDataOutputStream());
            this.itemBox.input = this.itemBox.connection.openDataInputStream();
            new Thread(ItemBox.createSocketWriter(this.itemBox)).start();
            (this.itemBox.readerThread = new Thread(new SocketReader(this.itemBox))).start();
            this.itemBox.connectTime = System.currentTimeMillis();
            ItemBox.send(this.itemBox, new Packet((byte)SocketTask.constants[2]));
            // connecting is cleared only after every step has succeeded.
            this.itemBox.connecting = SocketTask.constants[0] != 0;
            final ConnectionListener listener = this.itemBox.listener;
        }
        catch (Exception e) {
            // Closure is reported only for a failure that was not caused by a deliberate abort of
            // this attempt (cancelled set by the later task, which reported it), and only if a
            // listener exists; a task that aborted an earlier one reports its own failure.
            if ((isZero(ItemBox.cancelled ? 1 : 0) || cancelledHere) && isNotNull(this.itemBox.listener)) {
                // The connection is closed before the listener hears about it.
                this.itemBox.closeConnection();
                this.itemBox.listener.onClosed();
            }
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * After clears, cinitclone must be called again before any task runs.
     */
    public static void clears() {
        SocketTask.constants = null;
    }
}
