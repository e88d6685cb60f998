/*
 * Runnable that selects a list item by a stored index, then refreshes the client when options are
 * enabled, and finally finishes the worker. A negative index is replaced by the value in
 * constants. A failure during selection is printed and does not stop the later steps.
 */
package app.codec15;

public final class TextRunner implements Runnable {
	private static int constants[];
	TextRunner(int index) {
		this.index = index;
	}

	private final int index;

	static {
		Static.regClass(59);
		cinitclone();
	}

	@Override
	public final void run() {
      try {
         int position;
         if(isNegative(index)) {
            position = constants[0];
         } else {
            position = index;
         }

         // An index past the end clamps to the last item: index 7 with 5 items selects 4. With an
         // empty list the position becomes -1.
         if(isAtLeast(position, Selection.items.size())) {
            position = Selection.items.size() - 1;
         }

         Selection.select(position);
      } catch (Exception exception) {
         exception.printStackTrace();
      }

      if(isNonZero(Options.get().enabled ? 1 : 0)) {
         Client.instance().update();
      }

      // Runs even when selection threw, because the catch above handles the exception.
      Worker.finish();
      Worker.running = constants[0] != 0;
   }

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = "".length();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}
}
