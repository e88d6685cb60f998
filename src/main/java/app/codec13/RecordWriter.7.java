/*
 * Contract for sinks that accept RecordItem records and offer flush and close.
 */
package app.codec13;

public interface RecordWriter {

    /**
     * Write a record.
     */
    public void writeRecord(RecordItem aRecord);

    public void flush();

    public void close();

}
