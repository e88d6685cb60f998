package app.codec4;

public final class SelfHitPacket extends AutoMode
{
	private static int[] flags;

	static
	{
		Static.regClass(139);
		cinitclone();
	}
	
	@Override
	public final String toString()
	{
		return "Tự đánh";
	}
	
	/* Remembers the current map, zone and position of the player. */
	public final void write()
	{
		super.init();
		savedMapId = MapInfo.mapId;
		savedZoneId = MapInfo.zoneId;
		savedX = Player.current().x;
		savedY = Player.current().y;
	}
	
	private static void initFlags()
	{
		flags = new int[]
		{ 0x55 ^ 0x63, 0 * 5, ~0x66a7 & 0x67af, 18 + 22 - -100 + 40 ^ 60 + 52 - 108
		        + 127, ~0x3220 & 0x33fb, -(~0x3328 & 0x73ab) & (~0x225 & 0x47ff),
		        1, -1 };
	}
	
	public static void cinitclone()
	{
		initFlags();
	}
	
	private static boolean isEqual(final int a, final int b)
	{
		return a == b;
	}
	
	private static boolean isNonZero(final int a)
	{
		return a != 0;
	}
	
	private static boolean isPositive(final int a)
	{
		return a > 0;
	}
	
	@Override
	public final void update()
	{
		final long timestamp = Player.current().timestamp;
		final long[] times = Clock.times;
		final int state = Player.current().state;
		// When inactive, a current map matching flags[0] or flags[3] sends the player to a fixed
		// spot first; finishing waits until the player has stopped.
		if (isNonZero(isInactive() ? 1 : 0))
		{
			if (isEqual(MapInfo.mapId, flags[0]))
			{
				Player.moveTo(flags[1], flags[2]);
				"".length();
				// Pause and return so the next update re-checks the map instead of issuing more
				// moves now.
				Bot.sleep(200L);
				return;
			}
			if (isEqual(MapInfo.mapId, flags[3]))
			{
				Player.moveTo(flags[4], flags[5]);
				"".length();
				Bot.sleep(200L);
				return;
			}
			if (isNonZero(Player.stopped ? 1 : 0))
			{
				// flags[6] is 1, so this passes true.
				setDone(flags[6] != 0);
				return;
			}
		}
		else
		{
			// Still on the remembered map and zone: act at the player's target spot.
			if (isEqual(savedMapId, MapInfo.mapId) && isEqual(savedZoneId, MapInfo.zoneId))
			{
				Player.setFocus(flags[7]);
				final boolean busy = Player.busy;
				act(flags[7], locate(Player.targetX, Player.targetY));
				return;
			}
			// Only return once stopped, so a walk in progress is not restarted every update.
			if (isNonZero(Player.stopped ? 1 : 0))
			{
				goBack(savedMapId, savedZoneId, savedX, savedY);
			}
		}
	}
	
	@Override
	protected final Location selectLocation(final Player player, final int offset, final int index,
	        final Player other, final boolean force)
	{
		// Selection needs an active bot and a non-empty queue; the player's own position is
		// returned either way.
		if (isNonZero(Bot.active ? 1 : 0) && isPositive(Bot.queue.size()))
		{
			select(index, force);
		}
		return locate(player.x, player.y);
	}
	
	public static void clears()
	{
		flags = null;
	}
}
