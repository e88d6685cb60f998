/*
 * Declares three event hooks: onEvent receives a Signal, plus begin and end.
 */
package app.codec2;

public interface Callback {
	public void onEvent(Signal signal);
	public void begin();
	public void end();
}
