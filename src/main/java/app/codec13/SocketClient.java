/*
 * Opens a socket connection for an ItemBox on its own thread, after first shutting down the box
 * held in ItemBox.current if that box is active. It puts the socket's data streams into the box,
 * starts a reader thread and a writer thread, records the start time and sends one opening
 * message. The shared ItemBox.running flag and the local closedHere record whether this run closed
 * the previous connection, which decides whether a failed attempt cleans up its box.
 */
package app.codec13;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketClient implements Runnable {
   private final ItemBox itemBox;
   private final String url;
   /**
    * Table read by run: index 0 holds 0 and index 1 holds 1, so comparing them with zero gives
    * false and true, and index 2 is cast to the opening message's byte.
    */
   private static int[] constants;

   static {
      Static.regClass(109);
      // The table must exist before any run, because every flag assignment there reads it.
      cinitclone();
   }

   private static boolean isNonZero(int v) {
      return v != 0;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = "".length();
      constants[1] = " ".length();
      constants[2] = -(0x40 ^ 0x5b);
   }

   SocketClient(ItemBox itemBox, String url) {
      this.itemBox = itemBox;
      this.url = url;
   }

   private static boolean isNotNull(Object v) {
      return v != null;
   }

   @Override
   public final void run() {
      // Cleared first, so that only a run which really closes the previous connection sets it
      // again.
      ItemBox.running = SocketClient.constants[0] != 0;
      // Unlike the shared flag, this local copy can't be changed by another thread.
      boolean closedHere = SocketClient.constants[0] != 0;

      try {
         if (isNonZero(ItemBox.current.active ? SocketClient.constants[1] : SocketClient.constants[0])) {
            // If close throws, the flags below keep their old values, and the new connection is
            // still opened.
            ItemBox.current.socket.close();
            ItemBox.running = SocketClient.constants[1] != 0;
            closedHere = SocketClient.constants[1] != 0;
            ItemBox.current.active = SocketClient.constants[0] != 0;
            ItemBox.current.started = SocketClient.constants[0] != 0;
            ItemBox.current.reader.close();
         }
      } catch (Exception e) {
         // closing the previous connection may fail; go on and open the new one
      }

      this.itemBox.active = SocketClient.constants[1] != 0;
      // Priority 1 equals Thread.MIN_PRIORITY.
      Thread.currentThread().setPriority(SocketClient.constants[1]);
      this.itemBox.started = SocketClient.constants[1] != 0;

      try {
         String address = this.url;
         // If the opened connection is not a SocketConnection, the cast throws and control goes to
         // the catch.
         this.itemBox.socket = (SocketConnection)Connector.open(address);
         // Both streams are stored in the box before either thread is built from it.
         ItemBox.setOutput(this.itemBox, this.itemBox.socket.openDataOutputStream());
         this.itemBox.input = this.itemBox.socket.openDataInputStream();
         (new Thread(ItemBox.createReader(this.itemBox))).start();
         (this.itemBox.writer = new Thread(new WriterTask(this.itemBox))).start();
         this.itemBox.startedAt = System.currentTimeMillis();
         ItemBox.sendMessage(this.itemBox, new MessageEncoder((byte)SocketClient.constants[2]));
         // Cleared only after the opening message was sent; a failure before this point leaves it
         // set until the catch.
         this.itemBox.active = SocketClient.constants[0] != 0;
         PacketReader reader = this.itemBox.reader;
      } catch (Exception e) {
         e.printStackTrace();
         // Not for an attempt that a later run closed (running set there): that run owns the box now.
         if (isZero(ItemBox.running ? SocketClient.constants[1] : SocketClient.constants[0]) || closedHere) {
            this.itemBox.active = SocketClient.constants[0] != 0;
            // Cleanup runs whenever a reader exists, also when a previous connection was closed here.
            if (isNotNull(this.itemBox.reader)) {
               this.itemBox.disconnect();
               this.itemBox.reader.close();
            }
         }

         return;
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isZero(int v) {
      return v == 0;
   }

   /**
    * After this call, run fails at its first flag read until cinitclone builds the table again.
    */
   public static void clears() {
      constants = null;
   }
}
