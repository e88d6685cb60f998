/*
 * Pairs a tag byte with either an in-memory write stream or a read stream over a supplied byte
 * array. The tag-only constructor prepares writing, and getBytes returns everything written so
 * far. The tag-and-data constructor prepares reading through getInput. Each constructor builds
 * only one side, so the other stream getter returns null, and the no-argument constructor leaves
 * both null.
 */
package app.state;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class CodecBuffer
{
private DataOutputStream output;
private DataInputStream input;
private ByteArrayOutputStream byteOut;
private ByteArrayInputStream byteIn;
/**
 * Left at 0 by the no-argument constructor.
 */
public byte tag;

public final DataOutputStream getOutput()
{
	return this.output;
}

public final byte[] getBytes()
{
	// Requires the tag-only constructor; otherwise byteOut is null.
	return this.byteOut.toByteArray();
}

public CodecBuffer(byte tag)
{
	this.byteOut = null;
	this.byteIn = null;
	this.input = null;
	this.output = null;
	this.tag = tag;
	this.byteOut = new ByteArrayOutputStream();
	this.output = new DataOutputStream(this.byteOut);
}

public final DataInputStream getInput()
{
	return this.input;
}

private static boolean isNotNull(Object obj)
{
	return obj != null;
}

public final void closeStreams()
{
	try
	{
		if (isNotNull(this.input))
			this.input.close();
		if (isNotNull(this.output))
			this.output.close();
	}
	catch (IOException localIOException)
	{
		return;
	}
}

public CodecBuffer()
{
	this.output = null;
	this.input = null;
	this.byteOut = null;
	this.byteIn = null;
}

public CodecBuffer(byte tag, byte[] data)
{
	this.byteOut = null;
	this.output = null;
	this.input = null;
	this.tag = tag;
	this.byteIn = new ByteArrayInputStream(data);
	this.input = new DataInputStream(this.byteIn);
}

public static void cinitclone()
{
}

static
{
	Static.regClass(1);
	cinitclone();
}

public static void clears()
{
}
}
