/*
 * Frames outgoing packets onto a socket's DataOutputStream, optionally XOR-masking each byte
 * against the key array buf as it goes. Callers queue packets through send to the Worker, while
 * the static dispatch entry leads into the synchronized sendPacket, which writes a key byte, a
 * length and the payload in that order. Two separate cursors, keyA and keyB, walk the same key
 * array, and closeStreams discards the key and rewinds both cursors. The static INSTANCE, LOCK and
 * constants are created together by cinitclone and torn down by clearStatics or clears.
 */
package app.codec7;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketHandler implements Transport {
   public boolean running;
   /**
    * Key array for the byte masking; it must be set before enabled is true, because encodeByte and
    * mixByte index it directly.
    */
   public byte[] buf;
   public boolean closed;
   public int state;
   private static Object LOCK;
   public ConnectionListener listener;
   /**
    * Chooses between masked and plain framing in sendPacket; start resets it for each new
    * connection.
    */
   boolean enabled;
   private byte keyA;
   /**
    * Position in buf for the next byte sendPacket masks; it is separate from keyA, so mixByte
    * calls never shift the outgoing key stream.
    */
   private byte keyB;
   public String name;
   public static SocketHandler INSTANCE;
   long timestamp;
   /**
    * Reads constants during construction, so no instance can be created before initConstants has
    * run.
    */
   public boolean initialized = constants[0] != 0;
   private PacketHandler handler;
   private final Worker worker = new Worker(this);
   public Thread thread;
   /**
    * Running total of bytes framed, counting a fixed header size plus each payload length.
    */
   public int written;
   private DataOutputStream outStream;
   public Thread senderThread;
   public SocketConnection socket;
   public static boolean DEBUG;
   private static int[] constants;
   public DataInputStream inStream;

   static {
      // cinitclone fills constants before resetStatics constructs INSTANCE, whose field
      // initializer reads constants.
      Static.regClass(17);
      cinitclone();
   }

   public static SocketHandler getInstance() {
      return INSTANCE;
   }

   /**
    * Holds the framing values used throughout: the special key, the length shift, the header size,
    * the cursor step and the byte mask.
    */
   private static void initConstants() {
      constants = new int[7];
      constants[0] = "".length();
      constants[1] = -(14 + 75 - -5 + 47 ^ 49 + 24 - 51 + 124);
      constants[2] = 0x27 ^ 0x2f;
      constants[3] = 130 + 81 - 93 + 15 ^ 11 + 10 - -92 + 15;
      constants[4] = " ".length();
      constants[5] = (8 ^ 0x37) + (32 + 47 - 16 + 90) - (31 + 68 - 75 + 126) + (68 + 182 - 81 + 20);
      constants[6] = 144 + 26 - 32 + 48 ^ 157 + 49 - 170 + 124;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   public final boolean isRunning() {
      return this.running;
   }

   /**
    * Synchronized so that one frame's bytes and its keyB advances are never interleaved with
    * another's; each encodeByte call consumes the next key byte, so bytes must be masked in
    * exactly the order they are written.
    */
   private synchronized void sendPacket(PacketReader packet) {
      byte[] data = packet.getBuf();

      try {
         // The key byte is masked first, so it takes the key byte at the current cursor and every
         // later byte in the frame is offset by one.
         if (toBoolean(this.enabled ? 1 : 0)) {
            byte key = encodeByte(packet.key);
            this.outStream.writeByte(key);
            if (" ".length() != " ".length()) {
               return;
            }
         } else {
            this.outStream.writeByte(packet.key);
         }

         // A packet with a null body still gets a short length field written, but no payload.
         if (isNotNull(data)) {
            int length = data.length;
            // the length is mixed byte by byte only for encoded packets that are not of the special kind
            if (notEquals(packet.key, constants[1]) && toBoolean(this.enabled ? 1 : 0)) {
               byte lengthByte = encodeByte((byte)(length >> constants[2]));
               this.outStream.writeByte(lengthByte);
               lengthByte = encodeByte((byte)length);
               this.outStream.writeByte(lengthByte);
               if ((0x99 ^ 0x9c) <= 0) {
                  return;
               }
            } else {
               this.outStream.writeShort(length);
            }

            // Masks the payload array in place, element by element, before a single write sends
            // it.
            if (toBoolean(this.enabled ? 1 : 0)) {
               int i = constants[0];
               while (lessThan(i, data.length)) {
                  data[i] = encodeByte(data[i]);
                  i++;
                  if (null != null) {
                     return;
                  }
               }
            }

            this.outStream.write(data);
            this.written += constants[3] + data.length;
            if ((0x64 ^ 0x60) < (0x27 ^ 0x23)) {
               return;
            }
         } else {
            // Here the length field is never masked, even when enabled is set.
            this.outStream.writeShort(constants[0]);
            this.written += constants[3];
         }

         this.outStream.flush();
      } catch (IOException e) {
         e.printStackTrace();
         // the read loop, its read failing at once, reports the lost connection as any other drop
         try {
            if (isNotNull(this.socket)) {
               this.socket.close();
            }
         } catch (IOException ignored) {
            // the socket is gone already
         }
         return;
      }

      if (" ".length() > "  ".length()) {
         return;
      }
   }

   // XORs a byte with the key byte at keyA and advances keyA cyclically
   static byte mixByte(SocketHandler handler, byte value) {
      byte[] key = handler.buf;
      byte index = handler.keyA;
      handler.keyA = (byte)(index + constants[4]);
      byte result = (byte)(key[index] & constants[5] ^ value & constants[5]);
      // Wraps the cursor back into the array once it reaches the key length, so the key repeats
      // cyclically.
      if (atLeast(handler.keyA, handler.buf.length)) {
         handler.keyA %= (byte)handler.buf.length;
      }

      return result;
   }

   private static boolean toBoolean(int value) {
      return value != 0;
   }

   static void setHandler(SocketHandler socketHandler, PacketHandler packetHandler) {
      socketHandler.handler = packetHandler;
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   static void dispatch(SocketHandler handler, PacketReader packet) {
      handler.sendPacket(packet);
   }

   /**
    * Drops the key and rewinds both cursors, so a later connection cannot continue the old key
    * stream. Closing runs socket first, then output, then input; an exception from closing
    * inStream goes to the outer catch, which leaves inStream set.
    */
   public final void closeStreams() {
      this.buf = null;
      this.keyA = (byte)constants[0];
      this.keyB = (byte)constants[0];

      try {
         this.running = constants[0] != 0;
         this.closed = constants[0] != 0;
         if (isNotNull(this.socket)) {
            try {
               this.socket.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
            this.socket = null;
         }

         if (isNotNull(this.outStream)) {
            try {
               this.outStream.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
            this.outStream = null;
         }

         if (isNotNull(this.inStream)) {
            this.inStream.close();
            this.inStream = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      if ("".length() >= "  ".length()) {
         return;
      }
   }

   static PacketHandler getHandler(SocketHandler handler) {
      return handler.handler;
   }

   static void setOutStream(SocketHandler handler, DataOutputStream stream) {
      handler.outStream = stream;
   }

   public final void setListener(ConnectionListener listener) {
      this.listener = listener;
   }

   @Override
   public final void send(PacketReader packet) {
      this.worker.enqueue(packet);
   }

   /**
    * Resets the shared Session before tearing down this connection's streams.
    */
   public final void close() {
      Session.reset();
      closeStreams();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   public static void resetStatics() {
      LOCK = new Object();
      INSTANCE = new SocketHandler();
   }

   /**
    * Does nothing while a connection is running or closed; otherwise it resets enabled and the
    * socket and hands the address to a SenderTask on a new thread.
    */
   public final void start(String address) {
      if (isZero(this.running ? 1 : 0) && isZero(this.closed ? 1 : 0)) {
         this.enabled = constants[0] != 0;
         this.socket = null;
         this.senderThread = new Thread(new SenderTask(this, address));
         INSTANCE.senderThread.start();
      }
   }

   public static void cinitclone() {
      initConstants();
      ClassRegistry.register(constants[6]);
      resetStatics();
   }

   /**
    * Wakes every thread waiting on LOCK; it needs resetStatics to have run, since synchronizing on
    * a null LOCK throws NullPointerException.
    */
   public static void notifyLock() {
      synchronized (LOCK) {
         LOCK.notifyAll();
      }

      if ("   ".length() > "   ".length()) {
         return;
      }
   }

   public SocketHandler() {
      this.buf = null;
      this.name = "";
   }

   static Worker getWorker(SocketHandler handler) {
      return handler.worker;
   }

   // XORs a byte with the key byte at keyB and advances keyB cyclically
   private byte encodeByte(byte value) {
      byte[] key = this.buf;
      byte index = this.keyB;
      this.keyB = (byte)(index + constants[4]);
      byte result = (byte)(key[index] & constants[5] ^ value & constants[5]);
      if (atLeast(this.keyB, this.buf.length)) {
         this.keyB %= (byte)this.buf.length;
      }

      return result;
   }

   /**
    * Unlike clears, this keeps constants, so instances can still be created and resetStatics can
    * rebuild the statics.
    */
   public static void clearStatics() {
      INSTANCE = null;
      DEBUG = constants[0] != 0;
      LOCK = null;
   }

   /**
    * Also drops constants, after which constructing a SocketHandler or masking a byte throws
    * NullPointerException until initConstants runs again.
    */
   public static void clears() {
      LOCK = null;
      INSTANCE = null;
      DEBUG = false;
      constants = null;
   }
}
