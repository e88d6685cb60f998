/*
 * Callback contract for receiving updates, Event values and resets.
 */
package cachedValue55;

public interface Listener {
	public void update();
	public void pass(Event value);
	public void reset();
}
