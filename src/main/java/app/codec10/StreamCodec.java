/*
 * Gives a one-way data stream over an in-memory byte buffer. The tag-and-buffer constructor reads
 * from the given bytes, the tag-only constructor writes into a growing buffer that toByteArray
 * copies out, and the no-argument constructor leaves both streams null.
 */
package app.codec10;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Кодек на основе потоков: либо запись в буфер, либо чтение из буфера.
 */
public final class StreamCodec {
	private DataOutputStream dataOut = null;
	private DataInputStream dataIn = null;

	/** Тег, переданный в конструктор. */
	public byte tag;

	/** Закрытие потоков чтения и записи. */
	public final void closeStreams() {
		// Each constructor makes at most one stream non-null, so one close never skips the other;
		// an IOException is swallowed.
		try {

			if (this.dataIn != null)
				this.dataIn.close();

			if (this.dataOut != null)
				this.dataOut.close();

		} catch (IOException _ex) {
			return;
		}
	}

	public final DataOutputStream getDataOut() {
		return dataOut;
	}

	public final DataInputStream getDataIn() {
		return dataIn;
	}

	private ByteArrayOutputStream byteOut = null;

	/**
	 * Only instances built with the tag-only constructor have a byte buffer; on the others byteOut
	 * is null.
	 */
	public final byte[] toByteArray() {
		return byteOut.toByteArray();

	}

	private ByteArrayInputStream byteIn = null;

	public StreamCodec() {
		this.dataOut = null;
		this.byteIn = null;
		this.dataIn = null;
	}

	public StreamCodec(byte tag, byte[] buffer) {
		this.dataOut = null;
		this.byteIn = null;
		this.dataIn = null;

		this.tag = tag;

		byteIn = new ByteArrayInputStream(buffer);
		this.dataIn = new DataInputStream(byteIn);
	}

	public StreamCodec(byte tag) {
		this.dataOut = null;
		this.byteIn = null;
		this.dataIn = null;
		this.tag = tag;
		byteOut = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(byteOut);

	}

	public static void initStatics() {
	}

	public static void clearStatics() {
	}

	static {
		// Runs once when the class is initialized, before initStatics, whose body is empty.
		Static.regClass(1);
		initStatics();
	}

};
