/*
 * Holds a pair of PacketReader references given to the constructor; loading the class registers it
 * with Static.
 */
package app.codec10;

public final class PairHolder {

	public PacketReader second;

	public PacketReader first = new PacketReader();

	public PairHolder(PacketReader f, PacketReader s) {
		second = new PacketReader();
		first = f;
		second = s;
	}

	public static void cinitclone() {

	}

	public static void clears() {

	}

	static {
		Static.regClass(21);
		PairHolder.cinitclone();
	}
}
