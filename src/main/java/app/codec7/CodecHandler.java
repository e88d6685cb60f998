package app.codec7;

/**
 * Callback that receives decoded entries.
 */
public interface CodecHandler {
	/**
	 * Receives a single decoded entry.
	 *
	 * @param entry the entry to handle
	 */
	void writeEntry(CodecEntry entry);

	void close();

	void reset();
}
