/**
 * Holds a public label string and integer count; loading the class calls Static.regClass(29).
 */
public final class Labels {
	static {
		Static.regClass(29);
		cinitclone();
	}
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		
	}
	public String label;
	public int count;
}
