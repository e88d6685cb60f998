import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class TimedCheckTest {
    @After
    public void restore() {
        ViewState.ready = false;
        ViewState.visible = false;
    }

    @Test
    public void runsUntilItsTimeIsUp() {
        TimedCheck check = new TimedCheck();
        check.startTime = System.currentTimeMillis();
        check.size = 60000;
        assertTrue(check.isExpired());
        check.startTime -= 60001;
        assertFalse(check.isExpired());
        check.size = 0;
        check.startTime = System.currentTimeMillis();
        assertFalse(check.isExpired());
    }

    @Test
    public void sharedValuesReplaceItsOwnWhileSwitchedOn() {
        TimedCheck check = new TimedCheck();
        check.index = 3;
        check.height = 8;
        ViewState.index = 5;
        ViewState.total = 9;
        assertEquals(3, check.resolveIndex());
        assertEquals(8, check.resolveTotal());
        ViewState.ready = true;
        ViewState.visible = true;
        assertEquals(5, check.resolveIndex());
        assertEquals(9, check.resolveTotal());
    }
}
