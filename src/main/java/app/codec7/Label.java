package app.codec7;

public final class Label {
	/**
	 * Nothing here sets these; count starts at 0, text at null.
	 */
	public int count;
	public String text;
	
	// Register the class, then initialize statics
    static {
        Static.regClass(29);
        cinitclone();
    }
    public static void cinitclone() {}
    public static void clears() {}
	
}
