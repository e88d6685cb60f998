package app.codec8;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketClient implements Runnable { private final ItemBox item;
    private final String url;

    static {
        // register this class with the runtime
        Static.regClass(109);
        cinitclone();
    }

    SocketClient(ItemBox item, String url) {
        this.item = item;
        this.url = url;
    }

    @Override
    public final void run() {

        // Set true only when a previous connection is torn down, so the failure path below knows a
        // handler was already closed in this run.
        ItemBox.running = false;
        boolean closedHere = false;

        // close the previous connection, if any
        try {
            if (ItemBox.current.connected) {
                ItemBox.current.connection.close();
                ItemBox.running = true;
                closedHere = true;
                ItemBox.current.connected = ItemBox.current.waiting = false;
                ItemBox.current.handler.close();
            }
        } catch (Exception e) {}

        this.item.connected = true;
        // Priority 1 is the lowest thread priority, so connecting yields to other threads.
        Thread.currentThread().setPriority(1);
        this.item.waiting = true;

        try {
            this.item.connection = (SocketConnection)Connector.open(this.url);
            ItemBox.setOutput(this.item, this.item.connection.openDataOutputStream());
            this.item.input = this.item.connection.openDataInputStream();
            (new Thread(ItemBox.createReader(this.item))).start();
            (this.item.writerThread = new Thread(new SocketWriter(this.item))).start();
            this.item.lastActivity = System.currentTimeMillis();
            ItemBox.send(this.item, new Command((byte) -27));
            this.item.connected = false;
        } catch (Exception e) {

            // Skipped for an attempt that a later run closed (running set there), whose handler that
            // run already closed; not when this run closed the previous connection.
            if ((!ItemBox.running || closedHere) && this.item.handler != null) {
                this.item.closeQuietly();
                this.item.handler.close();
            }

        }

    }

    // this class keeps no static state to initialise
    public static void cinitclone() {
    }

    // this class keeps no static state to clear
    public static void clears() {
    }
}
