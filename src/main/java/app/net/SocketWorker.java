package app.net;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketWorker implements Runnable {

    private final String address;
    private final ItemBox itemBox;

    SocketWorker(
        final ItemBox itemBox,
        final String address) {

        this.itemBox = itemBox;
        this.address = address;
    }

    @Override
    public final void run() {
        // Cleared at the start of each run and set again only after an old connection's close()
        // returns.
        ItemBox.previousClosed = constants[0] != 0;
        boolean closedHere = constants[0] != 0;
        try {
            // Shut down the connection that is currently active, if any
            if (isNonZero(ItemBox.current != null ? 1 : 0)) {
                ItemBox.current.connection.close();
                ItemBox.previousClosed = constants[1] != 0;
                closedHere = constants[1] != 0;
                ItemBox.current.connecting = constants[0] != 0;
                ItemBox.current.running = constants[0] != 0;
                ItemBox.current.listener.onDisconnected();
            }
        } catch (final Exception e) {
            // failures while closing the old connection are ignored
        }

        itemBox.connecting = constants[1] != 0;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        itemBox.running = constants[1] != 0;
        try {

            itemBox.connection = (SocketConnection)
                Connector.open(address);
            ItemBox.setOutput(itemBox, itemBox.connection.openDataOutputStream());
            itemBox.input = itemBox.connection.openDataInputStream();
            new Thread(ItemBox.createReader(itemBox)).start();
            (itemBox.taskThread = new Thread(new ConnectionTask(itemBox))).start();
            itemBox.startTime = System.currentTimeMillis();
            ItemBox.send(itemBox, new Packet((byte) constants[2]));
            // Cleared after the first packet is sent; a failed open or send clears it in the
            // failure path.
            itemBox.connecting = constants[0] != 0;
            final ConnectionListener listener = itemBox.listener;

        } catch (final Exception e) {

            // The failure path clears connecting and runs cleanup and onDisconnected, also when an
            // old connection was closed earlier in this run; not for an attempt that a later run
            // closed (previousClosed set there): that run owns the box now and reported it.
            if (isZero(ItemBox.previousClosed ? 1 : 0) || closedHere) {
                itemBox.connecting = constants[0] != 0;
                if (isNotNull(itemBox.listener)) {
                    itemBox.cleanup();
                    itemBox.listener.onDisconnected();
                }
            }

        }
    }

    private static int[] constants;

    static {
        Static.regClass(109);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();

    }

    /**
     * After this, run() throws NullPointerException at its first line until cinitclone() fills the
     * array again.
     */
    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = "".length();
        constants[1] = " ".length();
        constants[2] = -(0x40 ^ 0x5B);
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }
}
