/*
 * Holds a primary and a secondary PacketReader in public fields that callers can swap; the
 * constructor stores whichever readers it is given, null included.
 */
package app.state;

public final class ReaderPair
{
    public PacketReader secondary;
    public PacketReader primary = new PacketReader();

    static {
        Static.regClass(21);
        cinitclone();
    }

    public ReaderPair(final PacketReader primary, final PacketReader secondary) {
        super();
        this.secondary = new PacketReader();
        this.primary = primary;
        this.secondary = secondary;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
