/*
 * Pairs a one-byte tag with either an in-memory writer or an in-memory reader, depending on the
 * constructor. Callers write through getOutput and collect the bytes with toBytes, or parse a
 * given array through getInput.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TaggedStream {
   private DataOutputStream output;
   private DataInputStream input;
   private ByteArrayOutputStream bytesOut;
   private ByteArrayInputStream bytesIn;
   public byte tag;

   public static void cinitclone() {
   }

   /**
    * Write mode: input stays null, so getInput returns null here.
    */
   public TaggedStream(byte tag) {
      this.output = null;
      this.bytesOut = null;
      this.bytesIn = null;
      this.input = null;
      this.tag = tag;
      this.bytesOut = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.bytesOut);
   }

   public final DataOutputStream getOutput() {
      return this.output;
   }

   /**
    * Snapshot of all bytes written so far; only works in write mode, because bytesOut is null
    * otherwise and this throws NullPointerException.
    */
   public final byte[] toBytes() {
      return this.bytesOut.toByteArray();
   }

   static {
      Static.regClass(1);
      cinitclone();
   }

   /**
    * Read mode: bytesOut stays null, so toBytes cannot be used.
    */
   public TaggedStream(byte tag, byte[] data) {
      this.output = null;
      this.bytesOut = null;
      this.bytesIn = null;
      this.input = null;
      this.tag = tag;
      this.bytesIn = new ByteArrayInputStream(data);
      this.input = new DataInputStream(this.bytesIn);
   }

   public final DataInputStream getInput() {
      return this.input;
   }

   private static boolean isSet(Object object) {
      return object != null;
   }

   // Closes whichever streams are present; close errors are ignored.
   public final void reset() {
      try {
         if (isSet(this.getInput())) {
            this.getInput().close();
         }

         if (isSet(this.getOutput())) {
            this.getOutput().close();
         }

      } catch (IOException e) {
      }
   }

   /**
    * No streams are built and tag stays zero, so both getters return null.
    */
   public TaggedStream() {
      this.output = null;
      this.bytesOut = null;
      this.bytesIn = null;
      this.input = null;
   }

   public static void clears() {
   }
}
