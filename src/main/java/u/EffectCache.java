/*
 * Plays cached, frame-based animations at fixed screen positions, each drawn from one image plus
 * parsed layout data that are fetched on demand. Two static tables keyed by the decimal id string
 * share the work: cachedTextL holds parsed EffectData and cachedTextO holds AutoEffect images,
 * while effectData mirrors the current layout entry per id for quick access. addEffect queues an
 * instance in EffectBase.activeEffects, and each update asks NetService for whatever is missing,
 * with retries, then advances the frame. The loadEffectData and loadEffect callbacks fill the
 * tables, and paint draws only once both parts exist. clearCache and refreshCache evict entries by
 * age, and the static setup must build constants7 before initCache sizes the array from it.
 */
package u;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class EffectCache
extends EffectBase {
    private static KeyTable cachedTextO;
    private static KeyTable cachedTextL;
    private AutoEffect autoEffect;
    /**
     * Position in the sequence array, not a frame number; it starts at 0 and advances by
     * constants7[0], which is 1, per update.
     */
    private int frameIndex;
    /**
     * Plays left before removal when neither a time limit nor endless looping applies; decremented
     * at each end of the sequence.
     */
    private byte loopCount;
    private static EffectData[] effectData;
    private int y;
    private boolean loopForever;
    private static int[] constants7;
    private int x;
    private int direction;
    private short id;
    /**
     * Absolute deadline in milliseconds, or -1 when the effect is limited by loops instead of
     * time.
     */
    private long endTime;

    static {
        Static.regClass(132);
        cinitclone();
    }

    private EffectData getEffectData() {
        // Indexes by id, so an id at or beyond the array length throws; update catches this, paint
        // does not.
        return effectData[id];
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void loadEffect(final short n, final byte[] array) {
        AutoEffect effect;
        // The table key is the id written in decimal, for example "42", matching the keys update
        // uses.
        if (isNull(effect = (AutoEffect) cachedTextO.getItem("" + n))) {
            effect = new AutoEffect();
            cachedTextO.putItem("" + n, effect);
        }
        effect.id = n;
        // An existing AutoEffect keeps its object but always gets the new image, so an instance
        // holding it starts drawing on its next paint.
        effect.image = ImageHelper.createImage(array);
        // The bytes are stored so that a later update, after the table entry was evicted, can
        // rebuild the image from LocalStore without a network request.
        LocalStore.saveData("effauto_" + n, array);
    }

    public static void loadEffectData(final short n, final byte[] array) {
        final EffectData cached = (EffectData) cachedTextL.getItem("" + n);
        // Parsing happens only when there is no entry or only the empty placeholder that update
        // inserts while waiting; fully parsed data is never replaced.
        if (isNull(cached) || isNull(cached.sequence)) {
            new EffectData();
            final EffectData data = parseEffect(n, array);
            cachedTextL.putItem("" + n, data);
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    @Override
    public final void paint(final GraphicsContext g) {
        if (isNotNull(autoEffect)
                && isNotNull(autoEffect.image)
                && isNotNull(getEffectData().sequence)) {
            // Two-step lookup: sequence maps the position to a frame index, and the frame lists
            // parts, each an entry id with its own offset.
            final EffectFrame frame = getEffectData().frames[getEffectData().sequence[frameIndex]];
            int i = constants7[1];
            while (isLess(i, frame.dx.length)) {
                final EffectData data = getEffectData();
                final byte entryId = frame.entryIds[i];
                final EffectEntry entry = data.entries[entryId];
                if (isPositive(direction)) {
                    // Each entry names a source rectangle inside the shared image; dx and dy place
                    // it relative to the effect position, lifted one pixel up by constants7[0].
                    g.drawRegion(autoEffect.image, entry.x, entry.y, entry.width, entry.height,
                            constants7[1],
                            x + frame.dx[i],
                            y + frame.dy[i] - constants7[0], constants7[3]);
                } else {
                    // facing the other way: mirrored and anchored on the right
                    g.drawRegion(autoEffect.image, entry.x, entry.y, entry.width, entry.height,
                            constants7[4],
                            x - frame.dx[i],
                            y + frame.dy[i] - constants7[0], constants7[5]);
                }
                i++;
            }
        }
    }

    private static boolean isLessOrEqual(final int n) {
        return n <= 0;
    }

    public static void initCache() {
        effectData = new EffectData[constants7[3]];
        cachedTextO = new KeyTable();
        cachedTextL = new KeyTable();
    }

    @Override
    public final void update() {
        try {
            // Re-read from the table every tick so a placeholder is swapped for data parsed later
            // by loadEffectData, and a slot is reset after refreshCache evicted it.
            effectData[id] = (EffectData) cachedTextL.getItem("" + id);
            if (isNull(effectData[id])) {
                effectData[id] = new EffectData();
                cachedTextL.putItem("" + id, effectData[id]);
                getEffectData().requestTime = System.currentTimeMillis();
                // The first request for an id; the empty placeholder put just before keeps later
                // ticks from sending it again at once.
                NetService.getInstance().requestEffect((byte) constants7[0], id);
            } else if (isNull(getEffectData().sequence)
                    && isPositive(compareLong(System.currentTimeMillis() - getEffectData().requestTime, 3000L))) {
                // data still missing: ask again
                getEffectData().requestTime = System.currentTimeMillis();
                NetService.getInstance().requestEffect((byte) constants7[0], id);
            }
            if (isNotNull(getEffectData().sequence)) {
                // The image is looked up only after layout data exists, so both requests for one
                // id never start in the same tick.
                autoEffect = (AutoEffect) cachedTextO.getItem("" + id);
                if (isNull(autoEffect)) {
                    autoEffect = new AutoEffect();
                    autoEffect.id = id;
                    cachedTextO.putItem("" + id, autoEffect);
                    // A locally saved copy from loadEffect is tried first; the network is asked
                    // only when that yields no image.
                    autoEffect.image = ImageHelper.createImage(LocalStore.loadData("effauto_" + id));
                    if (isNull(autoEffect.image)) {
                        autoEffect.requestTime = System.currentTimeMillis();
                        NetService.getInstance().requestEffect((byte) constants7[1], id);
                    }
                } else if (isNull(autoEffect.image)
                        && isPositive(compareLong(System.currentTimeMillis() - autoEffect.requestTime, 6000L))) {
                    autoEffect.requestTime = System.currentTimeMillis();
                    NetService.getInstance().requestEffect((byte) constants7[1], id);
                }
            }
            if (isNotNull(autoEffect)
                    && isNotNull(autoEffect.image)
                    && isNotNull(getEffectData().sequence)) {
                frameIndex += constants7[0];
                // With a sequence of length 4, positions 0 to 3 are shown, and the fifth update
                // reaches 4 and takes this branch.
                if (isAtLeast(frameIndex, getEffectData().sequence.length)) {
                    // end of the animation: stop when expired or out of loops, else restart
                    if (isNonZero(compareLong(endTime, -1L))) {
                        // For a timed effect the sequence restarts until now reaches endTime, so
                        // the last cycle is cut only at a sequence boundary.
                        if (isLessOrEqual(compareLong(endTime - System.currentTimeMillis(), 0L))) {
                            EffectBase.activeEffects.removeElement(this);
                        } else {
                            frameIndex = constants7[1];
                        }
                    } else if (isZeroValue(loopForever ? 1 : 0)) {
                        // With loopCount 2 the first end leaves 1 and restarts, the second leaves
                        // 0 and removes, so it plays twice; a start value of 0 plays once.
                        loopCount -= constants7[0];
                        if (isLessOrEqual(loopCount)) {
                            EffectBase.activeEffects.removeElement(this);
                        } else {
                            frameIndex = constants7[1];
                        }
                    } else {
                        frameIndex = constants7[1];
                    }
                }
                // Refreshed every animating tick; clearCache drops images unused for more than a
                // minute.
                autoEffect.lastUsedTime = System.currentTimeMillis();
            }
        } catch (Exception ex) {
            System.out.println("Err update effauto:");
            return;
        }
    }

    private static boolean isLess(int n, final int n2) {
        return n < n2;
    }

    private static boolean isZeroValue(final int n) {
        return n == 0;
    }

    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isAtLeast(int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public static void cinitclone() {
        // Must come first, since initCache reads constants7[3] for the array size.
        initConstants();
        Bootstrap.init(constants7[0]);
        initCache();
    }

    private static void initConstants() {
        constants7 = new int[6];
        constants7[0] = 1;
        constants7[1] = 0;
        constants7[2] = 1000;
        constants7[3] = 0x36 ^ 0x22;
        constants7[4] = 2;
        constants7[5] = 0xb6 ^ 0xae;
    }

    /**
     * Keys are gathered first and removed in a second pass, so the table is not changed while its
     * enumeration is still running.
     */
    public static void clearCache() {
        try {
            final Enumeration keys = cachedTextO.keys();
            final ItemVector expired = new ItemVector();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String) keys.nextElement();
                final AutoEffect effect = (AutoEffect) cachedTextO.getItem(key);
                // An image counts as stale once more than 60000 ms have passed since the last tick
                // that used it.
                if (isPositive(compareLongAlt(System.currentTimeMillis() - effect.lastUsedTime, 60000L))) {
                    expired.addElement(key);
                }
            }
            int i = constants7[1];
            while (isLess(i, expired.size())) {
                final String key = (String) expired.elementAt(i);
                cachedTextO.removeItem(key);
                i++;
            }
        } catch (Exception ex) {
            return;
        }
    }

    private static int compareLongAlt(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public static void resetCache() {
        // Unlike clears, constants7 is kept, so initCache alone can rebuild the tables.
        effectData = null;
        cachedTextO = null;
        cachedTextL = null;
    }

    public static void refreshCache() {
        try {
            final Enumeration keys = cachedTextL.keys();
            final ItemVector expired = new ItemVector();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String) keys.nextElement();
                final EffectData data = (EffectData) cachedTextL.getItem(key);
                // Layout data expires ten minutes after its createdTime; update then sees no entry
                // and requests it anew.
                if (isPositive(compareLongTwo(System.currentTimeMillis() - data.createdTime, 600000L))) {
                    expired.addElement(key);
                }
            }
            int i = constants7[1];
            while (isLess(i, expired.size())) {
                final String key = (String) expired.elementAt(i);
                cachedTextL.removeItem(key);
                i++;
            }
        } catch (Exception ex) {
            return;
        }
    }

    private static int compareLongTwo(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static EffectData parseEffect(final short n, final byte[] array) {
        try {
            final EffectData data = new EffectData();
            // Layout is read as big-endian values: entry count, the entries, frame count, the
            // frames, then the sequence.
            final DataInputStream stream = new DataInputStream(new ByteArrayInputStream(array));
            // A count byte above 127 reads as negative, and the array creation throws, ending in
            // the null return.
            data.entries = new EffectEntry[stream.readByte()];
            int i = constants7[1];
            while (isLess(i, data.entries.length)) {
                data.entries[i] = new EffectEntry();
                // skipped byte
                stream.readByte();
                // Coordinates and sizes are read unsigned, so each lies in 0 to 255.
                data.entries[i].x = stream.readUnsignedByte();
                data.entries[i].y = stream.readUnsignedByte();
                data.entries[i].width = stream.readUnsignedByte();
                data.entries[i].height = stream.readUnsignedByte();
                i++;
            }
            data.frames = new EffectFrame[stream.readShort()];
            int i1 = constants7[1];
            while (isLess(i1, data.frames.length)) {
                data.frames[i1] = new EffectFrame();
                // Per frame, a part count then, for each part, signed short dx and dy and the
                // entry id byte.
                final byte count = stream.readByte();
                data.frames[i1].dx = new short[count];
                data.frames[i1].dy = new short[count];
                data.frames[i1].entryIds = new byte[count];
                int i2 = constants7[1];
                while (isLess(i2, count)) {
                    data.frames[i1].dx[i2] = stream.readShort();
                    data.frames[i1].dy[i2] = stream.readShort();
                    data.frames[i1].entryIds[i2] = stream.readByte();
                    i2++;
                }
                i1++;
            }
            final short length = stream.readShort();
            data.sequence = new short[length];
            int i2 = constants7[1];
            while (isLess(i2, length)) {
                data.sequence[i2] = stream.readShort();
                i2++;
            }
            return data;
        } catch (Exception ex) {
            // Truncated or malformed input, such as an EOFException, yields null instead of
            // partial data.
            return null;
        }
    }

    /**
     * n is the effect id, n2 and n3 the position, b the loop count, n4 the duration in seconds and
     * n5 the direction.
     */
    public static void addEffect(final short n, final int n2, final int n3, final byte b, final short n4, final int n5) {
        final EffectCache value = new EffectCache();
        value.id = n;
        value.x = n2;
        value.y = n3;
        value.loopCount = b;
        // a negative loop count repeats without end
        value.loopForever = isNegative(value.loopCount);
        // a duration in seconds; none when not positive
        value.endTime = isLessOrEqual(n4) ? -1L : System.currentTimeMillis() + n4 * constants7[2];
        // Only the sign is used: positive draws plainly at x+dx, zero or negative draws mirrored
        // at x-dx.
        value.direction = n5;
        // The new instance has no data yet; its first update starts the fetches.
        EffectBase.activeEffects.addElement(value);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void clears() {
        cachedTextO = null;
        cachedTextL = null;
        effectData = null;
        // constants7 is cleared too, so cinitclone is needed to restore both the constants and the
        // tables.
        constants7 = null;
    }
}
