/*
 * Wraps a byte array in a data stream for writing or for reading, as the constructor chooses, and
 * carries a byte value alongside. Writers use getDataOut and then getBytes; readers use getDataIn
 * over the array they supplied.
 */
package app.codec14;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CodecStreams {
	private DataInputStream dataIn = null;
	private ByteArrayInputStream byteIn = null;
	private DataOutputStream dataOut = null;
	private ByteArrayOutputStream byteOut = null;
	public byte value;

	static {
		// class registration with the runtime support class
		Static.regClass(1);
		cinitclone();
	}

	public CodecStreams() {
		dataOut = null;
		byteIn = null;
		dataIn = null;
	}

	/**
	 * Sets up only the write side, so getDataIn returns null.
	 */
	public CodecStreams(byte value) {
		this.value = value;
		byteOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(byteOut);
	}

	/**
	 * Sets up only the read side over the given array, so getDataOut returns null.
	 */
	public CodecStreams(byte value, byte[] in) {
		this.value = value;
		byteIn = new ByteArrayInputStream(in);
		dataIn = new DataInputStream(byteIn);
	}

	public final DataInputStream getDataIn() {
		return dataIn;
	}

	public final DataOutputStream getDataOut() {
		return dataOut;
	}

	/**
	 * Works only after the write-side constructor, since byteOut is null otherwise; each call
	 * returns a copy of everything written so far.
	 */
	public final byte[] getBytes() {
		return byteOut.toByteArray();
	}

	/**
	 * Closes whichever side exists, and any IOException from closing is ignored.
	 */
	public final void closeQuietly() {
		try {
			if (Objects.nonNull(dataIn)) dataIn.close();
			if (Objects.nonNull(dataOut)) dataOut.close();
		} catch (IOException ex) {
			return;
		}
	}

	public static void cinitclone() {}

	public static void clears() {}
}
