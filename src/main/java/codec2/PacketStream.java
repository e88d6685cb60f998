/*
 * Holds a one-byte packet type with an in-memory writer (type-only constructor) or a reader over a
 * given byte array (type-plus-data constructor), while the no-argument constructor leaves both
 * streams null.
 */
package codec2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

 public final class PacketStream {
	 private DataInputStream dataIn;
	 private DataOutputStream dataOut;
	 private ByteArrayOutputStream byteOut = null;
	 private ByteArrayInputStream byteIn;
	 public byte type;

	 static {
		 Static.regClass(1);
		 cinitclone();
	 }
	 
	 public final DataOutputStream getDataOut() {
		 return this.dataOut;
	 }
	 
	 /**
	  * Returns a copy of everything written through getDataOut so far; only instances built with
	  * the type-only constructor have a byteOut, so others throw NullPointerException here.
	  */
	 public final byte[] getOutputBytes() {
		 return this.byteOut.toByteArray();
	 }
	 
	 public PacketStream(byte type) {
		 super();
		 this.dataOut = null;
		 this.byteIn = null;
		 this.dataIn = null;
		 this.type = type;
		 this.byteOut = new ByteArrayOutputStream();
		 this.dataOut = new DataOutputStream(this.byteOut);
	 }

	 public final DataInputStream getDataIn() {
		 return this.dataIn;
	 }
	 
	 private static boolean nonNull(Object x) {
		 return (x != null);
	 }
	 
	 /**
	  * Closes whichever stream was created and swallows any IOException.
	  */
	 public final void closeQuietly() {
		 try {
			 if (nonNull(this.dataIn)) {
				 this.dataIn.close();
			 }

			 if (nonNull(this.dataOut)) {
				 this.dataOut.close();
			 }
		 } catch (IOException e) {
			 return;
		 }
	 }

	 public PacketStream() {
		 super();
		 this.dataOut = null;
		 this.byteIn = null;
		 this.dataIn = null;
	 }

	 public static void cinitclone() {
	 }

	 public PacketStream(byte type, byte[] data) {
		 super();
		 this.dataOut = null;
		 this.byteIn = null;
		 this.dataIn = null;
		 this.type = type;
		 // Reading starts at index 0 of data; a null array throws NullPointerException.
		 this.byteIn = new ByteArrayInputStream(data);
		 this.dataIn = new DataInputStream(byteIn);
	 }

	 public static void clears() {
	 }
 }
