import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectionRunner
implements Runnable {
	private final Connection connection;
	private final String  address;
	private static int[] constants;
    
	ConnectionRunner(Connection connection, final String address) {
		super();
		this.connection = connection;
		this.address = address;
    }
    
	@Override
	public final void run() {
		// Index 0 holds 0 and index 1 holds 1, so these comparisons read as false and true.
		Connection.closed = constants[0] != 0;
		boolean closedHere = constants[0] != 0;
		try {
            if (isNonZero(Connection.instance.connecting ? 1 : 0)) {
                Connection.instance.socket.close();
                Connection.closed = constants[1] != 0;
                closedHere = constants[1] != 0;
                Connection.instance.connecting = constants[0] != 0;
                Connection.instance.connected = constants[0] != 0;
                Connection.instance.callback.onConnectFailed();
            }
        }
        catch (Exception ex) {
            // a failure while closing the previous connection does not stop the new one
        }
		connection.connecting = constants[1] != 0;
		// A priority of 1 equals Thread.MIN_PRIORITY.
		Thread.currentThread().setPriority(constants[1]);
		connection.connected = constants[1] != 0;
        try {
			connection.socket = (SocketConnection) Connector.open(address);
			Connection.setOutput(connection, connection.socket.openDataOutputStream());
			connection.input = connection.socket.openDataInputStream();
			new Thread(Connection.getPump(connection)).start();
			(connection.worker = new Thread(new PacketReadLoop(connection))).start();
			connection.timestamp = System.currentTimeMillis();
			Connection.writeTo(connection, new StreamCodec((byte)constants[2]));
			connection.connecting = constants[0] != 0;
		}
		catch (Exception ex) {
			// the failed new connection releases its streams and reports the failure, also when this
			// run closed an earlier one; a run whose attempt a later run closed (closed is true, set
			// there) leaves the shared connection to that run, which reported it.
			if ((isZero(Connection.closed ? 1 : 0) || closedHere) && isNotNull(connection.callback)) {
				MainMidlet.statusText = ex.toString();
				connection.closeStreams();
				connection.callback.onConnectFailed();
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
