/*
 * Holds table layout sizes and a buffer whose length is read from a static constants array.
 * configure copies its arguments into public layout fields, derives either checksum or headerSize
 * from base times scale, then runs both through needsClamp.
 */
package util;

// Table-like state: buffer and size fields, a shared instance, and a configuration
// routine that sets sizes, offsets and a position.
public final class DataTable {

	private int start;

	public int blockSizeB;

	private int end;

	private int index;

	private boolean dirty;

	/**
	 * Instance fields read the static constants array, which the static initializer runs before
	 * any instance exists.
	 */
	private int[] buffer = new int[DataTable.constants[0]];

	private int width;

	private int height;

	private int count;

	public int totalSize;

	private int capacity;

	private int headerSize;

	private boolean locked;

	public static DataTable sharedInstance;

	public int recordOffset;

	public int recordCount;

	public int pageSize;

	private static int[] constants;

	private int mark;

	private int limit;

	private int step;

	public int size;

	private boolean ready = DataTable.constants[1]
			!= 0;

	private int position;

	public int stride;

	private int checksum;

	static {
		Static.regClass(62);
		cinitclone();
	}

	/**
	 * Arguments land in fields with different names, for example blockSize into pageSize and
	 * stride into recordCount.
	 */
	public final void configure(int base, int scale, int blockSize, int pageSize, int recordSize, int stride, boolean useBlocks, int recordOffset) {
		this.pageSize = blockSize;
		this.stride = pageSize;
		this.recordOffset = scale;
		this.blockSizeB = recordSize;
		this.recordCount = stride;
		this.ready = useBlocks;
		this.position = recordOffset;

		// Only one derived value is recomputed per call; the other keeps its earlier value, or
		// zero on a new instance. For base 4, scale 3 and stride 2, checksum becomes 10.
		if (isSet(useBlocks ? 1 : 0)) {
			this.checksum = base * scale - stride;
			"".length();
			if (null != null) {
				return;
			}
		} else {
			// With base 4, scale 3 and recordSize 5, headerSize becomes 7.
			this.headerSize = base * scale - recordSize;
		}

		// Clamp both computed values to the shared minimum.
		if (needsClamp(this.checksum)) {
			this.checksum = constants[2];
		}

		if (needsClamp(this.headerSize)) {
			this.headerSize = constants[2];
		}
	}
}
