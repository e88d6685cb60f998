/*
 * Hands one packet to each non-null entry in the reader list with a per-entry offset, shifting
 * active entries by the extra offset plus a gap read from a static table. The table is filled when
 * the class loads and nulled by clears(). routeAlt differs only in calling the entry's routeAlt.
 */
package state;

public class PacketRouter
{
	public ReaderList readers;

	public PacketRouter()
	{
		readers = new ReaderList();
	}

	/**
	 * For example, offset 10 and extraOffset 6 give an active entry 10 + 6 + 4 = 20, while an
	 * inactive one keeps 10.
	 */
	public final void route(final Packet packet, final int channel, final int offset, final int extraOffset)
	{
		for (int index = 0; isLess(index, readers.size()); ++index)
		{
			ReaderEntry entry;
			int entryOffset;
			if (isNotNull(entry = (ReaderEntry)readers.elementAt(index)))
			{
				entryOffset = offset;
				// active entries are moved past the extra offset plus a fixed gap
				if (isNonZero(entry.active ? 1 : 0))
				{
					entryOffset = offset + extraOffset + (int)PacketRouter.lessThan[1];
				}
				entry.route(packet, channel, entryOffset);
			}
		}
	}

	public final void routeAlt(final Packet packet, final int channel, final int offset, final int extraOffset)
	{
		for (int index = 0; isLess(index, readers.size()); ++index)
		{
			ReaderEntry entry;
			int entryOffset;
			if (isNotNull(entry = (ReaderEntry)readers.elementAt(index)))
			{
				entryOffset = offset;
				if (isNonZero(entry.active ? 1 : 0))
				{
					entryOffset = offset + extraOffset + (int)PacketRouter.lessThan[1];
				}
				entry.routeAlt(packet, channel, entryOffset);
			}
		}
	}

	static
	{
		// registers this class with the runtime before the constants are set up
		Static.regClass(0);
		cinitclone();
	}

	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	/**
	 * Index 1 holds the gap of 4 added for active entries.
	 */
	private static int[] lessThan;

	private static void initLessThan()
	{
		lessThan = new int[2];
		PacketRouter.lessThan[0] = 0;
		PacketRouter.lessThan[1] = 4;
	}

	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}

	private static boolean isLess(final int n, final int n2)
	{
		return n < n2;
	}

	public static void cinitclone()
	{
		initLessThan();
	}

	/**
	 * After this, routing an active entry throws NullPointerException until cinitclone runs again.
	 */
	public static void clears()
	{
		PacketRouter.lessThan = null;
	}

}
