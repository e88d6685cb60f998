/*
 * Registers itself as class 90 on load; its constructors and static hooks do nothing.
 */
package r;

public class BoxPair {
   	
	
	static {
		Static.regClass(90);
		cinitclone();
	}
	
	public BoxPair() {
		
	}
	
	BoxPair(BoxOwner ItemBox,
			BoxSource ItemBox2,
			int i, int j) {
		this();
	}

	public static void cinitclone() {

	}

	public static void clears() {

	}
}
