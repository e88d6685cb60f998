/*
 * Turns a table entry and a numeric level into display text by putting the level in place of each
 * "#" in the entry's template. The two-argument constructor looks the entry up by index in
 * EntryTable.entries. buildLabel can also append a range such as " (3-5)" when the entry's id
 * falls into one of several groups held in a static int table. The static initializer fills that
 * table through cinitclone and initTable, and clears() drops it, so buildLabel only works between
 * those two points.
 */
package app.tables;

public final class ByteCodec {
	/**
	 * Indexed by buildLabel. Slot 0 holds 1, which every range start adds back, and slots 12 and
	 * 13 hold 2 and 3.
	 */
	private static int[] constants;
	public byte flags;
	/**
	 * Must be set before describe, label or buildLabel is called, since each one reads
	 * entry.template.
	 */
	public TableEntry entry;
	/**
	 * The number written in place of "#", and the upper end of any range that buildLabel appends.
	 */
	public int level;

	static {
		Static.regClass(77);
		cinitclone();
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	/**
	 * Gives the same result as label(). The level becomes text through an empty StringBuilder, so
	 * a level of -4 gives "-4".
	 */
	public final String describe() {
		return TextUtil.replace(entry.template,
				"#",
				String.valueOf(new StringBuilder().append("")
						.append(level)));
	}

	/**
	 * Picks an offset from the group that entry.id belongs to, then returns the template text plus
	 * " (start-level)", where start = level - offset + 1. An id outside every group gets the plain
	 * template text.
	 */
	public final String buildLabel() {
		String s;
		// An id of zero, or one matching any of slots 0 to 6, falls to the last branch, which uses
		// slot 26 as the offset.
		if (isNonZero(entry.id) && isNotEqual(entry.id, constants[0]) && isNotEqual(entry.id, constants[1]) && isNotEqual(entry.id, constants[2]) && isNotEqual(entry.id, constants[3]) && isNotEqual(entry.id, constants[4]) && isNotEqual(entry.id, constants[5]) && isNotEqual(entry.id, constants[6])) {
			// An id matching any of slots 7 to 11 uses slot 16 as the offset.
			if (isNotEqual(entry.id, constants[7]) && isNotEqual(entry.id, constants[8]) && isNotEqual(entry.id, constants[9]) && isNotEqual(entry.id, constants[10]) && isNotEqual(entry.id, constants[11])) {
				// An id matching any of slots 12 to 24 uses slot 15 as the offset.
				if (isNotEqual(entry.id, constants[12]) && isNotEqual(entry.id, constants[13]) && isNotEqual(entry.id, constants[14]) && isNotEqual(entry.id, constants[15]) && isNotEqual(entry.id, constants[16]) && isNotEqual(entry.id, constants[17]) && isNotEqual(entry.id, constants[18]) && isNotEqual(entry.id, constants[19]) && isNotEqual(entry.id, constants[20]) && isNotEqual(entry.id, constants[21]) && isNotEqual(entry.id, constants[22]) && isNotEqual(entry.id, constants[23]) && isNotEqual(entry.id, constants[24])) {
					if (isEqual(entry.id, constants[25])) {
						// The offset here is 3. With level 5 and template "Tier #", start is 5 - 3
						// + 1 = 3, giving "Tier 5 (3-5)".
						final int i = level - constants[13] + constants[0];
						s = String.valueOf(new StringBuilder().append(TextUtil.replace(entry.template, "#", String.valueOf(new StringBuilder().append("")
								.append(level))))
								.append(" (").append(i).append("-")
								.append(
										level)
								.append(")"));
						"".length();
						if (-" ".length() > " ".length()) {
							return null;
						}
					} else {
						// No group matched, so no range is added.
						s = TextUtil.replace(entry.template, "#",
								String.valueOf(new StringBuilder().append("")
										.append(level)));
						"".length();
						if (-" ".length() >= 0) {
							return null;
						}
					}
				} else {
					final int i = level - constants[15] + constants[0];
					s = String.valueOf(new StringBuilder().append(TextUtil.replace(entry.template, "#",
						String.valueOf(new StringBuilder().append("")
								.append(level))))
						.append(" (").append(i).append("-")
						.append(level).append(")"));
					"".length();
					if ("".length() != "".length()) {
						return null;
					}
				}
			} else {
				final int i = level - constants[16]
						+ constants[0];
				s = String.valueOf(new StringBuilder().append(TextUtil.replace(entry.template, "#", String.valueOf(new StringBuilder().append("")
				.append(level))))
				.append(" (").append(i).append("-")
				.append(level).append(")"));
			}
		} else {
			final int i = level - constants[26] + constants[0];
			s = String.valueOf(new StringBuilder().append(TextUtil.replace(entry.template, "#",
					String.valueOf(new StringBuilder().append("")
							.append(level))))
					.append(" (").append(i).append("-")
					.append(level).append(")"));
		}
		return s;
	}

	// Fills the table of id constants used by buildLabel.
	private static void initTable() {
		(ByteCodec.constants = new int[27])[0] = " ".length();
		ByteCodec.constants[1] = 0x6B ^ 0x7E;
		ByteCodec.constants[2] = 0x43 ^ 0x55;
		ByteCodec.constants[3] = 0x32 ^ 0x25;
		ByteCodec.constants[4] = 0xCA ^ 0xD2;
		ByteCodec.constants[5] = 0xF2 ^ 0xEB;
		ByteCodec.constants[6] = 0x9C ^ 0x86;
		ByteCodec.constants[7] = 0x5C ^ 0x5A;
		ByteCodec.constants[8] = 0x9F ^ 0x98;
		ByteCodec.constants[9] = 0x78 ^ 0x70;
		ByteCodec.constants[10] = 0xA ^ 0x3;
		ByteCodec.constants[11] = 0xE6 ^ 0xF5;
		ByteCodec.constants[12] = "  ".length();
		ByteCodec.constants[13] = "   ".length();
		ByteCodec.constants[14] = 0x49 ^ 0x4D;
		ByteCodec.constants[15] = 0x2 ^ 0x7;
		ByteCodec.constants[16] = 0x8F ^ 0x85;
		ByteCodec.constants[17] = 0xF0 ^ 0xFB;
		ByteCodec.constants[18] = 0xA0 ^ 0xAC;
		ByteCodec.constants[19] = 0x4B ^ 0x46;
		ByteCodec.constants[20] = 0x87 ^ 0x89;
		ByteCodec.constants[21] = 0x7C ^ 0x73;
		ByteCodec.constants[22] = 0xB6 ^ 0xA7;
		ByteCodec.constants[23] = 0x15 ^ 0x7;
		ByteCodec.constants[24] = 0xFD ^ 0xE9;
		ByteCodec.constants[25] = 0x58 ^ 0x48;
		ByteCodec.constants[26] = 0xF4 ^ 0xC6;
	}

	public ByteCodec(final int index, final int value) {
		level = value;
		// Index must lie within EntryTable.entries, or the array access throws
		// ArrayIndexOutOfBoundsException.
		entry = EntryTable.entries[index];
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isNotEqual(final int first, final int second) {
		return first != second;
	}

	public static void cinitclone() {
		initTable();
	}

	/**
	 * Leaves entry null and level 0, so entry has to be assigned before any text method is called.
	 */
	public ByteCodec() {
	}

	public final String label() {
		return TextUtil.replace(entry.template,
				"#",
				String.valueOf(new StringBuilder()
						.append("")
						.append(level)));
	}

	/**
	 * After this, any buildLabel call throws NullPointerException, because every path through it
	 * reads the table. describe and label keep working.
	 */
	public static void clears() {
		ByteCodec.constants = null;
	}
}
