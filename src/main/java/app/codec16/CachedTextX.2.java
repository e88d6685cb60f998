/*
 * Pairs a one-byte codec id with an in-memory stream chosen by the constructor used: the one-byte
 * constructor opens a DataOutputStream over a growing byte buffer, whose bytes toByteArray
 * returns, while the two-argument constructor reads a given array through a DataInputStream.
 */
package app.codec16;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class CachedTextX
{
  private ByteArrayOutputStream byteOut = null;
  private DataOutputStream outputStream = null;
  private ByteArrayInputStream byteIn = null;
  private DataInputStream inputStream = null;
  public byte codecId;

  static {
    Static.regClass(1);
    cinitclone();
  }

  public final DataOutputStream getOutputStream() {
    return this.outputStream;
  }

  public final byte[] toByteArray() {
    // Returns everything written so far; only the one-byte constructor creates this buffer.
    return this.byteOut.toByteArray();
  }

  public CachedTextX(byte paramByte) {
    this.codecId = paramByte;
    this.byteOut = new ByteArrayOutputStream();
    this.outputStream = new DataOutputStream(this.byteOut);
  }

  public final DataInputStream getInputStream()
  {
    return this.inputStream;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  public final void close()
  {
    // Each stream is closed only if its constructor created it; an IOException ends the method
    // silently.
    try
    {
      if (isNotNull(this.inputStream)) this.inputStream.close();
      if (isNotNull(this.outputStream)) this.outputStream.close();
      return;
    }
    catch (IOException localIOException)
    {
    }
  }

  public CachedTextX() {
    this.outputStream = null;
    this.byteIn = null;
    this.inputStream = null;
  }

  public static void cinitclone()
  {
  }

  public CachedTextX(byte paramByte, byte[] paramArrayOfByte) {
    this.codecId = paramByte;
    // Reading starts at the array's first byte and runs to its end.
    this.byteIn = new ByteArrayInputStream(paramArrayOfByte);
    this.inputStream = new DataInputStream(this.byteIn);
  }

  public static void clears()
  {
  }
}
