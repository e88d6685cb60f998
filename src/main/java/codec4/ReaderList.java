/*
 * Hands a packet sink to each non-null PacketReader in defaultList, through handle or handleAlt,
 * with an offset that grows for readers flagged ready. The loop start and extra offset come from a
 * static table filled at class load.
 */
package codec4;

public class ReaderList
{

	public ReaderList()
	{
		defaultList = new ReaderVector();
	}


	/**
	 * A ready reader receives j + k + 4 and any other reader receives j. For example, j=10 and k=2
	 * give 16 for a ready reader and 10 otherwise.
	 */
	public final void dispatch(PacketSink packetsink, int i, int j, int k)
	{
		for (int l = lessThan[0]; isLess(l, defaultList.size()); l++)
		{
			PacketReader packetreader;
			if (isNotNull( packetreader = (PacketReader) defaultList.elementAt(l)))
			{
				int i1 = j;
				// ready readers are shifted past the extra offset
				if (isNonZero( packetreader.ready ? 1 : 0))
				{
					i1 = j + k + lessThan[1];
				}
				packetreader.handle(packetsink, i, i1);
			}
		}

	}

	static
	{
		Static.regClass(0);
		cinitclone();
	}


	/**
	 * Offsets are worked out the same way as in dispatch, but each reader's handleAlt is called
	 * instead.
	 */
	public final void dispatchAlt(PacketSink packetsink, int i, int j, int k)
	{
		for (int l = lessThan[0]; isLess(l, defaultList.size()); l++)
		{
			PacketReader packetreader;
			if (isNotNull( packetreader = (PacketReader) defaultList.elementAt(l)))
			{
				int i1 = j;
				if (isNonZero( packetreader.ready ? 1 : 0))
				{
					i1 = j + k + lessThan[1];
				}
				packetreader.handleAlt(packetsink, i, i1);
			}
		}

	}


	public ReaderVector defaultList;
	private static int lessThan[];

	private static void initConstants()
	{
		lessThan = new int[] { 0, 4 };
	}


	private static boolean isNonZero(int x)
	{
		return x != 0;
	}


	private static boolean isNotNull(Object x)
	{
		return x != null;
	}


	private static boolean isLess(int x, int y)
	{
		return x < y;
	}


	public static void cinitclone()
	{
		initConstants();
	}


	/**
	 * After this, cinitclone must run again before either dispatch method is called.
	 */
	public static void clears()
	{
		lessThan = null;
	}
}
