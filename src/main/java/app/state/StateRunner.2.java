/*
 * Runnable that builds the state for its id, may launch another, then updates the manager and sets
 * its pending flag.
 */
package app.state;

public final class StateRunner implements Runnable {
  
  private final int stateId;
  
  // Constant table; clears() releases it.
  private static int[] flags;
  
  static {
    Static.regClass(84);
    cinitclone();
  }
  
  @Override
  public final void run() {
    // A failed creation is only printed, and the steps below still run.
    try {
      AppState.newInstance(stateId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    if (StateFlags.getInstance().enabled) {
      StateLauncher.getInstance().launchState_10();
    }
    
    StateManager.update();
    // Only initFlags writes flags, setting slot 0 to 0, so pending becomes false; after clears()
    // the table is null here.
    StateManager.pending = flags[0] != 0;
  }
  
  /* Init section. */
  
  StateRunner(int stateId) {
    this.stateId = stateId;
  }
  
  public static void cinitclone() {
    initFlags();
  }
  
  public static void clears() {
    flags = null;
  }
  
  private static void initFlags() {
    flags = new int[1];
    flags[0] = 0;
  }
}
