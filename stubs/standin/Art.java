package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The stand-in game server's art and world packets, in the layouts the client reads them:
 * EffectAuto.createEffect (effect template), SpriteLoader.load (map sprite frames),
 * MessageHandler EFFECT / EFFECT_DATA / SPRITE_DATA / MAP_SPRITES. Images are plain coloured
 * squares (PNG), one colour per id.
 */
final class Art {
    static final int SIZE = 32;

    /** An effect to play: id, x, y, loops (negative: loop), seconds (0: untimed), direction. */
    static byte[] effect(int id, int x, int y, int loops, int seconds, int dir) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeShort(id);
        o.writeShort(x);
        o.writeShort(y);
        o.writeByte(loops);
        o.writeShort(seconds);
        o.writeByte(dir);
        return b.toByteArray();
    }

    /** The answer to an effect request: kind 1 the template, kind 0 the image. */
    static byte[] effectData(int kind, int id) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeByte(kind);
        o.writeShort(id);
        block(o, kind == 1 ? effectTemplate() : png(id));
        return b.toByteArray();
    }

    /** The answer to a sprite request: frame data, then the image. */
    static byte[] spriteData(int id) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeShort(id);
        block(o, spriteFrames());
        block(o, png(id + 7));
        return b.toByteArray();
    }

    /** A map's sprites from triples (id, x, y); each loops (time -1) without a pause. */
    static byte[] mapSprites(int[] list) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeByte(list.length / 3);
        for (int i = 0; i + 2 < list.length; i += 3) {
            o.writeShort(list[i]);
            o.writeShort(list[i + 1]);
            o.writeShort(list[i + 2]);
            o.writeInt(-1);
            o.writeShort(0);
        }
        return b.toByteArray();
    }

    /** Two parts (the whole square, its centre); four frames rising by 4 pixels; played in order. */
    static byte[] effectTemplate() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeByte(2);
        int[][] parts = {{0, 0, SIZE, SIZE}, {SIZE / 4, SIZE / 4, SIZE / 2, SIZE / 2}};
        for (int[] p : parts) {
            o.writeByte(0);
            for (int v : p) {
                o.writeByte(v);
            }
        }
        o.writeShort(4);
        for (int k = 0; k < 4; k++) {
            int part = k % 2;
            o.writeByte(1);
            o.writeShort(-parts[part][2] / 2);
            o.writeShort(-parts[part][3] / 2 - 4 * k);
            o.writeByte(part);
        }
        o.writeShort(4);
        for (int k = 0; k < 4; k++) {
            o.writeShort(k);
        }
        return b.toByteArray();
    }

    /**
     * Tiles (id, x, y, width, height), frames of entries (dx, dy, tile, flip, layer), the play
     * order, a skipped byte, three empty byte blocks and three trailing bytes.
     */
    static byte[] spriteFrames() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeByte(2);
        o.write(new byte[] {0, 0, 0, SIZE, SIZE, 1, 0, 0, SIZE, SIZE / 2});
        o.writeShort(2);
        o.writeByte(1);
        entry(o, -SIZE / 2, -SIZE, 0, 0);
        o.writeByte(2);
        entry(o, -SIZE / 2, -SIZE + 2, 0, 0);
        entry(o, -SIZE / 2, -SIZE - SIZE / 2, 1, 1);
        o.writeByte(4);
        o.writeShort(0);
        o.writeShort(0);
        o.writeShort(1);
        o.writeShort(1);
        o.writeByte(0);
        o.write(new byte[] {0, 0, 0});
        o.write(new byte[] {0, 0, 0});
        return b.toByteArray();
    }

    /**
     * The animation table (MessageHandler ANIMATION_DATA): 0-28 a character's parts, one
     * frame each of the part image 1502, a plain square (CreateCharScr draws heads 2, 11, 23-28, legs 0 and 9, bodies 1
     * and 10); 29 the potion's glow, four frames rising over the sparkle images 1433/1434. Then the
     * pose the create screen draws: head, legs, body (frame, dx, dy above the feet), 16 px apart, and a
     * walking step (a character in the world steps between the two).
     */
    static byte[] animations() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(b);
        o.writeShort(30);
        for (int i = 0; i < 29; i++) {
            o.writeByte(1);
            o.write(new byte[] {0, 0, 0, 0});
            o.writeShort(1502);
        }
        o.writeByte(4);
        for (int k = 0; k < 4; k++) {
            o.writeShort(0);
            o.writeShort(-20 - 4 * k);
            o.writeShort(1433 + k % 2);
        }
        o.writeByte(2);
        for (int dy : new int[] {32, 0, 16}) {
            o.writeShort(0);
            o.writeShort(-8);
            o.writeShort(dy);
        }
        // The second pose, a walking step: the legs apart, head and body a pixel lower
        for (int[] part : new int[][] {{-8, 31}, {-6, 0}, {-8, 15}}) {
            o.writeShort(0);
            o.writeShort(part[0]);
            o.writeShort(part[1]);
        }
        return b.toByteArray();
    }

    private static void entry(DataOutputStream o, int dx, int dy, int tile, int layer) throws IOException {
        o.writeShort(dx);
        o.writeShort(dy);
        o.writeByte(tile);
        o.writeByte(0);
        o.writeByte(layer);
    }

    private static void block(DataOutputStream o, byte[] data) throws IOException {
        o.writeShort(data.length);
        o.write(data);
    }

    static byte[] png(int id) throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((id * 0.27f) % 1f, 0.8f, 0.9f));
        g.fillRect(0, 0, SIZE, SIZE);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(0, 0, SIZE - 1, SIZE - 1);
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(image, "png", b);
        return b.toByteArray();
    }
}
