/*
 * Pairs two PacketReader references given to its constructor.
 */
package app.codec6;

public final class ReaderPair {
	/**
	 * Both initial readers get replaced: first ends as a1, second as a0.
	 */
	public ReaderPair(final PacketReader a0, final PacketReader a1) {
		super();
		this.first = new PacketReader();
		this.second = a0;
		this.first = a1;
	}

	public PacketReader first;
	public PacketReader second = new PacketReader();

	
	static {
		Static.regClass( 21 );
		cinitclone();
	}
	
	public static void clears() {}
	
	public static void cinitclone() {}
}
