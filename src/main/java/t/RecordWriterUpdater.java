package t;

public class RecordWriterUpdater {
	private static int[] indexTable2;

	/**
	 * The three blocks run in order, and more than one can fire in a single call. They differ only
	 * in the flag slot (indexTable2 entries 3, 6 and 7), the binding and the action.
	 */
	public void update() {
		if (!testFlag(outer.flags[indexTable2[3]]
				? 1 : 0)
				|| testCondition(isTriggered(outer.bindings.firstBinding)
				? 1 : 0)) {
			outer.flags[indexTable2[3]] = indexTable2[4]
					!= 0;
			mode = indexTable2[5];
			outer.updated = indexTable2[4]
					!= 0;
			if (checkNotNull(firstAction)) {
				firstAction.step();
			}
		}
		if (!testFlag(outer.flags[indexTable2[6]]
				? 1 : 0)
				|| testCondition(isTriggered(outer.bindings.secondBinding)
				? 1 : 0)) {
			outer.flags[indexTable2[6]] = indexTable2[4]
					!= 0;
			mode = indexTable2[5];
			outer.updated = indexTable2[4]
					!= 0;
			// While the shared ActionContext is active, its secondaryAction steps instead of
			// secondAction.
			if (testCondition(ActionContext.getInstance().active
					? 1 : 0)) {
				if (checkNotNull(ActionContext.getInstance().secondaryAction)) {
					ActionContext.getInstance().secondaryAction
							.step();
					"".length();
					// always false
					if ((0x9d ^ 0x99) <= "   ".length()) {
						return;
					}
				}
			} else if (checkNotNull(secondAction)) {
				secondAction.step();
			}
		}
		if (!testFlag(outer.flags[indexTable2[7]]
				? 1 : 0)
				|| testCondition(isTriggered(outer.bindings.thirdBinding)
				? 1 : 0)) {
			outer.flags[indexTable2[7]] = indexTable2[4]
					!= 0;
			mode = indexTable2[5];
			outer.updated = indexTable2[4]
					!= 0;
			if (testCondition(ActionContext.getInstance().active
					? 1 : 0)) {
				// While the shared ActionContext is active, its primaryAction steps instead of
				// thirdAction.
				if (checkNotNull(ActionContext.getInstance().primaryAction)) {
					ActionContext.getInstance().primaryAction
							.step();
					return;
				}
			} else if (checkNotNull(thirdAction)) {
				thirdAction.step();
			}
		}
	}

	private static boolean checkNotSame(Object val1, Object val2) {
		return val1 != val2;
	}
}
