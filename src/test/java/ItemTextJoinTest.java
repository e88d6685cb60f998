import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The item's remaining-time text (cut in from its fragments): an item with time left, one run out. */
public class ItemTextJoinTest {
    @Test
    public void timeLeftCountsItsLargestUnitAndARunOutItemReadsExpired() {
        String[] saved = Texts.timeUnits;
        Texts.timeUnits = new String[] {"expired", "", "", "days", "hours", ""};
        try {
            ItemBox left = new ItemBox();
            ItemBox runOut = new ItemBox();
            left.timestamp = 2L * 86400000L + 5L * 3600000L;
            runOut.timestamp = 0L;
            assertEquals("2 days", left.formatRemaining());
            assertEquals("expired", runOut.formatRemaining());
            left.timestamp = 5L * 3600000L;
            assertEquals("5 hours", left.formatRemaining());
        } finally {
            Texts.timeUnits = saved;
        }
    }
}
