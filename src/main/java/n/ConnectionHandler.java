/*
 * Holds one shared connection object that frames outgoing packets onto a socket's output stream
 * and can XOR each outgoing byte with a repeating key buffer. The static initializer fills the
 * constant table and then builds the shared instance and its lock. start launches a writer thread
 * running a TextWriter, but only while the handler is neither ready nor connected. Package-level
 * static accessors let other classes set the output stream and reader, reach the Sender and write
 * packets. closeStreams clears the flags, the key and both cipher positions, then closes the
 * socket and both streams.
 */
package n;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ConnectionHandler implements PacketHandler {
   
	// CONSTANTS
	// =====================================
	private static int[] constants;
	
	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0;
		constants[1] = -31;
		constants[2] = 8;
		constants[3] = 5;
		constants[4] = 1;
		constants[5] = 255;
		constants[6] = 26;
	}
	// =====================================

	static {
		Static.regClass(17);
		cinitclone();
	}

	private static Object lock;
	public static ConnectionHandler instance;
	public static boolean started;
	
	public static void initFields() {
		lock = new Object();
		instance = new ConnectionHandler();
	}
	
	private final Sender sender = new Sender(this);
	
	public SocketConnection socket;
	
	private DataOutputStream output;	
	public DataInputStream input;
	
	public Thread readerThread;
	public Thread writerThread;
	
	public final void setSink(Helper sink) {
		this.sink = sink;
	}
	
	static void setOutput(ConnectionHandler handler, DataOutputStream stream) {
		handler.output = stream;
	}
	
	static void setReader(ConnectionHandler handler, PacketReader reader) {
		handler.reader = reader;
	}
	
	static PacketReader getReader(ConnectionHandler handler) {
		return handler.reader;
	}
	
	static Sender getSender(ConnectionHandler handler) {
		return handler.sender;
	}
	
	static void write(ConnectionHandler handler, Packet packet) {
		handler.writePacket(packet);
	}
	
	public Helper sink;
	
	private PacketReader reader;
	
	public String text;
	public int written;	
	
	public int count;
	/**
	 * Starts false, because constants[0] is 0.
	 */
	public boolean opened = constants[0] != 0;
	
	public boolean ready;
	public boolean connected;
	
	// when set, outgoing bytes are XORed with the key buffer
	boolean encrypted;
	
	public byte[] buffer;
	
	private byte index;
	private byte key;
	
	long timestamp;
	
	public ConnectionHandler() {
		buffer = null;
		text = "";
	}
	
	public static ConnectionHandler getInstance() {
		return instance;
	}
	
	public final boolean isReady() {
		return ready;
	}
	
	@Override
	public final void writeTo(Packet reader) {
		sender.write(reader);
	}
	
	// XORs the value with the next key byte, cycling through the key buffer
	private byte decodeNext(byte value) {
		
		byte[] keys = buffer;
		byte position = key;
		// The position wraps by modulo once it reaches the key length. For example, with a 4-byte
		// key and key at 3, keys[3] is used and key becomes 4, which wraps to 0.
		key = (byte) (position + constants[4]);
		
		// Both bytes are masked with 255 before the XOR, and the cast keeps only the low 8 bits of
		// the result.
		byte result = (byte) (keys[position] & constants[5] ^ value & constants[5]);
		
		if(key >= buffer.length) {
			key %= (byte) buffer.length;
		}
		
		return result;
	}
	
	// same as decodeNext, but advancing the handler's index counter
	static byte cipher(ConnectionHandler handler, byte value) {
		
		byte[] keys = handler.buffer;
		// This uses index rather than key, so cipher and decodeNext walk the same key buffer from
		// separate positions.
		byte position = handler.index;
		handler.index = (byte) (position + constants[4]);
		
		byte result = (byte) (keys[position] & constants[5] ^ value & constants[5]);
		
		if(handler.index >= handler.buffer.length) {
			handler.index %= (byte) handler.buffer.length;
		}
		
		return result;
	}
	
	public final void start(String next) {
		
		boolean condition1 = !ready;
		
		boolean condition2 = !connected;
		
		if (condition1 && condition2) {
			// Each new start turns encryption off, so bytes go out plain until encrypted is set
			// again.
			encrypted = constants[0] != 0;
			
			socket = null;		
			
			writerThread = new Thread(new TextWriter(this, next));
	
			instance.writerThread.start();
			
		}
	}
	
	public final void stop() {
		NetworkState.reset();
		closeStreams();
	}
	
	/**
	 * Synchronized so that two writers cannot interleave frame bytes or advance the key position
	 * between each other's bytes.
	 */
	private synchronized void writePacket(Packet reader) {
	
		byte[] packet = reader.getBytes();
		
		try {
			
			if ((encrypted ? 1 : 0) != 0) {
				output.writeByte(decodeNext(reader.opcode));
			} else {
				output.writeByte(reader.opcode);
			}
			
			
			if (packet != null) {
				
				int length = packet.length;
				
				// A frame is an opcode byte, a two-byte length and then the payload. When
				// encrypted, and the opcode is not constants[1], the high and low length bytes are
				// ciphered one at a time. For a length of 300, 300>>8 gives 1 and (byte)300 gives
				// 44, and each of these is XORed. Otherwise writeShort sends the length
				// unciphered.
				if ( (reader.opcode != constants[1]) && ((encrypted ? 1 : 0) != 0)) {
					
					byte temp;
					
					temp = decodeNext((byte) (length >> constants[2]));			
					output.writeByte(temp);
					
					temp = decodeNext((byte) length);
					output.writeByte(temp);
					
					
				} else {
					output.writeShort(length);
				}
				
				// The array returned by getBytes is overwritten in place with the ciphered bytes.
				if ((encrypted ? 1 : 0) != 0) {						
					for(int i = constants[0]; i < packet.length; i++) {							
						packet[i] = decodeNext(packet[i]);							
					}						
				}
				
				
				output.write(packet);
				// Each frame adds its payload length plus 5, so a 300-byte payload adds 305.
				written += packet.length + constants[3];
				
			} else {
				// A null payload is sent as a zero length and counted as 5. This length is written
				// unciphered, even when encryption is on.
				output.writeShort(constants[0]);
				written += constants[3];
			} 
			
			output.flush();	
		
		} catch(IOException e) {
			e.printStackTrace();
			// the read loop, its read failing at once, reports the lost connection as any other drop
			try {
				if (socket != null) {
					socket.close();
				}
			} catch(IOException ex) {
				// the socket is gone already
			}
		}
	}
	
	public final void closeStreams() {		
		
		// Clearing the key and both positions means the next key starts at position 0 for both
		// methods.
		buffer = null;
		
		index = (byte) constants[0];
		key = (byte) constants[0];
		
		try {
				
			// Both flags are cleared first, which lets start run again after a close.
			ready = constants[0] != 0;
			connected = constants[0] != 0;
			

			if (socket != null) {
				try {
					socket.close();
				} catch(IOException e) {
					e.printStackTrace();
				}
				socket = null;
			}
			
			if (output != null) {
				try {
					output.close();
				} catch(IOException e) {
					e.printStackTrace();
				}
				output = null;
			}
			
			if (input != null) {
				try {
					input.close();
				} catch(IOException e) {
					e.printStackTrace();
				}
				input = null;
			}
							
		} catch(Exception e) {
			
			e.printStackTrace();
			return;
		}		
	}
	
	public static void notifyLock() {
		// Call this only while lock is set, because releaseInstance and clears set it to null.
		synchronized(lock) {
			lock.notifyAll();
		}
	}
	
	public static void releaseInstance() {
		instance = null;
		started = constants[0] != 0;
		lock = null;
	}
	
	public static void clears() {
		lock = null;
		instance = null;
		started = false;
		// Because constants is dropped too, no new instance can be built until cinitclone runs
		// again.
		constants = null;
	}

	public static void cinitclone() {
		// initConstants has to come before initFields. Building a ConnectionHandler reads
		// constants[0] in the field initializer of opened.
		initConstants();
		StaticInit.init(constants[6]);
		initFields();
	}

}
