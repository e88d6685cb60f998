package tables;

public final class PacketTable
    extends TableBase
{
	/**
	 * Must hold at least 93 entries before cinitclone runs, since that method reads index 92; a
	 * null or shorter array throws there before initStatics is reached.
	 */
	private static int[] constants16;

	// ========================================================================
	// Static test helpers
	// ========================================================================

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isGreater(int left, int right)
	{
		return left > right;
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	private static boolean isEqual(int left, int right)
	{
		return left == right;
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	private static boolean isNonNull(Object value)
	{
		return value != null;
	}

	private static int compareLong(long left, long right)
	{
		// Maps the order of two longs to -1, 0 or 1, so compareLong(3, 5) gives -1 and
		// compareLong(5, 5) gives 0.
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static int compareFloat(float left, float right)
	{
		// A NaN on either side fails both the greater and the equal test, so it yields -1.
		return left > right ? 1 : left == right ? 0 : -1;
	}

	// Creates a new reader linked to the given one, then pauses briefly
	private static void processPacket(final PacketReader clientStream)
	{
		// A null stream makes the whole method do nothing, so no reader is created and no pause
		// happens.
		if (isNonNull(clientStream))
		{
			final PacketReader packetIn = PacketReader.create();
			PacketReader.transfer(clientStream.payload,
                    clientStream.position);
			"".length();
			packetIn.parent = clientStream;
			Timing.pause(100L);
		}
	}

	public static void cinitclone()
	{
		clearCache();
		Bootstrap.load(constants16[92]);
		initStatics();
	}

}
