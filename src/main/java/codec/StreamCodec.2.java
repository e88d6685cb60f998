/*
 * Holds a one-byte code with a data stream over an in-memory buffer, in one direction per
 * instance. The one-byte constructor opens an output stream whose written bytes toByteArray
 * returns. The two-argument constructor reads a supplied array through getInput. The no-argument
 * constructor leaves both streams null.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamCodec
{
  private DataInputStream input;

  private DataOutputStream output;

  private ByteArrayOutputStream byteOut;

  private ByteArrayInputStream byteIn;

  public byte code;

  static {
    Static.regClass(1);
    cinitclone();
  }

  public final DataOutputStream getOutput()
  {
    return this.output;
  }

  /**
   * Needs the buffer that only the one-byte constructor creates, and returns everything written
   * through getOutput so far.
   */
  public final byte[] toByteArray() {
    return this.byteOut.toByteArray();
  }

  public StreamCodec(byte code) {
    this.byteOut = null;

    this.output = null;

    this.byteIn = null;

    this.input = null;

    this.code = code;
    this.byteOut = new ByteArrayOutputStream();
    this.output = new DataOutputStream(this.byteOut);
  }

  public final DataInputStream getInput()
  {
    return this.input;
  }

  private static boolean isNonNull(Object obj) {
    boolean bool = obj != null;

    return bool;
  }

  /**
   * Only one stream is set for each constructor, so both are null-checked. An IOException from
   * closing input skips closing output.
   */
  public final void close()
  {
    try
    {
      if (isNonNull(this.input)) {
        this.input.close();
      }
      if (isNonNull(this.output))
        this.output.close();

    }
    catch (IOException localIOException)
    {
      // closing errors are ignored
    }
  }

  public StreamCodec() {
    this.byteOut = null;

    this.output = null;

    this.byteIn = null;

    this.input = null;
  }

  public static void cinitclone() {
  }

  public StreamCodec(byte code, byte[] messages) {
    this.byteOut = null;

    this.output = null;

    this.byteIn = null;

    this.input = null;

    this.code = code;
    // Reading starts at the array's first byte, and output stays null.
    this.byteIn = new ByteArrayInputStream(messages);
    this.input = new DataInputStream(this.byteIn);
  }

  public static void clears() {
  }
}
