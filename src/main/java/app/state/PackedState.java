/*
 * Holds one entry's three coordinates as shorts, plus a type byte and a data byte.
 */
package app.state;

public final class PackedState {
	public short z;

	public short x;

	public short y;

	public byte type;

	public byte data;

	static {
		Static.regClass(95);
		cinitclone();
	}

	/**
	 * Casts wrap out-of-range ints, so 40000 is stored as -25536.
	 */
	public PackedState(int x, int y, int z) {
		this.z = (short) z;
		this.x = (short) x;
		this.y = (short) y;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
