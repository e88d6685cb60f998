/*
 * Holds a value and two boolean flags; each new instance takes its starting value and isPositive
 * from a two-slot constant table filled when the class loads.
 */
package app.codec7;

public final class Flags
{
	private static int[] isNotEqual;
   
	public int value;
    public boolean isPositive;
    public boolean isEmpty;

    public Flags()
    {
        value = isNotEqual[0];
        isPositive = (isNotEqual[1] != 0);
    }

    public static void cinitclone()
    {
    	initConstants();
    }
    
	private static void initConstants() {
		 isNotEqual = new int[2];
	     isNotEqual[0] = -" ".length();
	     isNotEqual[1] = "".length();
	}
    
    static
    {
        Static.regClass(38);
        Flags.cinitclone();
    }
    
    public static void clears() {
        // Any construction after this needs cinitclone first to rebuild the table.
        Flags.isNotEqual = null;
    }
}
