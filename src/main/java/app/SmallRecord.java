/*
 * Plain record holding a short code and two bytes; loading registers 111.
 */
package app;

public final class SmallRecord {
	
	public short code;
	
	public byte byteVal1;
	
	public byte byteVal2;
	
	public static void cinitclone() {
		 }
		
		public static void clears() {
		 }
		
		static {
			Static.regClass(111);
			cinitclone();
		}	
	
}
