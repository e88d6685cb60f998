/*
 * Wraps a tag byte with either an in-memory reader over a given message or an in-memory writer.
 * Callers read through getDataIn, or write through getDataOut and then collect the bytes with
 * toBytes. Each instance sets up one direction only, and the other stream pair stays null.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamCodec {
  public byte value;
  private DataOutputStream dataOut = null;
  private ByteArrayOutputStream bytesOut = null;
  private ByteArrayInputStream bytesIn = null;
  private DataInputStream dataIn = null;
  
  static {Static.regClass(1); cinitclone();}

  /**
   * In read mode bytesOut stays null, so toBytes works only on writer instances.
   */
  public StreamCodec(byte series, byte[] msg) {
    value = series;
    
    bytesIn = new ByteArrayInputStream(msg);
    dataIn = new DataInputStream(bytesIn);
  }
  
  public StreamCodec(byte series) {
    value=series;
    
    bytesOut = new ByteArrayOutputStream();
    dataOut = new DataOutputStream(bytesOut);
  }
  
  public final DataInputStream getDataIn() {
    return dataIn;
  }

  public final DataOutputStream getDataOut() {
    return dataOut;
  }

  /**
   * Closing a ByteArrayOutputStream keeps its buffer, so this also works after close.
   */
  public final byte[] toBytes() {
    return bytesOut.toByteArray();
  }

  /**
   * The null checks skip the side this instance never opened.
   */
  public final void close() {
    try {
      if(isNotNull(dataIn)) {
        dataIn.close();
      }
      
      if(isNotNull(dataOut)) {
        dataOut.close();
      }
    }
    catch (IOException e) {
      // close failures are ignored
    }
  }
  
  /**
   * All four streams stay null here.
   */
  public StreamCodec() {}

  public static void clears() {}

  public static void cinitclone() {}

  private static boolean isNotNull(Object obj) {return obj != null;}
}
