/*
 * Moves packets from a connection's queue to its handler on a background thread. enqueue appends
 * packets, and run removes them one at a time from the front and passes each to Connection.handle
 * while the connection reports running and ready, sleeping 10 ms between passes. The static
 * initializer fills the shared one-slot index array before any instance exists.
 */
package i;

public final class PacketPump implements Runnable
{
	/**
	 * Holds the queue index that run reads and removes. cinit sets its only slot to 0, so packets
	 * are taken first-in first-out.
	 */
	private static int[] integerArray;
	private final Connection Server;
	
	static {
		Static.regClass(79);
		cinitclone();
	}
	
	public static void cinitclone() {
		PacketPump.cinit();
	}
	
	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	
	private static boolean isPositive(final int value) {
		return value > 0;
	}
	
	private static boolean isSame(final Object first, final Object second) {
		return first == second;
	}
	
	public final void enqueue(final Packet packet) {
		Connection.getQueue(this.Server).addElement(packet);
	}
	
	private static void cinit() {
		PacketPump.integerArray = new int[1];
		PacketPump.integerArray[0] = 0;
	}
	
	// Drains the connection's packet queue while it is running, polling every 10 ms.
	@Override
	public final void run() {
		while (isNonZero(this.Server.running ? 1 : 0)) {
			pass: {
				try {
					if (isNonZero(this.Server.ready ? 1 : 0)) {
						while (isPositive(Connection.getQueue(this.Server).size())) {
							if (isSame(Holder.current, Context.classId8())) {
								final Connection current = this.Server;
							}
							// Reading and then removing the same index hands each packet over
							// exactly once. The removal shifts the next packet into that slot.
							final Packet packet = (Packet) Connection.getQueue(this.Server).elementAt(PacketPump.integerArray[0]);
							Connection.getQueue(this.Server).removeElementAt(PacketPump.integerArray[0]);
							Connection.handle(this.Server, packet);
							"".length();
							if (null != null) {
								return;
							}
						}
					}
					try {
						Thread.sleep(10L);
					} catch (final InterruptedException interrupted) {
						// An interrupt only cuts this sleep short. The outer loop then checks
						// running again.
						break pass;
					}
					"".length();
					if ("  ".length() >= (5 ^ 0x3f ^ (0x17 ^ 0x29))) {
						return;
					}
				} catch (final Exception exception) {
					// Any exception from handling is printed, and the loop goes on to its next
					// pass instead of ending the thread.
					exception.printStackTrace();
					"".length();
					if (null != null) {
						return;
					}
					continue;
				}
			}
			"".length();
			if (" ".length() == "".length()) {
				return;
			}
		}
	}
	
	public PacketPump(final Connection server) {
		this.Server = server;
		// A fresh Listener is registered on the connection as soon as the pump is built.
		Connection.addListener(server, new Listener());
	}
	
	public static void clears() {
		PacketPump.integerArray = null;
	}
}
