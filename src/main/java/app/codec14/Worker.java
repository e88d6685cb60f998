/*
 * Runnable that selects an entry by its stored index, clamped into range, then updates when
 * enabled and marks the task finished; values is built at class load and dropped by clears.
 */
package app.codec14;

public final class Worker implements Runnable {
	private static int[] values;
	private final int state;

	static {
		Static.regClass(59);
		cinitclone();
	}

	private static void initValues() {
		values = new int[1];
		values[0] = "".length();
	}

	@Override
	public final void run() {
		try {
			int i = this.state;
			// Clamp the index to the range of the entries
			if (i < 0) {
				i = values[0];
			}
			// An index past the end picks the last entry; with no entries it becomes -1.
			if (i >= Selection.entries.size()) {
				i = Selection.entries.size() - 1;
			}
			Selection.select(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached even when selection threw, since that exception is only printed.
		if (Settings.getInstance().enabled) {
			Updater.current().update();
		}
		TaskStatus.onFinished();
		TaskStatus.running = values[0] != 0;
	}

	Worker(int state) {
		this.state = state;
	}

	public static void cinitclone() {
		initValues();
	}

	public static void clears() {
		values = null;
	}
}
