/*
 * Builds message records whose code comes from a static table chosen by message id, and keeps each
 * record's link to a user in step with the user registry. The table is filled at class load, and
 * clears() empties it, so cinitclone must run again before any constructor or scan uses it. The
 * static scans walk Registry.readers: scanAll re-resolves user links and scanFrom drops one.
 */
package w;

public final class PacketReader {
	/**
	 * The user id is kept in limit, and member is resolved from it right away.
	 */
	public PacketReader(int decodeFlags, byte msgId, String name, boolean bool) {
		this.limit = decodeFlags;
		this.flag = bool;
		// An id outside 0..6 matches no case and leaves code at its default of 0; for example,
		// msgId 3 takes codeTable2[3].
		switch (msgId) {
		case 0: {
			this.code = (short)codeTable2[0];
			break;
		}
		case 1: {
			this.code = (short)codeTable2[1];
			break;
		}
		case 2: {
			this.code = (short)codeTable2[2];
			break;
		}
		case 3: {
			this.code = (short)codeTable2[3];
			break;
		}
		case 4: {
			this.code = (short)codeTable2[4];
			break;
		}
		case 5: {
			this.code = (short)codeTable2[5];
			break;
		}
		case 6: {
			this.code = (short)codeTable2[6];
			break;
		}
		}
		this.text = name;
		// the local user is used directly, any other id is looked up
		if (equals(decodeFlags, User.getCurrent().id)) {
			this.member = User.getCurrent();
		} else {
			this.member = Registry.findUser(decodeFlags);
		}
	}

	/**
	 * This form sets no user link: limit stays 0, member null and flag false.
	 */
	public PacketReader(byte msgId, int index, String name, int nanos) {
		switch (msgId) {
		case 0: {
			this.code = (short)codeTable2[0];
			break;
		}
		case 1: {
			this.code = (short)codeTable2[1];
			break;
		}
		case 2: {
			this.code = (short)codeTable2[2];
			break;
		}
		case 3: {
			this.code = (short)codeTable2[3];
			break;
		}
		case 4: {
			this.code = (short)codeTable2[4];
			break;
		}
		case 5: {
			this.code = (short)codeTable2[5];
			break;
		}
		case 6: {
			this.code = (short)codeTable2[6];
			break;
		}
		}
		this.text = name;
		this.index = index;
		this.offset = nanos;
	}

	/**
	 * Readers bound to the current user keep their member object, and every other reader gets a
	 * fresh registry lookup.
	 */
	public static void scanAll() {
		for (int i = codeTable2[7]; lessThan(i, Registry.readers.size()); i++) {
			PacketReader packetReader = (PacketReader) Registry.readers.elementAt(i);
			if (notEquals(packetReader.limit, User.getCurrent().id)) {
				packetReader.member = Registry.findUser(packetReader.limit);
			}
		}
	}

	/**
	 * Only the first reader whose limit matches loses its member, because the loop returns there;
	 * later matches keep theirs.
	 */
	public static void scanFrom(int nanos) {
		for (int i = codeTable2[7]; lessThan(i, Registry.readers.size()); i++) {
			PacketReader packetReader = (PacketReader) Registry.readers.elementAt(i);
			if (equals(packetReader.limit, nanos)) {
				packetReader.member = null;
				return;
			}
		}
	}

	public static void clears() {
		codeTable2 = null;
	}

	private static void initTable() {
		// The entries are computed by bit masking at run time, not written as literals.
		codeTable2 = new int[8];
		codeTable2[0] = ~0x4870 & 0x4af7;
		codeTable2[1] = ~0x1160 & 0x15fe;
		codeTable2[2] = -(~0xfd4 & 0x3fd5) & (~0x4962 & 0x7dff);
		codeTable2[3] = -(~0x882 & 0x1cf3) & (~0 & 0x16f3);
		codeTable2[4] = ~0x150a & 0x178f;
		codeTable2[5] = ~0x3d5b & 0x3fff;
		codeTable2[6] = -(~0x405e & 0x7bff) & (~0x4000 & 0x7fff);
		codeTable2[7] = "".length();
	}
	// codes 0..6 by message id, index 7 is the loop start
	private static int[] codeTable2;
	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean equals(int a, int b) {
		return a == b;
	}

	static {
		// Registration happens before the table is filled.
		Static.regClass(114);
		cinitclone();
	}

	public static void cinitclone() {
		initTable();
	}

	public short code;
	public int limit;
	public String text;
	/**
	 * This is null after scanFrom matches the reader, and is never set by the second constructor.
	 */
	public User member;
	public boolean flag;
	public int offset;
	public int index;

}
