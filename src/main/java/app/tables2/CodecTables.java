/*
 * Derives a display label and a mode flag from instance fields compared against a shared static
 * table of integers. Both methods index that table, up to entry eleven, so it must hold at least
 * twelve values before either is called.
 */
package app.tables2;

import javax.microedition.lcdui.Image;

public final class CodecTables {
	public int code;
	public int level;
	private int counter;
	public int amount;
	public int mode;
	public int index;
	public int slot;
	public Actor owner;
	public Entry source;
	public boolean enabled;
	public Image image;
	private static int[] constants;
	public int position;
	public int limit;
	private int state;
	public int flags;
	public Node target;
	public long time;
	public int category;
	public int priority;
	public boolean visible;

	static {
		Static.regClass(48);
		cinitclone();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	private static boolean isLessOrEqual(int i, int i1) {
		return i <= i1;
	}

	public final String getLabel() {
		// The linked source entry must be set before calling, since a null source throws
		// NullPointerException here.
		if (equalInts(source.status, constants[9])) {
			return Texts.stateText;
		}
		if (greaterThan(source.phase, constants[7])
				&& lessThan(source.status, constants[7])) {
			String s;
			if (isNotZero(flags)) {
				s = Texts.flagText;
				"".length();
				if ((0x3b ^ 0x23 ^ (0x99 ^ 0x85)) <= 0) {
					return null;
				}
			} else {
				s = null;
			}
			// Callers must handle null, returned in the branch where the flags check fails.
			return s;
		}
		return Texts.defaultText;
	}

	public final boolean isSpecialMode() {
		int i;
		if (equalInts(mode, constants[11])) {
			i = constants[1];
			"".length();
			if ("".length() < 0) {
				return "".length() != 0;
			}
		} else {
			i = constants[0];
		}
		// Only the lowest bit of the chosen table entry decides the result, so an even entry gives
		// false.
		return (i & 1) != 0;
	}
}
