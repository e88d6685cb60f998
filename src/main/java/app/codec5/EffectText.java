/*
 * Pairs a text with an EffectSource and index; the one-argument constructor defaults these to
 * EffectSource.DEFAULT and a constant built at class load.
 */
package app.codec5;

public final class EffectText {

	public String text;
	
	public int index;
	
	static {
		Static.regClass(69);
		EffectText.cinitclone();
	}
	private static int[] isGreaterOrEqual;
	public static void cinitclone() {
		EffectText.initConstants();
	}
	private static void initConstants() {
		EffectText.isGreaterOrEqual = new int[1];
		EffectText.isGreaterOrEqual[0] 
		= 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
	}
	EffectSource 
	source;
	
	public EffectText(
		String text) {
		super();
		this.source = EffectSource.DEFAULT;
		this.text = text;
		// Reads the constant cinitclone stored; after clears nulls the array, this throws until
		// cinitclone runs again.
		this.index = EffectText.isGreaterOrEqual[0];
	}
	
	public EffectText(
		String text, 
		EffectSource source, 
		int index){
		super();
		this.source = source;
		this.text = text;
		this.index = index;
	}
	public static void clears(){
		EffectText.isGreaterOrEqual = null;
	}
	
}
