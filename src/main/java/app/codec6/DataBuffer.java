/*
 * Pairs a byte tag with either an in-memory reader or an in-memory writer, depending on the
 * constructor used. The two-argument form reads primitives from a given array, while the
 * one-argument form collects written primitives for toBytes.
 */
package app.codec6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataBuffer {
   public byte value;
   private ByteArrayOutputStream byteOut = null;
   private DataOutputStream dataOut = null;
   private ByteArrayInputStream byteIn = null;
   private DataInputStream dataIn = null;

   static {
      Static.regClass(1);
      cinitclone();
   }

   private static boolean isNotNull(Object what) {
      return what != null;
   }

   /**
    * Either stream field may be null, depending on the constructor, so each is checked before
    * closing; an IOException from either close is swallowed.
    */
   public final void closeQuietly() {
      try {
         if (isNotNull(this.dataIn)) {
            this.dataIn.close();
         }

         if (isNotNull(this.dataOut)) {
            this.dataOut.close();
         }
      } catch (IOException ex) {
         // closing failures are ignored
      }

   }

   public DataBuffer() {
   }

   /**
    * Read mode: byteOut stays null, so toBytes must not be called on this instance.
    */
   public DataBuffer(byte value, byte[] content) {
      this.value = value;
      this.byteIn = new ByteArrayInputStream(content);
      this.dataIn = new DataInputStream(this.byteIn);
   }

   public DataBuffer(byte value) {
      this.value = value;
      this.byteOut = new ByteArrayOutputStream();
      this.dataOut = new DataOutputStream(this.byteOut);
   }

   public final DataOutputStream getDataOut() {
      return this.dataOut;
   }

   public final DataInputStream getDataIn() {
      return this.dataIn;
   }

   /**
    * Only valid after the one-argument constructor; it returns everything written through
    * getDataOut so far.
    */
   public final byte[] toBytes() {
      return this.byteOut.toByteArray();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
