public final class ItemPump implements Runnable {

	private static int[] indexSlot;
	private final Connection connection;

	static {
		Static.regClass(79);
		initStatics();
	}

	public static void initStatics() {
		initIndexSlot();
	}

	private static boolean toBoolean(int i) {
		return (i != 0);
	}

	private static boolean isPositive(int i) {
		return (i > 0);
	}

	private static boolean same(Object a, Object b) {
		return (a == b);
	}

	public final void enqueue(final StreamCodec packet) {
		Connection.getSendQueue(connection).addElement(packet);
	}

    private static void initIndexSlot() {
		indexSlot = new int[1];
		indexSlot[0] = 0;
    }

    @Override
    public final void run() {
		while (connection.connected) {
			try {
				if (connection.ready) {
					// send every pending packet, oldest first
					while (isPositive(Connection.getSendQueue(connection).size())) {
						StreamCodec packet;
						// indexSlot[0] is set to 0 and never changed here, so this reads the head
						// packet, and removing the same index next keeps delivery oldest-first.
						packet = (StreamCodec) Connection.getSendQueue(connection).elementAt(indexSlot[0]);
						Connection.getSendQueue(connection).removeElementAt(indexSlot[0]);
						Connection.writeTo(connection, packet);
					}
				}
				try {
					// The 10 ms pause runs even when the connection is not ready, so the loop never
					// spins, and connected is rechecked only after it.
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					// keep polling
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    public ItemPump(Connection connection) {
		this.connection = connection;
		Connection.setSendQueue(connection, new SyncVector());
    }

    public static void clears() {
        indexSlot = null;
    }

}
/* end of file */
