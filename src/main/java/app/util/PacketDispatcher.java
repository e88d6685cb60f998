/*
 * Drains a shared queue of packet readers on a worker thread: addPacket appends readers, and while
 * the queue's running flag holds, run hands each reader at the static index slot to
 * PacketQueue.dispatch whenever the ready flag is set, polling every 10 ms.
 */
package app.util;

public final class PacketDispatcher implements Runnable {

    static {
        Static.regClass(79);
        cinitclone();
    }

    @Override
    public final void run() {
        while(queue.running){
            try{
                if (queue.ready) {
                    // Size is rechecked on each pass, so readers added during dispatch are drained
                    // in the same pass.
                    while (PacketQueue.getReaders(queue).size() > 0) {
                        if (Context.current == ContextProvider.resolve()) {
                            PacketQueue active = queue;
                        }

                        PacketReader reader = (PacketReader) PacketQueue.getReaders(queue).elementAt(indexSlot[0]);
                        // Removal comes before dispatch, so a reader that throws is not retried;
                        // the outer catch prints the error and polling goes on.
                        PacketQueue.getReaders(queue).removeElementAt(indexSlot[0]);
                        PacketQueue.dispatch(queue, reader);
                    }
                }

                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // An interrupt only skips back to the running check; it does not stop the
                    // thread.
                    continue;
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public final void addPacket(PacketReader reader) {
        PacketQueue.getReaders(queue).addElement(reader);
    }




    private final PacketQueue queue;


    //statics

    public static void cinitclone() {
        initStatics();
    }

    private static void initStatics() {
        // run reads this one-element slot, so it must be allocated here before run starts.
        indexSlot = new int[1];
        indexSlot[0] = 0;
    }

    public static void clears() {
        indexSlot = null;
    }

    public PacketDispatcher(PacketQueue queue) {

        this.queue = queue;
        PacketQueue.setOwner(queue, new QueueOwner());
    }

    private static int[] indexSlot;


}
