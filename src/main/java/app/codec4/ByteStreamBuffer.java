/*
 * Pairs a tag byte with either an in-memory binary writer or a binary reader over a supplied
 * array, depending on which constructor is used; the no-argument constructor sets up neither.
 */
package app.codec4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStreamBuffer {
   public byte value;
   private ByteArrayOutputStream byteOut = null;
   private ByteArrayInputStream byteIn = null;
   private DataInputStream dataIn = null;
   private DataOutputStream dataOut = null;

   static {
      Static.regClass(1);
      cinitclone();
   }

   /**
    * Works only on instances made with the single-byte constructor; otherwise byteOut is null and
    * this throws NullPointerException.
    */
   public final byte[] toByteArray() {
      return this.byteOut.toByteArray();
   }

   public ByteStreamBuffer(byte value) {
      this.value = value;
      this.byteOut = new ByteArrayOutputStream();
      this.dataOut = new DataOutputStream(this.byteOut);
   }

   public ByteStreamBuffer() {
   }

   public ByteStreamBuffer(byte value, byte[] data) {
      this.value = value;
      this.byteIn = new ByteArrayInputStream(data);
      this.dataIn = new DataInputStream(this.byteIn);
   }

   public final DataInputStream getDataIn() {
      return this.dataIn;
   }

   public final DataOutputStream getDataOut() {
      return this.dataOut;
   }

   /**
    * Each constructor sets at most one of the streams, so at most one close runs; an IOException
    * is silently dropped.
    */
   public final void closeStreams() {
      try {
         if(this.dataIn != null) {
            this.dataIn.close();
         }

         if(this.dataOut != null) {
            this.dataOut.close();
         }
      } catch (IOException e) {
         return;
      }
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
