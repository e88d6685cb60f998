package app.codec9;

/**
 * Holds two flags and an integer marker that starts at -1.
 */
public final class Comparer {


    public boolean isSet;
    public boolean comparing;
    /**
     * The marker starts at -1 and isSet at false, both read from the static table, which must be
     * built before construction.
     */
    public int marker = isNotEqual[0];

	public Comparer() {
        this.isSet = isNotEqual[1] != 0;
    }

	public static void cinitclone() {
		buildIsNotEqual();
	}

    private static int[] isNotEqual;

	private static void buildIsNotEqual() {
		isNotEqual = new int[2];
		isNotEqual[0] = -1;
		isNotEqual[1] = 0;
	}

	static {
		Static.regClass(38);
		cinitclone();
	}

	/**
	 * Handles clearing of statics.
	 */
	public static void clears() {
    isNotEqual = null;
    }

}
