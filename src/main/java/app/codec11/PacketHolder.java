/*
 * Pairs two PacketReader references, both supplied by the caller at construction.
 */
package app.codec11;

public final class PacketHolder
{
    static
    {
        Static.regClass(21);
        PacketHolder.cinitclone();
    }
    
    public PacketReader reader = new PacketReader();
    
    public PacketReader readerOne;
    
    public PacketHolder(final PacketReader reader, final PacketReader readerOne) {
        // The readers created here and by the field initializer are replaced by the arguments, so
        // both fields hold exactly what was passed, null included.
        this.readerOne = new PacketReader();
        this.reader = reader;
        this.readerOne = readerOne;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
