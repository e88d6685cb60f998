/*
 * Mutable holder for three int fields: minimum, maximum and default values.
 */
package app.codec9;

public final class CodecLimits {

	static {
		Static.regClass(70);
		cinitclone();
	}

	public static void cinitclone() {}

	public int	minValue;
	public int	maxValue;
	public int	defaultValue;

	public static void clears() {
	}
}
