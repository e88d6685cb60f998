import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectionRunner
implements Runnable {
	private final ItemBox itemBox;
	private final String  address;
	private static int[] constants;
    
	ConnectionRunner(ItemBox itemBox, final String address) {
		super();
		this.itemBox = itemBox;
		this.address = address;
    }
    
	@Override
	public final void run() {
		// Index 0 holds 0 and index 1 holds 1, so these comparisons read as false and true.
		ItemBox.stopped = constants[0] != 0;
		try {
            if (isNonZero(ItemBox.current.connecting ? 1 : 0)) {
                ItemBox.current.socket.close();
                ItemBox.stopped = constants[1] != 0;
                ItemBox.current.connecting = constants[0] != 0;
                ItemBox.current.running = constants[0] != 0;
                ItemBox.current.state.resetState();
            }
        }
        catch (Exception ex) {
            // a failure while closing the previous connection does not stop the new one
        }
		itemBox.connecting = constants[1] != 0;
		// A priority of 1 equals Thread.MIN_PRIORITY.
		Thread.currentThread().setPriority(constants[1]);
		itemBox.running = constants[1] != 0;
        try {
			final String s = address;
			itemBox.socket = (SocketConnection) Connector.open(s);
			ItemBox.setOutput(itemBox, itemBox.socket.openDataOutputStream());
			itemBox.input = itemBox.socket.openDataInputStream();
			new Thread(ItemBox.createReaderTask(itemBox)).start();
			(itemBox.writerThread = new Thread(new WriterTask(itemBox))).start();
			itemBox.startTime = System.currentTimeMillis();
			ItemBox.start(itemBox, new PacketReader((byte)constants[2]));
			itemBox.connecting = constants[0] != 0;
			final ConnectionState state = itemBox.state;
		}
		catch (Exception ex) {
			// Stopped is true only if this run closed an earlier connection; then the failed new
			// one is left without flushing or resetting state.
			if (isZero(ItemBox.stopped ? 1 : 0) && isNotNull(itemBox.state)) {
				itemBox.flushInput();
				itemBox.state.resetState();
			}
			return;
		}
    }
    
	private static boolean isZero(final int i) {
		return i == 0;
    }
    
	private static boolean isNonZero(final int i) {
        return i != 0;
    }
    
	private static boolean isNotNull(final Object o) {
		return o != null;
    }
    
	private static void initConstants() {
        constants = new int[3];
        // 1 & 0 gives 0.
        constants[0] = ((true ? 1 : 0) & (false ? 1 : 0));
        constants[1] = (true ? 1 : 0);
		// 0x40 ^ 0x5b is 0x1b, so this stores -27, later narrowed to a byte.
		constants[2] = -(0x40 ^ 0x5b);
    }
    
    public static void clears() {
        // Until cinitclone runs again, run throws NullPointerException on its first line.
        constants = null;
    }
    
    static {
        Static.regClass(109);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
}
