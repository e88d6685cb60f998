import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TagParserTest {
    @Test
    public void takesTheTextBetweenTheFirstTagPair() {
        assertEquals("xy", TagParser.between("a[b]xy[/b]z[b]w[/b]", "b"));
    }

    @Test
    public void givesEmptyTextWhenAMarkerIsMissing() {
        assertEquals("", TagParser.between("a[b]xy", "b"));
        assertEquals("", TagParser.between(null, "b"));
    }
}
