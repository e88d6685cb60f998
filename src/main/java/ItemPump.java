public final class ItemPump implements Runnable {

	private static int[] indexSlot;
	private final Connection queue;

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

	public final void enqueue(final StreamCodec item) {
		Connection.getSendQueue(queue).addElement(item);
	}

    private static void initIndexSlot() {
		indexSlot = new int[1];
		indexSlot[0] = 0;
    }

    @Override
    public final void run() {
		while (queue.connected) {
			try {
				if (queue.ready) {
					// send every pending packet, oldest first
					while (isPositive(Connection.getSendQueue(queue).size())) {
						StreamCodec item;
						// indexSlot[0] is set to 0 and never changed here, so this reads the head
						// item, and removing the same index next keeps delivery oldest-first.
						item = (StreamCodec) Connection.getSendQueue(queue).elementAt(indexSlot[0]);
						Connection.getSendQueue(queue).removeElementAt(indexSlot[0]);
						Connection.writeTo(queue, item);
					}
				}
				try {
					// The 10 ms pause runs even when the queue is not ready, so the loop never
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

    public ItemPump(Connection queue) {
		this.queue = queue;
		Connection.setSendQueue(queue, new SyncVector());
    }

    public static void clears() {
        indexSlot = null;
    }

}
/* end of file */
