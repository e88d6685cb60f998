/*
 * Mutable holder for three short values and two byte tags.
 */
package app.net2;

public final class Record {
    public short first;
    public short second;
    public short third;
    public byte tagA;
    public byte tagB;

    /**
     * Parameters come in order second, third, first; each is narrowed to short.
     */
    public Record(int second, int third, int first) {
        this.first = (short) first;
        this.second = (short) second;
        this.third = (short) third;
    }
}
