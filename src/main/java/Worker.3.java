/**
 * Runs the task at its fixed index and prints any exception it throws. It then starts the current
 * session if the cached text is ready, refreshes task state and sets the active flag from the
 * shared constants array.
 */
public final class Worker implements Runnable {
	private final int index;
	private static int[] constants;
	
	public static void cinitclone() {
		initConstants();
	}
	
	public static void clears() {
		constants = null;
	}
	
	Worker(final int index) {
		this.index = index;
	}
	
	@Override
	public final void run() {
		try {
			TaskRunner.execute(this.index);
		}
		catch (Exception e) {
			// a failed task is only reported; the follow-up steps still run
			e.printStackTrace();
		}
		if (CachedText.current().ready) {
			Session.get().start();
		}
		TaskState.update();
		// Needs constants to be set. After clears() this throws NullPointerException until
		// cinitclone() runs again.
		TaskState.active = Worker.constants[0] != 0;
	}
	
	static {
		Static.regClass(84);
		cinitclone();
	}
	
	private static void initConstants() {
		(constants = new int[1])[0] = "".length();
	}
}
