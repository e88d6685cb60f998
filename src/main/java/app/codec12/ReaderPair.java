/*
 * Holds two PacketReader references, primary and secondary, both set by the constructor.
 */
package app.codec12;

public final class ReaderPair
{

	/**
	 * The constructor replaces this default reader with its first argument.
	 */
	public PacketReader primaryReader = new PacketReader();

	public PacketReader secondaryReader;

	static 
	{
		Static.regClass(21);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public ReaderPair( PacketReader packetreader, PacketReader packetreader1 )
	{
		secondaryReader = new PacketReader();
		primaryReader = packetreader;
		secondaryReader = packetreader1;
	}

	public static void clears()
	{
	}
}
