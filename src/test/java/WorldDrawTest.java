import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * A map sprite the server sends is parsed into its tiles, frames and play order.
 */
public class WorldDrawTest {
    @BeforeClass
    public static void held() {
        // images need the emulator's device
        TestSupport.startHeld();
    }

    /**
     * One 2x2 tile; frame 0 has a part at (0, -3) under the actors and one at (1, -9) over them,
     * frame 1 one part; play order 0, 1, 0; three 8-byte blocks; trailing bytes 4, 5, 6.
     */
    static byte[] mapSprite() throws IOException {
        return mapSprite(3);
    }

    // The same sprite with a play order of the given length: 0, 1, 0, 1, ...
    static byte[] mapSprite(int length) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[] {0, 0, 0, 2, 2});
        out.writeShort(2);
        out.writeByte(2);
        out.writeShort(0);
        out.writeShort(-3);
        out.write(new byte[] {0, 0, 0});
        out.writeShort(1);
        out.writeShort(-9);
        out.write(new byte[] {0, 1, 1});
        out.writeByte(1);
        out.writeShort(0);
        out.writeShort(0);
        out.write(new byte[] {0, 0, 0});
        out.writeByte(length);
        for (int i = 0; i < length; i++) {
            out.writeShort(i % 2);
        }
        out.writeByte(0);
        for (int block = 0; block < 3; block++) {
            out.writeByte(8);
            out.write(new byte[8]);
        }
        out.write(new byte[] {4, 5, 6});
        return bytes.toByteArray();
    }

    @Test
    public void mapSpriteParsesItsTilesFramesAndPlayOrder() throws IOException {
        SpriteLoader sprite = new SpriteLoader();
        sprite.load(mapSprite());
        assertEquals(1, sprite.tiles.length);
        assertEquals(2, sprite.tiles[0].height);
        assertEquals(2, sprite.frames.size());
        FramePair first = (FramePair) sprite.frames.elementAt(0);
        assertEquals(1, first.base.size());
        assertEquals(1, first.overlay.size());
        assertEquals(1, ((ShortTriple) first.overlay.elementAt(0)).flip);
        assertEquals(9, sprite.maxOffset);
        assertEquals(2, sprite.frameWidth);
        assertArrayEquals(new byte[] {0, 1, 0}, sprite.sequence);
        assertArrayEquals(new byte[] {4, 5, 6, 6}, sprite.bytes2);
    }

    @Test
    public void playOnceSpriteWithALongPlayOrderFinishesAtItsEnd() throws IOException {
        SpriteLoader sprite = new SpriteLoader();
        sprite.load(mapSprite(200));
        sprite.setTiming(0);
        for (int i = 0; i < 200; i++) {
            sprite.update();
        }
        assertTrue(sprite.finished);
    }

    @Test
    public void brokenMapSpriteKeepsNoFrames() {
        SpriteLoader sprite = new SpriteLoader();
        sprite.load(new byte[] {1, 0, 0});
        assertNull(sprite.sequence);
        assertEquals(0, sprite.frames.size());
    }
}
