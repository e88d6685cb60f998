/*
 * A Guard whose apply does nothing; construction passes the first slot of a static table to
 * GuardState.update and then calls reset, so it needs cinitclone to have run since any clears.
 */
package app.codec10;

public final class NegativeGuard extends Guard {

	static {
		Static.regClass(68);
		cinitclone();
	}
	
	public static void cinitclone() 
	{ 
		initIsNotPositive2();
	}
	
	public static void clears() 
	{ 
		isNotPositive2 = null;
	} 

	private static int[] isNotPositive2;
	
	public NegativeGuard() {
		GuardState.update(isNotPositive2[0]);
		"".length();
		
		reset();
	}

	@Override
	public final void apply() {}

	private static void initIsNotPositive2() 
	{ isNotPositive2 = new int[1];
		isNotPositive2[0] = "".length();
	}
}
