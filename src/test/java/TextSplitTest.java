import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class TextSplitTest {
    @Test
    public void splitsAtEveryDelimiterKeepingEmptyPieces() {
        assertArrayEquals(new String[] {"a", "", "b"}, Utils.split("a,,b", ","));
        assertArrayEquals(new String[] {"a", "b", ""}, MathUtils.splitString("a|b|", "|", 0));
    }
}
