/*
 * Holder subclass whose constructor passes its current first, second and selector values to init,
 * which resets the parent, stores them and sets the Flags statics from a one-entry static table.
 */
package p;

public final class ConfiguredHolder extends Holder {
	private static int[] constants;
	private int selector;

	public ConfiguredHolder() {
		init(first, second, selector);
	}

	static {
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone() {
		initArray();
	}

	private static void initArray() {
		constants = new int[1];
		constants[0] = " ".length();
	}

	public static void clears() {
		constants = null;
	}

	@Override
	public final void update() {
	}

	public final void init(int i, int i1, int i2) {
		super.reset();
		first = i;
		second = i1;
		selector = i2;
		// After initArray, constants[0] is 1, so active becomes true and mode becomes 1.
		Flags.active = constants[0] != 0;
		Flags.mode = constants[0];
	}
}
