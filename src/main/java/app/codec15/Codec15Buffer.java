/*
 * Holds a one-byte tag together with an in-memory data stream for either writing or reading. The
 * tag-only constructor prepares an output stream whose bytes toByteArray returns. The tag-and-data
 * constructor prepares an input stream over the given array. close shuts whichever streams exist.
 */
package app.codec15;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Codec15Buffer {
   private DataInputStream in;
   private DataOutputStream out;
   private ByteArrayOutputStream bytesOut;
   private ByteArrayInputStream bytesIn;
   public byte tag;

   public final DataOutputStream getOut() {
      return this.out;
   }

   /**
    * Only works on buffers built with the tag-only constructor; otherwise bytesOut is null.
    */
   public final byte[] toByteArray() {
      return this.bytesOut.toByteArray();
   }

   public Codec15Buffer(byte tag) {
      this.bytesOut = null;
      this.bytesIn = null;
      this.in = null;
      this.out = null;
      this.tag = tag;
      this.bytesOut = new ByteArrayOutputStream();
      this.out = new DataOutputStream(this.bytesOut);
   }

   public final DataInputStream getIn() {
      return this.in;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * The input is closed before the output, so an IOException from the input leaves the output
    * unclosed.
    */
   public final void close() {
      try {
         if (isNotNull(this.in)) {
            this.in.close();
         }

         if (isNotNull(this.out)) {
            this.out.close();
         }
      } catch (IOException e) {
         // close failures are ignored
         return;
      }

   }

   /**
    * Leaves both streams null and tag at zero, so getIn and getOut return null.
    */
   public Codec15Buffer() {
      this.bytesOut = null;
      this.bytesIn = null;
      this.in = null;
      this.out = null;
   }

   public Codec15Buffer(byte tag, byte[] data) {
      this.bytesOut = null;
      this.bytesIn = null;
      this.in = null;
      this.out = null;
      this.tag = tag;
      this.bytesIn = new ByteArrayInputStream(data);
      this.in = new DataInputStream(this.bytesIn);
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(1);
      cinitclone();
   }
}
