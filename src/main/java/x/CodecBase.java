package x;

public abstract class CodecBase {

	public static Worker workerA;

	public static Worker workerB;

	public static Worker workerC;

	public static Worker workerD;

	static {
		Static.regClass(121);
		cinitclone();
	}

	public abstract void step(Input input);

	/**
	 * Sets all worker references to null.
	 */
	public static void resetWorkers() {
		workerA = null;

		workerB = null;

		workerC = null;

		workerD = null;

	}

	public abstract void stepWithoutInput();

	/**
	 * Fills the constant table used by the static initialization.
	 */
	private static void initCompareLongs() {
		{
			compareLongs2 = new int[1];
			compareLongs2[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
		}
	}

	/**
	 * Runs the static initialization: constant table, class loading and
	 * worker creation.
	 */
	public static void cinitclone() {
		// Must run before the load call, because clears() sets the table to null and this call
		// rebuilds it.
		initCompareLongs();
		ClassRegistry.load(compareLongs2[0]);
		initWorkers();
	}

	/**
	 * Create the worker instances.
	 */
	public static void initWorkers() {

		// Each call replaces all four workers with new instances.
		workerA = new Worker();

		workerB = new Worker();

		workerC = new Worker();

		workerD = new Worker();
	}

	/**
	 * Clear the constant table and all worker references.
	 */
	public static void clears() {

		compareLongs2 = null;
		workerA = null;

		workerB = null;

		workerC = null;

		workerD = null;

	}

	/**
	 * Has no initializer, so it keeps the table that the static block above already filled.
	 */
	private static int[] compareLongs2;

}
