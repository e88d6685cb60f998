/*
 * Sends queued packets from a background loop. The constructor stores the connection and installs
 * a new SessionHandler on it. enqueue appends to the connection's outgoing queue, and run removes
 * entries at the position held in indexSlot and passes each to Connection.send. The class's static
 * setup fills indexSlot before either is used, and clears nulls it, so clears must come after any
 * run pass.
 */
package app;

public final class PacketPump
        implements Runnable {
    private static int[] indexSlot;
    private final Connection connection;

    static {
        Static.regClass(79);
        PacketPump.cinitclone();
    }

    private static boolean isNonZero(int i11) {
        if (i11 != 0) {
            return true;
        }
        return false;
    }

    private static boolean isPositive(int i11) {
        if (i11 > 0) {
            return true;
        }
        return false;
    }

    private static boolean isSame(Object object, Object object2) {
        if (object == object2) {
            return true;
        }
        return false;
    }

    /**
     * Only appends; once connected, run picks the packet up on its next pass, after at most one 10
     * ms sleep.
     */
    public final void enqueue(Packet packet) {
        Connection.outgoingQueue(connection).addElement(packet);
    }

    /**
     * indexSlot holds the queue position that run both reads and removes, so both calls address
     * the same entry.
     */
    private static void initIndexSlot() {
        PacketPump.indexSlot = new int[1];
        PacketPump.indexSlot[0] = "".length();
    }

    public static void cinitclone() {
        PacketPump.initIndexSlot();
    }

    // Drains the outgoing queue while the connection is running, polling every 10 ms.
    @Override
    public final void run() {
        // running is re-read on each pass, and any exception from a send is printed without
        // leaving the loop.
        while (PacketPump.isNonZero(connection.running ? 1 : 0)) {
            try {
                if (PacketPump.isNonZero(connection.connected
                        ? 1 : 0)) {
                    // Drains until the size reaches zero, so all packets queued so far are sent
                    // before the thread sleeps.
                    while (PacketPump.isPositive(Connection.outgoingQueue(connection).size())) {
                        if (PacketPump
                                .isSame(ClientStates.ACTIVE,
                                ClientContext.currentState())) {
                            Connection current = connection;
                        }
                        // The entry is read, removed, then sent, so a packet whose send throws has
                        // already left the queue and is not retried.
                        Packet packet = (Packet) Connection.outgoingQueue(connection)
                                .elementAt(PacketPump.indexSlot[0]);
                        Connection.outgoingQueue(connection).removeElementAt(PacketPump.indexSlot[0]);
                        Connection.send(connection, packet);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException interruptedException) {
                    // an interrupt does not stop the loop; only the connection state does
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public PacketPump(Connection connection) {
        this.connection = connection;
        Connection.setHandler(connection, new SessionHandler());
    }

    public static void clears() {
        PacketPump.indexSlot = null;
    }
}
