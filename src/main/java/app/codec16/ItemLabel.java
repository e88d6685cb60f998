/*
 * Pairs a label string with a one-byte flag, both set by the constructor and left public.
 */
package app.codec16;

public final class ItemLabel {

	public String label;
	public byte flag;

	static {
		Static.regClass(57);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}



	public ItemLabel(String label, byte flag){
		this.label = label;
		this.flag = flag;
	}

}
