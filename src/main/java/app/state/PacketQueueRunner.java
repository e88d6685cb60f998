/*
 * Drains the dispatcher's queue of PacketReader objects on its own thread, handing each reader to
 * PacketDispatcher.handlePacket in the order it was enqueued. The constructor gives the dispatcher
 * a fresh PacketContext, and enqueue adds readers that run later removes. While the dispatcher's
 * running flag holds, run loops: it empties the queue when the active flag is set, then sleeps
 * briefly. The static intConstants array must be filled, as the static initializer and cinitclone
 * do, before readers can be taken from the queue.
 */
package app.state;

public final class PacketQueueRunner implements Runnable {
    // Holds the index of the queue head.
    private static int[] intConstants;
    private final PacketDispatcher dispatcher;

    public PacketQueueRunner(PacketDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        // The context is installed before any reader can be enqueued or handled through this
        // runner.
        PacketDispatcher.setContext(dispatcher, new PacketContext());
    }

    public final void enqueue(PacketReader reader) {
        // Readers are added at the tail and run takes index 0, so packets are handled first in,
        // first out.
        PacketDispatcher.getQueue(this.dispatcher).addElement(reader);
    }

    @Override
    public final void run() {
        // Clearing active only pauses draining; this loop keeps sleeping and checking until
        // running is false.
        while (isNonZero(this.dispatcher.running ? 1 : 0)) {
            iteration: {
                try {
                    if (isNonZero(this.dispatcher.active ? 1 : 0)) {
                        while (isPositive(PacketDispatcher.getQueue(this.dispatcher).size())) {
                            if (isSame(ReferenceCache.cachedRef, ReferenceSource.currentRef())) {
                                PacketDispatcher current = this.dispatcher;
                            }
                            // intConstants[0] is 0 after static setup, so this reads the oldest
                            // reader, which the next line then removes.
                            PacketReader reader = (PacketReader) PacketDispatcher.getQueue(this.dispatcher)
                                    .elementAt(intConstants[0]);
                            PacketDispatcher.getQueue(this.dispatcher).removeElementAt(intConstants[0]);
                            PacketDispatcher.handlePacket(this.dispatcher, reader);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    try {
                        // 0x8 ^ 0x2 is 10, so each pass waits 10 ms.
                        Thread.sleep(0x8L ^ 0x2L);
                    } catch (final InterruptedException ex) {
                        // An interrupt ends this pass only; the loop goes on while running is
                        // true.
                        break iteration;
                    }
                    "".length();
                    if ("  ".length() >= (5 ^ 0x3f ^ (0x17 ^ 0x29))) {
                        return;
                    }
                } catch (final Exception ex) {
                    // Exceptions from a handler are printed and the next pass starts, so one
                    // failing packet does not end the thread.
                    ex.printStackTrace();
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

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = "".length();
    }

    public static void clears() {
        // Until cinitclone runs again, run throws NullPointerException when it reads the head, and
        // the catch block prints it.
        PacketQueueRunner.intConstants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(79);
        cinitclone();
    }
}
