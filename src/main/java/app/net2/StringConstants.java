/*
 * Keeps a three-entry static int table, filled by the static initializer, whose entries the other
 * methods read as indexes and values, plus an offset taken from it; the table must be filled
 * before any reader runs.
 */
package app.net2;

public final class StringConstants extends ConstantBase {
    private static int offset;
	private static int[] constants5;

	static {
		Static.regClass(134);
		cinitclone();
	}

	public static void loadOffset() {
        offset = constants5[0];
	}
	public static void emptyInit() {
	}
	@Override
	public final void onCreate() {
		GameHome.init();
		GameHome.assets.load();
        offset += constants5[1];
}
	public static void cinitclone() {
		// Must come first, since Assets.load reads entry 2 of the table it creates.
		initArray();
		Assets.load(constants5[2]);

		emptyInit();
}
	public StringConstants() {
		GameHome.load("/tt.png");
		"".length();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}
	private static void initArray() {
		constants5 = new int[3];
		// x ^ x is zero and 2 ^ 3 is one, so index 0 holds 0 and index 1 holds 1.
		constants5[0x21 ^ 0x21] = "".length();
		constants5[0x2 ^ 0x3] = " ".length();
		constants5[2] = 0x79 ^ 0x67;
	}
	public static void resetOffset() {
		offset = constants5[0x20 ^ 0x20];
	}

	@Override
	public final void onRender(final Canvas c) {
		// Every index here reduces to 0, so both calls read entry 0.
		c.draw(constants5[0x6C ^ 0x6C]);
		c.drawText(constants5[0x56 ^ 0x56], constants5[0x49 ^ 0x49], GameHome.defaultPaint, GameHome.bounds);
	}
	public static void clears() {
		constants5 = null;
		offset = 0;
	}
}
