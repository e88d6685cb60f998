/*
 * Runs a polling loop that drains packet readers from a shared queue's vector in arrival order,
 * handing each one to the queue through replaceEntry while other threads append through enqueue.
 * The loop keeps running until the queue's running flag is cleared, pausing 10 ms between passes.
 */
package app;

public final class PacketPump implements Runnable {
    private final PacketQueue queue;
    private static int[] indexSlot;

    public PacketPump(final PacketQueue aPacketQueue) {
        this.queue = aPacketQueue;
        PacketQueue.setEntry(aPacketQueue, new Entry());
    }

    public void run() {
        while (queue.running) {
            try {
                if (queue.pending) {
                    while (PacketQueue.packets(queue).size() > 0) {
                        if (ItemState.currentItem == ItemSource.nextItem()) {
                            final PacketQueue aPacketQueue = queue;
                        }
                        // indexSlot[0] is set to 0 in initIndexSlot, so each pass reads the head;
                        // since enqueue appends at the tail, readers leave in arrival order.
                        final PacketReader aPacketReader = (PacketReader) PacketQueue.packets(queue).elementAt(indexSlot[0]);
                        PacketQueue.packets(queue).removeElementAt(indexSlot[0]);
                        PacketQueue.replaceEntry(queue, aPacketReader);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException ex) {
                    // an interrupt does not stop the pump; polling goes on
                }
            } catch (Exception ex2) {
                // Any failure in a pass is printed and the loop resumes instead of ending the
                // thread.
                ex2.printStackTrace();
            }
        }
    }

    public final void enqueue(final PacketReader aPacketReader) {
        PacketQueue.packets(queue).addElement(aPacketReader);
    }

    public static void cinitclone() {
        initIndexSlot();
    }

    private static void initIndexSlot() {
        PacketPump.indexSlot = new int[1];
        PacketPump.indexSlot[0] = 0;
    }

    public static void clears() {
        PacketPump.indexSlot = null;
    }

    static {
        Static.regClass(79);
        cinitclone();
    }
}
