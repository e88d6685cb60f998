/*
 * Holds three public ints; class load registers it with Static as 70.
 */
package app.codec7;

public final class CachedTextI2 {
	public int count;
	public int offset;
	public int length;

	static {
		Static.regClass(70);
		cinitclone();
	}

	public static void cinitclone()

	{
	}

public static void clears() {
	 }}
