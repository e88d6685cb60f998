import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ItemBoxTest {
    private String[] savedTexts;

    @Before
    public void texts() {
        savedTexts = new String[] {StringCache.cachedText1, StringCache.cachedText2,
            StringCache.cachedText3, StringCache.cachedText6};
        StringCache.cachedText1 = "kind-text";
        StringCache.cachedText2 = "positive-text";
        StringCache.cachedText3 = "other-text";
        StringCache.cachedText6 = "no-date";
    }

    @After
    public void restore() {
        StringCache.cachedText1 = savedTexts[0];
        StringCache.cachedText2 = savedTexts[1];
        StringCache.cachedText3 = savedTexts[2];
        StringCache.cachedText6 = savedTexts[3];
    }

    private static ItemBox item(int kind, int level) {
        ItemBox item = new ItemBox();
        item.table = new CodecEntry((short) 1, (byte) kind, (byte) level, "name", "text", (byte) 0,
            (short) 0, (short) 0, false);
        return item;
    }

    @Test
    public void kindAndIndexChecks() {
        assertTrue(item(0, 0).isKindInRange());
        assertTrue(item(15, 0).isKindInRange());
        assertFalse(item(16, 0).isKindInRange());
        assertFalse(item(-1, 0).isKindInRange());
        assertTrue(item(3, 0).isSpecialKind());
        assertTrue(item(9, 0).isSpecialKind());
        assertFalse(item(4, 0).isSpecialKind());
        ItemBox indexed = item(0, 0);
        indexed.indexA = 15;
        assertTrue(indexed.isFlagSet());
        indexed.indexA = 14;
        assertFalse(indexed.isFlagSet());
    }

    @Test
    public void levelChecksAndBands() {
        assertTrue(item(0, 1).isFlagOne());
        assertFalse(item(0, 2).isFlagOne());
        assertTrue(item(0, 29).isFlagTwo());
        assertTrue(item(0, 33).isFlagTwo());
        assertFalse(item(0, 34).isFlagTwo());
        assertEquals(4, item(0, 19).platformifyRuntimeLabel());
        assertEquals(8, item(0, 20).platformifyRuntimeLabel());
        assertEquals(12, item(0, 45).platformifyRuntimeLabel());
        assertEquals(14, item(0, 59).platformifyRuntimeLabel());
        assertEquals(16, item(0, 60).platformifyRuntimeLabel());
        assertEquals(16, item(0, 0).platformifyRuntimeLabel());
    }

    @Test
    public void labelByKindAndLevel() {
        assertEquals("kind-text", item(13, 0).readLabel());
        assertEquals("other-text", item(10, 0).readLabel());
        assertEquals("other-text", item(5, 10).readLabel());
        ItemBox counted = item(5, 3);
        counted.indexI = 2;
        assertEquals("positive-text", counted.readLabel());
        // The middle band gives no label while indexI is not positive.
        assertNull(item(5, 3).readLabel());
    }

    @Test
    public void dateTextAndItsReset() {
        ItemBox item = item(0, 30);
        assertEquals("no-date", item.formatDate());
        Calendar at = Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
        at.clear();
        at.set(2024, Calendar.JANUARY, 2, 3, 4);
        item.timestamp = at.getTime().getTime();
        assertEquals("2/1/2024 3h4'", item.formatDate());
        item.resetTimestamp();
        assertEquals(0L, item.timestamp);
        ItemBox kept = item(0, 28);
        kept.timestamp = 5L;
        kept.resetTimestamp();
        assertEquals(5L, kept.timestamp);
    }
}
