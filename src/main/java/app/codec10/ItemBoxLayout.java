/*
 * Calls Static.regClass once at class load; the four-argument constructor ignores its arguments
 * and keeps no state.
 */
package app.codec10;

public class ItemBoxLayout {
	
	static {
		Static.regClass(0x5a);
		cinitclone();
	}
	

	public static void cinitclone() {
	}

	public ItemBoxLayout() {
		
	}

	ItemBoxLayout(ItemContainer container, ItemSlot slot, int i, int i2) {
		this();
	}

	public static void clears() {
	}
}
