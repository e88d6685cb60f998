/*
 * Holds two PacketReader references; the constructor stores its first argument in packetReader1
 * and its second in packetReader, replacing the readers created during initialization.
 */
package app.tables2;

public final class TableHolder {
    public PacketReader
	    packetReader;
    public PacketReader
	    packetReader1 = new PacketReader();

    static {
	Static.regClass(21);
	cinitclone();
    }

    public TableHolder(
	    PacketReader
		    _packetReader,
	    PacketReader
		    _packetReader1) {
	packetReader = new PacketReader();
	packetReader1 = _packetReader;
	packetReader = _packetReader1;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
