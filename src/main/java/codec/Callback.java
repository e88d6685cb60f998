/*
 * Contract for handlers that take an Attachment through register, plus reset and clear.
 */
package codec;

public interface Callback {
    void register(Attachment attachment);
    void reset();
    void clear();
}
