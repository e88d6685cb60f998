/*
 * Callback contract for state changes, resets and refreshes; only changes carry StateData.
 */
package app.state;

public interface StateHandler {
  void onStateChanged(StateData data);
  void onStateReset();
  void onStateRefresh();
}
