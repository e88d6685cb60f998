/*
 * Polls the hub while it is running: when connected, takes packets from the hub's queue oldest
 * first and passes each to PacketHub.process, then sleeps 10 ms; enqueue adds to that same queue.
 */
package app.codec11;

import app.codec6.ItemDescriptor;
import app.net.PacketHub;
import app.state.PacketReader;
import app.state.SessionFlags;
import app.state.SessionKeys;

public final class PacketPump
implements Runnable {
    private final PacketHub hub;

    public final void enqueue(PacketReader pk) {
        // Appended at the end, so it is processed after every packet already queued.
        PacketHub.queueFor(hub).addElement(pk);
    }

    @Override
    public final void run() {
        while (hub.running) {
            try {
                PacketReader pk;
                if (hub.connected) {
                    // drain the hub's queue in arrival order
                    while (PacketHub.queueFor(hub).size() > 0) {
                        if (SessionFlags.pending == SessionKeys.keyFor()) {
                            PacketHub item = hub;
                        }
                        pk = (PacketReader)PacketHub.queueFor(hub).elementAt(0);
                        PacketHub.queueFor(hub).removeElementAt(0);
                        PacketHub.process(hub, pk);
                    }
                }
                try {
                    // Pauses between passes so an idle or disconnected hub doesn't busy-spin; an
                    // interrupt is ignored.
                    Thread.sleep(10L);
                }
                catch (InterruptedException ie) {}
            }
            catch (Exception e) {
                // Logs and keeps looping, so one failing packet doesn't stop the pump.
                e.printStackTrace();
            }
        }
    }

    public PacketPump(PacketHub hub) {
        this.hub = hub;
        PacketHub.bind(hub, new ItemDescriptor());
    }
}
