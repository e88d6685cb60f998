/*
 * Keeps one static ShortMap from Short keys to ShortValue objects. cinitclone builds it, and it
 * must run before fromShort or putValue, because clears and resetShortMap leave shortMap null.
 */
package app.tables2;

public final class ShortCache {
	// Class initializers
	static {
		Static.regClass(87);

		cinitclone();
	}

	public static void cinitclone() {
		initCodes();
		// Reads codes[0], so initCodes must run before this line.
		Config.apply(codes[0]);

		createShortMap();
	}

	public static void clears() {
		shortMap = null;
		codes = null;
	}

	// Members
	private static ShortMap shortMap;
	private static int[] codes;

	///////////////////////////////////////////

	public static ShortValue fromShort(short k) {
		// Boxes k and casts what the map returns to ShortValue.
		return (ShortValue) shortMap.box(new Short(k));
	}

	public static void resetShortMap() {
		shortMap = null;
	}

	public static void putValue(ShortValue value) {
		shortMap.put(new Short(value.key), value);
	}

	private static void initCodes() {
		codes = new int[] {
				0xb0 ^ 0xac
		};
	}

	public static void createShortMap() {
		shortMap = new ShortMap();
	}
}
