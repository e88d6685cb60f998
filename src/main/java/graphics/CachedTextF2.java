/*
 * Texture subclass that loads one image when constructed, refreshes shared resources on each
 * prepare and draws with index zero. A static block fills a three-slot constant table and
 * registers the class. The static counter resets to zero, grows by one per prepare, and clears
 * empties both static fields.
 */
package graphics;

public final class CachedTextF2 extends TextureBase {
	
	private static int[] constants5;
	private static int cachedIndex;

	static {
		Static.regClass(134);

		// Must run here so constants5 exists before any method reads it.
		cinitclone();
	}

	public static void loadCachedIndex() {
		cachedIndex = constants5[0];
	}

	public static void initHook() {
	}

	@Override
	public final void prepare() {
		Resources.update();
		Resources.atlas.refresh();

		// Counts prepare calls: zero becomes one after the first.
		cachedIndex = cachedIndex + constants5[1];
	}

	public static void cinitclone() {
		initConstantsArray();

		Registry.register(constants5[2]);

		initHook();
	}

	public CachedTextF2() {
		Resources.loadTexture("/tt.png");
		"".length();
	}

	@Override
	public final void release() {
		super.release();
	}

	private static void initConstantsArray() {
		constants5 = new int[3];

		constants5[0] = 0;
		constants5[1] = 1;
		constants5[2] = 0x79 ^ 0x67;
	}

	public static void applyCachedIndex() {
		cachedIndex = constants5[0];
	}

	@Override
	public final void draw(TextRenderer target) {
		// Both calls pass index zero, from constants5[0].
		target.drawText(constants5[0]);

		target.drawTextAt(constants5[0], constants5[0], Resources.sprite,
				Resources.overlay);
	}

	public static void clears() {
		// Afterwards, anything reading constants5 throws NullPointerException until cinitclone
		// runs again.
		constants5 = null;
		cachedIndex = 0;
	}
}
