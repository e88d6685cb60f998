package app.util2;

public final class Worker implements Runnable {

	private final int index;

	static {
		Static.regClass(84);
		// Builds the flag table at class load, before any run() reads it.
		cinitclone();
	}

	Worker(final int index) {
		this.index = index;
	}

	@Override
	public final void run() {
		try {
			Loader.load(index);
		} catch (Exception ex) {
			// A failed load is only reported; the remaining steps still run
			ex.printStackTrace();
		}
		if (toBoolean(Settings.get().enabled ? 1 : 0)) {
			Controller.instance().update();
		}
		Scheduler.onTaskFinished();
		// The flag stays 0 from initFlags, so busy becomes false; after clears() the table is null
		// and this throws NullPointerException.
		Scheduler.busy = isLessOrEqual3[0] != 0;
	}

	/**
	 * <p>
	 * Initializes the static flag table (single entry, set to zero)
	 * </p>
	 */
	private static void initFlags() {
		isLessOrEqual3 = new int[1 - 0 - 0 + 0];
		// 2 * 1 - 2 evaluates to 0.
		isLessOrEqual3[0 - 0 + 0] = 2 * 1 - 2 + 0 - 0 + 0;
	}

	/**
	 * <p>
	 * Boolean typing (true for any non-zero value)
	 * </p>
	 */
	private static boolean toBoolean(final int in) {
		return in != 0;
	}

	/**
	 * Static flag table
	 */
	private static int isLessOrEqual3[];

	/**
	 * Method that contains all statics initialization methods
	 */
	public static void cinitclone() {
		initFlags();
	}

	/** Method that contains clearing statics for resources */
	public static void clears() {
		isLessOrEqual3 = null;
	}

}
