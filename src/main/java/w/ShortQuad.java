/*
 * Four public short fields set together by one constructor.
 */
package w;

public final class ShortQuad {

	public short first, second, third, fourth;
	
	
	static {
		Static.regClass(24);
		cinitclone();
	}
	
	public static void cinitclone() {
		
	}

	
	/**
	 * Argument order is third, first, fourth, second, not field order.
	 */
	public ShortQuad(short thirdValue, short firstValue, short fourthValue, short secondValue) {
		third = thirdValue;
		first = firstValue;
		fourth = fourthValue;
		second = secondValue;
	}
	
	public static void clears() {
		
	}

}
