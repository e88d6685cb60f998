/*
 * A background loop that dequeues PacketReader objects from a PacketQueue's element vector and
 * passes each to PacketQueue.dispatch. Producers call enqueue, which appends to that same vector,
 * while run keeps looping as long as PacketQueue.running is set and drains only while
 * PacketQueue.open is set, sleeping 10 ms between passes. The constructor registers a
 * PacketSenderTask with the queue. The static indexSlot array supplies the slot index used for
 * each dequeue.
 */
package net;

public final class PacketSender implements Runnable
{
    private static int[] indexSlot;
    /**
     * Its element vector is shared between enqueue callers and the run thread.
     */
    private final PacketQueue queue;

    static
    {
        Static.regClass(79);
        cinitclone();
    }

    /**
     * Rebuilds indexSlot, so run can dequeue again after clears has nulled it.
     */
    public static void cinitclone()
    {
        initIndexSlot();
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isSame(Object o, Object o1)
    {
        return o == o1;
    }

    /**
     * Adds at the tail; run takes packets from the indexSlot[0] slot.
     */
    public final void enqueue(PacketReader il)
    {
        PacketQueue.elements(queue).addElement(il);
    }

    private static void initIndexSlot()
    {
        indexSlot = new int[1];
        indexSlot[0] = "".length();
    }

    @Override
    public final void run()
    {
        while(isNonZero(PacketQueue.running ? 1 : 0))
        {
            attempt:
            {
                try
                {
                    // While open is false, packets stay queued and the thread only sleeps.
                    if(isNonZero(PacketQueue.open ? 1 : 0))
                    {
                        // Drain every pending packet before sleeping again
                        while(isPositive(PacketQueue.elements(queue).size()))
                        {
                            if(isSame(Mode.current, ModeSelector.active()))
                            {
                                PacketQueue current = queue;
                            }
                            // The packet is read before its removal so it is not lost.
                            PacketReader il1 = (PacketReader) PacketQueue.elements(queue).elementAt(indexSlot[0]);
                            PacketQueue.elements(queue).removeElementAt(indexSlot[0]);
                            PacketQueue.dispatch(queue, il1);
                            "".length();
                            if(null != null)
                            {
                                return;
                            }
                        }
                    }
                    try
                    {
                        Thread.sleep(10L);
                    }
                    catch(InterruptedException _ex)
                    {
                        // An interrupt skips the rest of this pass; the outer loop then re-checks
                        // running.
                        break attempt;
                    }
                    "".length();
                    if("  ".length() >= (5 ^ 0x3f ^ (0x17 ^ 0x29)))
                    {
                        return;
                    }
                }
                catch(Exception ex)
                {
                    // By now the failing packet has been removed, so it is not retried.
                    ex.printStackTrace();
                    "".length();
                    if(null != null)
                    {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if(" ".length() == "".length())
            {
                return;
            }
        }
    }

    public PacketSender(PacketQueue queue)
    {
        this.queue = queue;
        PacketQueue.register(queue, new PacketSenderTask());
    }

    /**
     * Until cinitclone runs again, run's dequeue reads a null array and throws, which the catch
     * inside run prints.
     */
    public static void clears()
    {
        indexSlot = null;
    }
}
