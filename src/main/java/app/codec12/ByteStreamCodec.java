/*
 * Holds a tag with either a DataInputStream over a given byte array or a DataOutputStream
 * collecting into memory, chosen by the constructor; the no-argument constructor sets up neither.
 */
package app.codec12;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStreamCodec {
   
   public byte tag;
   
   private DataInputStream in;
   
   private ByteArrayInputStream bytesIn;
   
   private DataOutputStream out;
   
   private ByteArrayOutputStream bytesOut = null;

   static {
      // registers this class with the runtime before first use
      Static.regClass(1);
      cinitclone();
   }

   public ByteStreamCodec() {
      out = null;
      bytesIn = null;
      in = null;
   }

   public ByteStreamCodec(final byte tag, final byte[] data) {
      out = null;
      bytesIn = null;
      in = null;
      this.tag = tag;
      // Reads start at the first byte of data.
      bytesIn = new ByteArrayInputStream(data);
      in = new DataInputStream(bytesIn);
   }

   public ByteStreamCodec(final byte tag) {
      out = null;
      bytesIn = null;
      in = null;
      this.tag = tag;
      // Written bytes accumulate here until toBytes copies them out.
      bytesOut = new ByteArrayOutputStream();
      out = new DataOutputStream(bytesOut);
   }

   public final DataInputStream getIn() {
      return in;
   }

   public final DataOutputStream getOut() {
      return out;
   }

   /**
    * Requires the tag-only constructor, since otherwise bytesOut is null and this throws
    * NullPointerException.
    */
   public final byte[] toBytes() {
      return bytesOut.toByteArray();
   }
   
   /**
    * Closes whichever streams exist; an IOException is ignored, and one thrown by in.close skips
    * closing out.
    */
   public final void closeQuietly() {
      try {
         if (isNotNull(in)) {
            in.close();
         }
         
         if (isNotNull(out)) {
            out.close();
         }
      }
      catch (IOException ex) {}
   }
   
   private static boolean isNotNull(final Object o) {
      return o != null;
   }

   public static void cinitclone() {}

   public static void clears() {}
}
