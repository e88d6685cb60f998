/*
 * Fills a one-slot constant table when the class loads; each construction passes that slot to a
 * recording call, then runs the inherited initialize step.
 */
package app.codec7;

public final class Derived extends Base
{
	private static int[] isNotPositive2;
    @Override
    public final void onInit()
    {
    }

    static
    {
        Static.regClass(68);
        Derived.cinitclone();
    }

    public static void cinitclone()
    {
    	initConstants();
	}
	private static void initConstants() {
		Derived.isNotPositive2 = new int[1];
        Derived.isNotPositive2[0] = "".length();
	}

    public Derived()
    {
        super();
        Tracker.record(Derived.isNotPositive2[0]);
        "".length();
        super.initialize();
    }

    public static void clears() {
        // Call cinitclone again before constructing, or the constructor's read of the table fails.
        Derived.isNotPositive2 = null;
    }

}
