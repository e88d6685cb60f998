/*
 * Keeps SpriteEntry objects in a shared static Codec keyed by boxed short ids; loading the class
 * loads a resource, then creates the codec.
 */
package app.util;

public final class Sprites {
	public static Codec codec;

	public static void initCodec() {
		codec = new Codec();
	}

	private static int[] cachedTextI;

	private static void initCachedTextI() {
		cachedTextI = new int[1];
		((cachedTextI)[0]) = 0 ^ 0x5e ^ (0x32 ^ 0x64);
	}

	public static void clearCodec() {
		codec = null;
	}

	public static short imageOf(short id) {
		return lookup(id).imageId;
	}

	public static SpriteEntry lookup(short id) {
		return (SpriteEntry) codec.decode(new Short(id));
	}

	public static void drawSprite(SpriteEntry s) {
		// Only stores s in the codec under its id; nothing is drawn here.
		codec.put(new Short(s.id), s);
	}

	static {
		Static.regClass(5);
		cinitclone();
	}

	public static void cinitclone() {
		initCachedTextI();

		// Needs initCachedTextI to have filled the array first.
		Resources.load((cachedTextI)[0]);

		initCodec();
	}

	public static void clears() {
		cachedTextI = null;
		codec = null;
	}
}
