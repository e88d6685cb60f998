/*
 * Wraps in-memory bytes in data streams tagged with a one-byte code. The one-byte constructor
 * opens only the writing side, whose bytes toByteArray later returns; the two-argument constructor
 * opens only the reading side over a given array; the no-argument constructor opens neither.
 */
package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamBuffer{
  private DataInputStream dataIn;
  private DataOutputStream dataOut;
  /**
   * Set from the constructor argument; stays 0 when built with no arguments.
   */
  public byte code;
  private ByteArrayInputStream byteIn;
  private ByteArrayOutputStream byteOut;

  public StreamBuffer(){
    dataIn = null;
    dataOut = null;
    byteIn = null;
    byteOut = null;
  }

  public StreamBuffer(byte b){
    dataIn = null;
    dataOut = null;
    byteIn = null;
    byteOut = null;
    code = b;
    byteOut = new ByteArrayOutputStream();
    dataOut = new DataOutputStream(byteOut);
  }

  /**
   * Closes only the streams that were created; an IOException from close is ignored.
   */
  public final void closeStreams() {
    try{
      if(isNotNull(dataIn))
        dataIn.close();
      if(isNotNull(dataOut))
        dataOut.close();
    }
    catch(IOException ioexception){}
  }

  private static boolean isNotNull(Object obj){
    return obj != null;
  }

  public final DataInputStream getDataIn()
  {
    return dataIn;
  }

  public final DataOutputStream getDataOut()
  {
    return dataOut;
  }

  /**
   * Needs the writing constructor, since byteOut is otherwise null and this throws
   * NullPointerException.
   */
  public final byte[] toByteArray()
  {
    return byteOut.toByteArray();
  }

  static {
    Static.regClass(1);
    cinitclone();
  }
  public static void clears() {}

  public StreamBuffer(byte b, byte bytes[]){
    dataIn = null;
    dataOut = null;
    byteIn = null;
    byteOut = null;
    this.code = b;
    byteIn = new ByteArrayInputStream(bytes);
    dataIn = new DataInputStream(byteIn);
  }

  public static void cinitclone(){}

}
