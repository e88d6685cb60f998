package app.codec7;

public final class TimedCodec
{
    public int    buffType;
    public Sprite handler;
    public int    remaining;
    public short  bitLevel;
    public boolean done;
    public int    flags;
    public BuffHandler[] handlers;
    public int    cursor;
    public int    amount;
    public long   startTime;
    public int    level;
    public int    timeout;

    static
    {
        Static.regClass(50);
        cinitclone();
    }

    public final void process(int buffOffset, int buffLength, RenderTarget state)
    {
        // The sprite is drawn first so the shaded box paints over it.
        SpriteRenderer.drawSprite(state, this.handler, buffOffset, buffLength, 0, DrawSettings.spriteMode);

        long age = System.currentTimeMillis() - startTime;
        if (isNegative(compareTimes(age, timeout)))
        {
            state.setColor(0x333333);

            // flashes on some ticks while done is set
            if (isNonZero(done
                    ? 1 : 0)
                    && isGreater(Ticker.ticks % 6, 2))
            {
                // The lighter colour is used on ticks 3, 4 and 5 of every 6.
                state.setColor(0x444444);
            }

            // the shaded 18x18 box shrinks from the top as the timeout runs out
            int shade = (int) (age * 18L / timeout);
            // shade is age * 18 / timeout, so the box runs from y - 9 + shade with height 18 -
            // shade. With timeout 3000 and age 1500, shade is 9 and the lower half stays shaded.
            state.fillRect(buffOffset - 9, buffLength - 9 + shade, 18, 18 - shade);
        }
        else
        {
            // Once the timeout is reached, done is cleared, so later draws stop flashing.
            done = false;
        }
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isGreater(final int a, final int b)
    {
        return a > b;
    }

    private static boolean isNegative(final int n)
    {
        return n < 0;
    }

    private static int compareTimes(final long age, final long timeout)
    {
        return (age < timeout) ? -1 : ((age == timeout) ? 0 : 1);
    }

    private static int compareLongs(final long age, final long timeout)
    {
        return (age < timeout) ? -1 : ((age == timeout) ? 0 : 1);
    }

    // Called when the class is registered; the constants are written inline, so there is nothing to set up.
    public static void cinitclone()
    {
    }

    // Counterpart of cinitclone(); this class keeps no static state to release.
    public static void clears()
    {
    }

    public final int nextIndex()
    {
        // The shared override wins over cursor while Overrides.indexOverridden is set.
        return isNonZero(Overrides.indexOverridden
                ? 1 : 0) ? Overrides.indexOverride : cursor;
    }

    public final int peekLimit()
    {
        return isNonZero(Overrides.limitOverridden
                ? 1 : 0) ? Overrides.limitOverride : remaining;
    }

    // True while the timeout has not yet elapsed since startTime.
    public final boolean isExpired()
    {
        return isNegative(compareLongs(System.currentTimeMillis() - startTime, timeout))
               ? true
               : false;
    }
}
