/*
 * Mutable holder of three int indices; its static hooks cinitclone and clears are empty.
 */
package app.codec5;

public final class EffectSlot {

	public int firstIndex;
	
	public int secondIndex;
	
	public int thirdIndex;
	
	static {
		Static.regClass(70);
		EffectSlot.cinitclone();
	}
	public static void cinitclone() {
	}
	public static void clears(){
	}
}
