/*
 * Pairs a label with a CodecConfig and an int level; the one-argument constructor uses
 * CodecConfig.DEFAULT and a level computed once at class load.
 */
package app.codec9;

public final class CodecSettings {

	static {
		Static.regClass(69);
		cinitclone();
	}

	public static void cinitclone() {
		initIsGreaterOrEqual();
	}

	public String	label;

	public int		level;

	CodecConfig	config;

	public CodecSettings(String label) {

		config		= CodecConfig.DEFAULT;
		this.label	= label;
		// Needs the array built at class init; after clears() sets it to null, this line throws
		// NullPointerException.
		this.level	= isGreaterOrEqual[0];
	}

	/**
	 * Initializes the CodecSettings.
	 */
	public CodecSettings(String label, CodecConfig config, int effort) {

		this.config	= config;
		this.label	= label;
		this.level	= effort;
	}

	// holds the default level used by the single-argument constructor
	private static int[] isGreaterOrEqual;

	private static void initIsGreaterOrEqual() {

		isGreaterOrEqual	= new int[1];
		// 159 XOR 139, giving 20.
		isGreaterOrEqual[0]	= (82+106-96+67) ^ (40+95-28+32);
	};

	public static void clears() {

		isGreaterOrEqual	= null;
	}
}
