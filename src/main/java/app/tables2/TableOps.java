/*
 * Contract for objects that take a TableSource, release it, and flush.
 */
package app.tables2;

public interface TableOps {
    void setSource(TableSource ref);
    void clearSource();
    void flush();
}
