/*
 * Pairs a one-byte tag with an in-memory binary stream that the chosen constructor sets up as
 * writable over a growing buffer, readable over a given array, or neither. Getters for a side that
 * was not set up return null.
 */
package app.codec9;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStreamHolder
{
  public byte tag;
  private ByteArrayOutputStream byteOut = null;
  private ByteArrayInputStream byteIn = null;
  private DataOutputStream dataOut = null;
  private DataInputStream dataIn = null;
  
  public final DataOutputStream getDataOutput()
  {
    return this.dataOut;
  }
  
  /**
   * Copies everything written through getDataOutput so far, so this works only after the tag-only
   * constructor.
   */
  public final byte[] getBytes()
  {
    return this.byteOut.toByteArray();
  }
  
  public ByteStreamHolder(byte paramByte)
  {
    this.tag = paramByte;
    this.byteOut = new ByteArrayOutputStream();
    this.dataOut = new DataOutputStream(this.byteOut);
  }
  
  public final DataInputStream getDataInput()
  {
    return this.dataIn;
  }
  
  private static boolean isNotNull(Object o)
  {
    return o != null;
  }
  
  /**
   * Closes whichever data stream exists; an IOException ends the method without reporting it.
   */
  public final void closeStreams()
  {
    try
    {
      if (isNotNull(this.dataIn)) {
        this.dataIn.close();
      }
      if (isNotNull(this.dataOut)) {
        this.dataOut.close();
      }
      return;
    }
    catch (IOException localIOException) {}
  }
  
  public ByteStreamHolder()
  {
  }
  
  /**
   * Read mode: data reads consume the caller's array from index zero, and ByteArrayInputStream
   * does not copy that array.
   */
  public ByteStreamHolder(byte paramByte, byte[] paramArrayOfByte)
  {
    this.tag = paramByte;
    this.byteIn = new ByteArrayInputStream(paramArrayOfByte);
    this.dataIn = new DataInputStream(this.byteIn);
  }
}
