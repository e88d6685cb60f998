/*
 * Holds two Reader references; the constructor's arguments replace the defaults built at field
 * setup.
 */
package app.codec14;

public final class ReaderPair {
    public Reader second;

    public Reader first = new Reader();

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
                
    }

    public static void clears(){

    }

    /**
     * Arguments are stored as given, with no null check.
     */
    public ReaderPair(Reader firstReader, Reader secondReader) {
                second = new Reader();
        this.first = firstReader;
        this.second = secondReader;
    }
}
