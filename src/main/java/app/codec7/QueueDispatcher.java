/*
 * Drains the owner's queue of PacketReader items on a polling thread: enqueue appends a reader,
 * and run, while the owner is running and has work, removes each queued reader from the front and
 * passes it to ItemBox.dispatch, then pauses 10 ms. The front index comes from a static one-slot
 * array set to zero when the class loads. A pass that finds queued readers reads that slot, so
 * clears, which sets it to null, belongs after run has stopped.
 */
package app.codec7;

public final class QueueDispatcher implements Runnable
{
    static
    {
        Static.regClass(79);
        initStatics();
    }

    public static void initStatics()
    {
        initIndexSlot();
    }


    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isSame(Object first, Object second)
    {
        return first == second;
    }

    private static int[] indexSlot;
    private final ItemBox owner;

    public final void enqueue(PacketReader reader)
    {
        ItemBox.getQueue(owner).addElement(reader);
    }

    private static void initIndexSlot()
    {
        indexSlot = new int[1];

        indexSlot[0] = 0;
    }

    @Override
    public final void run()
    {
        // Exceptions from a pass are printed and polling continues until owner.running turns
        // false.
        while (isNonZero((owner.running ? 1 : 0)))
            try
            {
                if (isNonZero((owner.hasWork ? 1 : 0)))
                    while (isPositive(ItemBox.getQueue(owner).size()))
                    {
                        if (isSame(StateHolder.state, StateSource.state()))
                        {
                            ItemBox box = owner;
                        }

                        // Reading and then removing element zero dispatches readers in the order
                        // enqueue added them.
                        PacketReader packetReader =
                                ((PacketReader) ItemBox.getQueue(owner).elementAt(indexSlot[0]));

                        ItemBox.getQueue(owner).removeElementAt(indexSlot[0]);

                        ItemBox.dispatch(owner, packetReader);
                    }
                try
                {
                    Thread.sleep(10L);
                } catch (InterruptedException ignored)
                {
                    // an interrupt only cuts the pause short; polling goes on
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
    }

    public QueueDispatcher(ItemBox owner)
    {
        this.owner = owner;
        // Construction also attaches a new BoxHandler to the owner.
        ItemBox.attach(owner, new BoxHandler());
    }

    public static void clears()
    {
        indexSlot = null;
    }
}
