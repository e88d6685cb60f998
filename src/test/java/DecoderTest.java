import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecoderTest {
    private static ShortEntry entry(int key, int value) {
        ShortEntry e = new ShortEntry();
        e.key = (short) key;
        e.value = (short) value;
        return e;
    }

    @Test
    public void encodesAKeyToTheValueStoredUnderIt() {
        Decoder.initCharMap();
        Decoder.encodeEntry(entry(4, 40));
        Decoder.encodeEntry(entry(-4, 7));
        assertEquals(40, Decoder.encode((short) 4));
        assertEquals(7, Decoder.encode((short) -4));
    }
}
