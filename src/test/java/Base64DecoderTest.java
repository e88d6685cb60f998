import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64DecoderTest {
    @Test
    public void decodesAPayloadWithAndWithoutPadding() {
        assertEquals("Man", new String(Base64Decoder.decode("TWFu")));
        assertEquals("Ma", new String(Base64Decoder.decode("TWE=")));
        assertEquals("M", new String(Base64Decoder.decode("TQ==")));
        assertEquals("hello world", new String(Base64Decoder.decode("aGVsbG8gd29ybGQ=")));
    }

    @Test
    public void stopsAtTheFirstCharacterOutsideTheAlphabet() {
        // "TW" gives 'M' and the high bits of the next byte; '!' ends the decoding there.
        assertArrayEquals(new byte[] {'M', 0x60, 0}, Base64Decoder.decode("TW!u"));
    }
}
