/*
 * Holds one item's data as public fields set by a single constructor, which also stamps the
 * creation time in milliseconds into lastSent. A static int pool is built when the class loads and
 * is read by the constructor. clears() sets that pool to null, so constructing needs cinitclone()
 * to have run again after any clears().
 */
package app.net2;

public final class ItemData {
	public String name = "";
	public short id;
	public short level;
	public byte codec;
	public int cachedText;
	public int offsetX;
	public int offsetY;
	public String label;
	public ByteReader source;
	public long lastSent;
	// Constant pool filled when the class is loaded
	private static int[] constants;

	static {
		Static.regClass(76);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		// Negates the length of a one-character string, so the pool holds -1.
		constants[0] = -" ".length();
	}

	public static void cinitclone() {
		initConstants();
	}

	public ItemData(String name, byte codec, short id, short level, int cachedText, String label, ByteReader source, int offsetX, int offsetY) {
		this.cachedText = constants[0];
		this.label = "";
		this.source = new ByteReader();
		this.offsetX = constants[0];
		this.offsetY = constants[0];
		this.name = name;
		this.id = id;
		this.level = level;
		this.cachedText = cachedText;
		this.label = label;
		this.source = source;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.lastSent = System.currentTimeMillis();
		this.codec = codec;
	}

	public static void clears() {
		constants = null;
	}
}
