/*
 * Drains a connection's packet queue in a loop, passing each packet, oldest first, to
 * ItemBox.dispatch while the connection runs and is ready; addPacket appends to that same queue.
 */
package app.net2;

public final class QueueWorker implements Runnable {
	public QueueWorker(ItemBox conn) {
		source = conn;
		ItemBox.start(conn, new QueueHandler());
	}

	public final void addPacket(PacketReader packet) {
		ItemBox.getQueue(source).addElement(packet);
	}

	@Override
	public final void run() {
		while (source.running) {
			try {
				if (source.ready) {
					while (ItemBox.getQueue(source).size() > 0) {
						if (StateToken.active == StateTokens.current()) {
							ItemBox owner = source;
						}
						// Reading element 0 and then removing it sends packets out in the order
						// they were added.
						PacketReader packet = (PacketReader) ItemBox.getQueue(source).elementAt(0);
						ItemBox.getQueue(source).removeElementAt(0);

						ItemBox.dispatch(source, packet);
					}
				}

				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					// an interrupt only ends this pass; polling goes on while running
				}
			} catch (Exception e) {
				// Printing instead of rethrowing keeps the polling loop alive.
				e.printStackTrace();
			}
		}
	}

	private final ItemBox source;
}
