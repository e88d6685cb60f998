package app.codec11;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamBuffer
{
  /**
   * Caller-supplied marker copied from the constructor; nothing in this class reads it.
   */
  public byte tag;
  /**
   * Write mode fills bufferOut and output, read mode fills bufferIn and input, and the other pair
   * stays null.
   */
  private ByteArrayOutputStream bufferOut = null;
  private ByteArrayInputStream bufferIn = null;
  private DataInputStream input = null;
  private DataOutputStream output = null;
  
  static
  {
    Static.regClass(1);
    cinitclone();
  }
  
  public final DataOutputStream getOutput()
  {
    return output;
  }
  
  /**
   * Returns a copy of everything written through output so far; only write-mode instances have
   * bufferOut set.
   */
  public final byte[] getBytes()
  {
    return bufferOut.toByteArray();
  }
  
  public StreamBuffer(byte tag)
  {
    this.tag = tag;
    bufferOut = new ByteArrayOutputStream();
    output = new DataOutputStream(bufferOut);
  }
  
  public final DataInputStream getInput()
  {
    return input;
  }
  
  private static boolean isSet(Object value)
  {
    return value != null;
  }
  
  /**
   * Closes whichever streams exist, so either mode can call it; any IOException is ignored.
   */
  public final void close()
  {
    try
    {
      if (isSet(input)) {
        input.close();
      }
      if (isSet(output)) {
        output.close();
      }
    }
    catch (IOException e) {}
  }
  
  /**
   * Leaves all four streams null, so getInput and getOutput return null.
   */
  public StreamBuffer() {}
  
  public static void cinitclone() {}
  
  /**
   * Reads come from data in order, starting at its first byte.
   */
  public StreamBuffer(byte tag, byte[] data)
  {
    this.tag = tag;
    bufferIn = new ByteArrayInputStream(data);
    input = new DataInputStream(bufferIn);
  }
  
  public static void clears() {}
}
