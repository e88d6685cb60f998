/*
 * Plays frame-based sprite effects whose layout data and image arrive on demand from the server.
 * addEffect queues an instance into Effect.effects. Each update copies the parsed layout for its
 * id from dataCache into the shared loadedData slot, requests missing data or image through
 * Service, and advances the frame. paint draws the current frame's parts from one image. setData
 * and setImage fill the caches when responses arrive, and image bytes are also stored with Rms so
 * they can be loaded locally later. The static caches are shared by all instances, must be built
 * by cinitclone before use, and are trimmed by cleanImages and cleanData.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class EffectAuto extends Effect {
    /**
     * Keyed by the effect id written as a decimal string, so id 7 becomes "7"; dataCache uses the
     * same key form.
     */
    private static MyHashtable imageCache;
    private static MyHashtable dataCache;
    private EffectImage effectImage;
    private int frameIndex;
    /**
     * Remaining passes through the sequence; a negative value given at creation sets loopForever
     * instead.
     */
    private byte loopCount;
    /**
     * Indexed directly by effectId and sized constants[3] (20) in initCaches, so ids must lie in
     * 0..19; update overwrites its slot from dataCache on every call.
     */
    private static EffectData[] loadedData;
    private int y;
    private boolean loopForever;
    /**
     * Filled by initConstants with 1, 0, 1000, 20, 2 and 24 and read by index everywhere; any use
     * before initConstants or after clears throws.
     */
    private static int[] constants;
    private int x;
    /**
     * Positive draws parts unmirrored at x plus dx; zero or negative draws them mirrored.
     */
    private int direction;
    private short effectId;
    /**
     * Absolute expiry time in milliseconds, or -1 when the effect is bounded by loops instead.
     */
    private long endTime;

    static {
        Static.regClass(132);
        // Must run before any instance or static entry point is used, since every method reads
        // constants or the caches.
        cinitclone();
    }

    private EffectData getData() {
        return loadedData[effectId];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Reuses the cached EffectImage for the id when one exists, so instances already holding it
     * draw the new image on their next paint. Then it persists the raw bytes under "effauto_" plus
     * the id, the key update reads back before asking the server.
     */
    public static void setImage(short id,
            byte[] data) {
        EffectImage image;
        if (isNull(image = (EffectImage) imageCache.get(String.valueOf(new StringBuilder()
                .append("").append(id))))) {
            image = new EffectImage();
            imageCache.put(String.valueOf(new StringBuilder()
                    .append("").append(id)), image);
        }
        image.id = id;
        image.image = ImageLoader.createImage(data);
        Rms.save(String.valueOf(new StringBuilder()
                .append("effauto_").append(id)), data);
    }

    public static void setData(short id,
            byte[] data) {
        // Only replaces a missing cache entry or one whose sequence is still null, which is the
        // placeholder update puts there. Data that is already parsed is kept.
        EffectData existing = (EffectData) dataCache.get(String.valueOf(new StringBuilder()
                .append("").append(id)));
        if (isNull(existing) || isNull(existing.sequence)) {
            new EffectData();
            "".length();
            EffectData parsed = parseData(id,
                    data);
            dataCache.put(String.valueOf(new StringBuilder()
                    .append("").append(id)), parsed);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public final void paint(GameGraphics g) {
        // Draws nothing until both the image and a parsed sequence exist, so the placeholder that
        // update creates is skipped.
        if (isNotNull(effectImage)
                && isNotNull(effectImage.image)
                && isNotNull(getData().sequence)) {
            // sequence maps the playback position to a frame index; for example, sequence {2, 2,
            // 5} shows frame 2 twice and then frame 5.
            EffectFrame frame = getData().frames[getData().sequence[frameIndex]];
            int i = constants[1];
            while (isLess(i,
                    frame.dx.length)) {
                EffectData data = getData();
                byte regionId = frame.regionIds[i];
                EffectRegion region = data.regions[regionId];
                if (isPositive(direction)) {
                    // Unmirrored case: transform 0 and anchor constants[3], with the part placed
                    // at x plus dx and y plus dy minus 1.
                    g.drawRegion(effectImage.image,
                            region.x,
                            region.y,
                            region.width,
                            region.height,
                            constants[1],
                            x
                            + frame.dx[i],
                            y
                            + frame.dy[i]
                            - constants[0], constants[3]);
                    "".length();
                    if ("   ".length() >= (25 + 40 - 26 + 100 ^ 23 + 4 - -9 + 107)) {
                        return;
                    }
                } else {
                    // facing the other way: mirrored region, anchored on the right
                    g.drawRegion(effectImage.image,
                            region.x,
                            region.y,
                            region.width,
                            region.height,
                            constants[4],
                            x
                            - frame.dx[i],
                            y
                            + frame.dy[i]
                            - constants[0], constants[5]);
                }
                i++;
                "".length();
                if ((0xa1 ^ 0xa5) <= "   ".length()) {
                    return;
                }
            }
        }
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Replaces all three caches with empty ones, dropping every parsed layout and image. constants
     * must already exist, because the array size comes from constants[3].
     */
    public static void initCaches() {
        loadedData = new EffectData[constants[3]];
        imageCache = new MyHashtable();
        dataCache = new MyHashtable();
    }

    @Override
    public final void update() {
        try {
            // Copying from dataCache on each tick means a placeholder is swapped for parsed data
            // as soon as setData stores it. A slot whose entry cleanData evicted gets null and is
            // requested again.
            loadedData[effectId] = (EffectData) dataCache.get(String.valueOf(new StringBuilder()
                    .append("")
                    .append(effectId)));
            if (isNull(loadedData[effectId])) {
                // An empty EffectData acts as a placeholder with a null sequence, so later updates
                // do not request again until the retry below.
                loadedData[effectId] = new EffectData();
                getData();
                "".length();
                short id = effectId;
                dataCache.put(String.valueOf(new StringBuilder()
                        .append("")
                        .append(effectId)),
                        loadedData[effectId]);
                getData().requestTime = System.currentTimeMillis();
                // Type 1 asks for the layout data; type 0 below asks for the image.
                Service.getInstance()
                        .requestEffect((byte) constants[0],
                        effectId);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isNull(getData().sequence)
                    && isPositive(compareLong(System.currentTimeMillis()
                    - getData().requestTime,
                    3000L))) {
                // Retries only when strictly more than 3000 ms have passed; a request sent at
                // t=1000 is resent on the first update at t=4001 or later.
                getData().requestTime = System.currentTimeMillis();
                Service.getInstance()
                        .requestEffect((byte) constants[0],
                        effectId);
            }
            if (isNotNull(getData().sequence)) {
                effectImage = (EffectImage) imageCache.get(String.valueOf(new StringBuilder()
                        .append("")
                        .append(effectId)));
                if (isNull(effectImage)) {
                    effectImage = new EffectImage();
                    effectImage.id = effectId;
                    imageCache.put(String.valueOf(new StringBuilder()
                            .append("")
                            .append(effectId)),
                            effectImage);
                    // Tries the copy that setImage stored earlier before going to the network.
                    effectImage.image = ImageLoader.createImage(Rms.load(String.valueOf(new StringBuilder()
                            .append("effauto_")
                            .append(effectId))));
                    if (isNull(effectImage.image)) {
                        effectImage.requestTime = System.currentTimeMillis();
                        Service.getInstance()
                                .requestEffect((byte) constants[1],
                                effectId);
                        "".length();
                        if ("".length() < 0) {
                            return;
                        }
                    }
                } else if (isNull(effectImage.image)
                        && isPositive(compareLong(System.currentTimeMillis()
                        - effectImage.requestTime,
                        6000L))) {
                    // Image retries wait more than 6000 ms, twice the data interval.
                    effectImage.requestTime = System.currentTimeMillis();
                    Service.getInstance()
                            .requestEffect((byte) constants[1],
                            effectId);
                }
            }
            if (isNotNull(effectImage)
                    && isNotNull(effectImage.image)
                    && isNotNull(getData().sequence)) {
                // Advances one sequence entry per update, so playback speed follows the update
                // rate.
                frameIndex += constants[0];
                if (isGreaterOrEqual(frameIndex,
                        getData().sequence.length)) {
                    // end of the sequence: a timed effect restarts until it expires,
                    // otherwise the loop counter decides unless it loops forever
                    if (isNonZero(compareLong(endTime,
                            -1L))) {
                        // Timed effects ignore loopCount: with endTime at now plus 3000, they keep
                        // restarting at frame 0 until that moment passes.
                        if (isNotPositive(compareLong(endTime
                                - System.currentTimeMillis(), 0L))) {
                            Effect.effects.removeElement(this);
                            "".length();
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            frameIndex = constants[1];
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        }
                    } else if (isZero(loopForever
                            ? 1 : 0)) {
                        // For example, loops 2 ends the first pass with loopCount 1 and restarts,
                        // then ends the second pass with 0 and is removed, so it plays exactly
                        // twice. Loops 0 plays once.
                        loopCount -= constants[0];
                        if (isNotPositive(loopCount)) {
                            Effect.effects.removeElement(this);
                            "".length();
                            "".length();
                            if ("   ".length() < " ".length()) {
                                return;
                            }
                        } else {
                            frameIndex = constants[1];
                        }
                    } else {
                        frameIndex = constants[1];
                    }
                }
                // Stamping lastUseTime keeps this image out of cleanImages and this data out of
                // cleanData while the effect is playing.
                effectImage.lastUseTime = System.currentTimeMillis();
                getData().lastUseTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // Any failure, such as an id outside loadedData, removes the effect instead of
            // propagating the exception.
            System.out.println("Err update effauto:");
            Effect.effects.removeElement(this);
            return;
        }
        "".length();
        if ("  ".length() == 0) {
            return;
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns -1, 0 or 1; callers test only its sign.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void cinitclone() {
        // initConstants must come first, because initCaches sizes loadedData from constants[3].
        initConstants();
        InitTracker.mark(constants[0]);
        initCaches();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = "".length();
        // 1000 ms per second
        constants[2] = -(~0x508 & 0x351d) & (~0x801 & 0x3bfd);
        constants[3] = 0x36 ^ 0x22;
        constants[4] = "  ".length();
        constants[5] = 0xb6 ^ 0xae;
    }

    /**
     * Evicts images unused for over 60000 ms. Keys are gathered in a first pass and removed in a
     * second, so the cache is not changed while its key enumeration is open. Because update
     * re-reads imageCache each tick, an evicted entry is rebuilt from the stored Rms bytes on its
     * next use. Any exception silently ends the sweep, possibly partway through.
     */
    public static void cleanImages() {
        try {
            Enumeration enumeration = imageCache.keys();
            MyVector expired = new MyVector();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                EffectImage image = (EffectImage) imageCache.get(key);
                if (isPositive(compareImageAge(System.currentTimeMillis()
                        - image.lastUseTime,
                        60000L))) {
                    expired.addElement(key);
                }
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
            int i = constants[1];
            while (isLess(i, expired.size())) {
                String key = (String) expired.elementAt(i);
                imageCache.remove(key);
                i++;
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if (" ".length() <= 0) {
            return;
        }
    }

    private static int compareImageAge(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Leaves constants intact, unlike clears, so initCaches alone can restore the caches
     * afterwards.
     */
    public static void releaseAll() {
        loadedData = null;
        imageCache = null;
        dataCache = null;
    }

    /**
     * Uses the same two-pass sweep as cleanImages, with a 600000 ms (ten minute) idle limit. An
     * evicted layout is requested again from the server by the next update for that id.
     */
    public static void cleanData() {
        try {
            Enumeration enumeration = dataCache.keys();
            MyVector expired = new MyVector();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                EffectData data = (EffectData) dataCache.get(key);
                if (isPositive(compareDataAge(System.currentTimeMillis()
                        - data.lastUseTime,
                        600000L))) {
                    expired.addElement(key);
                }
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
            int i = constants[1];
            while (isLess(i, expired.size())) {
                String key = (String) expired.elementAt(i);
                dataCache.remove(key);
                i++;
                "".length();
                if ((0xa9 ^ 0xbf ^ (0xb6 ^ 0xa4)) <= 0) {
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    private static int compareDataAge(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Reads the big-endian layout in this order: a byte region count; for each region, one ignored
     * byte and then x, y, width and height as unsigned bytes; a short frame count; for each frame,
     * a byte part count, then dx and dy shorts and a region id byte per part; finally a short
     * sequence length and that many frame-index shorts.
     */
    private static EffectData parseData(short id,
            byte[] bytes) {
        try {
            EffectData data = new EffectData();
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(bytes));
            // The count is a signed byte, so values above 127 come out negative, and the array
            // allocation then throws into the catch.
            data.regions = new EffectRegion[stream.readByte()];
            int i = constants[1];
            while (isLess(i,
                    data.regions.length)) {
                data.regions[i] = new EffectRegion();
                EffectRegion[] regions = data.regions;
                stream.readByte();
                "".length();
                data.regions[i].x = stream.readUnsignedByte();
                data.regions[i].y = stream.readUnsignedByte();
                data.regions[i].width = stream.readUnsignedByte();
                data.regions[i].height = stream.readUnsignedByte();
                i++;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            data.frames = new EffectFrame[stream.readShort()];
            int j = constants[1];
            while (isLess(j,
                    data.frames.length)) {
                data.frames[j] = new EffectFrame();
                byte readByte = stream.readByte();
                data.frames[j].dx = new short[readByte];
                data.frames[j].dy = new short[readByte];
                data.frames[j].regionIds = new byte[readByte];
                int k = constants[1];
                while (isLess(k, readByte)) {
                    data.frames[j].dx[k] = stream.readShort();
                    data.frames[j].dy[k] = stream.readShort();
                    data.frames[j].regionIds[k] = stream.readByte();
                    k++;
                    "".length();
                    if (-" ".length() > 0) {
                        return null;
                    }
                }
                j++;
                "".length();
                if ((0x6b ^ 0x6f) <= 0) {
                    return null;
                }
            }
            short readShort = stream.readShort();
            data.sequence = new short[readShort];
            int k = constants[1];
            while (isLess(k, readShort)) {
                data.sequence[k] = stream.readShort();
                k++;
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            }
            // Any bytes left after the sequence are ignored.
            return data;
        } catch (Exception e) {
            // Truncated input or a negative count ends here with null.
            return null;
        }
    }

    /**
     * Creates an instance and appends it to Effect.effects; nothing is fetched until its first
     * update.
     */
    public static void addEffect(short id,
            int x, int y, byte loops, short duration, int dir) {
        EffectAuto effect;
        (effect = new EffectAuto()).effectId = id;
        effect.x = x;
        effect.y = y;
        effect.loopCount = loops;
        int forever;
        // Any negative loops value, such as -1, makes the effect repeat until endTime passes or it
        // is removed.
        if (isNegative(effect.loopCount)) {
            forever = constants[0];
            "".length();
            if ("  ".length() <= -" ".length()) {
                return;
            }
        } else {
            forever = constants[1];
        }
        effect.loopForever = (forever
                & 1) != 0;
        long end;
        if (isNotPositive(duration)) {
            end = -1L;
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        } else {
            // duration is in seconds, so 5 gives now plus 5000 ms; zero or negative leaves the
            // effect untimed with -1.
            end = System.currentTimeMillis() + duration * constants[2];
        }
        effect.endTime = end;
        effect.direction = dir;
        Effect.effects.addElement(effect);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Also drops constants, so cinitclone must run again before any other member of the class is
     * used.
     */
    public static void clears() {
        imageCache = null;
        dataCache = null;
        loadedData = null;
        constants = null;
    }
}
