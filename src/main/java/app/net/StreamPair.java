/*
 * Pairs a one-byte marker with an in-memory data stream: the marker-only constructor sets up a
 * writer whose bytes toByteArray returns, while the marker-and-array constructor sets up a reader
 * over the given bytes. Only one side exists per instance, so the other getter returns null.
 */
package app.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamPair {
   private DataInputStream input = null;
   private ByteArrayOutputStream byteOut = null;
   private ByteArrayInputStream byteIn = null;
   public byte marker;
   private DataOutputStream output = null;

   public final DataOutputStream getOutput() {
      return this.output;
   }

   /**
    * Valid only after the marker-only constructor, since the other constructors leave byteOut
    * null.
    */
   public final byte[] toByteArray() {
      return this.byteOut.toByteArray();
   }

   public StreamPair(byte marker) {
      this.marker = marker;
      this.byteOut = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.byteOut);
   }

   public final DataInputStream getInput() {
      return this.input;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   /**
    * Either stream may be null depending on the constructor used, so each is checked first.
    */
   public final void closeStreams() {
      if(isNotNull(this.input)) {
         try {
            this.input.close();
         } catch (IOException ioexception) {
            return;
         }
      }

      if(isNotNull(this.output)) {
         try {
            this.output.close();
         } catch (IOException ignored) {
            ;
         }
      }

   }

   /**
    * Leaves both streams null, so the getters return null.
    */
   public StreamPair() {
   }

   /**
    * Reading starts at the first byte of the given array.
    */
   public StreamPair(byte marker, byte[] stream) {
      this.marker = marker;
      this.byteIn = new ByteArrayInputStream(stream);
      this.input = new DataInputStream(this.byteIn);
   }
}
