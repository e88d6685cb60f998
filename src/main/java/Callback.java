/**
 * Implementations decide what reset and flush clear; the interface sets no calling order.
 */
public interface Callback {

	void setListener(MessageHandler listener);

	void reset();

	void flush();
}
