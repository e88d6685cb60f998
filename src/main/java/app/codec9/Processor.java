/*
 * Builds a one-zero array at class load; each constructor passes that zero to Dispatcher.select,
 * then runs the inherited initialize, while run does nothing.
 */
package app.codec9;

/**
 * A processor whose run step does nothing.
 */
public final class Processor
        extends AbstractProcessor {

    public Processor() {
        Dispatcher.select(isNotPositive2[0]);
        "".length();
        super.initialize();
    }

	@Override
    public final void run() {}

	/**
	 * Handles clearing of statics.
	 */
    public static void clears() {
        // Later construction throws until cinitclone rebuilds the array.
        isNotPositive2 = null;
    }

    public static void cinitclone() {
		buildIsNotPositive();
	}

    private static int[] isNotPositive2;

	private static void buildIsNotPositive() {
		isNotPositive2 = new int[1];
		isNotPositive2[0] = 0;
	}

	static {
		Static.regClass(68);
		cinitclone();
	}

}
