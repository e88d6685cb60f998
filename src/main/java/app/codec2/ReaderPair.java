/*
 * Holds two publicly replaceable PacketReader references, writer and spare.
 */
package app.codec2;

public final class ReaderPair{
	static{ Static.regClass(21) ; cinitclone(); }
	public PacketReader writer = new PacketReader();
	public static void cinitclone() {  }
	public PacketReader spare;
	public ReaderPair(final PacketReader newWriter , final PacketReader newSpare ){
		spare = new PacketReader();
		// Both arguments overwrite the readers created during construction.
		writer = newWriter;
		spare = newSpare;
	}
	public static void clears(){  }
}
