/*
 * Animates a tile-based sprite. load parses a byte stream into tiles, per-frame part lists and a
 * frame sequence, and reset copies the same arrays from SpriteData already held in ResourceCache
 * under sourceId. update advances sequenceIndex one step per call and sets currentFrame from
 * sequence, with kind choosing what happens at the end of the sequence: mark finished, pause for
 * pauseMillis, or pause and also mark finished once the deadline in time has passed. draw and
 * drawOverlay paint the base and overlay parts of currentFrame at a given point through drawTile,
 * and paint nothing while the sprite is paused or not loaded. Every index, count and flag comes
 * from the static constants15 table, which must be filled before any instance is made.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SpriteLoader
{
    /**
     * Length of each pause started when the sequence wraps; zero or negative turns pausing off.
     */
    public int pauseMillis;
    /**
     * When the constructor gets a value other than -1 or 0, this holds an absolute deadline in
     * currentTimeMillis terms, and kind 2 marks finished only after that deadline.
     */
    public long time;
    // 0 and 1: loop and mark finished, 2: finish after the end time and pause on wrap, 3: pause on wrap
    private byte kind;
    /**
     * Clock time after which a running pause ends; it is written only when a pause starts.
     */
    private long pauseEnd;
    public boolean enabled;
    /**
     * Position within sequence; it is a byte, so reads mask it with 0xFF to reach up to 255
     * entries.
     */
    private byte sequenceIndex;
    /**
     * Frame indices in play order; each entry selects a FramePair in frames.
     */
    public byte[] sequence;
    /**
     * Key for both the SpriteData and the image looked up in ResourceCache.
     */
    public short sourceId;
    public byte[][] tileBytes = new byte[SpriteLoader.constants15[0]][];
    public byte[] bytes2 = new byte[SpriteLoader.constants15[0]];
    /**
     * One FramePair per frame, holding the base and overlay part lists; after reset it may be the
     * same vector the cached SpriteData holds.
     */
    public SyncVector frames = new SyncVector();
    /**
     * Source rectangles, looked up by each part's tileIndex.
     */
    public Tile[] tiles;
    /**
     * Index into frames used by draw and drawOverlay; only update changes it.
     */
    private byte currentFrame;
    /**
     * Set by update when the sequence ends under the current kind; nothing in this class clears
     * it.
     */
    public boolean finished;
    private boolean paused;
    /**
     * Set by load once the byte blocks are read, or copied from cached data; while it is false,
     * each draw calls reset again.
     */
    private boolean loaded;
    public int frameWidth;
    /**
     * Largest absolute offsetY among all parts of all frames, found by load.
     */
    public int maxOffset;
    /**
     * Shared constant table; it is null after clears.
     */
    private static int[] constants15;

    /**
     * reset runs before kind is chosen, so a sprite whose data is already cached can draw at once.
     * A time of -1 selects kind 3, a time of 0 selects kind 1, and any other value becomes a
     * deadline with kind 2.
     */
    public SpriteLoader(final short id, final long time, final int pauseMillis, final boolean enabled)
    {
        this.sourceId = id;
        this.time = time;
        this.pauseMillis = pauseMillis;
        this.enabled = enabled;
        this.reset();
        if (isZero(compareLongs(time, -1L)))
        {
            this.kind = (byte)SpriteLoader.constants15[1];
        }
        else if (isZero(compareLongs(time, 0L)))
        {
            this.kind = (byte)SpriteLoader.constants15[2];
        }
        else
        {
            // Turns the relative time into an absolute deadline; for example, 5000 at clock 1000
            // becomes 6000.
            this.time += System.currentTimeMillis();
            this.kind = (byte)SpriteLoader.constants15[3];
        }
    }

    /**
     * Leaves every field at its initializer or default; nothing is parsed or copied until load
     * runs or a draw call reaches reset.
     */
    public SpriteLoader()
    {
    }

    /**
     * Starts a pause of pauseMillis milliseconds when paused is true; with pauseMillis <= 0 the
     * sprite never pauses and any pause ends instead.
     */
    private void setPaused(final boolean paused)
    {
        if (isPositive(this.pauseMillis))
        {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0))
            {
                // A new pause always counts from now; for example, pauseMillis 500 at clock 1000
                // gives pauseEnd 1500. Ending a pause leaves pauseEnd unchanged.
                this.pauseEnd = System.currentTimeMillis() + this.pauseMillis;
            }
        }
        else
        {
            this.paused = (SpriteLoader.constants15[4] != 0);
        }
    }

    /**
     * Steps the animation only when frames is non-empty. The nested checks pick kind 3, then kind
     * 2, then kind 1, then the kind in slot 4, and any other kind value returns at once. An
     * exception, such as sequence still being null, stops the step with the state as it had been
     * reached.
     */
    public final void update()
    {
        if (isPositive(this.frames.size()))
        {
            try
            {
                if (isZero(this.paused ? 1 : 0))
                {
                    final byte kind = this.kind;
                    if (differs(kind, SpriteLoader.constants15[4]))
                    {
                        if (differs(kind, SpriteLoader.constants15[2]))
                        {
                            if (differs(kind, SpriteLoader.constants15[3]))
                            {
                                if (differs(kind, SpriteLoader.constants15[1]))
                                {
                                    return;
                                }
                                this.sequenceIndex += SpriteLoader.constants15[2];
                                // Wrapping resets to the first sequence entry; kind 3 then pauses
                                // via setPaused.
                                if (!isLess(this.sequenceIndex & 0xFF, this.sequence.length))
                                {
                                    this.sequenceIndex = (byte)SpriteLoader.constants15[4];
                                    this.setPaused(SpriteLoader.constants15[2] != 0);
                                }
                                this.currentFrame = this.sequence[this.sequenceIndex & 0xFF];
                                return;
                            }
                            this.sequenceIndex += SpriteLoader.constants15[2];
                            // Kind 2 marks finished on the step that lands on the last entry, and
                            // only if the deadline has already passed at that moment. For example,
                            // with 4 entries the check happens when the index becomes 3.
                            if (isEqual(this.sequenceIndex, (byte)(this.sequence.length - SpriteLoader.constants15[2])) && isNegative(compareTime(this.time - System.currentTimeMillis(), 0L)))
                            {
                                this.finished = (SpriteLoader.constants15[2] != 0);
                            }
                            // Kind 2 pauses on every wrap, whether or not it finished.
                            if (!isLess(this.sequenceIndex & 0xFF, this.sequence.length))
                            {
                                this.sequenceIndex = (byte)SpriteLoader.constants15[4];
                                this.setPaused(SpriteLoader.constants15[2] != 0);
                            }
                            this.currentFrame = this.sequence[this.sequenceIndex & 0xFF];
                            return;
                        }
                        else {
                            // Kind 1 wraps back and marks finished without pausing.
                            this.sequenceIndex += SpriteLoader.constants15[2];
                            if (!isLess(this.sequenceIndex & 0xFF, this.sequence.length))
                            {
                                this.sequenceIndex = (byte)SpriteLoader.constants15[4];
                                this.finished = (SpriteLoader.constants15[2] != 0);
                            }
                            this.currentFrame = this.sequence[this.sequenceIndex & 0xFF];
                            return;
                        }

                    }
                    else
                    {
                        // This kind also marks finished on wrap and never pauses; the index is
                        // reset after the flag is set.
                        this.sequenceIndex += SpriteLoader.constants15[2];
                        if (!isLess(this.sequenceIndex & 0xFF, this.sequence.length))
                        {
                            this.finished = (SpriteLoader.constants15[2] != 0);
                            this.sequenceIndex = (byte)SpriteLoader.constants15[4];
                        }
                        this.currentFrame = this.sequence[this.sequenceIndex & 0xFF];
                        return;
                    }
                }
                else
                {
                    // While paused nothing advances; the pause ends on the first update at or
                    // after pauseEnd.
                    if (isNonNegative(compareTime(this.pauseEnd - System.currentTimeMillis(), 0L)))
                    {
                        return;
                    }
                    // Reached only once the clock is strictly past pauseEnd; for example, pauseEnd
                    // 1500 lets this line run at 1501. This call only updates the pause state
                    // through setPaused, and the frame advances on the next update.
                    this.setPaused(SpriteLoader.constants15[4] != 0);
                }
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Looks up SpriteData keyed by sourceId as a string, and asks ResourceCache to load it when
     * the data is absent or the lookup throws. Data that is present but not yet loaded leaves this
     * sprite untouched and makes no new request, so a later call through isLoaded tries again.
     */
    private void reset()
    {
        try
        {
            SpriteData data;
            if (isNull(data = (SpriteData)ResourceCache.findData(String.valueOf(new StringBuilder().append("").append(this.sourceId)))))
            {
                ResourceCache.requestLoad(this.sourceId);
            }
            else
            {
                System.currentTimeMillis();
                if (isNotNull(data) && isNonZero(data.loaded ? 1 : 0))
                {
                    // These assignments share the cached vectors and arrays rather than copying
                    // them, so every sprite reset from the same data works on the same frames,
                    // tiles and sequence.
                    this.frames = data.frames;
                    this.tiles = data.tiles;
                    this.frameWidth = data.frameWidth;
                    this.maxOffset = data.maxOffset;
                    this.sequence = data.sequence;
                    this.bytes2 = data.bytes2;
                    this.tileBytes = data.tileBytes;
                    this.loaded = data.loaded;
                    return;
                }
            }
        }
        catch (Exception ex)
        {
            ResourceCache.requestLoad(this.sourceId);
        }
    }

    /**
     * Same -1 / 0 / other mapping as the constructor, but the time field is left unchanged, so a
     * positive time keeps whatever deadline the constructor set.
     */
    public final void setTiming(final long time)
    {
        if (isZero(compareLong(time, -1L)))
        {
            this.kind = (byte)SpriteLoader.constants15[1];
        }
        else if (isZero(compareLong(time, 0L)))
        {
            this.kind = (byte)SpriteLoader.constants15[2];
        }
        else
        {
            this.kind = (byte)SpriteLoader.constants15[3];
        }
    }

    /**
     * Stream layout: tile count and five unsigned bytes per tile; frame count and, per frame,
     * entries (two shorts and a byte for the ShortTriple constructor, then flip and layer); frame
     * sequence; one skipped byte; three length-prefixed byte blocks; three trailing bytes.
     */
    public final void load(final byte[] array)
    {
        if (isNotNull(array))
        {
            DataInputStream dataInputStream = null;
            try
            {
                // Old frames and tiles are dropped before parsing, so a stream that fails part way
                // leaves the sprite partly filled, and loaded stays as it was.
                this.frames.removeAllElements();
                this.tiles = null;
                // The count is a signed byte: values above 127 read as negative, the array
                // creation throws, and the outer catch ends the load.
                final byte tileCount = (dataInputStream = new DataInputStream(new ByteArrayInputStream(array))).readByte();
                this.tiles = new Tile[tileCount];
                for (int i = SpriteLoader.constants15[4]; isLess(i, tileCount); ++i)
                {
                    this.tiles[i] = new Tile(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                }
                int largestOffset = SpriteLoader.constants15[4];
                final short frameCount = dataInputStream.readShort();
                for (int frame = SpriteLoader.constants15[4]; isLess(frame, frameCount); ++frame)
                {
                    final byte entryCount = dataInputStream.readByte();
                    final SyncVector base = new SyncVector();
                    final SyncVector overlay = new SyncVector();
                    for (int e = SpriteLoader.constants15[4]; isLess(e, entryCount); ++e)
                    {
                        final ShortTriple entry = new ShortTriple(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                        entry.flip = dataInputStream.readByte();
                        entry.layer = dataInputStream.readByte();
                        // Layer 0 entries go to the first list of the FramePair and all other layers to
                        // the second; draw and drawOverlay each walk one of them.
                        if (isZero(entry.layer))
                        {
                            base.addElement(entry);
                        }
                        else
                        {
                            overlay.addElement(entry);
                        }
                        // Keeps the largest distance of any part from the origin on the y axis;
                        // for example, offsets -7 and 3 give 7.
                        if (isLess(largestOffset, MathUtils.absolute(entry.offsetY)))
                        {
                            largestOffset = MathUtils.absolute(entry.offsetY);
                        }
                    }
                    this.frames.addElement(new FramePair(base, overlay));
                }
                // tiles must hold at least one entry here; otherwise the read throws and the
                // sequence is never parsed.
                this.frameWidth = this.tiles[SpriteLoader.constants15[4]].width;
                this.maxOffset = (short)largestOffset;
                // The sequence length is unsigned, up to 255, but each entry is a short narrowed
                // to its low 8 bits, so 300 becomes 44.
                final short sequenceLength = (short)dataInputStream.readUnsignedByte();
                this.sequence = new byte[sequenceLength];
                for (int j = SpriteLoader.constants15[4]; isLess(j, sequenceLength); ++j)
                {
                    this.sequence[j] = (byte)dataInputStream.readShort();
                }
                // One byte is read and discarded here.
                dataInputStream.readByte();
                // Block lengths are signed bytes, so each block holds at most 127 bytes, and a
                // negative length ends the load.
                final short firstLength = dataInputStream.readByte();
                this.tileBytes[SpriteLoader.constants15[4]] = new byte[firstLength];
                for (int k = SpriteLoader.constants15[4]; isLess(k, firstLength); ++k)
                {
                    this.tileBytes[SpriteLoader.constants15[4]][k] = dataInputStream.readByte();
                }
                final short secondLength = dataInputStream.readByte();
                this.tileBytes[SpriteLoader.constants15[2]] = new byte[secondLength];
                for (int k = SpriteLoader.constants15[4]; isLess(k, secondLength); ++k)
                {
                    this.tileBytes[SpriteLoader.constants15[2]][k] = dataInputStream.readByte();
                }
                final int thirdLength = dataInputStream.readByte();
                this.tileBytes[SpriteLoader.constants15[1]] = new byte[thirdLength];
                for (int k = SpriteLoader.constants15[4]; isLess(k, thirdLength); ++k)
                {
                    this.tileBytes[SpriteLoader.constants15[1]][k] = dataInputStream.readByte();
                }
                // Set before the trailing bytes are read, so a stream that ends after the three
                // blocks still counts as loaded.
                this.loaded = (SpriteLoader.constants15[2] != 0);
                try
                {
                    // These length-derived values remain only if the stream ends before the three
                    // trailing bytes; otherwise the reads below overwrite all four entries.
                    this.bytes2[SpriteLoader.constants15[4]] = (byte)(this.tileBytes[SpriteLoader.constants15[4]].length - SpriteLoader.constants15[5]);
                    this.bytes2[SpriteLoader.constants15[2]] = (byte)(this.tileBytes[SpriteLoader.constants15[2]].length - SpriteLoader.constants15[5]);
                    this.bytes2[SpriteLoader.constants15[3]] = (byte)(this.tileBytes[SpriteLoader.constants15[1]].length - SpriteLoader.constants15[5]);
                    this.bytes2[SpriteLoader.constants15[1]] = (byte)(this.tileBytes[SpriteLoader.constants15[1]].length - SpriteLoader.constants15[5]);
                }
                catch (Exception ex) {}
                this.bytes2[SpriteLoader.constants15[4]] = dataInputStream.readByte();
                this.bytes2[SpriteLoader.constants15[2]] = dataInputStream.readByte();
                this.bytes2[SpriteLoader.constants15[3]] = dataInputStream.readByte();
                // The fourth entry repeats the third trailing byte.
                this.bytes2[SpriteLoader.constants15[1]] = this.bytes2[SpriteLoader.constants15[3]];
                return;
            }
            catch (Exception ex2) {}
            finally
            {
                try
                {
                    dataInputStream.close();
                }
                catch (Exception ex3) {}
            }
        }
    }

    /**
     * Paints the base parts of currentFrame, each offset from (x, y). Nothing is drawn while the
     * sprite is paused, before its data is loaded, or when its image is missing from
     * ResourceCache. A call on an unloaded sprite also retries reset through isLoaded.
     */
    public final void draw(final GraphicsHelper painter, final int x, final int y)
    {
        try
        {
            if (isNonZero(this.isLoaded() ? 1 : 0) && isZero(this.paused ? 1 : 0) && isLess(this.currentFrame, this.frames.size()))
            {
                final SyncVector list = ((FramePair)this.frames.elementAt(this.currentFrame)).base;
                int i = SpriteLoader.constants15[4];
                while (isLess(i, list.size()))
                {
                    final ShortTriple entry = (ShortTriple)list.elementAt(i);
                    final Tile tile = this.tiles[entry.tileIndex];
                    TimedImage holder;
                    // The image is fetched again for every part; when it or its icon is missing,
                    // that part is skipped.
                    if (isNotNull(holder = ResourceCache.findImage(this.sourceId)) && isNotNull(holder.icon))
                    {
                        this.drawTile(painter, holder, entry, tile, x, y);
                    }
                    ++i;
                }
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Same as draw, but walks the overlay list, which holds the parts whose layer was non-zero in
     * load.
     */
    public final void drawOverlay(final GraphicsHelper painter, final int x, final int y)
    {
        try
        {
            if (isNonZero(this.isLoaded() ? 1 : 0) && isZero(this.paused ? 1 : 0) && isLess(this.currentFrame, this.frames.size()))
            {
                final SyncVector list = ((FramePair)this.frames.elementAt(this.currentFrame)).overlay;
                int i = SpriteLoader.constants15[4];
                while (isLess(i, list.size()))
                {
                    final ShortTriple entry = (ShortTriple)list.elementAt(i);
                    final Tile tile = this.tiles[entry.tileIndex];
                    TimedImage holder;
                    if (isNotNull(holder = ResourceCache.findImage(this.sourceId)) && isNotNull(holder.icon))
                    {
                        this.drawTile(painter, holder, entry, tile, x, y);
                    }
                    ++i;
                }
            }
        }
        catch (Exception ex) {}
    }

    // Clips the tile's source rectangle to the image and draws it, mirrored when the entry's flip is 1
    private void drawTile(final GraphicsHelper painter, final TimedImage holder, final ShortTriple entry, final Tile tile, final int originX, final int originY)
    {
        int width = tile.width;
        int height = tile.height;
        int x = tile.x;
        int y = tile.y;
        // A source origin past the image edge falls back to the slot-4 constant. An origin exactly
        // on the edge is kept and gives zero width or height below.
        if (isGreater(x, holder.icon.getWidth()))
        {
            x = SpriteLoader.constants15[4];
        }
        if (isGreater(y, holder.icon.getHeight()))
        {
            y = SpriteLoader.constants15[4];
        }
        // Shrinks the size so the rectangle ends at the image edge; for example, image width 64, x
        // 60 and width 10 give width 4.
        if (isGreater(x + width, holder.icon.getWidth()))
        {
            width = holder.icon.getWidth() - x;
        }
        if (isGreater(y + height, holder.icon.getHeight()))
        {
            height = holder.icon.getHeight() - y;
        }
        final int transform;
        if (differs(entry.flip, SpriteLoader.constants15[2]))
        {
            transform = SpriteLoader.constants15[4];
        }
        else
        {
            transform = SpriteLoader.constants15[3];
        }
        // Part offsets are relative to the point (originX, originY) passed in.
        painter.drawRegion(holder.icon, x, y, width, height, transform, originX + entry.offsetX, originY + entry.offsetY, SpriteLoader.constants15[4]);
    }

    /**
     * Reports loaded. When loaded is false, it calls reset first and then returns the fixed slot-4
     * flag, whatever reset found.
     */
    private boolean isLoaded()
    {
        if (isNonZero(this.loaded ? 1 : 0))
        {
            return SpriteLoader.constants15[2] != 0;
        }
        this.reset();
        return SpriteLoader.constants15[4] != 0;
    }

    private static boolean differs(final int n, final int n2)
    {
        return n != n2;
    }

    private static boolean isLess(final int n, final int n2)
    {
        return n < n2;
    }

    /**
     * Three-way compare giving -1, 0 or 1; update passes differences with the current clock, such
     * as pauseEnd minus now, and compares them with 0.
     */
    private static int compareTime(final long n, final long n2)
    {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    /**
     * Same three-way compare; the constructor uses it, and setTiming uses compareLong, to test for
     * -1 and 0.
     */
    private static int compareLongs(final long n, final long n2)
    {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static int compareLong(final long n, final long n2)
    {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isEqual(final int n, final int n2)
    {
        return n == n2;
    }

    private static boolean isGreater(final int n, final int n2)
    {
        return n > n2;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    private static boolean isNegative(final int n)
    {
        return n < 0;
    }

    private static boolean isNonNegative(final int n)
    {
        return n >= 0;
    }

    /**
     * Fills the six slots that every index, count and flag in this class reads. It must run before
     * any instance is built, because the tileBytes and bytes2 initializers size their arrays from
     * slot 0.
     */
    private static void initConstants()
    {
        (SpriteLoader.constants15 = new int[6])[0] = (0xB2 ^ 0xB6);
        SpriteLoader.constants15[1] = "   ".length();
        SpriteLoader.constants15[2] = " ".length();
        SpriteLoader.constants15[3] = "  ".length();
        SpriteLoader.constants15[4] = "".length();
        SpriteLoader.constants15[5] = (0x39 ^ 0x22 ^ (0xA4 ^ 0xB8));
    }

    /**
     * Runs once when the class initializes, so the table is filled before the first constructor
     * runs.
     */
    static
    {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * Drops the table; after this, constructing an instance throws NullPointerException in the
     * field initializers until cinitclone runs again.
     */
    public static void clears()
    {
        SpriteLoader.constants15 = null;
    }
}
