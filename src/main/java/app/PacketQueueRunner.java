/*
 * Drains packet readers queued on an ItemBox on a background loop and hands each one, oldest
 * first, to ItemBox.handlePacket. enqueue appends to the box's pending list, and run takes items
 * from its front while the box is running and ready, pausing 10 ms between passes.
 */
package app;

public final class PacketQueueRunner implements Runnable {

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {
        initIndexSlot();
    }

    public final void enqueue(PacketReader packetReader) {
        ItemBox.getPending(this.queue).addElement(packetReader);
    }

    private static void initIndexSlot() {
        // The slot stays 0, so each dequeue in run takes the head of the pending list.
        indexSlot = new int[1];
        indexSlot[0] = 0;
    }

    @Override
    public final void run() {
        // Poll the pending packets every 10 ms while the box is running
        while (ItemBox.running) {
            try {
                if (ItemBox.ready) {
                    while (ItemBox.getPending(queue).size() > 0) {
                        if (SharedState.selected == StateRegistry.getCurrent()) {
                            ItemBox box = queue;
                        }
                        // Reading and then removing the same slot means the packet handled is the
                        // one just taken off the front.
                        PacketReader packetReader = (PacketReader) ItemBox.getPending(queue).elementAt(indexSlot[0]);
                        ItemBox.getPending(queue).removeElementAt(indexSlot[0]);
                        ItemBox.handlePacket(queue, packetReader);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException interruptedException) {
                    // keep polling
                }
            } catch (Exception exception) {
                // The exception is printed and the outer loop goes on, so one failing packet does
                // not stop the runner.
                exception.printStackTrace();
            }
        }
    }

    public PacketQueueRunner(ItemBox queue) {
        this.queue = queue;
        ItemBox.init(queue, new SessionState());
    }

    public static void clears() {
        indexSlot = null;
    }

    private static int[] indexSlot;

    private final ItemBox queue;

}
