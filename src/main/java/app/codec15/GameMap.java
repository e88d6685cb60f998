/*
 * Plays a frame animation for one resource id and draws its current frame as image regions through
 * a Painter. Frame data comes from one of two places. Either loadData shares the arrays of a ready
 * AnimationTemplate from ResourceManager, or load parses a byte array; loadData runs at
 * construction and again on each draw until it succeeds. update moves sequencePos one step per
 * call and sets currentFrame, and loopMode decides whether reaching the end finishes, wraps or
 * starts a timed pause. All instances share the static constants15 table, which the static block
 * fills before any field initializer reads it.
 */
package app.codec15;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class GameMap {
    /**
     * Current index into sequence; modes 1 to 3 read it masked with 0xFF, so values past 127 still
     * index as unsigned.
     */
    private byte sequencePos;
    public byte[] sequence;
    public boolean active;
    public int pauseDuration;
    public boolean finished;
    /**
     * Set from the time argument: 3 for -1, 1 for 0, and 2 for any other value; the no-argument
     * constructor leaves it at 0.
     */
    private byte loopMode;
    /**
     * True once frame data is available; ensureLoaded checks it before every draw.
     */
    private boolean loaded;
    public ImageClip[] clips;
    /**
     * Frame index taken from sequence; draws are skipped while it is not below frames.size().
     */
    private byte currentFrame;
    /**
     * Filled by gmapints2 with {4, 3, 1, 2, 0, 7}. Index 0 sizes the sequence arrays, and indexes
     * 1 to 3 serve as loop modes and slot numbers. Index 4 stands for zero and false, index 2 for
     * one and true, and index 5 is the offset subtracted from list lengths in load.
     */
    private static int[] constants15;
    public int width;
    /**
     * Absolute time in milliseconds at which a pause started by setPaused(true) ends.
     */
    private long pauseUntil;
    public ObjectList frames = new ObjectList();
    /**
     * Sized from constants15[0], which works only because the static block sets constants15 before
     * any instance exists; load fills slots 0, 1 and 3 of the four.
     */
    public byte[][] sequences = new byte[constants15[0]][];
    public byte[] sequenceEnds = new byte[constants15[0]];
    public long endTime;
    private boolean paused;
    /**
     * Turned into decimal text for the template lookup and passed as is to ResourceManager for
     * loading and image retrieval.
     */
    public short resourceId;
    /**
     * Largest absolute offsetY among all frame parts, as computed in load.
     */
    public int maxOffsetY;

    static {
        Static.regClass(34);
        cinitclone();
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b; compareLong and compareLongs compute
     * the same thing.
     */
    private static int compareLongValue(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Stores the arguments and tries loadData at once, so a template that is already ready makes
     * the animation drawable from the first draw call.
     */
    public GameMap(short resId, long time, int pauseMillis, boolean activeFlag) {
        resourceId = resId;
        endTime = time;
        pauseDuration = pauseMillis;
        active = activeFlag;
        loadData();
        // -1: loop with pauses, 0: play once, otherwise play until the given delay has passed
        if (isZero(compareLong(time, -1L))) {
            loopMode = (byte) constants15[1];
        } else if (isZero(compareLong(time, 0L))) {
            loopMode = (byte) constants15[2];
        } else {
            // Any other time is treated as a delay and made absolute here: time 500 at clock 10000
            // gives endTime 10500, which mode 2 compares against the clock.
            endTime += System.currentTimeMillis();
            loopMode = (byte) constants15[3];
        }
    }

    /**
     * When pauseDuration is zero or below, every request leaves paused false, so modes 2 and 3
     * wrap straight back to step 0 without waiting.
     */
    private void setPaused(boolean pause) {
        if (isPositive(pauseDuration)) {
            paused = pause;
            if (isNonZero(paused ? 1 : 0)) {
                pauseUntil = System.currentTimeMillis() + pauseDuration;
                return;
            }
        } else {
            paused = constants15[4] != 0;
        }
    }

    /**
     * Builds the shared constant table; the two XOR expressions evaluate to 4 and 7.
     */
    private static int [] gmapints2() {
        int [] ints2 = new int[6];
        ints2[0] = 0xb2 ^ 0xb6;
        ints2[1] = 3;
        ints2[2] = 1;
        ints2[3] = 2;
        ints2[4] = 0;
        ints2[5] = 0x39 ^ 0x22 ^ (0xa4 ^ 0xb8);
        return ints2;
    }

    /**
     * Advances one step per call and does nothing while frames is empty. Any exception, such as
     * from a sequence that is null or too short, ends the call silently.
     */
    public final void update() {
        if (isPositive(frames.size())) {
            try {
                if (isZero(paused ? 1 : 0)) {
                    byte mode = loopMode;
                    if (notEqual(mode, 0)) {
                        if (notEqual(mode, 1)) {
                            if (notEqual(mode, 2)) {
                                if (notEqual(mode, 3)) {
                                    return;
                                }
                                // Mode 3 (time -1) resets to step 0 after the last step and starts
                                // a pause. With a sequence of length 3, position 2 becomes 3,
                                // fails the length check and resets to 0.
                                sequencePos += constants15[2];
                                if (!lessThan(sequencePos & 0xFF, sequence.length)) {
                                    sequencePos = (byte) constants15[4];
                                    setPaused(constants15[2] != 0);
                                }
                                currentFrame = sequence[sequencePos & 0xFF];
                                return;
                            }
                            // Mode 2 sets finished only when the position lands on the last index
                            // and endTime has passed. It keeps wrapping and pausing either way.
                            sequencePos += constants15[2];
                            if (equal(sequencePos, (byte) (sequence.length - constants15[2]))
                                    && isNegative(compareLongs(endTime - System.currentTimeMillis(), 0L))) {
                                finished = constants15[2] != 0;
                            }
                            if (!lessThan(sequencePos & 0xFF, sequence.length)) {
                                sequencePos = (byte) constants15[4];
                                setPaused(constants15[2] != 0);
                            }
                            currentFrame = sequence[sequencePos & 0xFF];
                        } else {
                            // Mode 1 (time 0) marks the animation finished on wrapping to step 0,
                            // yet later calls keep advancing the frames.
                            sequencePos += constants15[2];
                            if (!lessThan(sequencePos & 0xFF, sequence.length)) {
                                sequencePos = (byte) constants15[4];
                                finished = constants15[2] != 0;
                            }
                            currentFrame = sequence[sequencePos & 0xFF];
                        }
                    } else {
                        // Mode 0 is reached only from the no-argument constructor. It behaves like
                        // mode 1 except that the position is read as signed.
                        sequencePos += constants15[2];
                        if (!lessThan(sequencePos, sequence.length)) {
                            finished = constants15[2] != 0;
                            sequencePos = (byte) constants15[4];
                        }
                        currentFrame = sequence[sequencePos];
                    }
                } else {
                    // While paused, waits until pauseUntil. The call that ends the pause does not
                    // advance, so the next step comes on the following update.
                    if (isNonNegative(compareLongs(pauseUntil - System.currentTimeMillis(), 0L))) {
                        return;
                    }
                    setPaused(constants15[4] != 0);
                }
            } catch (Exception e) {
                return;
            }
            return;
        }
    }

    /**
     * Looks up the template by the decimal text of resourceId. When the template is absent, or the
     * lookup throws, it asks ResourceManager to load it. When the template is present but not
     * ready, nothing changes, so a later call can retry. A ready template's lists and arrays are
     * assigned by reference, so this instance and the template share them.
     */
    private void loadData() {
        try {
            AnimationTemplate template;
            if (isNull(template = (AnimationTemplate) ResourceManager.animations.find(String.valueOf(new StringBuilder()
                    .append("")
                    .append(resourceId))))) {
                ResourceManager.requestLoad(resourceId);
            } else {
                System.currentTimeMillis();
                if (notNull(template) && isNonZero(template.ready ? 1 : 0)) {
                    frames = template.frames;
                    clips = template.clips;
                    width = template.width;
                    maxOffsetY = template.maxOffsetY;
                    sequence = template.sequence;
                    sequenceEnds = template.sequenceEnds;
                    sequences = template.sequences;
                    loaded = template.ready;
                    return;
                }
            }
        } catch (Exception e) {
            ResourceManager.requestLoad(resourceId);
            return;
        }
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Draws nothing while unloaded, paused or with currentFrame out of range. A part whose image
     * is not available yet is skipped, and the frame's remaining parts are still tried.
     */
    public final void drawPrimary(Painter painter, int x, int y) {
        try {
            if (isNonZero(ensureLoaded() ? 1 : 0)
                    && isZero(paused ? 1 : 0)
                    && lessThan(currentFrame, frames.size())) {
                ObjectList parts = ((AnimationFrame) frames.elementAt(currentFrame)).primaryParts;
                int index = constants15[4];
                while (lessThan(index, parts.size())) {
                    FramePart part = (FramePart) parts.elementAt(index);
                    ImageClip clip = clips[part.clipIndex];
                    ImageResource resource;
                    if (notNull(resource = ResourceManager.getImage(resourceId))
                            && notNull(resource.image)) {
                        short offsetX = part.offsetX;
                        int clipWidth = clip.width;
                        int clipHeight = clip.height;
                        int clipX = clip.x;
                        int clipY = clip.y;
                        // Clamps the clip to the image: an origin past the edge moves to 0, and an
                        // overhanging region is shortened, e.g. image width 100 with clip x 90 and
                        // width 20 gives width 10.
                        if (greaterThan(clipX, resource.image.getWidth())) {
                            clipX = constants15[4];
                        }
                        if (greaterThan(clipY, resource.image.getHeight())) {
                            clipY = constants15[4];
                        }
                        if (greaterThan(clipX + clipWidth, resource.image.getWidth())) {
                            clipWidth = resource.image.getWidth() - clipX;
                        }
                        if (greaterThan(clipY + clipHeight, resource.image.getHeight())) {
                            clipHeight = resource.image.getHeight() - clipY;
                        }
                        Image image = resource.image;
                        int srcX = clipX;
                        int srcY = clipY;
                        int srcWidth = clipWidth;
                        int srcHeight = clipHeight;
                        int transform;
                        // Uses transform 2 when the part's mirror byte is 1 and 0 otherwise; the
                        // region is drawn with anchor 0 at the given point plus the part offsets.
                        if (notEqual(part.mirror, constants15[2])) {
                            transform = constants15[4];
                        } else {
                            transform = constants15[3];
                        }
                        painter.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX,
                                y + part.offsetY, constants15[4]);
                    }
                    index++;
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public static void cinitclone() {
        constants15 = gmapints2();
    }

    /**
     * Follows the same steps as drawPrimary, applied to the frame's secondaryParts list.
     */
    public final void drawSecondary(Painter painter, int x, int y) {
        try {
            if (isNonZero(ensureLoaded() ? 1 : 0)
                    && isZero(paused ? 1 : 0)
                    && lessThan(currentFrame, frames.size())) {
                ObjectList parts = ((AnimationFrame) frames.elementAt(currentFrame)).secondaryParts;
                int index = constants15[4];
                while (lessThan(index, parts.size())) {
                    FramePart part = (FramePart) parts.elementAt(index);
                    ImageClip clip = clips[part.clipIndex];
                    ImageResource resource;
                    if (notNull(resource = ResourceManager.getImage(resourceId))
                            && notNull(resource.image)) {
                        short offsetX = part.offsetX;
                        int clipWidth = clip.width;
                        int clipHeight = clip.height;
                        int clipX = clip.x;
                        int clipY = clip.y;
                        // Uses the same bounds clamping as drawPrimary, so an oversized clip never
                        // reaches past the image edge.
                        if (greaterThan(clipX, resource.image.getWidth())) {
                            clipX = constants15[4];
                        }
                        if (greaterThan(clipY, resource.image.getHeight())) {
                            clipY = constants15[4];
                        }
                        if (greaterThan(clipX + clipWidth, resource.image.getWidth())) {
                            clipWidth = resource.image.getWidth() - clipX;
                        }
                        if (greaterThan(clipY + clipHeight, resource.image.getHeight())) {
                            clipHeight = resource.image.getHeight() - clipY;
                        }
                        Image image = resource.image;
                        int srcX = clipX;
                        int srcY = clipY;
                        int srcWidth = clipWidth;
                        int srcHeight = clipHeight;
                        int transform;
                        if (notEqual(part.mirror, constants15[2])) {
                            transform = constants15[4];
                        } else {
                            transform = constants15[3];
                        }
                        painter.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX,
                                y + part.offsetY, constants15[4]);
                    }
                    index++;
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Parses the following layout, and does nothing for null data. First come a clip count and
     * five unsigned bytes per clip, then a frame count. Each frame has a part count and, per part,
     * two shorts and three bytes (the last two are mirror and layer). After the frames come the
     * sequence, one skipped byte, three length-prefixed byte lists and three end bytes.
     */
    public final void load(byte[] data) {
        if (notNull(data)) {
            DataInputStream stream = null;
            try {
                // Old frames are dropped before parsing, so a failure partway through leaves only
                // the frames parsed so far.
                frames.removeAllElements();
                clips = null;
                byte clipCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                clips = new ImageClip[clipCount];
                int clipIndex = constants15[4];
                while (lessThan(clipIndex, clipCount)) {
                    clips[clipIndex] = new ImageClip(stream.readUnsignedByte(),
                            stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(),
                            stream.readUnsignedByte());
                    clipIndex++;
                }
                int maxY = constants15[4];
                short frameCount = stream.readShort();
                int frameIndex = constants15[4];
                while (lessThan(frameIndex, frameCount)) {
                    byte partCount = stream.readByte();
                    ObjectList firstLayer = new ObjectList();
                    ObjectList otherLayers = new ObjectList();
                    int partIndex = constants15[4];
                    while (lessThan(partIndex, partCount)) {
                        FramePart part;
                        (part = new FramePart(stream.readShort(),
                                stream.readShort(), stream.readByte())).mirror = stream.readByte();
                        part.layer = stream.readByte();
                        // Parts with layer 0 go to the first list passed to AnimationFrame, and
                        // all other layers go to the second.
                        if (isZero(part.layer)) {
                            firstLayer.addElement(part);
                        } else {
                            otherLayers.addElement(part);
                        }
                        // Tracks the largest absolute vertical offset, e.g. parts at offsetY 5 and
                        // -12 give 12.
                        if (lessThan(maxY, MathUtil.abs(part.offsetY))) {
                            maxY = MathUtil.abs(part.offsetY);
                        }
                        partIndex++;
                    }
                    frames.addElement(new AnimationFrame(firstLayer, otherLayers));
                    frameIndex++;
                }
                // Taken from the first clip; with zero clips this throws, the catch closes the
                // stream, and loaded stays false.
                width = clips[constants15[4]].width;
                maxOffsetY = (short) maxY;
                // Up to 255 steps, since the count is read as an unsigned byte.
                short sequenceLength = (short) stream.readUnsignedByte();
                sequence = new byte[sequenceLength];
                int step = constants15[4];
                while (lessThan(step, sequenceLength)) {
                    // Each step is stored as a short on the stream, but only its low byte is kept.
                    sequence[step] = (byte) stream.readShort();
                    step++;
                }
                stream.readByte();
                // The three lists land in slots 0, 1 and 3 of sequences. A negative length byte
                // makes the array allocation throw, which ends the load through the catch.
                short firstLength = (short) stream.readByte();
                sequences[constants15[4]] = new byte[firstLength];
                int firstIndex = constants15[4];
                while (lessThan(firstIndex, firstLength)) {
                    sequences[constants15[4]][firstIndex] = stream.readByte();
                    firstIndex++;
                }
                short secondLength = (short) stream.readByte();
                sequences[constants15[2]] = new byte[secondLength];
                int secondIndex = constants15[4];
                while (lessThan(secondIndex, secondLength)) {
                    sequences[constants15[2]][secondIndex] = stream.readByte();
                    secondIndex++;
                }
                int thirdLength = (short) stream.readByte();
                sequences[constants15[1]] = new byte[thirdLength];
                int thirdIndex = constants15[4];
                while (lessThan(thirdIndex, thirdLength)) {
                    sequences[constants15[1]][thirdIndex] = stream.readByte();
                    thirdIndex++;
                }
                // Set before the trailing end bytes are read, so data that stops after the three
                // lists still counts as loaded.
                loaded = constants15[2] != 0;
                // Defaults each slot to a list length minus 7, with slots 2 and 3 both taken from
                // sequences[3]; a list of 10 gives 3. Each default survives only if the stream
                // ends before its explicit value below is read.
                defaults: {
                    try {
                        sequenceEnds[constants15[4]] = (byte) (sequences[constants15[4]].length - constants15[5]);
                        sequenceEnds[constants15[2]] = (byte) (sequences[constants15[2]].length - constants15[5]);
                        sequenceEnds[constants15[3]] = (byte) (sequences[constants15[1]].length - constants15[5]);
                        sequenceEnds[constants15[1]] = (byte) (sequences[constants15[1]].length - constants15[5]);
                    } catch (Exception ignored) {
                        break defaults;
                    }
                }
                sequenceEnds[constants15[4]] = stream.readByte();
                sequenceEnds[constants15[2]] = stream.readByte();
                sequenceEnds[constants15[3]] = stream.readByte();
                // Slot 3 copies slot 2 once the stream has supplied slot 2.
                sequenceEnds[constants15[1]] = sequenceEnds[constants15[3]];
            } catch (Exception e) {
                try {
                    stream.close();
                } catch (Exception closeError) {
                    return;
                }
                return;
            } catch (Throwable e) {
                try {
                    stream.close();
                } catch (Exception closeError) {
                    throw e;
                }
                throw e;
            }
            // On success the stream is closed, and a failed close is ignored.
            try {
                stream.close();
            } catch (Exception ignored) {
                return;
            }
            return;
        }
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Does not call loadData, so data comes from load or from the retry that the draw methods
     * trigger through ensureLoaded.
     */
    public GameMap() {}

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Maps time to loopMode the same way as the constructor but leaves endTime untouched, so mode
     * 2 keeps the deadline stored earlier.
     */
    public final void setMode(long time) {
        if (isZero(compareLongValue(time, -1L))) {
            loopMode = (byte) constants15[1];
        } else if (isZero(compareLongValue(time, 0L))) {
            loopMode = (byte) constants15[2];
        } else {
            loopMode = (byte) constants15[3];
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Returns true only when data was already loaded. Otherwise it tries loadData and returns
     * false even if that attempt succeeds, so drawing starts on the next call.
     */
    private boolean ensureLoaded() {
        if (isNonZero(loaded ? 1 : 0)) {
            return constants15[2] != 0;
        }
        loadData();
        return constants15[4] != 0;
    }

    /**
     * Drops the shared table. Construction and the other methods read constants15, so cinitclone
     * must run again before the class is used.
     */
    public static void clears() {
        constants15 = null;
    }
}
