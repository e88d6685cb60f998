/*
 * Holds the one shared socket session that frames outgoing packets and can XOR them with a byte
 * key. connect() starts a ConnectTask thread, and package-level static accessors expose the
 * handler, output stream and writer to other classes. write() only queues a packet on the
 * PacketWriter, while writePacket puts the type, the length and the body on the stream. Two key
 * positions walk the same key array, one for each static or instance xorByte. close() clears the
 * key, both positions and the socket resources, and the static block builds the constants before
 * the single instance.
 */
package app.codec15;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketSession implements Codec {
   public String host;
   /**
    * Filled once by initConstants with the values 0, -31, 8, 5, 1, 255 and 26, read by index
    * throughout, and set to null again by clears().
    */
   private static int[] constants;
   public boolean running;
   public Thread readerThread;
   public Thread connectThread;
   // position in the key used by the static xorByte(SocketSession, byte)
   private byte keyIndex;
   // position in the key used when writing outgoing packets
   private byte outKeyIndex;
   boolean encrypted;
   public boolean closing;
   public static boolean isConnected;
   public int pending;
   public static SocketSession instance;
   private static Object lock;
   public SocketConnection connection;
   public DataInputStream inputStream;
   private DataOutputStream outputStream;
   public PacketReader packetReader;
   // XOR key applied to the stream while encrypted is set
   public byte[] buffer;
   long timestamp;
   public int bytesWritten;
   /**
    * Reads constants[0], so constants must already be filled when any instance is built; the value
    * here is always false.
    */
   public boolean flag = constants[0] != 0;
   private PacketHandler handler;
   private final PacketWriter writer = new PacketWriter(this);

   public static SocketSession getInstance() {
      return instance;
   }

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

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public final boolean isRunning() {
      return this.running;
   }

   /**
    * Synchronized so that frames from different callers never interleave on the stream, and so
    * that outKeyIndex moves one byte at a time.
    */
   private synchronized void writePacket(Packet packet) {
      byte[] data = packet.getBuffer();

      try {
         // When encrypted is set, each byte written uses up one key position, so the type, length
         // and body bytes take key bytes one after another.
         if (isTrue(this.encrypted ? 1 : 0)) {
            byte type = this.xorByte(packet.type);
            this.outputStream.writeByte(type);
            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
         } else {
            this.outputStream.writeByte(packet.type);
         }

         if (isNotNull(data)) {
            int length = data.length;
            // Type -31, or a session that is not encrypted, gets a plain big-endian short;
            // otherwise the high byte (length >> 8) and then the low byte are XORed on their own,
            // e.g. length 300 sends 1 and then 44, each XORed.
            if (notEqual(packet.type, constants[1]) && isTrue(this.encrypted ? 1 : 0)) {
               byte lengthByte = this.xorByte((byte)(length >> constants[2]));
               this.outputStream.writeByte(lengthByte);
               lengthByte = this.xorByte((byte)length);
               this.outputStream.writeByte(lengthByte);
               "".length();
               if ((0x99 ^ 0x9c) <= 0) {
                  return;
               }
            } else {
               this.outputStream.writeShort(length);
            }

            // XORs each element of the array returned by getBuffer in place before the array is
            // written.
            if (isTrue(this.encrypted ? 1 : 0)) {
               int i = constants[0];

               while(lessThan(i, data.length)) {
                  data[i] = this.xorByte(data[i]);
                  ++i;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            this.outputStream.write(data);
            // Adds constants[3] (5) plus the body length, so a 10-byte body counts 15.
            this.bytesWritten += constants[3] + data.length;
            "".length();
            if ((0x64 ^ 0x60) < (0x27 ^ 0x23)) {
               return;
            }
         } else {
            // A null body gets a zero short that is never XORed, even while encrypted, and it
            // counts 5 bytes.
            this.outputStream.writeShort(constants[0]);
            this.bytesWritten += constants[3];
         }

         this.outputStream.flush();
      } catch (IOException e) {
         Exception error = e;
         ((IOException)error).printStackTrace();
         // the read loop, its read failing at once, reports the lost connection as any other drop
         try {
            if (isNotNull(this.connection)) {
               this.connection.close();
            }
         } catch (IOException ignored) {
            // the socket is gone already
         }
         return;
      }

      "".length();
      if (" ".length() > "  ".length()) {
         return;
      }
   }

   /**
    * Used for the key position that is not used for writing, so moving it never shifts the
    * outgoing key position; it needs a non-null key.
    */
   static byte xorByte(SocketSession session, byte b) {
      byte[] key = session.buffer;
      byte index = session.keyIndex;
      session.keyIndex = (byte)(index + constants[4]);
      // Masks the key byte and the input with 255 and XORs them, e.g. key byte 0x0F with input
      // 0x3C gives 0x33.
      byte result = (byte)(key[index] & constants[5] ^ b & constants[5]);
      // Wraps at the end of the key: with a 4-byte key, position 3 moves to 4 and then 4 % 4 gives
      // 0.
      if (greaterOrEqual(session.keyIndex, session.buffer.length)) {
         session.keyIndex %= (byte)session.buffer.length;
      }

      return result;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   static void setHandler(SocketSession session, PacketHandler handler) {
      session.handler = handler;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   static void writePacket(SocketSession session, Packet packet) {
      session.writePacket(packet);
   }

   /**
    * Clears the key and resets both positions to 0 first, then clears running and closing, so
    * connect() can run again afterwards.
    */
   public final synchronized void close() {
      this.buffer = null;
      this.keyIndex = (byte)constants[0];
      this.outKeyIndex = (byte)constants[0];

      try {
         this.running = constants[0] != 0;
         this.closing = constants[0] != 0;
         if (isNotNull(this.connection)) {
            try {
               this.connection.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
            this.connection = null;
         }

         if (isNotNull(this.outputStream)) {
            try {
               this.outputStream.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
            this.outputStream = null;
         }

         // If closing the input stream throws, the outer handler prints the error and inputStream
         // stays set.
         if (isNotNull(this.inputStream)) {
            this.inputStream.close();
            this.inputStream = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      "".length();
      if ("".length() >= "  ".length()) {
         return;
      }
   }

   static PacketHandler getHandler(SocketSession session) {
      return session.handler;
   }

   static void setOutputStream(SocketSession session, DataOutputStream stream) {
      session.outputStream = stream;
   }

   public final void setPacketReader(PacketReader reader) {
      this.packetReader = reader;
   }

   @Override
   public final void write(Packet packet) {
      this.writer.enqueue(packet);
   }

   /**
    * NetworkManager.reset() runs before close(), which then releases the socket.
    */
   public final void disconnect() {
      NetworkManager.reset();
      this.close();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   public static void createInstance() {
      lock = new Object();
      instance = new SocketSession();
   }

   /**
    * Runs only while neither running nor closing is set; it starts every new connection
    * unencrypted and without a connection.
    */
   public final void connect(String url) {
      if (isZero(this.running ? 1 : 0) && isZero(this.closing ? 1 : 0)) {
         this.encrypted = constants[0] != 0;
         this.connection = null;
         this.connectThread = new Thread(new ConnectTask(this, url));
         instance.connectThread.start();
      }
   }

   /**
    * Order matters: constants must exist before createInstance builds an instance, because the
    * flag field initializer reads constants[0].
    */
   public static void cinitclone() {
      initConstants();
      Bootstrap.init(constants[6]);
      createInstance();
   }

   /**
    * Needs lock to be set, i.e. after createInstance and before reset() or clears() set it to
    * null.
    */
   public static void notifyLock() {
      synchronized (lock) {
         lock.notifyAll();
      }

      "".length();
      if ("   ".length() > "   ".length()) {
         return;
      }
   }

   public SocketSession() {
      this.buffer = null;
      this.host = "";
   }

   static PacketWriter getWriter(SocketSession session) {
      return session.writer;
   }

   /**
    * Same masking and wrapping as the static variant, but on outKeyIndex, the key position used
    * when writing.
    */
   private byte xorByte(byte b) {
      byte[] key = this.buffer;
      byte index = this.outKeyIndex;
      this.outKeyIndex = (byte)(index + constants[4]);
      byte result = (byte)(key[index] & constants[5] ^ b & constants[5]);
      if (greaterOrEqual(this.outKeyIndex, this.buffer.length)) {
         this.outKeyIndex %= (byte)this.buffer.length;
      }

      return result;
   }

   public static void reset() {
      instance = null;
      isConnected = constants[0] != 0;
      lock = null;
   }

   /**
    * Unlike reset(), it also clears constants, so a SocketSession built after this would fail in
    * the flag initializer.
    */
   public static void clears() {
      lock = null;
      instance = null;
      isConnected = false;
      constants = null;
   }

   static {
      // Registers with Static first and then runs cinitclone, which builds the constants and the
      // shared instance.
      Static.regClass(17);
      cinitclone();
   }
}
