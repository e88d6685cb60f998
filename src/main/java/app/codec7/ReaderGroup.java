package app.codec7;

/**
 * Holds a list of readers and forwards each call to every
 * reader in it.
 */
public class ReaderGroup
{
    public ReaderList readers;

    public ReaderGroup() {
        this.readers = new ReaderList();
    }

    /**
     * Passes the same packet and offsetBase to every reader in list order. Each reader gets its
     * own bit offset.
     */
    public final void dispatch(
        Packet packet,
        int offsetBase, int offsetInc,
        int bitOffsetInc
    ) {
        for (
            int n=0; n < readers.size(); n++
        ) {
            PacketReader reader;

            if (( reader = (PacketReader)
                readers.elementAt( n )
            ) == null) {
                // Null entries are skipped, so gaps in the list are allowed.
                continue;
            }

            int bitOffset = offsetInc;

            // Extended readers are placed past the extra span plus a fixed gap of 4.
            if (( reader.extended )) {
                // With offsetInc 8 and bitOffsetInc 3, an extended reader starts at 15.
                bitOffset = (
                    offsetInc + bitOffsetInc + 4
                );
            }

            reader.readInto(
                packet, offsetBase, bitOffset
            );
        }
    }

    /**
     * Same offsets as dispatch, but calls readFrom instead of readInto.
     */
    public final void dispatchAlt(
        Packet packet,
        int offsetBase, int offsetInc,
        int bitOffsetInc
    ) {
        for (
            int n=0; n < readers.size(); n++
        ) {
            PacketReader reader;

            if (( reader = (PacketReader)
                readers.elementAt( n )
            ) == null) {
                continue;
            }

            int bitOffset = offsetInc;

            // Extended readers are placed past the extra span plus a fixed gap of 4.
            if (( reader.extended )) {
                bitOffset = (
                    offsetInc + bitOffsetInc + 4
                );
            }

            reader.readFrom(
                packet, offsetBase, bitOffset
            );
        }
    }

}
