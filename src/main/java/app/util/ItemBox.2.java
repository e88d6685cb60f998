/*
 * Keeps animated sprite entries in the shared ItemList.entries list, each using the frame sequence
 * of an item kind. The static add methods build an entry and append it. process draws the current
 * frame, and update advances it and removes the entry. An entry with a nonzero expireTime lives
 * until that wall-clock time. One without it lives for the number of loops held in code. An entry
 * tied to a PacketReader follows that reader's position.
 */
package app.util;

public final class ItemBox extends ItemList
{

	private static boolean isZero(int index)
	{
		return index == 0;
	}

	/**
	 * Duration is in seconds, so a duration of 5 sets the expiry 5000 ms from now; the entry then
	 * loops until that moment.
	 */
	public static void addTimed(int kindIndex, PacketReader packetReader, long duration)
	{
		final ItemBox record;
		(record = new ItemBox()).kind = ItemTable.kinds[kindIndex];
		record.reader = packetReader;
		record.expireTime = System.currentTimeMillis() + duration * 1000;
		ItemList.entries.addElement(record);
	}

	/**
	 * After this the constant table is null, so creating or updating any entry fails until
	 * cinitclone runs again.
	 */
	public static void clears()
	{
		constants31 = null;
	}

	private static boolean notEquals(int a, int b)
	{
		return a != b;
	}

	/**
	 * rare becomes level, which scales each frame's horizontal offset and selects the mirrored
	 * transform whenever it differs from the default.
	 */
	public static void addExtra(int kindIndex, int count, int offset, int index, byte rare)
	{
		final ItemBox record;
		(record = new ItemBox()).kind = ItemTable.kinds[kindIndex];
		record.amount = count;
		record.index = offset;
		record.code = (short) index;
		record.level = rare;
		ItemList.entries.addElement(record);
	}

	/**
	 * With expireTime left at 0, offset is the loop count; an offset of 0 or 1 still plays exactly
	 * one loop before removal.
	 */
	public static void addItem(int kindIndex, int range, int index, int offset)
	{
		final ItemBox record;
		(record = new ItemBox()).kind = ItemTable.kinds[kindIndex];
		record.amount = range;
		record.index = index;
		record.code = (short) offset;
		ItemList.entries.addElement(record);
	}

	private static int compareLong(long x, long y)
	{
		return (x < y?-1 : x == y?0 : 1);
	}

	private PacketReader reader;
	private long expireTime;
	private ItemKind kind;
	private short code;
	private int amount;
	private int index;
	/**
	 * Reads the constant table, so instances can only be built after initConstants has filled it.
	 */
	private int level = constants31[0];
	private int ticks;

	private static boolean equalInts(int a, int b)
	{
		return a == b;
	}

	/**
	 * String lengths give slots 0 to 3 the values 1, 2, 0 and 3.
	 */
	private static void initConstants()
	{
		constants31 = new int[6];
		constants31[0] = " ".length();
		constants31[1] = "  ".length();
		constants31[2] = "".length();
		constants31[3] = "   ".length();
		constants31[4] = 0xea ^ 0x92;
		constants31[5] = 20 + 185 - 16 + 1 ^ 173 + 57 - 128 + 79;
	}

	private static boolean notSame(Object left, Object right)
	{
		return left != right;
	}

	/**
	 * No fixed position is stored, since process copies it from the reader.
	 */
	public static void addWithCode(int kindIndex, PacketReader packetReader, int v)
	{
		final ItemBox record;
		(record = new ItemBox()).kind = ItemTable.kinds[kindIndex];
		record.reader = packetReader;
		record.code = (short) v;
		ItemList.entries.addElement(record);
	}
	public static void cinitclone()
	{
		initConstants();
	}

	private static int[] constants31;

	private static boolean isNonZero(int index)
	{
		return index != 0;
	}

	private static boolean nonNull(Object instance)
	{
		return instance != null;
	}

	@Override
	public final void process(Context context)
	{
		if (nonNull(reader))
		{
			amount = reader.x;
			index = reader.y;
		}
		// Horizontal frame offsets are multiplied by level, so a different level shifts frames to
		// the other side.
		final int x = amount + kind.frames[ticks].offsetX * level;
		final int y = index + kind.frames[ticks].offsetY;
		if (isNonZero(Screen.isVisible(x, y) ? 1 : 0))
		{
			final int image = kind.frames[ticks].image;
			// any level other than the default draws the sprite mirrored
			final int transform;
			if (notEquals(level, constants31[0]))
			{
				transform = constants31[1];
			}
			else
			{
				transform = constants31[2];
			}
			SpriteDrawer.draw(context, image, x, y, transform, constants31[3]);
		}
	}

	private static boolean nonPositive(int x)
	{
		return x <= 0;
	}

	@Override
	public final void update()
	{
		// compareLong returns 0 only for an expiry of 0, which selects loop counting instead of
		// timed expiry.
		if (isNonZero(compareLong(expireTime, 0L)))
		{
			++ticks;
			if (greaterOrEqual(ticks, kind.frames.length))
			{
				ticks = constants31[2];
			}
			if (positive(compareLong(System.currentTimeMillis() - expireTime, 0L)))
			{
				// Removing an entry of this particular kind also clears the global Screen effect
				// flag.
				if (equalInts(kind.id, constants31[4]))
				{
					Screen.effectActive = constants31[2] != 0;
				}
				ItemList.entries.removeElement(this);
			}
		}
		else
		{
			++ticks;
			if (greaterOrEqual(ticks, kind.frames.length))
			{
				// without an expiry time, code counts the remaining animation loops
				code -= constants31[0];
				if (nonPositive(code))
				{
					if (equalInts(kind.id, constants31[4]))
					{
						Screen.effectActive = constants31[2] != 0;
					}
					ItemList.entries.removeElement(this);
				}
				else
				{
					ticks = constants31[2];
				}
			}
		}
		// periodically drop entries whose reader is no longer active
		if (isZero(Screen.tick % constants31[5]) && nonNull(reader) && notSame(reader, PacketReader.current())
				&& !ItemTable.active.contains(reader))
		{
			// This check runs on top of either expiry path, so an entry can leave the list even
			// with time or loops remaining.
			ItemList.entries.removeElement(this);
		}
	}

	private static boolean greaterOrEqual(int a, int b)
	{
		return a >= b;
	}

	private static boolean positive(int x)
	{
		return x > 0;
	}
	static
	{
		// The table must be filled here, before any instance exists, because field initialisers
		// read it.
		Static.regClass(105);
		cinitclone();
	}
}
