/*
 * Selects the state list entry at a stored index and prints any exception it throws. It then
 * refreshes the state manager if the current runner config is enabled, and always finishes the run
 * afterwards.
 */
package app.state;

public final class StateRunner implements Runnable {
	private static int[] constants;
	private final int index;

	static {
		Static.regClass(59);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	StateRunner(int index) {
		this.index = index;
	}

	@Override
	public final void run() {
		try {
			// The bounded value is only computed; the raw index is what gets passed on.
			int bounded = index;
			if (bounded < 0) {
				bounded = constants[0];
			}

			if (bounded >= StateList.entries.size()) {
				StateList.entries.size();
			}

			StateList.select(index);
		} catch (final Exception e) {
			e.printStackTrace();
		}

		if (RunnerConfig.current().enabled) {
			StateManager.instance().refresh();
		}

		RunState.finish();
		// constants[0] holds 0 after initConstants runs, so this sets running to false.
		RunState.running = constants[0] != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}
}
