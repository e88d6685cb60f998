/*
 * Runs short animated effects built from shared data that is fetched lazily. addEffect queues an
 * instance in BaseTable.effects. tick fills that instance's template and image from two static
 * caches keyed by effect id, asks Service for whichever is missing and retries on a timer.
 * updateFrame draws the current step of the template's sequence, while build and update take image
 * and template bytes for an id and put them in those caches. initConstants must run before load
 * and addEffect, since both read constants7; cleanImages and cleanTemplates evict entries by age,
 * and reset or clears drop the caches entirely.
 */
package app.codec14;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class TableBuilder extends BaseTable {
    // effect images by id
    private static CacheTable cachedTextI2;
    // effect templates by id
    private static CacheTable cachedTextE;
    /**
     * Image entry for this effect's id, looked up or created by tick only once the template's
     * sequence exists; it stays null until then, which keeps updateFrame from reading the template
     * slot early.
     */
    private ImageInfo imageInfo;
    // position in the template's frame sequence
    private int itemCount;
    // remaining loops
    private byte frameType;
    /**
     * Template slot per effect id, shared by all instances and overwritten from cachedTextE on
     * each tick; its length comes from constants7[3], the same bound addEffect enforces on ids.
     */
    private static EffectTemplate[] encodedText292;
    // y position
    private int frameIndex;
    // loops without end
    private boolean visible;
    /**
     * Filled by initConstants and read throughout for steps, start indexes, request kinds, the
     * seconds multiplier, the id bound and draw arguments; clears sets it to null.
     */
    private static int[] constants7;
    // x position
    private int frameTicks;
    // above zero draws unmirrored
    private int tickCount;
    // effect id
    private short frameWidth;
    // end time in ms, -1 for none
    private long startTime;

    static {
        // Registers the class and then runs the setup chain, so constants and caches exist before
        // any static method is used.
        Static.regClass(132);
        cinitclone();
    }

    /**
     * Returns the shared template for this effect's id; tick must have filled the slot first,
     * otherwise this gives null or whatever an earlier tick left there.
     */
    private EffectTemplate getSelectedFrame() {
        return TableBuilder.encodedText292[frameWidth];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Reuses an existing cache entry when there is one, so effects already holding that ImageInfo
     * see the new image on their next draw. The raw bytes are also written to Storage under the
     * effauto_ key that tick reads back when the image entry is missing.
     */
    public static void build(short id, byte[] data) {
        ImageInfo info;
        if (isNull(info = (ImageInfo) TableBuilder.cachedTextI2.getFrameOf(String.valueOf("".trim()) + id))) {
            info = new ImageInfo();
            TableBuilder.cachedTextI2.addFrame(String.valueOf("".trim()) + id, info);
        }
        info.frameWidth = id;
        info.image = ImageFactory.createImage(data);
        Storage.store(String.valueOf("".trim()) + "effauto_" + id, data);
    }

    /**
     * Parses and caches template bytes only when nothing is cached or the cached template is
     * tick's placeholder with a null sequence. If readTemplate rejects the bytes nothing is
     * cached, so the placeholder stays and tick asks again after its 3000 ms wait.
     */
    public static void update(short id, byte[] data) {
        EffectTemplate cached = (EffectTemplate) cachedTextE.getFrameOf(String.valueOf("".trim()) + id);
        if (isNull(cached) || isNull(cached.frameType)) {
            new EffectTemplate();
            "".length();
            EffectTemplate template = readTemplate(id, data);
            if (isNotNull(template)) {
                cachedTextE.addFrame(String.valueOf("".trim()) + id, template);
            }
        }
    }

    private static boolean isNotZero(int value) {
        return value != 0;
    }

    /**
     * Draws every part listed in the frame chosen by the current sequence position, and only once
     * image and sequence have both arrived. Each entry gives a part index plus x and y offsets
     * from the effect's position. A positive direction adds the x offset, otherwise it is
     * subtracted and the draw arguments from constants7[4] and constants7[5] are used, so x 100
     * with offset 12 lands at 112 or 88. The y is position plus dy minus constants7[0]: y 50 with
     * dy -4 gives 45.
     */
    @Override
    public final void updateFrame(GameGraphics g) {
        if (isNotNull(imageInfo) && isNotNull(imageInfo.image) && isNotNull(getSelectedFrame().frameType)) {
            // The sequence value at itemCount picks the frame; readTemplate accepts only sequence
            // values inside frames and part indexes inside parts, so these lookups stay in range.
            EffectFrame frame = getSelectedFrame().frames[getSelectedFrame().frameType[itemCount]];
            int i = constants7[1];
            while (isLess(i, frame.frames.length)) {
                EffectTemplate template = getSelectedFrame();
                byte b = frame.frameType[i];
                FramePart part = template.parts[b];
                if (isPositive(tickCount)) {
                    g.setFrame(imageInfo.image, part.frameX, part.frameY, part.frameZ, part.frameHeight, constants7[1], frameTicks + frame.frames[i], frameIndex + frame.dy[i] - constants7[0], constants7[3]);
                    "".length();
                    if ("   ".length() >= (25 + 40 - 26 + 100 ^ 23 + 4 - -9 + 107)) {
                        return;
                    }
                } else {
                    g.setFrame(imageInfo.image, part.frameX, part.frameY, part.frameZ, part.frameHeight, constants7[4], frameTicks - frame.frames[i], frameIndex + frame.dy[i] - constants7[0], constants7[5]);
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
     * Allocates the template slots and both caches; constants7 must already be filled, as
     * cinitclone arranges.
     */
    public static void load() {
        TableBuilder.encodedText292 = new EffectTemplate[constants7[3]];
        TableBuilder.cachedTextI2 = new CacheTable();
        cachedTextE = new CacheTable();
    }

    /**
     * Refreshes the shared template slot from the cache, then fetches the image once a sequence
     * exists. Only when both are present does it move the sequence position and decide whether to
     * wrap or remove the effect. Any exception, including one from caches nulled by reset or
     * clears, prints a message and removes the effect from BaseTable.effects.
     */
    @Override
    public final void tick() {
        try {
            // The slot is re-read from the cache every tick, so a template parsed by update, or
            // one evicted by cleanTemplates, shows up on the next call.
            TableBuilder.encodedText292[this.frameWidth] = (EffectTemplate) cachedTextE.getFrameOf(String.valueOf("".trim()) + this.frameWidth);
            // Nothing cached: a placeholder with a null sequence is cached at once, so later ticks
            // wait on the retry timer instead of sending a new request each time.
            if (isNull(TableBuilder.encodedText292[this.frameWidth])) {
                TableBuilder.encodedText292[this.frameWidth] = new EffectTemplate();
                getSelectedFrame();
                "".length();
                short id = this.frameWidth;
                cachedTextE.addFrame(String.valueOf("".trim()) + this.frameWidth, TableBuilder.encodedText292[this.frameWidth]);
                getSelectedFrame().requestTime = System.currentTimeMillis();
                Service.getInstance().requestEffect((byte) constants7[0], this.frameWidth);
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isNull(getSelectedFrame().frameType) && isPositive(compare(System.currentTimeMillis() - getSelectedFrame().requestTime, 3000L))) {
                getSelectedFrame().requestTime = System.currentTimeMillis();
                Service.getInstance().requestEffect((byte) constants7[0], this.frameWidth);
            }
            // A missing image entry is first built from the bytes build saved in Storage; only if
            // that yields no image is a request sent, with kind constants7[1] rather than the
            // template kind constants7[0].
            if (isNotNull(getSelectedFrame().frameType)) {
                imageInfo = (ImageInfo) TableBuilder.cachedTextI2.getFrameOf(String.valueOf("".trim()) + this.frameWidth);
                if (isNull(imageInfo)) {
                    imageInfo = new ImageInfo();
                    imageInfo.frameWidth = this.frameWidth;
                    TableBuilder.cachedTextI2.addFrame(String.valueOf("".trim()) + this.frameWidth, imageInfo);
                    imageInfo.image = ImageFactory.createImage(Storage.load(String.valueOf("".trim()) + "effauto_" + this.frameWidth));
                    if (isNull(imageInfo.image)) {
                        imageInfo.requestTime = System.currentTimeMillis();
                        Service.getInstance().requestEffect((byte) constants7[1], this.frameWidth);
                        "".length();
                        if ("".length() < 0) {
                            return;
                        }
                    }
                } else if (isNull(imageInfo.image) && isPositive(compare(System.currentTimeMillis() - imageInfo.requestTime, 6000L))) {
                    imageInfo.requestTime = System.currentTimeMillis();
                    Service.getInstance().requestEffect((byte) constants7[1], this.frameWidth);
                }
            }
            if (isNotNull(imageInfo) && isNotNull(imageInfo.image) && isNotNull(getSelectedFrame().frameType)) {
                // One sequence step per tick; reaching the sequence length ends a pass.
                itemCount += constants7[0];
                if (isGreaterOrEqual(itemCount, getSelectedFrame().frameType.length)) {
                    // A timed effect ignores its loop count: at the end of a pass it is removed
                    // once startTime minus now is at or below zero, otherwise the pass restarts.
                    if (isNotZero(compare(startTime, -1L))) {
                        if (isNotPositive(compare(startTime - System.currentTimeMillis(), 0L))) {
                            BaseTable.effects.removeElement(this);
                            "".length();
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        } else {
                            itemCount = constants7[1];
                            "".length();
                            if ("".length() != 0) {
                                return;
                            }
                        }
                    } else if (isZero(visible ? 1 : 0)) {
                        frameType -= constants7[0];
                        if (isNotPositive(frameType)) {
                            BaseTable.effects.removeElement(this);
                            "".length();
                            "".length();
                            if ("   ".length() < " ".length()) {
                                return;
                            }
                        } else {
                            itemCount = constants7[1];
                        }
                    } else {
                        itemCount = constants7[1];
                    }
                }
                // Stamped only while the effect is drawable; cleanImages measures an image's idle
                // time from this value.
                imageInfo.lastUsed = System.currentTimeMillis();
            }
        }
        catch (Exception e) {
            System.out.println("Err update effauto:");
            BaseTable.effects.removeElement(this);
            return;
        }
        "".length();
        if ("  ".length() == 0) {
            return;
        }
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Gives the sign of a minus b as -1, 0 or 1 by comparing, which avoids casting a long
     * difference to int; compareImageAge and compareTemplateAge work the same way.
     */
    private static int compare(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isGreaterOrEqual(int value, int other) {
        return value >= other;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * initConstants runs first because ClassInit.init and load both read constants7.
     */
    public static void cinitclone() {
        initConstants();
        ClassInit.init(constants7[0]);
        load();
    }

    /**
     * Entries 0 and 1 hold 1 and 0 and serve as steps, start indexes and request kinds; entry 2
     * scales seconds in addEffect, entry 3 bounds ids and sizes the template slots, and entries 4
     * and 5 are draw arguments for a non-positive direction.
     */
    private static void initConstants() {
        TableBuilder.constants7 = new int[6];
        TableBuilder.constants7[0] = 1;
        TableBuilder.constants7[1] = 0;
        TableBuilder.constants7[2] = -(~0x508&0x351d)&(~0x801&0x3bfd);
        TableBuilder.constants7[3] = 0x36 ^ 0x22;
        TableBuilder.constants7[4] = 2;
        TableBuilder.constants7[5] = 0xb6 ^ 0xae;
    }

    // drops images unused for a minute
    public static void cleanImages() {
        // Keys are gathered in one pass and removed in a second, so the table is not changed
        // during its own key enumeration. An image qualifies when more than 60000 ms have passed
        // since lastUsed, and any exception, such as from a cache nulled by reset, ends the sweep
        // quietly.
        try {
            Enumeration enumeration = TableBuilder.cachedTextI2.table.keys();
            ObjectList list = new ObjectList();
            while (isNotZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                ImageInfo info = (ImageInfo) TableBuilder.cachedTextI2.getFrameOf(key);
                if (isPositive(compareImageAge(System.currentTimeMillis() - info.lastUsed, 60000L))) {
                    list.addElement(key);
                }
                "".length();
                if ("".length() != 0) {
                    return;
                }
            }
            int i = constants7[1];
            while (isLess(i, list.size())) {
                String key = (String) list.elementAt(i);
                TableBuilder.cachedTextI2.remove(key);
                i++;
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
        }
        catch (Exception e) {
            return;
        }
        "".length();
        if (" ".length() <= 0) {
            return;
        }
    }

    private static int compareImageAge(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Keeps constants7, so load can rebuild the caches; until then tick throws and removes each
     * effect it runs on.
     */
    public static void reset() {
        TableBuilder.encodedText292 = null;
        TableBuilder.cachedTextI2 = null;
        cachedTextE = null;
    }

    // drops templates older than ten minutes
    public static void cleanTemplates() {
        // Same two-pass collection as cleanImages, keyed on each template's loadTime with a 600000
        // ms limit. An effect whose template is evicted builds a new placeholder and requests it
        // again on its next tick.
        try {
            Enumeration enumeration = cachedTextE.table.keys();
            ObjectList list = new ObjectList();
            while (isNotZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                EffectTemplate template = (EffectTemplate) cachedTextE.getFrameOf(key);
                if (isPositive(compareTemplateAge(System.currentTimeMillis() - template.loadTime, 600000L))) {
                    list.addElement(key);
                }
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
            int i = constants7[1];
            while (isLess(i, list.size())) {
                String key = (String) list.elementAt(i);
                cachedTextE.remove(key);
                i++;
                "".length();
                if ((0xa9 ^ 0xbf ^ (0xb6 ^ 0xa4)) <= 0) {
                    return;
                }
            }
        }
        catch (Exception e) {
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    private static int compareTemplateAge(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Returns null on malformed input, through the range checks or the caught exceptions from
     * running out of data. The layout is a part count byte, then per part one ignored byte and
     * four unsigned bytes; then a short frame count, each frame being a count byte followed by
     * that many short x, short dy and byte part index; then a short sequence length and that many
     * short frame indexes.
     */
    private static EffectTemplate readTemplate(short id, byte[] data) {
        try {
            EffectTemplate template = new EffectTemplate();
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
            // readByte is signed, so a count byte above 127 turns negative, the array allocation
            // throws, and the result is null.
            template.parts = new FramePart[stream.readByte()];
            int i = constants7[1];
            while (isLess(i, template.parts.length)) {
                template.parts[i] = new FramePart();
                FramePart[] parts = template.parts;
                stream.readByte();
                "".length();
                template.parts[i].frameX = stream.readUnsignedByte();
                template.parts[i].frameY = stream.readUnsignedByte();
                template.parts[i].frameZ = stream.readUnsignedByte();
                template.parts[i].frameHeight = stream.readUnsignedByte();
                i++;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            template.frames = new EffectFrame[stream.readShort()];
            int j = constants7[1];
            while (isLess(j, template.frames.length)) {
                template.frames[j] = new EffectFrame();
                byte count = stream.readByte();
                template.frames[j].frames = new short[count];
                template.frames[j].dy = new short[count];
                template.frames[j].frameType = new byte[count];
                int k = constants7[1];
                while (isLess(k, count)) {
                    template.frames[j].frames[k] = stream.readShort();
                    template.frames[j].dy[k] = stream.readShort();
                    template.frames[j].frameType[k] = stream.readByte();
                    // Part indexes must fall inside parts because updateFrame uses them without
                    // checks.
                    if (isNegative(template.frames[j].frameType[k]) || isGreaterOrEqual(template.frames[j].frameType[k], template.parts.length)) {
                        return null;
                    }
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
            short sequenceLength = stream.readShort();
            template.frameType = new short[sequenceLength];
            int k = constants7[1];
            while (isLess(k, sequenceLength)) {
                template.frameType[k] = stream.readShort();
                // Sequence values must fall inside frames for the same reason.
                if (isNegative(template.frameType[k]) || isGreaterOrEqual(template.frameType[k], template.frames.length)) {
                    return null;
                }
                k++;
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            }
            return template;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Ids outside 0 up to constants7[3] are dropped, which keeps the shared slot index valid. A
     * negative loop count marks the effect endless. Seconds at or below zero leave the end time at
     * -1, so only loops end the effect; otherwise the end is now plus seconds scaled by
     * constants7[2]. The effect starts at sequence position 0 and is appended to
     * BaseTable.effects, from which tick removes it when it ends.
     */
    public static void addEffect(short id, int x, int y, byte loops, short seconds, int direction) {
        if (isNegative(id) || isGreaterOrEqual(id, constants7[3])) {
            return;
        }
        TableBuilder effect;
        (effect = new TableBuilder()).frameWidth = id;
        effect.frameTicks = x;
        effect.frameIndex = y;
        effect.frameType = loops;
        int endless;
        if (isNegative(effect.frameType)) {
            endless = constants7[0];
            "".length();
            if ("  ".length() <= -" ".length()) {
                return;
            }
        } else {
            endless = constants7[1];
        }
        effect.visible = (endless & 1) != 0;
        long endTime;
        if (isNotPositive(seconds)) {
            endTime = -1L;
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        } else {
            endTime = System.currentTimeMillis() + seconds * constants7[2];
        }
        effect.startTime = endTime;
        effect.tickCount = direction;
        BaseTable.effects.addElement(effect);
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Unlike reset, also nulls constants7, so initConstants must run again before load or
     * addEffect read it.
     */
    public static void clears() {
        TableBuilder.cachedTextI2 = null;
        cachedTextE = null;
        TableBuilder.encodedText292 = null;
        TableBuilder.constants7 = null;
    }
}
