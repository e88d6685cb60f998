package app.tables2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamBuffer {
	
	static {
		Static.regClass(1);
		cinitclone();
	}

	private ByteArrayOutputStream byteOut;
	
	public final DataOutputStream getOutput() {
		return this.output;
	}

	public final byte[] toByteArray() {
		// Works only on buffers made with the tag-only constructor, since byteOut is null
		// otherwise. Each call returns a fresh copy of the bytes written so far.
		return this.byteOut.toByteArray();
	}

	/**
	 * Creates a stream buffer for deserialization from a byte array.
	 * 
	 * @param tag
	 *            The tag of the buffer.
	 * @param binary
	 *            The byte array to deserialize from.
	 */
	public StreamBuffer(byte tag, byte binary[]) {
		this.tag = tag;
		byteIn = null;
		byteIn = new ByteArrayInputStream(binary);
		input = new DataInputStream(byteIn);
	}

	/**
	 * Creates a stream buffer for serialization to a byte array.
	 * 
	 * @param tag
	 *            The tag of the buffer.
	 */
	public StreamBuffer(byte tag) {
		this.tag = tag;
		byteOut = new ByteArrayOutputStream();
		output = new DataOutputStream(this.byteOut);
	}

	public final DataInputStream getInput() {
		return this.input;
	}

	private ByteArrayInputStream byteIn;
	private DataInputStream input;
	private DataOutputStream output;
	public byte tag;
	private static boolean nonNull(Object obj) {
		return obj != null;
	}

	/** Closes streams */
	public final void closeStreams() {
		try {
			// Each constructor sets at most one side, hence the null checks.
			if (nonNull(this.input))
				this.input.close();
			if (nonNull(this.output))
				this.output.close();
		} catch (IOException caught) {
			return;
		}
	}
	{
		// Runs before every constructor body, so each constructor leaves the streams it doesn't
		// set as null, and the no-argument constructor leaves all of them null.
		this.byteOut = null;
		{
			this.input = null;
			this.byteIn = null;
			this.output = null;
			
		}
	}

	public StreamBuffer(){}
public static void cinitclone(){}

public static void clears(){
}

}
