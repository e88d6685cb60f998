package app.codec3;

public final  class Table {
	static{Static.regClass(71);cinitclone();}
	public static void cinitclone(){
	initConstants();
	// initConstants must run first, because this call reads compareLong4[1].
	Initializer.run(compareLong4[1]);
	reset();
	}
	/**
	 * Creates a table pointer.
	 *
	 * @param archive
	 *            Index into {@link #entries}.
	 * @param offset
	 *            The offset.
	 * @param size
	 *            The size, stored divided by {@code compareLong4[0]}.
	 * @param slot
	 *            The slot.
	 */
	public Table(byte archive, int offset, int size, short slot) {
		// Throws if entries is null or archive is out of range; a negative byte also fails.
		this.entry = entries[archive];
		this.index = offset;
		// Integer division truncates, so sizes below the divisor store zero.
		this.size = size / compareLong4[0];
		this.slot = slot;
	}
	public static void reset() {

	}
	public static void clearEntry() {
		entries = null;
	}
	/**
	 * Constructing a Table after this throws until cinitclone runs again.
	 */
	public static void clears() {
		compareLong4 = null;
		entries = null;
	}
	private static void initConstants(){
		compareLong4 = new int[2];
		{
		compareLong4[0] = ~0x4C04&0x4FEC;
		compareLong4[1] = 0xDF^0x84^(0x6C^0xE);
		}
	}

	/**
	 * Constants: [0] is the size divisor, [1] is passed to {@link Initializer#run(int)}.
	 */
	private static int[]compareLong4;
	/**
	 * The entry selected from {@link #entries}.
	 */
	public  Entry entry;
	/**
	 * The offset.
	 */
	public int index;
	/**
	 * The size divided by {@code compareLong4[0]}.
	 */
	public int size;
	/**
	 * The shared entries, indexed by the constructor's archive argument.
	 */
	public static Entry[]entries;
	public short slot;
}
