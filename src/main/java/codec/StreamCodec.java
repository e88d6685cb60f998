/*
 * Pairs a byte tag with either an in-memory writer or an in-memory reader, depending on which
 * constructor is used. The one-argument constructor builds a DataOutputStream over a
 * ByteArrayOutputStream, and toByteArray returns what has been written so far. The two-argument
 * constructor reads the given array through a DataInputStream. At most one direction is set up per
 * instance, so the other getter returns null.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamCodec {
   private ByteArrayOutputStream byteOut = null;
   private DataOutputStream dataOut;
   private ByteArrayInputStream byteIn;
   private DataInputStream dataIn;
   public byte value;

   public final DataOutputStream getDataOut() {
      return this.dataOut;
   }

   /**
    * Needs an instance from the one-argument constructor; otherwise byteOut is null and this
    * throws NullPointerException.
    */
   public final byte[] toByteArray() {
      return this.byteOut.toByteArray();
   }

   public StreamCodec(byte value) {
      this.dataOut = null;
      this.byteIn = null;
      this.dataIn = null;
      this.value = value;
      this.byteOut = new ByteArrayOutputStream();
      this.dataOut = new DataOutputStream(this.byteOut);
   }

   public final DataInputStream getDataIn() {
      return this.dataIn;
   }

   private static boolean isNonNull(Object obj) {
      return obj != null;
   }

   /**
    * Closes whichever streams exist, reader first. An IOException is swallowed, and one from the
    * reader skips closing the writer.
    */
   public final void close() {
      try {
         if(isNonNull(this.dataIn)) {
            this.dataIn.close();
         }

         if(isNonNull(this.dataOut)) {
            this.dataOut.close();
         }
      } catch (IOException e) {
         return;
      }
      "".length();
      if(-" ".length() > "".length()) {
         return;
      }
   }

   public StreamCodec(byte value, byte[] contents) {
      this.dataOut = null;
      this.byteIn = null;
      this.dataIn = null;
      this.value = value;
      this.byteIn = new ByteArrayInputStream(contents);
      this.dataIn = new DataInputStream(this.byteIn);
   }

   static {
      Static.regClass(1);
      cinitclone();
   }

   public static void clears() {
   }

   /**
    * Leaves value at 0 and every stream null, so both getters return null and toByteArray throws.
    */
   public StreamCodec() {
      this.dataOut = null;
      this.byteIn = null;
      this.dataIn = null;
   }

   public static void cinitclone() {
   }
}
