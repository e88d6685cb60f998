import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DescriptorTest {
    @Test
    public void ordinalPicksTheModeCode() {
        int[] codes = {647, 1182, 1181, 643, 645, 676, 1119};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], new Descriptor(i, 1, 2, "x", 3, true).mode);
        }
        // An ordinal outside 0 to 6 leaves the mode at 0.
        assertEquals(0, new Descriptor(7, 1, 2, "x", 3, true).mode);
        assertEquals(0, new Descriptor(-1, 1, 2, "x", 3, true).mode);
    }
}
