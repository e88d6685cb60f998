/*
 * Holds a packet reader and a second reader together as one public pair; the constructor replaces
 * both field defaults with the readers it is given.
 */
package util;

public final class ReaderPair {
    public DataReader packetReader = new DataReader();
    public DataReader otherReader;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public ReaderPair(final DataReader packetReader, final DataReader otherReader) {
        this.otherReader = new DataReader();
        this.packetReader = packetReader;
        this.otherReader = otherReader;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
