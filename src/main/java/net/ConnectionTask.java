package net;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectionTask implements Runnable {
    private final ItemBox box;
    private final String address;

    ConnectionTask(final ItemBox box, final String address) {
        this.box = box;
        this.address = address;
    }

    @Override
    public final void run() {
        // Cleared first and set again only when an in-progress attempt is aborted below.
        ItemBox.reconnecting = false;
        boolean abortedHere = false;
        // abort a previous connection attempt that is still in progress
        try {
            if (ItemBox.active.connecting) {
                ItemBox.active.connection.close();
                ItemBox.reconnecting = true;
                abortedHere = true;
                ItemBox.active.connecting = false;
                ItemBox.active.alive = false;
                ItemBox.active.listener.connectionClosed();
            }
        } catch (Exception e) {
            // the previous connection may already be gone
        }
        // Marks this box as mid-connect, so a later task that finds it as ItemBox.active can close
        // it.
        box.connecting = true;
        Thread.currentThread().setPriority(1);
        box.alive = true;
        try {
            String url = address;
            box.connection = (SocketConnection) Connector.open(url);
            ItemBox.attachOutput(box, box.connection.openDataOutputStream());
            box.input = box.connection.openDataInputStream();
            new Thread(ItemBox.readerTask(box)).start();
            (box.workerThread = new Thread(new ConnectionWorker(box))).start();
            // Set before the first packet is sent.
            box.lastActivityTime = System.currentTimeMillis();
            ItemBox.send(box, new Packet((byte) -27));
            box.connecting = false;
            ConnectionListener listener = box.listener;
        } catch (Exception e) {
            // An attempt that a later task aborted is not reported to the listener (that task told
            // it); one that followed an attempt it aborted is.
            if ((!ItemBox.reconnecting || abortedHere) && box.listener != null) {
                box.disconnect();
                box.listener.connectionClosed();
            }
        }
    }
}
