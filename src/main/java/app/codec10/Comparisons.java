/*
 * Builds a static two-slot table at class load and uses it to seed each new instance's counter and
 * flag; after clears, construction throws NullPointerException until cinitclone runs again.
 */
package app.codec10;

public final class Comparisons {

	
	static {
		Static.regClass(38);
		cinitclone();
	}
	
	public static void cinitclone() 
	{ 
		initIsNotEqual();
	}
	
	public static void clears() 
	{ 
		isNotEqual = null;
	} 

	public boolean flagA;

	public boolean flagB;
	
	public int countA;

	private static int[] isNotEqual;

	private static void initIsNotEqual() 
	{ isNotEqual = new int[2];
		// Slot 0 is the negated length of a one-character string, so countA starts at -1.
		isNotEqual[0] = -" ".length();
		
		isNotEqual[1] = "".length();
	}

	
	public Comparisons(){ 
		this.countA = isNotEqual[0];
		this.flagA = isNotEqual[1] != 0;
	}
	
}
