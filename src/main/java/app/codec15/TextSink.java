/*
 * Destination that accepts TextBlock writes and supports flush and close.
 */
package app.codec15;

public interface TextSink {
    void write(TextBlock block);

    void flush();

    void close();
}
