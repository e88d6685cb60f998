/*
 * Contract for objects that process a Payload, reset, and close.
 */
package app.codec11;

public interface Handler {

    void process( Payload p );
    void reset();
    void close();

}
