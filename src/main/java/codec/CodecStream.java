/*
 * Contract for a sink that takes CodecInput through write, with flush and reset.
 */
package codec;

public interface CodecStream {
	public void write(CodecInput codecInput);
	public void flush();
	public void reset();
}
