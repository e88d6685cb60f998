/*
 * Drains a packet queue: enqueue appends readers to the queue's pending list, and run repeatedly
 * takes one from the slot held in indexSlot, removes it and hands it to PacketQueue.dispatch.
 * Between passes it sleeps 10 ms. The static initializer fills indexSlot through cinitclone, and
 * the constructor installs a new PacketHandler on the queue.
 */
package app.codec14;

public final class MessageQueueWorker
implements Runnable {
    /**
     * Single-element array holding the list position read and removed on each dispatch step; built
     * by initIndexSlot and set to null by clears.
     */
    private static int[] indexSlot;
    private final PacketQueue queue;

    static {
        Static.regClass(79);
        MessageQueueWorker.cinitclone();
    }

    public static void cinitclone() {
        MessageQueueWorker.initIndexSlot();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    public final void enqueue(PacketReader packetReader) {
        PacketQueue.pending(this.queue).addElement(packetReader);
    }

    private static void initIndexSlot() {
        indexSlot = new int[1];
        MessageQueueWorker.indexSlot[0] = "".length();
    }

    // Dispatches pending packets while the queue is running, polling every 10 ms.
    @Override
    public final void run() {
        // The running flag is read again on every pass, so clearing it ends the loop after the
        // current pass.
        while (MessageQueueWorker.isNonZero(this.queue.running ? 1 : 0)) {
            interrupted: {
                try {
                    // While enabled is false, pending packets stay in the list and each pass only
                    // sleeps.
                    if (MessageQueueWorker.isNonZero(this.queue.enabled ? 1 : 0)) {
                        while (MessageQueueWorker.isPositive(PacketQueue.pending(this.queue).size())) {
                            if (MessageQueueWorker.isSame(MainScreen.instance, ScreenManager.currentScreen())) {
                                PacketQueue owner = this.queue;
                            }
                            // Reading and then removing the same position dispatches each packet
                            // once; the inner loop ends when the list is empty.
                            PacketReader packetReader = (PacketReader)PacketQueue.pending(this.queue).elementAt(MessageQueueWorker.indexSlot[0]);
                            PacketQueue.pending(this.queue).removeElementAt(MessageQueueWorker.indexSlot[0]);
                            PacketQueue.dispatch(this.queue, packetReader);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    try {
                        Thread.sleep(10L);
                    }
                    catch (InterruptedException interruptedException) {
                        // An interrupt during the sleep leaves the labelled block rather than
                        // propagating.
                        break interrupted;
                    }
                    "".length();
                    if ("  ".length() >= (5 ^ 0x3f ^ (0x17 ^ 0x29))) {
                        return;
                    }
                }
                catch (Exception exception) {
                    // An exception from dispatching is printed, and the loop starts its next pass
                    // without the 10 ms sleep.
                    exception.printStackTrace();
                    "".length();
                    if (null != null) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() == "".length()) {
                return;
            }
        }
    }

    public MessageQueueWorker(PacketQueue queue) {
        this.queue = queue;
        PacketQueue.setHandler(queue, new PacketHandler());
    }

    /**
     * Call cinitclone again before packets are dispatched, since run reads indexSlot[0].
     */
    public static void clears() {
        MessageQueueWorker.indexSlot = null;
    }
}
