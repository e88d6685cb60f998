import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StringTableTest {
    private String[] saved;

    @Before
    public void texts() {
        saved = StringCache.cachedTextArray1;
        StringCache.cachedTextArray1 = new String[] {"t0", "t1", "t2", "t3", "t4", "t5", "t6"};
    }

    @After
    public void restore() {
        StringCache.cachedTextArray1 = saved;
    }

    @Test
    public void rebuildsRecordsAsPrefixedLines() {
        StringTable table = new StringTable();
        table.parseRecords("v,0,1234,x\nw,2,5,y\nu,4,-1000,z\ns,9,1,q");
        assertEquals("c0vt1 1.234 t0 x\n" + "c2w t3 5 t0 y\n" + "c1ut5 -1.000 t0 z\n" + "s\n",
            table.chunk);
    }

    @Test
    public void skipsBlankShortAndNonNumericRecords() {
        StringTable table = new StringTable();
        table.parseRecords("a,1\n\n b,x,1,2 \nc,3,7,d");
        assertEquals("c1c t4 7 t0 d\n", table.chunk);
        table.parseRecords("");
        assertEquals("", table.chunk);
    }
}
