package app.codec2;

public final class QueueWorker implements Runnable {
    private static int[] indexSlot;
    private final QueueHost host;

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {
        indexSlot = new int[] { "".length() };
    }

    /**
     * Keeps the host and registers a new ItemKey on it through QueueHost.attach.
     */
    public QueueWorker(QueueHost input) {
        host = input;
        QueueHost.attach(input, new ItemKey());
    }

    /**
     * Appends the reader to the host's queue; run takes it from there on the worker's own thread.
     */
    public final void addItem(PacketReader data) {
        QueueHost.queueOf(host).addElement(data);
    }

    @Override
    public final void run() {
        // The outer catch prints any exception and keeps looping, so a failing item does not stop
        // the worker; only host.running ends it.
        while (host.running) {
            try {
                if (host.active) {
                    while (QueueHost.queueOf(host).size() > 0) {
                        if (ItemBox.LEFT == BoxSelector.current()) {
                            QueueHost current = host;
                        }

                        // Reads and then removes the element at the index held in indexSlot's one
                        // slot, before processing.
                        PacketReader packetReader = (PacketReader) QueueHost.queueOf(host).elementAt(indexSlot[0xEF782 ^ 0xEF782]);
                        QueueHost.queueOf(host).removeElementAt(indexSlot[0x80B6 ^ 0x80B6]);
                        QueueHost.process(host, packetReader);
                    }
                }

                try {
                    // Waits a fixed interval after each pass, even when nothing was queued.
                    Thread.sleep(0x2A414 ^ 0x2A41E);
                } catch (InterruptedException e) {
                    // an interrupt does not stop the worker; keep polling
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * run indexes indexSlot, so cinitclone must set it again before the worker drains more items.
     */
    public static void clears() {
        indexSlot = null;
    }
}
