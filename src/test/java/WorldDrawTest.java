import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.microedition.lcdui.Image;

import org.junit.*;
import static org.junit.Assert.*;

/**
 * What the server sends for effects and map sprites is parsed, cached and drawn where the camera
 * shows it.
 */
public class WorldDrawTest {
    @BeforeClass
    public static void held() {
        // images need the emulator's device
        TestSupport.startHeld();
    }

    /** A PNG of the given size filled with one opaque colour. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0});
        chunk(data, "IHDR", header.toByteArray());
        chunk(data, "IDAT", packed.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        out.writeInt(body.length);
        out.writeBytes(type);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /** One 2x2 part, one frame holding it at (0, 0), played twice. */
    private static byte[] effectTemplate() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[] {0, 0, 0, 2, 2});
        out.writeShort(1);
        out.writeByte(1);
        out.writeShort(0);
        out.writeShort(0);
        out.writeByte(0);
        out.writeShort(2);
        out.writeShort(0);
        out.writeShort(0);
        return bytes.toByteArray();
    }

    @Test
    public void serverEffectWaitsForItsDataThenDrawsUnderTheCameraAndEnds() throws IOException {
        CodecBase.cacheA.removeAllElements();
        EffectAuto.addEffect((short) 7, 40, 30, (byte) 1, (short) 0, 1);
        CodecBase effect = (CodecBase) CodecBase.cacheA.elementAt(0);
        CodecBase.cacheA.removeElement(effect);
        Image screen = Image.createImage(64, 64);
        GraphicsHelper g = new GraphicsHelper(screen.getGraphics());

        // asks for the template; nothing to draw yet
        effect.execute();
        effect.process(g);
        assertEquals(0xffffff, pixel(screen, 40, 29));

        EffectAuto.updateEffect((short) 7, effectTemplate());
        effect.execute();
        EffectAuto.loadEffect((short) 7, png(2, 2, 0xff0000));

        Camera.cameraX = 10;
        Camera.cameraY = 5;
        CodecBase.cacheA.addElement(effect);
        Scene.paint(g);
        CodecBase.cacheA.removeElement(effect);
        Camera.cameraX = 0;
        Camera.cameraY = 0;
        // drawn one pixel above its point, moved by the camera
        assertEquals(0xff0000, pixel(screen, 30, 24));

        CodecBase.cacheA.addElement(effect);
        for (int i = 0; i < 3 && CodecBase.cacheA.contains(effect); i++) {
            effect.execute();
        }
        assertFalse(CodecBase.cacheA.contains(effect));
    }

    @Test
    public void effectImagesFromTheServerAreKeptAndReused() throws IOException {
        EffectCache.loadImage((short) 12, png(3, 3, 0x00ff00));
        ImageEntry first = EffectCache.loadEffect((short) 12);
        assertNotNull(first.image);
        assertSame(first, EffectCache.loadEffect((short) 12));
    }

    /**
     * One 2x2 tile; frame 0 has a part at (0, -3) under the actors and one at (1, -9) over them,
     * frame 1 one part; play order 0, 1, 0; three 8-byte blocks; trailing bytes 4, 5, 6.
     */
    static byte[] mapSprite() throws IOException {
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
        out.writeByte(3);
        out.writeShort(0);
        out.writeShort(1);
        out.writeShort(0);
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
        assertEquals(2, sprite.list.size());
        FramePair first = (FramePair) sprite.list.elementAt(0);
        assertEquals(1, first.base.size());
        assertEquals(1, first.overlay.size());
        assertEquals(1, ((ShortTriple) first.overlay.elementAt(0)).byteFirst);
        assertEquals(9, sprite.maxOffset);
        assertEquals(2, sprite.frameWidth);
        assertArrayEquals(new byte[] {0, 1, 0}, sprite.pixels);
        assertArrayEquals(new byte[] {4, 5, 6, 6}, sprite.bytes2);
    }

    @Test
    public void brokenMapSpriteKeepsNoFrames() {
        SpriteLoader sprite = new SpriteLoader();
        sprite.load(new byte[] {1, 0, 0});
        assertNull(sprite.pixels);
        assertEquals(0, sprite.list.size());
    }

    @Test
    public void cachedMapSpriteIsSharedDrawnAndFinishesItsRun() throws IOException {
        ResourceCache.storeData((short) 33, mapSprite());
        ResourceCache.storeImage((short) 33, png(2, 2, 0x0000ff));
        SpriteLoader sprite = new SpriteLoader((short) 33, 0L, 0, true);
        assertEquals(2, sprite.list.size());

        Image screen = Image.createImage(32, 32);
        sprite.draw(new GraphicsHelper(screen.getGraphics()), 20, 20);
        assertEquals(0x0000ff, pixel(screen, 20, 17));
        assertEquals(0xffffff, pixel(screen, 21, 11));

        for (int i = 0; i < 6 && !sprite.finished; i++) {
            sprite.update();
        }
        assertTrue(sprite.finished);
    }
}
