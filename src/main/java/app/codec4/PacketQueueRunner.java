/*
 * Drains a PacketQueue on its own thread: enqueue appends readers to the queue's item vector, and
 * run loops while the queue's running flag is set, removing items from the head and passing each
 * to PacketQueue.dispatch whenever the paused flag is true. run reads the static indices array, so
 * initIndices must have run and clears must not have been called since.
 */
package app.codec4;

public final class PacketQueueRunner
implements Runnable {
    private final PacketQueue queue;
    // Holds the index of the queue head, which is always 0.
    private static int[] indices;
    
    static {
        Static.regClass(79);
        cinitclone();
    }
    
    public static void cinitclone() {
        PacketQueueRunner.initIndices();
    }
    
    public PacketQueueRunner(final PacketQueue queue) 
    {
    	super();
       
        this.queue = queue;
        // The queue is given a new ItemBuilder before any reader can be enqueued.
        PacketQueue.attach(queue, new ItemBuilder());
    }
    
    public final void enqueue(final PacketReader buffer) {
        // Appending at the tail while run removes from the head keeps dispatch in arrival order.
        PacketQueue.items(this.queue).addElement(buffer);
    }
    
    @Override
    public final void run() {
        while (isTrue(this.queue.running ? 1 : 0)) {
            try {
                if (isTrue(this.queue.paused ? 1 : 0)) {
                    // The size is rechecked on each pass, so items enqueued during draining are
                    // dispatched in the same loop.
                    while (isPositive(PacketQueue.items(this.queue).size())) {
                        if (same(SharedState.value, StateProvider.current())) {
                            final PacketQueue current = this.queue;
                        }
                        final PacketReader buffer = (PacketReader)PacketQueue.items(this.queue).elementAt(PacketQueueRunner.indices[0]);
                        PacketQueue.items(this.queue).removeElementAt(PacketQueueRunner.indices[0]);
                        PacketQueue.dispatch(this.queue, buffer);
                    }
                }
                try {
                    // Waits 10 ms between passes so the loop does not spin.
                    Thread.sleep(0xAL);
                }
                catch (InterruptedException ie) {
                    // An interrupt does not end the loop; only a false running flag does.
                    continue;
                }
            }
            catch (Exception e) {
                // A failed dispatch is printed and the loop resumes; the failing reader was
                // already removed, so it is not retried.
                e.printStackTrace();
                continue;
            }
        }
    }
    
    private static void initIndices() {
        (PacketQueueRunner.indices = new int[1])["".length()] = "".length();
    }
    
    public static void clears() {
        // After this, the next run pass reading indices throws, and the exception is printed each
        // time.
        PacketQueueRunner.indices = null;
    }
    
    private static boolean isTrue(int n) {
        return n != 0;
    }
    private static boolean isPositive(int n) {
        return n > 0;
    }
    private static boolean same(Object o1, Object o2) {
        return o1==o2;
    }
}
