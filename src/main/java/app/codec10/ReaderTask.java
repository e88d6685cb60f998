/*
 * Runs a reader loop over a Codec's stream. Each pass reads a type byte and a length (a two-byte
 * form or an extended four-byte form), fills a byte array, and passes every byte through
 * Codec.next once the codec is initialized. The resulting Packet goes either to update, which
 * installs a key table, or to the codec's handler. Shared values come from the static constants
 * array, which cinitclone must fill before run reads it, and the handler hears of a timeout or a
 * close when reading stops.
 */
package app.codec10;

import java.io.IOException;
import java.util.Arrays;

public final class ReaderTask implements Runnable {
   private final Codec codec;
   /**
    * Shift amounts, masks and markers that run and update read by index. initConstants fills it
    * and clears sets it to null, after which any index read throws NullPointerException.
    */
   private static int[] constants;

   static {
      Static.regClass(25);
      cinitclone();
   }

   ReaderTask(Codec codec) {
      this.codec = codec;
   }

   private static void initConstants() {
      constants = new int[]{-32, 255, 24, 16, 8, 0, -1, 5, 1024, 102, -27, 1};
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   private static boolean isLessThan(int i, int i1) {
      return i < i1;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   private static boolean isNotEqual(int i, int i1) {
      return i != i1;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Returns -1, 0 or 1 in the manner of Long.compare; run pairs it with isPositive to test
    * whether an elapsed time exceeds 500 ms.
    */
   private static int compare(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   @Override
   public final void run() {
      try {
         // The loop ends when isRunning turns false, or when any read throws, which jumps to the
         // outer catch.
         while (isNonZero(this.codec.isRunning() ? 1 : 0)) {
            byte type = this.codec.reader.readByte();
            if (isNonZero(this.codec.initialized ? 1 : 0)) {
               // Once initialized, every received byte, header bytes included, goes through
               // Codec.next in the order it was read.
               type = Codec.next(this.codec, type);
            }

            int length;
            if (isEqual(type, constants[0])) {
               // extended header: the real type byte followed by a 4-byte length
               type = this.codec.reader.readByte();
               if (isNonZero(this.codec.initialized ? 1 : 0)) {
                  type = Codec.next(this.codec, type);
               }
               byte b0 = this.codec.initialized ? Codec.next(this.codec, this.codec.reader.readByte()) : this.codec.reader.readByte();
               byte b1 = this.codec.initialized ? Codec.next(this.codec, this.codec.reader.readByte()) : this.codec.reader.readByte();
               byte b2 = this.codec.initialized ? Codec.next(this.codec, this.codec.reader.readByte()) : this.codec.reader.readByte();
               int b3 = this.codec.initialized ? Codec.next(this.codec, this.codec.reader.readByte()) : this.codec.reader.readByte();
               // Assembles the length big-endian, masking each byte with 255 so sign bits do not
               // spread; the bytes 0x00, 0x01, 0x02, 0x03 give 66051.
               length = (b0 & constants[1]) << constants[2] | (b1 & constants[1]) << constants[3]
                  | (b2 & constants[1]) << constants[4] | b3 & constants[1];
            } else if (isNonZero(this.codec.initialized ? 1 : 0)) {
               byte high = this.codec.reader.readByte();
               byte low = this.codec.reader.readByte();
               // Both bytes are read before either is decoded, and the high byte is decoded first;
               // 0x01, 0x2C gives 300.
               length = (Codec.next(this.codec, high) & constants[1]) << constants[4]
                  | Codec.next(this.codec, low) & constants[1];
            } else {
               length = this.codec.reader.readUnsignedShort();
            }

            // constants[5] is 0, so only a negative length, which only the four-byte form can
            // produce, is rejected.
            if (isLessThan(length, constants[5])) {
               throw new IOException("Invalid packet length: " + length);
            }

            // the buffer grows with the bytes actually received instead of trusting the header up front
            byte[] data = new byte[Math.min(length, 0xFFFF)];

            // bytesRead starts at 0 so the loop is entered; a read that returns -1 ends it.
            int bytesRead = constants[5];
            int read = constants[5];
            while (isNotEqual(bytesRead, constants[6]) && isLessThan(read, length)) {
               if (!isLessThan(read, data.length)) {
                  // Doubles the buffer, capped at length; a length of 200000 grows it from 65535
                  // to 131070 and then to 200000.
                  data = Arrays.copyOf(data, (int) Math.min((long) length, (long) data.length * 2L));
               }
               bytesRead = this.codec.reader.read(data, read, data.length - read);
               read += bytesRead;
               // Adds each read's byte count plus constants[7] to received.
               this.codec.received += bytesRead + constants[7];
               int total = Codec.current().received + Codec.current().sent;
               // Formats the total in KB, with one digit taken from the remainder divided by 102;
               // 2560 bytes gives "2.5Kb".
               this.codec.traffic = String.valueOf(new StringBuilder()
                  .append(total / constants[8]).append(".")
                  .append(total % constants[8] / constants[9]).append("Kb"));
            }

            if (isNonZero(this.codec.initialized ? 1 : 0)) {
               for (int j = constants[5]; isLessThan(j, data.length); j++) {
                  data[j] = Codec.next(this.codec, data[j]);
               }
            }

            Packet packet;
            if (!isNotNull(packet = new Packet(type, data))) {
               break;
            }

            try {
               // Packets with id constants[10] are consumed here as the key table and never reach
               // the handler.
               if (isEqual(packet.id, constants[10])) {
                  this.update(packet);
               } else {
                  this.codec.handler.handle(packet);
               }
            } catch (Exception e) {
               // A handler failure is printed, and the loop continues with the next packet.
               e.printStackTrace();
            }

            try {
               Thread.sleep(5L);
            } catch (Exception e) {
            }
         }
      } catch (Exception e) {
         // any read failure ends the loop
      }

      // Runs only while active: the monitor stops first, then exactly one of onTimeout or onClose
      // is called.
      if (isNonZero(this.codec.active ? 1 : 0)) {
         if (isNotNull(this.codec.monitor)) {
            this.codec.monitor.stop();
         }
         if (isNotNull(this.codec.handler)) {
            // An elapsed time since lastPacketTime of strictly more than 500 ms counts as a
            // timeout.
            if (isPositive(compare(System.currentTimeMillis() - this.codec.lastPacketTime, 500L))) {
               this.codec.handler.onTimeout();
               return;
            }
            this.codec.handler.onClose();
         }
      }
   }

   // reads the key table from the packet and switches the codec to decoding mode
   private void update(Packet packet) throws IOException {
      int length = packet.getInput().readByte();
      this.codec.table = new byte[length];

      int i;
      for (i = constants[5]; isLessThan(i, length); i++) {
         this.codec.table[i] = packet.getInput().readByte();
      }

      // XORs each byte with the already updated previous byte, giving a running XOR; [1,2,4]
      // becomes [1,3,7].
      for (i = constants[5]; isLessThan(i, this.codec.table.length - constants[11]); i++) {
         this.codec.table[i + constants[11]] ^= this.codec.table[i];
      }

      // Always sets initialized to true, since constants[11] is 1, so run decodes all later bytes.
      this.codec.initialized = constants[11] != 0;
   }
}
