/*
 * Pairs two Tile references; the constructor's arguments replace both defaults, so null arguments
 * leave null fields.
 */
package j;

public final class TileSet {
	public Tile secondary;
	public Tile primary = new Tile();

	static {
		Static.regClass(21);
		cinitclone();
	}

	public TileSet(Tile primary, Tile secondary) {
		this.secondary = new Tile();
		this.primary = primary;
		this.secondary = secondary;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
