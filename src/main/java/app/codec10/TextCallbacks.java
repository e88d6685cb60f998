/*
 * Callback contract receiving CallbackValue updates, plus reset and close notifications.
 */
package app.codec10;

public interface TextCallbacks {
	public void setValue (CallbackValue value);
	public void reset ();
	public void close ();
}
