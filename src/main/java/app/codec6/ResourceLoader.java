/*
 * Loads and plays a frame animation whose data arrives as a byte array, then draws the current
 * frame's two layers of image clips onto a RenderTarget. Instances first try to share already
 * parsed data from ResourceStore.cache under the decimal string of resourceId, and otherwise ask
 * ResourceStore to fetch it; load parses raw bytes into clips, frames and sequences. A caller is
 * expected to call update on each tick to advance through sequence, and drawBase and drawOverlay
 * to paint it, usually the base layer before the overlay. Drawing stays off until loaded is true,
 * and while a loop-end pause (waiting) runs.
 */
package app.codec6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * Frame animation built from image clips: each frame is a list of parts drawn
 * from the clips, and frame sequences pick which frame is shown on each tick.
 */
public final class ResourceLoader
{
    /**
     * Position inside sequence; modes 1 to 3 read it as unsigned through & 0xFF, so a sequence can
     * hold up to 255 steps.
     */
    private byte frameIndex;
    /**
     * Frame indices to play in order; each step picks which entry of frames becomes currentFrame.
     */
    public byte[] sequence;
    public boolean active;
    /**
     * Pause in milliseconds after each pass through sequence in modes 2 and 3; zero or less means
     * no pause.
     */
    public int delay;
    /**
     * Set by update when a pass ends in modes 0 and 1, or near the deadline in mode 2; playback
     * itself keeps going.
     */
    public boolean finished;
    // 1: play once, 2: play until endTime, 3: loop forever
    private byte playMode;
    /**
     * True once load has read the three extra sequences, or once cached data marked loaded has
     * been copied in; both draw methods require it through isReady.
     */
    private boolean loaded;
    /**
     * Source rectangles within the image that ResourceStore.getImage returns for resourceId,
     * indexed by FramePart.clipIndex.
     */
    public ImageClip[] clips;
    /**
     * Index into frames of the frame both draw methods paint; updated only by update.
     */
    private byte currentFrame;
    // Shared constants: {4, 3, 1, 2, 0, 7}
    private static int[] constants;
    /**
     * Copied from clips[0].width by load.
     */
    public int width;
    /**
     * Absolute time in milliseconds at which a loop-end pause ends.
     */
    private long nextTime;
    public ObjectList frames = new ObjectList();
    /**
     * Four slots sized from constants[0]; load fills slots 0, 1 and 3.
     */
    public byte[][] sequences = new byte[constants[0]][];
    /**
     * One byte per slot of sequences; load sets defaults from sequence lengths and then replaces
     * them with bytes from the data.
     */
    public byte[] sequenceOffsets = new byte[constants[0]];
    /**
     * In mode 2 an absolute deadline in milliseconds; the constructor turns a positive duration
     * into one, setPlayMode does not.
     */
    public long endTime;
    /**
     * While true, update only checks whether nextTime has passed and both draw methods paint
     * nothing.
     */
    private boolean waiting;
    public short resourceId;
    /**
     * Largest absolute offsetY over all parts of all frames, as found by load.
     */
    public int maxOffsetY;
    
    static {
        Static.regClass(34);
        // Fills constants before any instance exists, which matters because the field initializers
        // above size sequences and sequenceOffsets from constants[0].
        cinitclone();
    }
    
    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
    
    /**
     * Three-way compare returning -1, 0 or 1; compareTime and compareDuration behave the same and
     * are used here only to compare against zero or -1.
     */
    private static int compareValue(final long left, final long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
    
    /**
     * The duration picks the play mode: -1 gives mode 3, 0 gives mode 1, and any other value gives
     * mode 2 with endTime = now + duration, so 5000 plays for five seconds and -5 yields a
     * deadline already past.
     */
    public ResourceLoader(final short id, final long duration, final int delay, final boolean active) {
        this.resourceId = id;
        this.endTime = duration;
        this.delay = delay;
        this.active = active;
        // Runs before the mode is set, so a cache hit makes frames and sequence usable from the
        // first update.
        this.loadFromCache();
        if (isZero(compareDuration(duration, -1L))) {
            this.playMode = (byte) constants[1];
            "".length();
            if (-(73 + 7 - 79 + 140 ^ 40 + 42 - -27 + 28) > 0) {
                throw null;
            }
        }
        else if (isZero(compareDuration(duration, 0L))) {
            this.playMode = (byte) constants[2];
            "".length();
            if ("  ".length() == 0) {
                throw null;
            }
        }
        else {
            // A positive duration becomes an absolute deadline
            this.endTime += System.currentTimeMillis();
            this.playMode = (byte) constants[3];
        }
    }
    
    /**
     * Entering a pause stamps nextTime = now + delay, e.g. delay 300 makes update hold the frame
     * for 300 ms; with delay of zero or less the flag is forced false, so the request to wait is
     * ignored.
     */
    private void setWaiting(final boolean waiting) {
        if (isPositive(this.delay)) {
            this.waiting = waiting;
            if (isNonZero(this.waiting ? 1 : 0)) {
                this.nextTime = System.currentTimeMillis() + this.delay;
                "".length();
                if (-1 >= 4) {
                    return;
                }
            }
        }
        else {
            this.waiting = (constants[4] != 0);
        }
    }
    
    private static void initConstants() {
        (constants = new int[6])[0] = (0xb2 ^ 0xb6);
        ResourceLoader.constants[1] = "   ".length();
        ResourceLoader.constants[2] = " ".length();
        ResourceLoader.constants[3] = "  ".length();
        ResourceLoader.constants[4] = "".length();
        ResourceLoader.constants[5] = (0x39 ^ 0x22 ^ (0xa4 ^ 0xb8));
    }
    
    /**
     * Advances one step per call; the steps differ by playMode only in what happens when
     * frameIndex runs past the end of sequence.
     */
    public final void update() {
        // With no frames there is nothing to index; this also covers an instance whose data has
        // not arrived yet.
        if (isPositive(this.frames.size())) {
            try {
                if (isZero(this.waiting ? 1 : 0)) {
                    final byte mode = this.playMode;
                    if (notEqual(mode, "".length())) {
                        if (notEqual(mode, " ".length())) {
                            if (notEqual(mode, "  ".length())) {
                                if (notEqual(mode, "   ".length())) {
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                    return;
                                }
                                // Mode 3 loops forever: at the end it wraps to step 0 and starts
                                // the pause, if delay is positive.
                                this.frameIndex += constants[2];
                                if (!isLess(this.frameIndex & 0xFF, this.sequence.length)) {
                                    this.frameIndex = (byte) constants[4];
                                    this.setWaiting(constants[2] != 0);
                                }
                                this.currentFrame = this.sequence[this.frameIndex & 0xFF];
                                return;
                            }
                            // Mode 2 flags finished when it reaches the last step after endTime
                            // has passed; e.g. with 5 steps, landing on step 4 past the deadline
                            // sets finished, and the next call wraps to 0 and pauses.
                            this.frameIndex += constants[2];
                            if (isEqual(this.frameIndex, (byte) (this.sequence.length - constants[2]))
                                    && isNegative(compareTime(this.endTime - System.currentTimeMillis(), 0L))) {
                                this.finished = constants[2] != 0;
                            }
                            if (!isLess(this.frameIndex & 0xFF, this.sequence.length)) {
                                this.frameIndex = (byte) constants[4];
                                this.setWaiting(constants[2] != 0);
                            }
                            this.currentFrame = this.sequence[this.frameIndex & 0xFF];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        }
                        else {
                            // Mode 1 plays once per pass: at the end it wraps to step 0 and sets
                            // finished, with no pause.
                            this.frameIndex += constants[2];
                            if (!isLess(this.frameIndex & 0xFF, this.sequence.length)) {
                                this.frameIndex = (byte) constants[4];
                                this.finished = constants[2] != 0;
                            }
                            this.currentFrame = this.sequence[this.frameIndex & 0xFF];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        }
                    }
                    else {
                        // Mode 0 is the mode left by the no-argument constructor, which never sets
                        // playMode; it wraps and sets finished like mode 1 but indexes with the
                        // signed byte.
                        this.frameIndex += constants[2];
                        if (!isLess(this.frameIndex, this.sequence.length)) {
                            this.finished = constants[2] != 0;
                            this.frameIndex = (byte) constants[4];
                        }
                        this.currentFrame = this.sequence[this.frameIndex];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                }
                else {
                    // While nextTime is still ahead the frame stays put; the tick that ends the
                    // pause clears waiting without advancing, so movement resumes on the following
                    // call.
                    if (isNotNegative(compareTime(this.nextTime - System.currentTimeMillis(), 0L))) {
                        return;
                    }
                    this.setWaiting(constants[4] != 0);
                }
            }
            catch (final Exception e) {
                // Any failure, such as a null sequence or a frame index outside frames, ends the
                // tick with state partly advanced and nothing reported.
                return;
            }
            "".length();
            if (" ".length() <= 0) {
                return;
            }
            return;
        }
    }
    
    // Copies already loaded data from the shared cache, or asks for it to be loaded
    private void loadFromCache() {
        try {
            AnimationData data;
            // The cache key is the decimal text of resourceId, so id 42 is looked up as "42".
            if (isNull(data = (AnimationData) ResourceStore.cache.find(String.valueOf(new StringBuilder()
                    .append("")
                    .append(this.resourceId))))) {
                // No cached entry yet, so ResourceStore is asked to fetch it; isReady calls this
                // method again on later draws to pick the result up.
                ResourceStore.request(this.resourceId);
                "".length();
                "".length();
                if ((0x29 ^ 0x42 ^ (0xf9 ^ 0x96)) == 0) {
                    return;
                }
            }
            else {
                System.currentTimeMillis();
                // A cached entry that is not marked loaded is left alone, and nothing is requested
                // again.
                if (isNotNull(data) && isNonZero(data.loaded ? 1 : 0)) {
                    // These assignments share the cached objects rather than copying them, so
                    // every instance with the same resourceId reads the same frames, clips and
                    // sequences.
                    this.frames = data.frames;
                    this.clips = data.clips;
                    this.width = data.width;
                    this.maxOffsetY = data.maxOffsetY;
                    this.sequence = data.sequence;
                    this.sequenceOffsets = data.sequenceOffsets;
                    this.sequences = data.sequences;
                    this.loaded = data.loaded;
                    return;
                }
            }
        }
        catch (final Exception e) {
            // A failed lookup, for example an entry of another type, is treated like a miss.
            ResourceStore.request(this.resourceId);
            "".length();
            return;
        }
        "".length();
        if ("   ".length() < "   ".length()) {
            return;
        }
    }
    
    /**
     * Paints the parts whose layer byte was 0 in the data, each at (x + offsetX, y + offsetY).
     */
    public final void drawBase(final RenderTarget target, final int x, final int y) {
        try {
            // currentFrame is checked against frames.size() because frames can be shorter than the
            // indices that sequence holds.
            if (isNonZero(this.isReady() ? 1 : 0)
                    && isZero(this.waiting ? 1 : 0)
                    && isLess(this.currentFrame, this.frames.size())) {
                final ObjectList parts = ((Frame) this.frames.elementAt(this.currentFrame)).baseLayer;
                int i = constants[4];
                while (isLess(i, parts.size())) {
                    final FramePart part = (FramePart) parts.elementAt(i);
                    final ImageClip clip = this.clips[part.clipIndex];
                    ImageHolder holder;
                    // The image is fetched for every part; when it is missing the part is skipped
                    // and the rest are still tried.
                    if (isNotNull(holder = ResourceStore.getImage(this.resourceId)) && isNotNull(holder.image)) {
                        final short offsetX = part.offsetX;
                        int clipWidth = clip.width;
                        int clipHeight = clip.height;
                        int clipX = clip.x;
                        int clipY = clip.y;
                        // Clamps the clip to the image: with width 100, x 120 becomes 0; x 90 with
                        // width 20 is cut to width 10; x exactly 100 is kept and its width drops
                        // to 0.
                        if (isGreater(clipX, holder.image.getWidth())) {
                            clipX = constants[4];
                        }
                        if (isGreater(clipY, holder.image.getHeight())) {
                            clipY = constants[4];
                        }
                        if (isGreater(clipX + clipWidth, holder.image.getWidth())) {
                            clipWidth = holder.image.getWidth() - clipX;
                        }
                        if (isGreater(clipY + clipHeight, holder.image.getHeight())) {
                            clipHeight = holder.image.getHeight() - clipY;
                        }
                        final Image image = holder.image;
                        final int srcX = clipX;
                        final int srcY = clipY;
                        final int srcWidth = clipWidth;
                        final int srcHeight = clipHeight;
                        int transform;
                        // Parts whose flip byte equals 1 are drawn with transform code 2, all
                        // others with 0.
                        if (notEqual(part.flip, constants[2])) {
                            transform = constants[4];
                            "".length();
                            if (-" ".length() >= (0xb2 ^ 0xb6)) {
                                return;
                            }
                        }
                        else {
                            transform = constants[3];
                        }
                        // Anchor 0 is passed for every part, so only the offsets position it
                        // relative to (x, y).
                        target.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX,
                                y + part.offsetY, constants[4]);
                    }
                    ++i;
                    "".length();
                    if (-" ".length() > (0xf ^ 0x61 ^ (0x7d ^ 0x17))) {
                        return;
                    }
                }
            }
        }
        catch (final Exception e) {
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Same steps as drawBase, but over the parts whose layer byte was not 0.
     */
    public final void drawOverlay(final RenderTarget target, final int x, final int y) {
        try {
            if (isNonZero(this.isReady() ? 1 : 0)
                    && isZero(this.waiting ? 1 : 0)
                    && isLess(this.currentFrame, this.frames.size())) {
                final ObjectList parts = ((Frame) this.frames.elementAt(this.currentFrame)).overlayLayer;
                int i = constants[4];
                while (isLess(i, parts.size())) {
                    final FramePart part = (FramePart) parts.elementAt(i);
                    final ImageClip clip = this.clips[part.clipIndex];
                    ImageHolder holder;
                    if (isNotNull(holder = ResourceStore.getImage(this.resourceId)) && isNotNull(holder.image)) {
                        final short offsetX = part.offsetX;
                        int clipWidth = clip.width;
                        int clipHeight = clip.height;
                        int clipX = clip.x;
                        int clipY = clip.y;
                        if (isGreater(clipX, holder.image.getWidth())) {
                            clipX = constants[4];
                        }
                        if (isGreater(clipY, holder.image.getHeight())) {
                            clipY = constants[4];
                        }
                        if (isGreater(clipX + clipWidth, holder.image.getWidth())) {
                            clipWidth = holder.image.getWidth() - clipX;
                        }
                        if (isGreater(clipY + clipHeight, holder.image.getHeight())) {
                            clipHeight = holder.image.getHeight() - clipY;
                        }
                        final Image image = holder.image;
                        final int srcX = clipX;
                        final int srcY = clipY;
                        final int srcWidth = clipWidth;
                        final int srcHeight = clipHeight;
                        int transform;
                        if (notEqual(part.flip, constants[2])) {
                            transform = constants[4];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            transform = constants[3];
                        }
                        target.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX,
                                y + part.offsetY, constants[4]);
                    }
                    ++i;
                    "".length();
                    if (-(45 + 109 - 111 + 98 ^ 124 + 71 - 138 + 80) > 0) {
                        return;
                    }
                }
            }
        }
        catch (final Exception e) {
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    /**
     * Parses, in order: clips, frames with their parts, the play sequence, one skipped byte, three
     * more sequences and three offset bytes. The frames list is refilled in place, so a list
     * shared through loadFromCache is the one that changes; a null array is ignored.
     */
    public final void load(final byte[] data) {
        if (isNotNull(data)) {
            DataInputStream stream = null;
            try {
                this.frames.removeAllElements();
                this.clips = null;
                // The clip count is a signed byte, so a value of 128 or more becomes negative and
                // the array allocation throws, which the catch below turns into a silent return.
                final byte clipCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                this.clips = new ImageClip[clipCount];
                int i = constants[4];
                while (isLess(i, clipCount)) {
                    // Each clip is built from five unsigned bytes, each from 0 to 255.
                    this.clips[i] = new ImageClip(stream.readUnsignedByte(),
                            stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(),
                            stream.readUnsignedByte());
                    ++i;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                }
                int maxOffset = constants[4];
                // Per frame: a byte part count, then per part two shorts and a byte for the
                // constructor, then a flip byte and a layer byte.
                final short frameCount = stream.readShort();
                int frame = constants[4];
                while (isLess(frame, frameCount)) {
                    final byte partCount = stream.readByte();
                    final ObjectList baseParts = new ObjectList();
                    final ObjectList overlayParts = new ObjectList();
                    int p = constants[4];
                    while (isLess(p, partCount)) {
                        FramePart part;
                        (part = new FramePart(stream.readShort(),
                                stream.readShort(), stream.readByte())).flip = stream.readByte();
                        // Layer 0 sends a part to the base list; every other value sends it to the
                        // overlay list.
                        part.layer = stream.readByte();
                        if (isZero(part.layer)) {
                            baseParts.addElement(part);
                            "".length();
                            if (-(0x44 ^ 0x40) > 0) {
                                return;
                            }
                        }
                        else {
                            overlayParts.addElement(part);
                        }
                        if (isLess(maxOffset, MathUtil.abs(part.offsetY))) {
                            maxOffset = MathUtil.abs(part.offsetY);
                        }
                        ++p;
                        "".length();
                        if ("".length() != 0) {
                            return;
                        }
                    }
                    this.frames.addElement(new Frame(baseParts, overlayParts));
                    ++frame;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                // Needs at least one clip; with none this throws and load ends before any sequence
                // is read.
                this.width = this.clips[constants[4]].width;
                this.maxOffsetY = (short) maxOffset;
                // The sequence length is unsigned, 0 to 255, and each entry is stored as a short
                // cut down to its low byte.
                final short sequenceLength = (short) stream.readUnsignedByte();
                this.sequence = new byte[sequenceLength];
                int s = constants[4];
                while (isLess(s, sequenceLength)) {
                    this.sequence[s] = (byte) stream.readShort();
                    ++s;
                    "".length();
                    if ((0x84 ^ 0xad ^ (0x9b ^ 0xb7)) == 0) {
                        return;
                    }
                }
                // One byte is read here and not used, to keep the following fields aligned.
                stream.readByte();
                "".length();
                // Sequence lengths here are signed bytes, so a value of 128 or more becomes
                // negative and ends parsing through the catch.
                final short firstLength = (short) stream.readByte();
                this.sequences[constants[4]] = new byte[firstLength];
                int j = constants[4];
                while (isLess(j, firstLength)) {
                    this.sequences[constants[4]][j] = stream.readByte();
                    ++j;
                    "".length();
                    if (" ".length() > (0x7b ^ 0x7f)) {
                        return;
                    }
                }
                final short secondLength = (short) stream.readByte();
                this.sequences[constants[2]] = new byte[secondLength];
                int k = constants[4];
                while (isLess(k, secondLength)) {
                    this.sequences[constants[2]][k] = stream.readByte();
                    ++k;
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
                // The third extra sequence goes into slot 3; slot 2 of sequences is never filled
                // here.
                final int fourthLength = (short) stream.readByte();
                this.sequences[constants[1]] = new byte[fourthLength];
                int m = constants[4];
                while (isLess(m, fourthLength)) {
                    this.sequences[constants[1]][m] = stream.readByte();
                    ++m;
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                // Set before the offset bytes are read, so data that ends at this point still
                // counts as loaded and keeps the defaults below.
                this.loaded = constants[2] != 0;
                defaultOffsets: {
                    try {
                        // Default offset is sequence length minus 7, e.g. a 10-entry sequence
                        // gives 3; slots 2 and 3 both take the slot 3 sequence.
                        this.sequenceOffsets[constants[4]] = (byte) (this.sequences[constants[4]].length
                                - constants[5]);
                        this.sequenceOffsets[constants[2]] = (byte) (this.sequences[constants[2]].length
                                - constants[5]);
                        this.sequenceOffsets[constants[3]] = (byte) (this.sequences[constants[1]].length
                                - constants[5]);
                        this.sequenceOffsets[constants[1]] = (byte) (this.sequences[constants[1]].length
                                - constants[5]);
                    }
                    catch (final Exception ex) {
                        break defaultOffsets;
                    }
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return;
                    }
                }
                // When these bytes are present they replace the defaults, and slot 3 then copies
                // slot 2; running out of data here is caught below with the defaults kept.
                this.sequenceOffsets[constants[4]] = stream.readByte();
                this.sequenceOffsets[constants[2]] = stream.readByte();
                this.sequenceOffsets[constants[3]] = stream.readByte();
                this.sequenceOffsets[constants[1]] = this.sequenceOffsets[constants[3]];
            }
            catch (final Exception e) {
                // Parse failures close the stream and return quietly, keeping whatever frames and
                // clips were read before the failure.
                try {
                    stream.close();
                }
                catch (final Exception e1) {
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                    return;
                }
                "".length();
                if ((0x7a ^ 0x7e) != (0x5c ^ 0x58)) {
                    return;
                }
                return;
            }
            catch (final Throwable e) {
                // Errors that are not Exceptions are passed on after trying to close the stream.
                try {
                    stream.close();
                }
                catch (final Exception e1) {
                    throw e;
                }
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
                throw e;
            }
            try {
                stream.close();
            }
            catch (final Exception ex) {
                return;
            }
            "".length();
            if ("  ".length() < "".length()) {
                return;
            }
            return;
        }
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static int compareTime(final long left, final long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
    
    public ResourceLoader() {
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isNotNegative(final int value) {
        return value >= 0;
    }
    
    private static int compareDuration(final long left, final long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
    
    /**
     * Same mapping as the constructor, but a positive value only selects mode 2 and leaves endTime
     * unchanged, so the deadline already stored is used.
     */
    public final void setPlayMode(final long duration) {
        if (isZero(compareValue(duration, -1L))) {
            this.playMode = (byte) constants[1];
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isZero(compareValue(duration, 0L))) {
            this.playMode = (byte) constants[2];
            "".length();
            if (" ".length() >= (0xf5 ^ 0xb0 ^ (0x2b ^ 0x6a))) {
                return;
            }
        }
        else {
            this.playMode = (byte) constants[3];
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Not loaded yet: retries the cache and reports false for this call even if the retry
     * succeeded, so drawing starts on the next call.
     */
    private boolean isReady() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return constants[2] != 0;
        }
        this.loadFromCache();
        return constants[4] != 0;
    }
    
    /**
     * After this, constructing an instance throws NullPointerException in the field initializers;
     * update and the draw methods catch the same failure and do nothing.
     */
    public static void clears() {
        ResourceLoader.constants = null;
    }
}
