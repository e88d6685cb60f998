/*
 * Holds the two PacketReader references given to the constructor as first and second.
 */
package app.util;

public final class ReaderPair {

	public PacketReader second;
	public PacketReader first = new PacketReader();

	static {
		Static.regClass(21);
		cinitclone();
	}

	public ReaderPair(PacketReader primary, PacketReader secondary) {
		this.second = new PacketReader();
		first = primary;
		second = secondary;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
