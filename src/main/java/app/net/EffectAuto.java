/*
 * Plays short sprite animations that are fetched on demand and cached by a numeric effect index.
 * putEffect queues an instance in AbstractEffect.effects; each draw call makes sure the frame data
 * and image for that index are present, asks GameService for whatever is missing and retries after
 * a delay, then advances the frame and decides whether the instance ends. update paints the
 * current frame's parts. loadEffect and addEffect store the server's replies in two static maps
 * keyed by the index as a decimal string, and addEffect also writes the image bytes to
 * RecordStorage so they can be reloaded. cleanImages and cleanData evict entries by age, and
 * cinitclone must have run before most methods, since they read constants7 or the maps.
 */
package app.net;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class EffectAuto extends AbstractEffect {
    /**
     * Maps the decimal index string to an EffectImage whose image may still be null while a
     * request is pending.
     */
    private static Codec cachedTextE;
    /**
     * Maps the decimal index string to an EffectData; an entry with a null sequence is a
     * placeholder waiting for loadEffect.
     */
    private static Codec cachedTextI2;

    private short effectIndex;
    private int effectId;
    /**
     * Remaining run count for a counted effect; a negative value marks an endless loop, and draw
     * decrements it at each end of the sequence.
     */
    private byte effectType;
    /**
     * Used as the y origin in update, while effectId is used as the x origin.
     */
    private int effectStart;
    /**
     * Position in the template's sequence array, kept below sequence.length by draw.
     */
    private int frameIndex;
    private EffectImage effectImage;
    private boolean effectLoop;
    /**
     * Absolute end time in milliseconds, or -1 when the effect has no end time.
     */
    private long effectTime;
    /**
     * Only its sign is read: a positive value draws normally, and zero or negative draws mirrored.
     */
    private int effectSpeed;
    /**
     * Array view of cachedTextI2 indexed by effectIndex; init sizes it to 20, so indices must lie
     * in 0..19.
     */
    private static EffectData[] effectCache;
    private static int[] constants7;
    static {
        // Runs on class load, so the maps and constants exist before the first static call.
        Static.regClass(132);
        EffectAuto.cinitclone();
    }

    public static void cinitclone() {
        // initConstants must come first, because the next two calls read constants7.
        EffectAuto.initConstants();
        Bootstrap.init(EffectAuto.constants7[0]);
        EffectAuto.init();
    }

    /**
     * Returns whatever draw last copied into the slot; update depends on draw having filled it.
     */
    private EffectData getTemplate() {
        return EffectAuto.effectCache[this.effectIndex];
    }

    /**
     * Stores an image reply; an existing map entry is updated in place, so draw instances already
     * holding it see the new image.
     */
    public static void addEffect(short effectIndex, byte[] byte2) {
        EffectImage effect = (EffectImage) EffectAuto.cachedTextE.getEffect(String.valueOf(new StringBuilder().append("").append(effectIndex)));
        if (EffectAuto.isNull(effect)) {
            effect = new EffectImage();
            EffectAuto.cachedTextE.putEffect(String.valueOf(new StringBuilder().append("").append(effectIndex)), effect);
        }
        effect.id = effectIndex;
        effect.image = ImageLoader.createImage(byte2);

        // The persisted bytes let draw rebuild the image from storage after cleanImages evicts it,
        // without a new request.
        RecordStorage.save(String.valueOf(new StringBuilder().append("effauto_").append(effectIndex)), byte2);
    }

    public static void loadEffect(short effectType, byte[] byte2) {
        // Only a missing entry or one still lacking a sequence, such as the placeholder draw
        // creates, is replaced; a loaded entry is kept. The new object takes the placeholder's
        // place in the map, and draw copies it into effectCache on its next call.
        EffectData abstractEffect = (EffectData) EffectAuto.cachedTextI2.getEffect(String.valueOf(new StringBuilder().append("").append(effectType)));
        if (EffectAuto.isNull(abstractEffect) || EffectAuto.isNull(abstractEffect.sequence)) {
            new EffectData();
            // readEffect returns null when the bytes are short or malformed.
            EffectData effect = EffectAuto.readEffect(effectType, byte2);
            EffectAuto.cachedTextI2.putEffect(String.valueOf(new StringBuilder().append("").append(effectType)), effect);
        }
    }

    @Override
	public final void update(GameGraphics graphics) {
        if (EffectAuto.isNotNull(this.effectImage) && EffectAuto.isNotNull(this.effectImage.image) && EffectAuto.isNotNull(this.getTemplate().sequence)) {
            // Sequence values index frames, and each frame's partIndex entries index parts, so a
            // bad index ends up in draw's or the caller's exception handling.
            EffectFrame frame = this.getTemplate().frames[this.getTemplate().sequence[this.frameIndex]];
            for (int i = EffectAuto.constants7[1]; EffectAuto.isLess(i, frame.offsetX.length); ++i) {
                EffectData data = this.getTemplate();
                byte partIndex = frame.partIndex[i];
                EffectPart part = data.parts[partIndex];
                if (EffectAuto.isPositive(this.effectSpeed)) {
                    // The y position is shifted up by one pixel in both branches.
                    graphics.drawRegion(this.effectImage.image, part.x, part.y, part.width, part.height,
                            EffectAuto.constants7[1],
                            this.effectId + frame.offsetX[i],
                            this.effectStart + frame.offsetY[i] - EffectAuto.constants7[0], EffectAuto.constants7[3]);
                } else {
                    // mirrored drawing, anchored on the right
                    graphics.drawRegion(this.effectImage.image, part.x, part.y, part.width, part.height,
                            EffectAuto.constants7[4],
                            this.effectId - frame.offsetX[i],
                            this.effectStart + frame.offsetY[i] - EffectAuto.constants7[0], EffectAuto.constants7[5]);
                }
            }
        }
    }

    public static void init() {
        // Allocates 20 slots and fresh empty maps, dropping anything cached before.
        EffectAuto.effectCache = new EffectData[EffectAuto.constants7[3]];
        EffectAuto.cachedTextE = new Codec();
        EffectAuto.cachedTextI2 = new Codec();
    }

    /**
     * After this call, any draw, addEffect or loadEffect fails until init runs again; draw catches
     * the exception and removes its instance.
     */
    public static void clearEffects() {
        EffectAuto.effectCache = null;
        EffectAuto.cachedTextE = null;
        EffectAuto.cachedTextI2 = null;
    }

    @Override
	public final void draw() {
        try {
            // The slot is refreshed from the map on every call, so an entry that cleanData evicts
            // becomes null here and is requested again.
            EffectAuto.effectCache[this.effectIndex] = (EffectData) EffectAuto.cachedTextI2.getEffect(String.valueOf(new StringBuilder().append("").append(this.effectIndex)));
            if (EffectAuto.isNull(EffectAuto.effectCache[this.effectIndex])) {
                // Puts a placeholder with no sequence in the map at once, so later calls wait for
                // the reply instead of sending duplicate requests.
                EffectAuto.effectCache[this.effectIndex] = new EffectData();
                this.getTemplate();
                EffectAuto.cachedTextI2.putEffect(String.valueOf(new StringBuilder().append("").append(this.effectIndex)), EffectAuto.effectCache[this.effectIndex]);
                this.getTemplate().requestTime = System.currentTimeMillis();
                // Request type 1 asks for frame data; loadEffect is expected to handle the reply.
                GameService.getInstance().requestEffect((byte) EffectAuto.constants7[0], this.effectIndex);
            } else if (EffectAuto.isNull(this.getTemplate().sequence)
                    && EffectAuto.isPositive(EffectAuto.compare(System.currentTimeMillis() - this.getTemplate().requestTime, 3000L))) {
                // animation data still missing, ask again
                this.getTemplate().requestTime = System.currentTimeMillis();
                GameService.getInstance().requestEffect((byte) EffectAuto.constants7[0], this.effectIndex);
            }
            if (EffectAuto.isNotNull(this.getTemplate().sequence)) {
                // The image is looked up only once frame data exists, so frame data is always
                // requested before the image.
                this.effectImage = (EffectImage) EffectAuto.cachedTextE.getEffect(String.valueOf(new StringBuilder().append("").append(this.effectIndex)));
                if (EffectAuto.isNull(this.effectImage)) {
                    this.effectImage = new EffectImage();
                    this.effectImage.id = this.effectIndex;
                    EffectAuto.cachedTextE.putEffect(String.valueOf(new StringBuilder().append("").append(this.effectIndex)), this.effectImage);
                    // Tries the copy that addEffect saved before going to the network; request
                    // type 0 asks for the image, and a retry follows after more than 6000 ms.
                    this.effectImage.image = ImageLoader.createImage(RecordStorage.load(String.valueOf(new StringBuilder().append("effauto_").append(this.effectIndex))));
                    if (EffectAuto.isNull(this.effectImage.image)) {
                        this.effectImage.requestTime = System.currentTimeMillis();
                        GameService.getInstance().requestEffect((byte) EffectAuto.constants7[1], this.effectIndex);
                    }
                } else if (EffectAuto.isNull(this.effectImage.image)
                        && EffectAuto.isPositive(EffectAuto.compare(System.currentTimeMillis() - this.effectImage.requestTime, 6000L))) {
                    // image still missing, ask again
                    this.effectImage.requestTime = System.currentTimeMillis();
                    GameService.getInstance().requestEffect((byte) EffectAuto.constants7[1], this.effectIndex);
                }
            }
            if (EffectAuto.isNotNull(this.effectImage) && EffectAuto.isNotNull(this.effectImage.image) && EffectAuto.isNotNull(this.getTemplate().sequence)) {
                // A timed effect restarts until the end time is reached, and its run count and
                // loop flag are not consulted. For example, with effectType 3 and no duration, the
                // count goes 2, 1 and then 0, so the sequence plays three times before removal.
                this.frameIndex += EffectAuto.constants7[0];
                if (EffectAuto.isGreaterEq(this.frameIndex, this.getTemplate().sequence.length)) {
                    if (EffectAuto.isNonZero(EffectAuto.compare(this.effectTime, -1L))) {
                        // timed effect: restart until the end time has passed
                        if (EffectAuto.isNotPositive(EffectAuto.compare(this.effectTime - System.currentTimeMillis(), 0L))) {
                            AbstractEffect.effects.removeElement(this);
                        } else {
                            this.frameIndex = EffectAuto.constants7[1];
                        }
                    } else if (EffectAuto.isZero(this.effectLoop ? 1 : 0)) {
                        // counted effect: one run less each time
                        this.effectType -= EffectAuto.constants7[0];
                        if (EffectAuto.isNotPositive(this.effectType)) {
                            AbstractEffect.effects.removeElement(this);
                        } else {
                            this.frameIndex = EffectAuto.constants7[1];
                        }
                    } else {
                        this.frameIndex = EffectAuto.constants7[1];
                    }
                }
                // cleanImages and cleanData measure age from these stamps.
                this.effectImage.lastUsed = System.currentTimeMillis();
                this.getTemplate().lastUsed = System.currentTimeMillis();
            }
        }
        catch (Exception ex) {
            System.out.println("Err update effauto:");
            AbstractEffect.effects.removeElement(this);
        }
    }

    /**
     * Keys are gathered first and removed after the enumeration ends, so the map is not changed
     * while it is being walked; exceptions, such as those thrown after clearEffects, are ignored.
     */
    public static void cleanImages() {
        try {
            final Enumeration e = EffectAuto.cachedTextE.keys();
            ObjectList expired = new ObjectList();
            while (EffectAuto.isNonZero(e.hasMoreElements() ? 1 : 0)) {
                final String key = (String)e.nextElement();
                EffectImage image = (EffectImage) EffectAuto.cachedTextE.getEffect(key);
                // images not drawn for a minute are dropped
                if (EffectAuto.isPositive(EffectAuto.compareImageAge(System.currentTimeMillis() - image.lastUsed, 60000L))) {
                    expired.addElement(key);
                }
            }
            for (int i = EffectAuto.constants7[1]; EffectAuto.isLess(i, expired.size()); ++i) {
                final String key = (String) expired.elementAt(i);
                EffectAuto.cachedTextE.removeEffect(key);
            }
        }
        catch (Exception ex) {
        }
    }

    /**
     * Works like cleanImages with a ten-minute limit. A placeholder that is still waiting is
     * stamped only by draw once its sequence exists, so its lastUsed stays at its initial value.
     */
    public static void cleanData() {
        try {
            final Enumeration e = EffectAuto.cachedTextI2.keys();
            ObjectList expired = new ObjectList();
            while (EffectAuto.isNonZero(e.hasMoreElements() ? 1 : 0)) {
                final String key = (String)e.nextElement();
                EffectData data = (EffectData) EffectAuto.cachedTextI2.getEffect(key);
                // animation data unused for ten minutes is dropped
                if (EffectAuto.isPositive(EffectAuto.compareDataAge(System.currentTimeMillis() - data.lastUsed, 600000L))) {
                    expired.addElement(key);
                }
            }
            for (int i = EffectAuto.constants7[1]; EffectAuto.isLess(i, expired.size()); ++i) {
                final String key = (String) expired.elementAt(i);
                EffectAuto.cachedTextI2.removeEffect(key);
            }
        }
        catch (Exception ex) {
        }
    }

    /**
     * Also drops constants7, so cinitclone has to run again before the class is usable.
     */
    public static void clears() {
        EffectAuto.cachedTextE = null;
        EffectAuto.cachedTextI2 = null;
        EffectAuto.effectCache = null;
        EffectAuto.constants7 = null;
    }

    private static void initConstants() {
        (EffectAuto.constants7 = new int[6])[0] = " ".length();
        EffectAuto.constants7[1] = "".length();
        EffectAuto.constants7[2] = 1000;
        EffectAuto.constants7[3] = (0x36 ^ 0x22);
        EffectAuto.constants7[4] = "  ".length();
        EffectAuto.constants7[5] = (0xB6 ^ 0xAE);
    }

    /**
     * The layout is a signed byte part count, then for each part one skipped byte and four
     * unsigned bytes for x, y, width and height; a short frame count, each frame being a byte
     * entry count followed by short x, short y and byte part index per entry; and finally a short
     * sequence length followed by shorts. For example, one part, one single-entry frame and a
     * two-step sequence take 1+5+2+6+2+4 = 20 bytes.
     */
    private static EffectData readEffect(short effectIndex, byte[] byte2) {
        try {
            EffectData abstractEffect = new EffectData();
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(byte2));
            // A negative count throws, and the catch turns that into a null result, as does a
            // stream that ends early.
            abstractEffect.parts = new EffectPart[dataInputStream.readByte()];
            for (int i = EffectAuto.constants7[1]; EffectAuto.isLess(i, abstractEffect.parts.length); ++i) {
                abstractEffect.parts[i] = new EffectPart();
                dataInputStream.readByte();
                abstractEffect.parts[i].x = dataInputStream.readUnsignedByte();
                abstractEffect.parts[i].y = dataInputStream.readUnsignedByte();
                abstractEffect.parts[i].width = dataInputStream.readUnsignedByte();
                abstractEffect.parts[i].height = dataInputStream.readUnsignedByte();
            }
            abstractEffect.frames = new EffectFrame[dataInputStream.readShort()];
            for (int i = EffectAuto.constants7[1]; EffectAuto.isLess(i, abstractEffect.frames.length); ++i) {
                abstractEffect.frames[i] = new EffectFrame();
                byte count = dataInputStream.readByte();
                abstractEffect.frames[i].offsetX = new short[count];
                abstractEffect.frames[i].offsetY = new short[count];
                abstractEffect.frames[i].partIndex = new byte[count];
                for (int j = EffectAuto.constants7[1]; EffectAuto.isLess(j, count); ++j) {
                    abstractEffect.frames[i].offsetX[j] = dataInputStream.readShort();
                    abstractEffect.frames[i].offsetY[j] = dataInputStream.readShort();
                    abstractEffect.frames[i].partIndex[j] = dataInputStream.readByte();
                }
            }
            short length = dataInputStream.readShort();
            abstractEffect.sequence = new short[length];
            for (int i = EffectAuto.constants7[1]; EffectAuto.isLess(i, length); ++i) {
                abstractEffect.sequence[i] = dataInputStream.readShort();
            }
            return abstractEffect;
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Builds an instance and appends it to the shared effect list, where draw and update then act
     * on it.
     */
    public static void putEffect(short effectIndex, int effectId, int effectStart, byte effectType, short effectDuration, int effectSpeed) {
        final EffectAuto effect;
        (effect = new EffectAuto()).effectIndex = effectIndex;
        effect.effectId = effectId;
        effect.effectStart = effectStart;
        effect.effectType = effectType;
        // a negative run count repeats the animation endlessly
        int n5;
        // A negative run count sets effectLoop, so the instance restarts without ever being
        // counted down.
        if (EffectAuto.isNegative(effect.effectType)) {
            n5 = EffectAuto.constants7[0];
        }
        else {
            n5 = EffectAuto.constants7[1];
        }
        effect.effectLoop = (n5 & 1) != 0;
        // duration is given in seconds; a non-positive value means no end time
        long n6;
        if (EffectAuto.isNotPositive(effectDuration)) {
            n6 = -1L;
        }
        else {
            // Duration is in seconds; for example, 5 gives now + 5000 ms, and the short times 1000
            // stays within int range.
            n6 = System.currentTimeMillis() + effectDuration * EffectAuto.constants7[2];
        }
        effect.effectTime = n6;
        effect.effectSpeed = effectSpeed;
        AbstractEffect.effects.addElement(effect);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreaterEq(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Returns -1, 0 or 1 by comparing the two values directly, so no subtraction is involved that
     * could overflow.
     */
    private static int compare(final long l, final long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareImageAge(final long l, final long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static int compareDataAge(final long l, final long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
}
