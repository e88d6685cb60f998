/*
 * Caches effect images and packet readers per short id in two string-keyed tables, keyed by the
 * id's decimal text. getItemBox first tries the cached image, then decodes it from ResourceStore.
 * If the image is still missing, it retries no more than once each 10 seconds: a bundled PNG for
 * ids of zero or above, then a request to ResourceManager once the game is ready. loadImage stores
 * image bytes delivered for an id.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public final class EffectCache {
	public static int counter;
	public static StringTable cacheA;
	public static StringTable stringTable;
	private static int[] compareLongs3;

	static {
		Static.regClass(61);
		cinitclone();
	}

	public static void cinitclone() {
		// Must run before Resources.init, which reads compareLongs3[1] (3).
		initArrays();
		Resources.init(compareLongs3[1]);
		initTextCaches();
	}

	public static void resetCaches() {
		// Nulls both tables without recreating them, so initTextCaches must run before the next
		// get.
		counter = compareLongs3[0];
		stringTable = null;
		cacheA = null;
	}

  private static boolean isNotNull(final Object o) {
		return o != null;
	}

	public static PacketReader getPacketReader(short id) {
		// Id 42 becomes key "42". A miss caches an empty reader before requesting data, so later
		// calls get that same reader and do not request again.
		PacketReader reader = (PacketReader) cacheA.get(String.valueOf(new StringBuilder().append("").append(id)));
		if (isNull(reader)) {
			reader = new PacketReader();
			cacheA.put(String.valueOf(new StringBuilder().append("").append(id)), reader);
			ResourceManager.getInstance().requestReader(id);
		}

		return reader;
	}

	private static int compare(long x, long y) {
		return (x < y ? -1 : (x == y ? 0 : 1));
	}

	public static ItemBox getItemBox(final short id) {
		ItemBox box = null;
		box = (ItemBox) EffectCache.stringTable
				.get(String.valueOf(new StringBuilder().append("").append(id)));
		// Reduces to: the box exists and already holds an image.
		if (isNotNull(box) && (!isNotNull(box) || isNotNull(box.image))) {
			return box;
		}

		if (isNull(box)) {
			box = new ItemBox();
			EffectCache.stringTable.put(String.valueOf(new StringBuilder().append("").append(id)), box);
		}

		box.image = ImageDecoder.decode(ResourceStore.get(String.valueOf(new StringBuilder().append("effect_").append(id))));
		if (isNull(box.image)) {
			// Retry loading at most once every 10 seconds
			if (isPositive(compare(System.currentTimeMillis() / 1000L - box.time, 10L))) {
				box.time = (int) (System.currentTimeMillis() / 1000L);
				if (isNonNegative(id)) {
					box.image = ImageLoader.load(String.valueOf(
							new StringBuilder().append("/eff_auto/").append(id).append(".png")));

				}

				if (isNull(box.image) && isNonZero(GameState.getInstance().isReady() ? 1 : 0)) {
					ResourceManager.getInstance().requestImage(id);
					box.time = (int) (System.currentTimeMillis() / 1000L);
				}
			}
		}

		return box;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

  private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	public static void initTextCaches() {
		counter = compareLongs3[0];
		EffectCache.stringTable = new StringTable();
		EffectCache.cacheA = new StringTable();
	}

	public static void loadImage(short id, byte[] data) {
		try {
			ItemBox box = null;
			box = (ItemBox) stringTable.get(String.valueOf(new StringBuilder().append("").append(id)));
			if (isNull(box)) {
				box = new ItemBox();
			}

			stringTable.put(String.valueOf(new StringBuilder().append("").append(id)), box);
			if (isPositive(data.length)) {
				// Offset 0 and the full length decode the whole array.
				box.image = Image.createImage(data, compareLongs3[0], data.length);
			} else {
				// Empty data stamps the time, delaying getItemBox's next retry by 10 seconds.
				box.time = (int) (System.currentTimeMillis() / 1000L);
			}
		} catch (Exception e) {
			;
		}

	}

  private static boolean isNull(final Object o) {
		return o == null;
	}

	private static void initArrays() {
		compareLongs3 = new int[2];
		compareLongs3[0] = 0;
		compareLongs3[1] = 3;
	}

	/**
	 * Also drops compareLongs3, so only cinitclone restores a usable state.
	 */
	public static void clears() {
		stringTable = null;
		compareLongs3 = null;
		cacheA = null;
		counter = 0;
	}
}
