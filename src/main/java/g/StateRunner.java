/*
 * Runnable that hands its fixed pending value to StateHolder.store, updates the current Controller
 * when helper reports active, then resets RunState and clears finished.
 */
package g;

public final 
class StateRunner implements Runnable {
	private final int pending;

 StateRunner( final  int pending) {
		this.pending = pending;
	}

	@Override 
	
	public final void run() {
		label3:
		{
			try {
				int index = pending;
				if (index < 0) {
					index = 0;
				}
				if (index >= StateHolder.items.size()) {
					// result is not used
					StateHolder.items.size();
				}
				StateHolder.store(pending);
			} catch (Exception e) {
				e.printStackTrace();
				break label3;
			}


		}

		if (helper.isReady().active) {
			Controller.current().update();
		}
		RunState.reset();
		RunState.finished = false;
	}

	public static void clears() {

	}

	static {
		Static.regClass(59);
		cinitclone();
	}

	public static void cinitclone() {

	}
}
