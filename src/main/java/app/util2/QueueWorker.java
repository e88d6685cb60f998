package app.util2;

public final class QueueWorker
implements Runnable {
    private final ItemBox box;
    private static int[] indexSlot;

    /**
     * Appends to the box's queue, which run drains on its own thread.
     */
    public final void enqueue(PacketReader reader) {
        ItemBox.getQueue(this.box).addElement(reader);
    }

    @Override
    public final void run() {
        // Polls about every 10 ms for as long as the box stays active, and only drains while
        // hasItems is set.
        while (QueueWorker.isNonZero(this.box.active ? 1 : 0)) {
            try {
                if (QueueWorker.isNonZero(this.box.hasItems ? 1 : 0)) {
                    while (QueueWorker.isPositive(ItemBox.getQueue(this.box).size())) {
                        if (QueueWorker.isSame(DisplayState.current, DisplayHost.getCurrent())) {
                            ItemBox current = this.box;
                        }
                        // indexSlot[0] is set to 0 by the static initializer, so the oldest queued
                        // reader is handled first, giving first-in, first-out order.
                        PacketReader reader = (PacketReader)ItemBox.getQueue(this.box).elementAt(QueueWorker.indexSlot[0]);
                        ItemBox.getQueue(this.box).removeElementAt(QueueWorker.indexSlot[0]);
                        ItemBox.handle(this.box, reader);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException e) {
                    // interruption is ignored; the loop runs while the box stays active
                }
            }
            catch (Exception e) {
                // Any exception is printed and the loop goes on, so one failing reader does not
                // stop the worker.
                e.printStackTrace();
            }
        }
    }

    public QueueWorker(ItemBox itemBox) {
        this.box = itemBox;
        ItemBox.attach(itemBox, new ItemSource());
    }

    private static void initIndexSlot() {
        indexSlot = new int[1];
        QueueWorker.indexSlot[0] = 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    /**
     * After this, cinitclone must run again before run can drain a non-empty queue.
     */
    public static void clears() {
        QueueWorker.indexSlot = null;
    }

    public static void cinitclone() {
        QueueWorker.initIndexSlot();
    }

    static {
        // Registers the class and then sets up indexSlot before any instance is used.
        Static.regClass(79);
        QueueWorker.cinitclone();
    }
}
