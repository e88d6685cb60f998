import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationTextTest {
    @Test
    public void durationShowsTheTwoLargestUnits() {
        assertEquals("02:05", Utils.formatDuration(125));
        assertEquals("1h2'", Utils.formatDuration(3725));
        assertEquals("1d1h", Utils.formatDuration(90000));
        assertEquals("00:00", Utils.formatDuration(0));
    }

    @Test
    public void remainingTimeCountsDownFromTheStart() {
        long now = System.currentTimeMillis();
        assertEquals("1h02m", MathUtils.formatDuration(now, 3725500));
        assertEquals("1d01h", MathUtils.formatDuration(now, 90061500));
        assertEquals("07s", MathUtils.formatDuration(now, 7900));
    }

    @Test
    public void anExpiredTimeGivesAnEmptyText() {
        assertEquals("", MathUtils.formatDuration(System.currentTimeMillis() - 10000L, 5000));
    }
}
