/*
 * Mutable holder of two flag bytes and a count; cinitclone and clears do nothing.
 */
package app.codec5;

public final class EffectFlags {

	public byte flagA;

	public byte flagB;

	public int flagCount;

	static {
		Static.regClass(13);
		EffectFlags.cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
