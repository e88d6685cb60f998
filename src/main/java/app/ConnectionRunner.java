/*
 * Opens a socket connection for an ItemBox on its own thread. The run first closes the socket of
 * ItemBox.activeInstance if that instance is still connecting. It then marks this box connecting
 * and active, opens the socket and its data streams, starts a reader thread and a ConnectionWorker
 * thread, and sends a first packet. The static flag ItemBox.previousClosed is shared between runs
 * and decides who cleans up after a failed attempt.
 */
package app;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectionRunner implements Runnable {
	private final ItemBox itemBox;
	private final String address;
	/**
	 * Index 0 holds 0 and index 1 holds 1, used as false/true and as a thread priority; after
	 * clears() nulls it, run throws NullPointerException on its first lookup.
	 */
	private static int[] constants;

	static {
		Static.regClass(109);
		cinitclone();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = "".length();
		constants[1] = " ".length();
		constants[2] = -(0x40 ^ 0x5b);
	}

	ConnectionRunner(ItemBox instance, String address) {
		this.itemBox = instance;
		this.address = address;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	@Override
	public final void run() {
		// Reset to false here; a later run sets it true only by closing this box's socket while it
		// is still connecting.
		ItemBox.previousClosed = constants[0] != 0;
		boolean closedHere = constants[0] != 0;
		closePrevious: {
			try {
				// Close the socket of the active instance while it is still connecting
				if (isNonZero(ItemBox.activeInstance.connecting ? 1 : 0)) {
					ItemBox.activeInstance.socket.close();
					ItemBox.previousClosed = constants[1] != 0;
					closedHere = constants[1] != 0;
					ItemBox.activeInstance.connecting = constants[0] != 0;
					ItemBox.activeInstance.active = constants[0] != 0;
					ItemBox.activeInstance.handler.shutdown();
				}
			} catch (Exception e) {
				// If close throws, both flags stay false and the new connection is still
				// attempted.
				break closePrevious;
			}
			"".length();
			if (" ".length() < 0) {
				return;
			}
		}
		itemBox.connecting = constants[1] != 0;
		// Priority 1 is Thread.MIN_PRIORITY, so the blocking open runs at the lowest priority.
		Thread.currentThread().setPriority(constants[1]);
		itemBox.active = constants[1] != 0;
		try {
			String url = address;
			itemBox.socket = (SocketConnection) Connector.open(url);
			// Both streams exist before the reader and worker threads start, so those threads find
			// them ready.
			ItemBox.setOutputStream(itemBox, itemBox.socket.openDataOutputStream());
			itemBox.input = itemBox.socket.openDataInputStream();
			new Thread(ItemBox.createReader(itemBox)).start();
			(itemBox.workerThread = new Thread(new ConnectionWorker(itemBox))).start();
			itemBox.connectedAt = System.currentTimeMillis();
			ItemBox.sendPacket(itemBox, new Packet((byte) constants[2]));
			// Cleared only after the first packet is sent; until then a later run may close this
			// socket.
			itemBox.connecting = constants[0] != 0;
			ConnectionHandler handler = itemBox.handler;
		} catch (Exception e) {
			// On failure, the handler is shut down, also when this run closed an earlier instance;
			// not for an attempt that a later run closed (previousClosed set there).
			if ((isZero(ItemBox.previousClosed ? 1 : 0) || closedHere) && isNotNull(itemBox.handler)) {
				itemBox.closeConnection();
				itemBox.handler.shutdown();
			} else if (isZero(ItemBox.previousClosed ? 1 : 0) || closedHere) {
				// not for an attempt that a later run closed: that run owns the instance now
				itemBox.connecting = constants[0] != 0;
				itemBox.active = constants[0] != 0;
				try {
					if (isNotNull(itemBox.socket)) {
						itemBox.socket.close();
					}
				} catch (Exception ignored) {
				}
			}
			return;
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Any later run fails at once; the static initializer does not run again to refill the table.
	 */
	public static void clears() {
		constants = null;
	}
}
