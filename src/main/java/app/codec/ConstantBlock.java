package app.codec;

/**
 * Holds thirteen integer constants.
 */
public final class ConstantBlock {

	/**
	 * The first constant.
	 */
	public int constant1;

	/**
	 * The second constant.
	 */
	public int constant2;

	/**
	 * The third constant.
	 */
	public int constant3;

	/**
	 * The forth constant.
	 */
	public int constant4;

	/**
	 * The fifth constant.
	 */
	public int constant5;

	/**
	 * The sixth constant.
	 */
	public int constant6;

	/**
	 * The seventh constant.
	 */
	public int constant7;

	/**
	 * The eighth constant.
	 */
	public int constant8;

	/**
	 * The ninth constant.
	 */
	public int constant9;

	/**
	 * The tenth constant.
	 */
	public int constant10;

	/**
	 * The eleventh constant.
	 */
	public int constant11;

	/**
	 * The twelfth constant.
	 */
	public int constant12;

	/**
	 * The thirteenth constant.
	 */
	public int constant13;

	static {
		// Registers the class under id 11, then runs the static initialisation, which is empty
		// here, so registration is the block's only effect.
		Static.regClass(11);
		cinitclone();
	}

	/**
	 * Static initialisation; this class has no static state.
	 */
	public static void cinitclone(){}

	/**
	 * Clears static fields; this class has none.
	 */
	public static void clears(){}
}
