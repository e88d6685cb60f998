/*
 * Contract for objects that take Item lines through handle, and that also offer reset and close.
 */
package app.codec16;

public interface Handler {
    void handle(Item line);
    void reset();
    void close();
}
