/*
 * Plays animated sprite effects whose frame data and image are fetched on demand through
 * GameService and cached in two static tables keyed by the decimal string of the effect id.
 * addEffectNode builds an instance and appends it to the shared active list. Each onTick then
 * looks up or requests the data and then the image, re-requests after a timeout, steps through the
 * frame sequence and removes the instance when its deadline or repeat count runs out. updateFrame
 * draws the current frame, while createEffect and updateEffect store incoming replies, and
 * cleanImages and cleanData evict idle entries. The static initializer builds the tables; after
 * clearNodes or clears they stay null until initEffects runs again.
 */
package w;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class AutoEffect extends EffectBase {
    /**
     * Images by id string; an entry can hold a null image while its request is pending, and its
     * lastUsed drives cleanImages.
     */
    private static ObjectTable cachedNodeA;
    /**
     * Parsed EffectData by id string; an entry whose sequence is null is a placeholder for a data
     * request in flight.
     */
    private static ObjectTable cachedNodeB;
    private EffectImage currentImage;
    /**
     * Position in the data's sequence array, which names the frame to draw, not a frame index
     * itself.
     */
    private int effectIndex;
    /**
     * Repeats left for a counted effect; a negative value instead makes the effect loop without
     * counting (see effectFlag).
     */
    private byte effectByte;
    /**
     * Indexed by effect id and reloaded from cachedNodeB on every tick, so instances sharing an id
     * share one slot; an id outside the array throws, which onTick catches.
     */
    private static EffectData[] effectNodes;
    /**
     * Used by updateFrame as the base y position of every drawn part.
     */
    private int effectEndTime;
    private boolean effectFlag;
    private static int[] constants7;
    /**
     * Used by updateFrame as the base x position; offsets are added or subtracted depending on
     * effectOffset.
     */
    private int effectStartTime;
    private int effectOffset;
    private short effectShort;
    /**
     * Absolute time in ms at which a timed effect ends, or -1 when there is none.
     */
    private long effectDeadline;

    static {
        Static.regClass(132);
        cinitclone();
    }

    /**
     * Reads the shared slot for this instance's id, so it sees data loaded by any instance with
     * the same id.
     */
    private EffectData effectNodesGetter() {
        return effectNodes[effectShort];
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Takes an image reply: the cache entry is created if absent, and the raw bytes are persisted
     * so a later cache miss in onTick can rebuild the image from DataStore without a new request.
     */
    public static void createEffect(short effectShort, byte[] entry) {
        EffectImage image;
        if (isNull(image = (EffectImage) cachedNodeA.get("" + effectShort))) {
            image = new EffectImage();
            cachedNodeA.put("" + effectShort, image);
        }
        image.id = effectShort;
        image.image = ImageUtil.createImage(entry);
        DataStore.save("effauto_" + effectShort, entry);
    }

    public static void updateEffect(short n, byte[] entry) {
        // Data that already has a sequence is kept, so duplicate replies are ignored; data for an
        // id without a cached entry is stored as well.
        EffectData cached = (EffectData) cachedNodeB.get("" + n);
        if (isNull(cached) || isNull(cached.sequence)) {
            new EffectData();
            // createNode returns null for malformed bytes, and that null is stored; onTick then
            // sees no entry and sends a fresh request.
            EffectData parsed = createNode(n, entry);
            cachedNodeB.put("" + n, parsed);
        }
    }

    private static boolean isNotZero(int i) {
        return i != 0;
    }

    @Override
    public final void updateFrame(EffectFrame effectFrame) {
        // Nothing is drawn until the image and the parsed sequence are both present.
        if (isNotNull(currentImage) && isNotNull(currentImage.image) && isNotNull(effectNodesGetter().sequence)) {
            // The sequence maps effectIndex to a frame; each entry of that frame places one part
            // at its own offset.
            EffectStep step = effectNodesGetter().frames[effectNodesGetter().sequence[effectIndex]];
            int i = constants7[1];
            while (isLess(i, step.offsetX.length)) {
                EffectData data = effectNodesGetter();
                byte partIndex = step.partIndex[i];
                EffectPart part = data.parts[partIndex];
                // a positive direction draws as is, otherwise mirrored and anchored on the right
                if (isPositive(effectOffset)) {
                    // Drawn with constants7[1] and constants7[3] as the extra drawRegion
                    // arguments.
                    effectFrame.drawRegion(currentImage.image, part.x, part.y, part.width, part.height,
                            constants7[1],
                            effectStartTime + step.offsetX[i],
                            effectEndTime + step.offsetY[i] - constants7[0], constants7[3]);
                } else {
                    // Mirrored branch: offsetX is subtracted from the base x, and constants7[4]
                    // and constants7[5] go in place of the plain branch's arguments.
                    effectFrame.drawRegion(currentImage.image, part.x, part.y, part.width, part.height,
                            constants7[4],
                            effectStartTime - step.offsetX[i],
                            effectEndTime + step.offsetY[i] - constants7[0], constants7[5]);
                }
                i++;
            }
        }
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    /**
     * Replaces both caches, so any data or image cached earlier is discarded; the array size comes
     * from constants7, which must already be filled.
     */
    public static void initEffects() {
        effectNodes = new EffectData[constants7[3]];
        cachedNodeA = new ObjectTable();
        cachedNodeB = new ObjectTable();
    }

    @Override
    public final void onTick() {
        try {
            // Reloaded each tick so an entry evicted by cleanData is noticed and requested again.
            effectNodes[effectShort] = (EffectData) cachedNodeB.get("" + effectShort);
            if (isNull(effectNodes[effectShort])) {
                effectNodes[effectShort] = new EffectData();
                effectNodesGetter();
                // The placeholder goes in before the request, so later ticks find an entry and
                // only resend through the timed branch below.
                cachedNodeB.put("" + effectShort, effectNodes[effectShort]);
                effectNodesGetter().requestTime = System.currentTimeMillis();
                // Request code constants7[0] asks for frame data; constants7[1] below asks for the
                // image.
                GameService.getInstance().sendRequest((byte) constants7[0], effectShort);
            } else if (isNull(effectNodesGetter().sequence)
                    && isPositive(compareLong(System.currentTimeMillis() - effectNodesGetter().requestTime, 3000L))) {
                // data still missing: ask again
                effectNodesGetter().requestTime = System.currentTimeMillis();
                GameService.getInstance().sendRequest((byte) constants7[0], effectShort);
            }
            // Stamping lastUsed on every tick keeps cleanData from evicting data for an effect
            // still in the list.
            effectNodesGetter().lastUsed = System.currentTimeMillis();
            if (isNotNull(effectNodesGetter().sequence)) {
                currentImage = (EffectImage) cachedNodeA.get("" + effectShort);
                if (isNull(currentImage)) {
                    currentImage = new EffectImage();
                    currentImage.id = effectShort;
                    cachedNodeA.put("" + effectShort, currentImage);
                    // The image is first rebuilt from bytes saved by an earlier createEffect; a
                    // request is sent only when this yields no image.
                    currentImage.image = ImageUtil.createImage(DataStore.load("effauto_" + effectShort));
                    if (isNull(currentImage.image)) {
                        currentImage.requestTime = System.currentTimeMillis();
                        GameService.getInstance().sendRequest((byte) constants7[1], effectShort);
                    }
                } else if (isNull(currentImage.image)
                        && isPositive(compareLong(System.currentTimeMillis() - currentImage.requestTime, 6000L))) {
                    currentImage.requestTime = System.currentTimeMillis();
                    GameService.getInstance().sendRequest((byte) constants7[1], effectShort);
                }
            }
            if (isNotNull(currentImage) && isNotNull(currentImage.image) && isNotNull(effectNodesGetter().sequence)) {
                // The index moves only once everything is loaded, so a loading effect stays on its
                // first step.
                effectIndex += constants7[0];
                if (isGreaterEqual(effectIndex, effectNodesGetter().sequence.length)) {
                    // A deadline takes precedence over both the repeat count and the endless flag.
                    if (isNotZero(compareLong(effectDeadline, -1L))) {
                        // timed effect: loop until the deadline has passed
                        if (isNonPositive(compareLong(effectDeadline - System.currentTimeMillis(), 0L))) {
                            EffectBase.activeEffects.removeElement(this);
                        } else {
                            effectIndex = constants7[1];
                        }
                    } else if (isZero(effectFlag ? 1 : 0)) {
                        // counted effect: loop until no repeats are left
                        effectByte -= constants7[0];
                        // Starting from 3, the count drops to 2, 1, then 0 at the end of the third
                        // pass, so the effect plays three times; 0 or 1 both give a single pass.
                        if (isNonPositive(effectByte)) {
                            EffectBase.activeEffects.removeElement(this);
                        } else {
                            effectIndex = constants7[1];
                        }
                    } else {
                        // effectFlag set: restart the sequence indefinitely.
                        effectIndex = constants7[1];
                    }
                }
                currentImage.lastUsed = System.currentTimeMillis();
            }
        } catch (Exception ex) {
            // Any exception is printed and swallowed; the effect stays in the list and retries on
            // the next tick.
            System.out.println("Err update effauto:");
        }
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Returns -1, 0 or 1 by the sign of the difference, so callers test the sign rather than the
     * raw values.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isGreaterEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public static void cinitclone() {
        // Constants must be filled before initEffects, which sizes the array from them.
        initConstants();
        Registry.mark(constants7[0]);
        initEffects();
    }

    private static void initConstants() {
        // These values serve as loop starts, step sizes, request codes, the duration multiplier
        // and drawRegion arguments throughout the class.
        constants7 = new int[6];
        constants7[0] = " ".length();
        constants7[1] = "".length();
        constants7[2] = -(~0x508 & 0x351d) & (~0x801 & 0x3bfd);
        constants7[3] = 0x36 ^ 0x22;
        constants7[4] = "  ".length();
        constants7[5] = 0xb6 ^ 0xae;
    }

    // drops images that have not been used for a minute
    public static void cleanImages() {
        try {
            // Keys are collected first and removed in a second loop, so the table is not changed
            // while its keys are being enumerated.
            Enumeration enumeration = cachedNodeA.table.keys();
            ObjectList expired = new ObjectList();
            while (isNotZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                EffectImage image = (EffectImage) cachedNodeA.get(key);
                // An image last used at 0 is dropped by a clean at 60001 but kept at exactly
                // 60000; onTick refreshes lastUsed for images in use.
                if (isPositive(compareElapsed(System.currentTimeMillis() - image.lastUsed, 60000L))) {
                    expired.addElement(key);
                }
            }
            int i = constants7[1];
            while (isLess(i, expired.size())) {
                String key = (String) expired.elementAt(i);
                cachedNodeA.remove(key);
                i++;
            }
        } catch (Exception e) {
            // An exception while collecting keys skips all removal for this pass.
            return;
        }
    }

    private static int compareElapsed(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Unlike clears, this keeps constants7, so initEffects alone is enough to rebuild the tables.
     */
    public static void clearNodes() {
        effectNodes = null;
        cachedNodeA = null;
        cachedNodeB = null;
    }

    // drops effect data that has not been used for ten minutes
    public static void cleanData() {
        try {
            Enumeration enumeration = cachedNodeB.table.keys();
            ObjectList expired = new ObjectList();
            while (isNotZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                EffectData data = (EffectData) cachedNodeB.get(key);
                // Same two-pass removal as cleanImages, with a ten-minute idle limit checked
                // against lastUsed stamped by onTick.
                if (isPositive(compareIdle(System.currentTimeMillis() - data.lastUsed, 600000L))) {
                    expired.addElement(key);
                }
            }
            int i = constants7[1];
            while (isLess(i, expired.size())) {
                String key = (String) expired.elementAt(i);
                cachedNodeB.remove(key);
                i++;
            }
        } catch (Exception e) {
            return;
        }
    }

    private static int compareIdle(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Parses a byte count of parts, each a skipped byte then unsigned x, y, width and height; a
     * short count of frames, each a byte count of (short x, short y, byte part index) entries; and
     * a short count of sequence frame indexes. Negative counts or truncated input throw and yield
     * null; part and frame indexes are not checked here.
     */
    private static EffectData createNode(short n, byte[] array) {
        try {
            EffectData effectData = new EffectData();
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
            effectData.parts = new EffectPart[dataInputStream.readByte()];
            int n2 = constants7[1];
            while (isLess(n2, effectData.parts.length)) {
                effectData.parts[n2] = new EffectPart();
                // This byte is read only to keep the stream aligned with the format.
                dataInputStream.readByte();
                effectData.parts[n2].x = dataInputStream.readUnsignedByte();
                effectData.parts[n2].y = dataInputStream.readUnsignedByte();
                effectData.parts[n2].width = dataInputStream.readUnsignedByte();
                effectData.parts[n2].height = dataInputStream.readUnsignedByte();
                n2++;
            }
            effectData.frames = new EffectStep[dataInputStream.readShort()];
            int n3 = constants7[1];
            while (isLess(n3, effectData.frames.length)) {
                effectData.frames[n3] = new EffectStep();
                byte count = dataInputStream.readByte();
                effectData.frames[n3].offsetX = new short[count];
                effectData.frames[n3].offsetY = new short[count];
                effectData.frames[n3].partIndex = new byte[count];
                int n4 = constants7[1];
                while (isLess(n4, count)) {
                    effectData.frames[n3].offsetX[n4] = dataInputStream.readShort();
                    effectData.frames[n3].offsetY[n4] = dataInputStream.readShort();
                    effectData.frames[n3].partIndex[n4] = dataInputStream.readByte();
                    n4++;
                }
                n3++;
            }
            short sequenceLength = dataInputStream.readShort();
            effectData.sequence = new short[sequenceLength];
            int n5 = constants7[1];
            while (isLess(n5, sequenceLength)) {
                effectData.sequence[n5] = dataInputStream.readShort();
                n5++;
            }
            return effectData;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Arguments are the id, base x, base y, repeat count (negative for endless), duration in units
     * of constants7[2] ms (zero or less for no deadline) and a direction whose sign picks the
     * plain or mirrored drawing.
     */
    public static void addEffectNode(short n, int n2, int n3, byte b, short n4, int n5) {
        AutoEffect effectNode;
        (effectNode = new AutoEffect()).effectShort = n;
        effectNode.effectStartTime = n2;
        effectNode.effectEndTime = n3;
        effectNode.effectByte = b;
        int infinite;
        if (isNegative(effectNode.effectByte)) {
            infinite = constants7[0];
        } else {
            infinite = constants7[1];
        }
        // The low bit of the chosen constant becomes effectFlag, which onTick uses to loop without
        // counting.
        effectNode.effectFlag = (infinite & 1) != 0;
        long deadline;
        if (isNonPositive(n4)) {
            deadline = -1L;
        } else {
            // For example, a duration n4 of 5 ends the effect 5 * constants7[2] ms after creation.
            deadline = System.currentTimeMillis() + n4 * constants7[2];
        }
        effectNode.effectDeadline = deadline;
        effectNode.effectOffset = n5;
        EffectBase.activeEffects.addElement(effectNode);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Also drops constants7, so cinitclone, not initEffects alone, must run before the class is
     * used again.
     */
    public static void clears() {
        cachedNodeA = null;
        cachedNodeB = null;
        effectNodes = null;
        constants7 = null;
    }
}
