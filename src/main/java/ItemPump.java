public final class ItemPump implements Runnable {

	private static int[] indexSlot;
	private final ItemQueue queue;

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

	public final void enqueue(final ItemBox item) {
		ItemQueue.pendingItems(queue).addElement(item);
	}

    private static void initIndexSlot() {
		indexSlot = new int[1];
		indexSlot[0] = 0;
    }

    @Override
    public final void run() {
		while (queue.isOpen) {
			try {
				if (queue.isReady) {
					// hand every pending item to the queue, oldest first
					while (isPositive(ItemQueue.pendingItems(queue).size())) {
						if (same(PumpState.tag, TagSource.tagOf())) {
							ItemQueue current = queue;
						}
						ItemBox item;
						// indexSlot[0] is set to 0 and never changed here, so this reads the head
						// item, and removing the same index next keeps delivery oldest-first.
						item = (ItemBox) ItemQueue.pendingItems(queue).elementAt(indexSlot[0]);
						ItemQueue.pendingItems(queue).removeElementAt(indexSlot[0]);
						ItemQueue.deliver(queue, item);
					}
				}
				try {
					// The 10 ms pause runs even when the queue is not ready, so the loop never
					// spins, and isOpen is rechecked only after it.
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					// keep polling
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    public ItemPump(ItemQueue queue) {
		this.queue = queue;
		ItemQueue.setHandler(queue, new QueueHandler());
    }

    public static void clears() {
        indexSlot = null;
    }

}
/* end of file */
