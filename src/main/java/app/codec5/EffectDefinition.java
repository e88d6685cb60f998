/*
 * Plain mutable holder of a label, width, height, count, kind, entries and names.
 */
package app.codec5;

public final class EffectDefinition {

	public String label;
	
	public int width;
	
	public int height;
	
	public int count;
	
	public byte kind;
	
	public EffectEntry[] entries;
	
	public String[] names;
	
	static {
		// Class loading passes 74 to Static.regClass before running cinitclone.
		Static.regClass(74);
		EffectDefinition.cinitclone();
	}
	public static void cinitclone() {
	}
	public static void clears(){
	}
}
