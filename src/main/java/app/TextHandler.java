/*
 * Interface for consumers of TextRun objects, with flush and reset operations.
 */
package app;

public interface TextHandler {
    void handle(TextRun run);
    void flush();
    void reset();
}
