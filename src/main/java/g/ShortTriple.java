/*
 * Plain holder of three shorts and two bytes, registered with Static on class load.
 */
package g;

public final class ShortTriple {
	
	public short shortA;
	public short shortB;
	public short shortC;
	public byte byteA;
	public byte byteB;
	
	public ShortTriple( int a1,  int b1,  int c1) {

		// Arguments are stored rotated: c1 to shortA, a1 to shortB, b1 to shortC.
		this.shortA = (short) c1;
		this.shortB = (short) a1;
		this.shortC = (short) b1;
	}

	public static void clears() {
		
	}

	static {
		Static.regClass(95);
		cinitclone();
	}

	public static void cinitclone() {
		
	}
	
	
}
