/*
 * Holds two caller-supplied TextCache references; note the constructor takes the second cache
 * first, and its arguments overwrite the freshly created defaults.
 */
package app.net;

public final class TextPair {
	public TextCache firstCache;
	public TextCache secondCache = new TextCache();

	public static void cinitclone()
	{
	}
	
	
	public static void clears()
	{
	}
	
	
	static {
		Static.regClass(21);
		cinitclone();
	}
	
	
	
	public TextPair(final TextCache secondCache, final TextCache firstCache) {
		this.firstCache = new TextCache();
		this.secondCache = secondCache;
		this.firstCache = firstCache;
	}
}
