/*
 * Keeps two static caches, one of resources keyed by Short id and one of effect images keyed by
 * the id's decimal string, and fills each entry lazily. getResource stores a placeholder and asks
 * ResourceLoader for the data. getEffect tries the bundled store, then a classpath PNG, then the
 * loader, with each effect throttled on its own. setEffectData receives fetched bytes. init
 * creates the caches and reset or clears drops them, so init must run before any lookup.
 */
package m;

import javax.microedition.lcdui.Image;

/**
 * Loads and caches resources and effect images.
 */
public final class ImageLoader {
	public static Cache effects;
	private static int[] constants;
	public static Cache resources;
	public static int status;

	static {
		Static.regClass(61);
		cinitclone();
	}

	public static void cinitclone() {
		// Constants must be filled first, because Bootstrap.init and init both read them.
		initConstants();
		Bootstrap.init(constants[1]);
		init();
	}

	public static void reset() {
		// Drops both caches; lookups need init before they can run again.
		status = constants[0];
		effects = null;
		resources = null;
	}

	/**
	 * Returns the cached resource for the given id, creating it and requesting
	 * its loading when it is not cached yet.
	 */
	public static Resource getResource(short s) {
		Resource il;
		// A miss stores an empty Resource at once, so later calls for the same id return it
		// instead of requesting the data again.
		if (isNull(il = (Resource) resources.get(new Short(s)))) {
			il = new Resource();
			System.currentTimeMillis();
			resources.put(new Short(s), il);
			ResourceLoader.getInstance().requestResource(s);
			"".length();
			if ("".length() < "".length()) {
				return null;
			}
		} else {
			System.currentTimeMillis();
		}
		return il;
	}

	/**
	 * Returns the effect with the given id. While its image is missing, it is
	 * retried at most every 10 seconds from the bundled images and then
	 * requested from the loader.
	 */
	public static EffectImage getEffect(short s) {
		EffectImage ill;
		// Hits only when an entry exists and already has an image; an entry without one falls
		// through to a retry.
		if (isNotNull(ill = (EffectImage) effects.get(String.valueOf(new StringBuilder()
				.append("").append(s)))) && (!isNotNull(ill)
				|| isNotNull(ill.image))) {
			System.currentTimeMillis();
			"".length();
			if (null != null) {
				return null;
			}
		} else {
			if (isNull(ill)) {
				ill = new EffectImage();
				effects.put(String.valueOf(new StringBuilder()
						.append("").append(s)), ill);
			}
			// The bundled store is tried on every call while the image is missing, whatever the
			// retry interval.
			ill.image = ImageDecoder.decode(ResourceStore.load(String.valueOf(new StringBuilder()
					.append("effect_").append(s))));
			// Retries only when more than 10 whole seconds have passed since the last attempt:
			// with lastAttempt 995, a call at second 1005 waits and one at 1011 retries.
			if (isNull(ill.image)
					&& isPositive(compareLongs(System.currentTimeMillis() / 1000L
					- ill.lastAttempt,
					10L))) {
				ill.lastAttempt = (int) (System.currentTimeMillis()
						/ 1000L);
				// Negative ids skip the classpath PNG.
				if (isNonNegative(s)) {
					ill.image = ImageUtil.loadImage(String.valueOf(new StringBuilder()
							.append("/eff_auto/").append(s).append(".png")));
				}
				// The loader is asked only while the session is active.
				if (isNull(ill.image)
						&& isNotZero(Session.getInstance().isActive()
						? 1 : 0)) {
					ResourceLoader.getInstance().requestEffect(s);
					ill.lastAttempt = (int) (System.currentTimeMillis()
							/ 1000L);
				}
				System.currentTimeMillis();
			}
		}
		return ill;
	}

	public static void init() {
		status = constants[0];
		effects = new Cache();
		resources = new Cache();
	}

	/**
	 * Stores the image data of an effect; empty data only marks the time of
	 * the attempt.
	 */
	public static void setEffectData(short id, byte[] bs) {
		try {
			EffectImage ill;
			if (isNull(ill = (EffectImage) effects.get(String.valueOf(new StringBuilder()
					.append("").append(id))))) {
				ill = new EffectImage();
			}
			// The entry is stored before decoding, so it stays cached even if image creation
			// throws.
			effects.put(String.valueOf(new StringBuilder()
					.append("").append(id)), ill);
			// Empty data only records the attempt time, which holds back getEffect's next retry
			// for 10 seconds.
			if (isPositive(bs.length)) {
				ill.image = Image.createImage(bs,
						constants[0], bs.length);
				"".length();
				if ("".length() != 0) {
					return;
				}
			} else {
				ill.lastAttempt = (int) (System.currentTimeMillis()
						/ 1000L);
			}
			System.currentTimeMillis();
		} catch (Exception e) {
			return;
		}
		"".length();
		if (" ".length() >= "  ".length()) {
			return;
		}
	}

	private static boolean isNull(Object obj)
	{
		return (obj == null);
	}

	private static boolean isNotNull(Object obj)
	{
		return (obj != null);
	}

	private static int compareLongs(long r, long l)
	{
		// Returns -1, 0 or 1 as r is less than, equal to or greater than l.
		return (r < l ? -1 : (r == l ? 0 : 1));
	}

	private static boolean isNotZero(int n)
	{
		return n != 0;
	}

	private static boolean isPositive(int n)
	{
		return n > 0;
	}

	private static boolean isNonNegative(int n)
	{
		return n >= 0;
	}

	private static void initConstants()
	{
		constants = new int[2];
		constants[0] = "".length();
		constants[1] = "   ".length();
	}

	public static void clears() {
		// Unlike reset, this also drops constants, so initConstants must run again before init or
		// reset.
		effects = null;
		constants = null;
		resources = null;
		status = 0;
	}

}
