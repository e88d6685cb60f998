/*
 * Holds a byte tag plus either an in-memory DataOutputStream for writing or a DataInputStream over
 * supplied bytes for reading; the constructor used decides which stream exists, and the other
 * stays null.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Codec {
   private DataOutputStream output = null;
   private ByteArrayOutputStream buffer = null;
   private ByteArrayInputStream inputBytes = null;
   private DataInputStream input = null;
   /**
    * Set by both argument-taking constructors; the no-argument constructor leaves it 0.
    */
   public byte Value;

   static {
      Static.regClass(1);
      cinitclone();
   }

   public final DataInputStream getInput() {
      return this.input;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   // Writing codec: data goes to an in-memory buffer.
   public Codec(byte value) {
      this.Value = value;
      this.buffer = new ByteArrayOutputStream();
      this.output = new DataOutputStream(this.buffer);
   }

   public final DataOutputStream getOutput() {
      return this.output;
   }

   /**
    * Leaves every stream null, so both getters return null.
    */
   public Codec() {
   }

   // Reading codec: data is read from the given bytes.
   public Codec(byte value, byte[] bytes) {
      this.Value = value;
      this.inputBytes = new ByteArrayInputStream(bytes);
      this.input = new DataInputStream(this.inputBytes);
   }

   public final void close() {
      // An IOException from either close ends the method silently.
      try {
         if(isNotNull(this.input)) {
            this.input.close();
         }

         if(isNotNull(this.output)) {
            this.output.close();
         }
      } catch (IOException e) {
         return;
      }
   }

   /**
    * Only the writing constructor sets buffer; the bytes written so far are returned as a new
    * array.
    */
   public final byte[] toByteArray() {
      return this.buffer.toByteArray();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
