/*
 * Plays a frame-sequence animation built from clipped image regions and draws it in two layers.
 * Sprite data comes from loadMap, which parses a byte array, or from requestResource, which copies
 * a SpriteData cached under the string form of mapScale and otherwise asks ResourceCache to fetch
 * it. drawMap is meant to be called once per tick: it steps mapWidth through mapData, turns each
 * entry into currentFrame, and in the looping modes pauses for mapHeight milliseconds after each
 * wrap. paintPrimary and paintSecondary then draw the parts of layer currentFrame, and draw
 * nothing while paused or before data is ready.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class MapLoader{

    /**
     * Pause in milliseconds applied by updateMap after each wrap in modes 2 and 3; zero or less
     * means no pause.
     */
    public int mapHeight;
    /**
     * Absolute time in milliseconds at which the running pause ends.
     */
    private long mapStamp;
    private boolean mapAnimating;
    /**
     * Holds the constructor's duration; a positive one becomes an absolute deadline, e.g. 3000 at
     * time T becomes T+3000.
     */
    public long mapTimer;
    /**
     * Playback mode read by drawMap; through the constants table it is 3 for duration -1, 1 for 0
     * and 2 otherwise.
     */
    private byte mapFlags;

    public byte[] mapData;
    /**
     * Position in mapData, stored as a byte but masked with 0xFF on use, so it can index up to
     * 255.
     */
    private byte mapWidth;
    /**
     * Index into mapLayers taken from mapData; the paint methods draw this LayerPair.
     */
    private byte currentFrame;
    
    public byte[] mapPalette = new byte[MapLoader_constants[0]];
    public int mapIndex;

    /**
     * Set by drawMap when a pass over mapData completes; nothing in this class clears it.
     */
    public boolean mapLoaded;

    /**
     * One LayerPair per frame; after requestResource this is the same list object the cache entry
     * holds.
     */
    public ElementList mapLayers = new ElementList();

    /**
     * loadMap fills slots 0, 1 and 3 only.
     */
    public byte[][] mapTiles = new byte[MapLoader_constants[0]][];

    /**
     * True while a post-wrap pause runs; drawMap then only waits and the paint methods draw
     * nothing.
     */
    private boolean mapDirty;

    public int mapOffset;

    public boolean mapLocked;
    public FrameRect[] mapItems;

    public short mapScale;
    /**
     * The table must be filled here, before any instance exists, because the instance field
     * initializers index it.
     */
    static
    {
        Static.regClass(34);
        cinitclone();
    }

    public MapLoader()
    {
    }

    /**
     * requestResource runs first so data already cached under mapScale is picked up at once.
     * Example: duration 2000 at time T gives mode 2 with deadline T+2000.
     */
    public MapLoader(short scale, long duration, int height, boolean locked)
    {
        mapScale = scale;
        mapTimer = duration;
        mapHeight = height;
        mapLocked = locked;
        requestResource();

        if((long)duration == -1L)
            mapFlags = (byte)MapLoader_constants[1];
        else
        if((long)duration == (long)0L)
            mapFlags = (byte)MapLoader_constants[2];
        else
        {
            mapTimer += System.currentTimeMillis();
            mapFlags = (byte)MapLoader_constants[3];
        }
    }

    /**
     * Starts (dirty true) or ends a pause; with mapHeight zero or less mapDirty stays false, so
     * loops run without gaps.
     */
    private void updateMap(boolean dirty)
    {
        if(isPositive(mapHeight))
        {
            mapDirty = dirty;
            // hold the animation for mapHeight milliseconds
            if(mapDirty)
                mapStamp = System.currentTimeMillis() + mapHeight;
        }
        else
            mapDirty = false;
    }

    /**
     * Same mapping as the constructor, but mapTimer is not moved, so mode 2 keeps the old
     * deadline.
     */
    public final void setMode(long duration)
    {
        if(isZero(compareLong(duration, -1L)))
            mapFlags = (byte)MapLoader_constants[1];
        else
        if(isZero(compareLong(duration, 0L)))
            mapFlags = (byte)MapLoader_constants[2];
        else
            mapFlags = (byte)MapLoader_constants[3];
    }

    /**
     * Does nothing until mapLayers has entries; any exception, such as mapData still null, is
     * swallowed.
     */
    public final void drawMap()
    {
        if(isPositive(mapLayers.size()))
        {
            try
            {
                if(!mapDirty)
                {
                    switch(mapFlags)
                    {
                    case 0:
                        mapWidth += 1;
                        // Wraps once the unsigned position reaches the end, e.g. length 4 gives
                        // positions 1, 2, 3, then 0.
                        if(!isLess(mapWidth & 0xFF, mapData.length))
                        {
                            mapLoaded = true;
                            mapWidth = 0;
                        }
                        currentFrame = mapData[mapWidth & 0xFF];
                        break;
                    // Steps like case 0; mapLoaded marks the wrap and stepping carries on
                    // afterwards.
                    case 1:
                        // play once
                        mapWidth += 1;
                        if(!isLess(mapWidth & 0xFF, mapData.length))
                        {
                            mapWidth = 0;
                            mapLoaded = true;
                        }
                        currentFrame = mapData[mapWidth & 0xFF];
                        break;
                    case 2:
                        // loop until mapTimer has passed
                        mapWidth += 1;
                        // Completes only on reaching the last entry after the deadline: with
                        // length 5 and mapTimer past, stepping to 4 sets mapLoaded.
                        if(isEqual(mapWidth, (byte)(mapData.length - 1))
                                && isNegative(compareLong(mapTimer - System.currentTimeMillis(), 0L)))
                            mapLoaded = true;
                        if(!isLess(mapWidth & 0xFF, mapData.length))
                        {
                            mapWidth = 0;
                            // currentFrame is still set to the first entry below, but it is not
                            // painted until the pause ends.
                            updateMap(true);
                        }
                        currentFrame = mapData[mapWidth & 0xFF];
                        break;
                    case 3:
                        // loop forever
                        mapWidth += 1;
                        if(!isLess(mapWidth & 0xFF, mapData.length))
                        {
                            mapWidth = 0;
                            updateMap(true);
                        }
                        currentFrame = mapData[mapWidth & 0xFF];
                        break;
                    default:
                        break;
                    }
                }
                else
                {
                    // While time is left the call returns without stepping; the first call after
                    // expiry only clears the pause.
                    if(isPositiveOrZero(compareLong(mapStamp - System.currentTimeMillis(), 0L)))
                        return;
                    updateMap(false);
                }
            }
            catch(Exception e) { }
        }
    }

    /**
     * A missing entry or a failed lookup triggers a fetch request; an entry present but not ready
     * is left for a later call. Once ready, arrays and lists are assigned by reference, so this
     * instance shares them with the cache entry.
     */
    private void requestResource()
    {
        try
        {
            SpriteData data;
            if(isNull(data = (SpriteData)ResourceCache.table.lookup(String.valueOf(mapScale))))
            {
                ResourceCache.request(mapScale);
            }
            else
            if(isNotNull(data) && data.ready)
            {
                mapLayers = data.layers;
                mapItems = data.frames;
                mapOffset = data.offset;
                mapIndex = data.index;
                mapData = data.sequence;
                mapPalette = data.palette;
                mapTiles = data.tiles;
                // Making mapAnimating true stops isAnimating from polling.
                mapAnimating = data.ready;
            }
        }
        catch(Exception e)
        {
            ResourceCache.request(mapScale);
        }
    }

    public final void paintSecondary(Painter painter, int x, int y)
    {
        try
        {
            // Draws only with data ready, no pause running and currentFrame indexing an existing
            // LayerPair; exceptions are swallowed.
            if(isAnimating() && !mapDirty && isLess(currentFrame, mapLayers.size()))
            {
                ElementList parts = ((LayerPair)mapLayers.elementAt(currentFrame)).secondary;
                for(int i = 0; isLess(i, parts.size()); i++)
                    paintPart((FramePart)parts.elementAt(i), painter, x, y);
            }
        }
        catch(Exception e) { }
    }

    public final void paintPrimary(Painter painter, int x, int y)
    {
        try
        {
            if(isAnimating() && !mapDirty && isLess(currentFrame, mapLayers.size()))
            {
                // Holds the parts whose layer byte was zero in loadMap.
                ElementList parts = ((LayerPair)mapLayers.elementAt(currentFrame)).primary;
                for(int i = 0; isLess(i, parts.size()); i++)
                    paintPart((FramePart)parts.elementAt(i), painter, x, y);
            }
        }
        catch(Exception e) { }
    }

    /**
     * Draws one part from the image ResourceCache holds for mapScale at (x + offsetX, y +
     * offsetY), or nothing if no image is available yet.
     */
    private void paintPart(FramePart part, Painter painter, int x, int y)
    {
        FrameRect rect = mapItems[part.frame];
        ImageHolder holder;
        if(isNotNull(holder = ResourceCache.getImage(mapScale)) && isNotNull(holder.image))
        {
            short offsetX = part.offsetX;
            int width = rect.width;
            int height = rect.height;
            int srcX = rect.x;
            int srcY = rect.y;
            // keep the source region inside the image
            if(isGreater(srcX, holder.image.getWidth()))
                srcX = 0;
            if(isGreater(srcY, holder.image.getHeight()))
                srcY = 0;
            // Example: image width 64, x 50, width 20 trims width to 14; an origin past the edge
            // was reset to 0 first.
            if(isGreater(srcX + width, holder.image.getWidth()))
                width = holder.image.getWidth() - srcX;
            if(isGreater(srcY + height, holder.image.getHeight()))
                height = holder.image.getHeight() - srcY;
            Image image = holder.image;
            int transform;
            // A flip value of 1 selects transform 2, anything else 0.
            if(isNotEqual(part.flip, 1))
                transform = 0;
            else
                transform = 2;
            painter.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + part.offsetY, 0);
        }
    }

    /**
     * Reads in order: a signed frame count with five unsigned bytes per FrameRect; a short layer
     * count, each layer a part count and per part two shorts and a byte, then flip and layer
     * bytes; an unsigned sequence length with a short per entry; one skipped byte; three
     * length-prefixed arrays; three palette bytes. An exception stops parsing with fields partly
     * replaced.
     */
    public final void loadMap(byte mapdata[])
    {
        if(mapdata == null)
            return;
        DataInputStream dis = null;
        try
        {
            // Empties the list in place, so a list shared with a cache entry is emptied too.
            mapLayers.removeAllElements();
            mapItems = null;
            byte frameCount = (dis = new DataInputStream(new ByteArrayInputStream(mapdata))).readByte();
            mapItems = new FrameRect[frameCount];
            for(int i = 0; isLess(i, frameCount); i++)
                mapItems[i] = new FrameRect(dis.readUnsignedByte(), dis.readUnsignedByte(),
                        dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte());

            int maxExtent = 0;
            short layerCount = dis.readShort();
            for(int i = 0; isLess(i, layerCount); i++)
            {
                byte partCount = dis.readByte();
                ElementList primary = new ElementList();
                ElementList secondary = new ElementList();
                for(int j = 0; isLess(j, partCount); j++)
                {
                    FramePart part;
                    (part = new FramePart(dis.readShort(), dis.readShort(), dis.readByte())).flip = dis.readByte();
                    part.layer = dis.readByte();
                    if(isZero(part.layer))
                        primary.addElement(part);
                    else
                        secondary.addElement(part);
                    // mapIndex ends as the largest MathUtil.measure of any offsetY.
                    if(isLess(maxExtent, MathUtil.measure(part.offsetY)))
                        maxExtent = MathUtil.measure(part.offsetY);
                }
                mapLayers.addElement(new LayerPair(primary, secondary));
            }
            // A frame count of zero throws here and ends parsing.
            mapOffset = mapItems[0].width;
            mapIndex = (short)maxExtent;

            short tileSize = (short)dis.readUnsignedByte();
            mapData = new byte[tileSize];
            for(int i = 0; isLess(i, tileSize); i++)
                mapData[i] = (byte)dis.readShort();
            dis.readByte();

            // Lengths are signed bytes, so a value above 127 reads negative and the allocation
            // throws.
            short firstLength = (short)dis.readByte();
            mapTiles[0] = new byte[firstLength];
            for(int i = 0; isLess(i, firstLength); i++)
                mapTiles[0][i] = dis.readByte();

            short secondLength = (short)dis.readByte();
            mapTiles[1] = new byte[secondLength];
            for(int i = 0; isLess(i, secondLength); i++)
                mapTiles[1][i] = dis.readByte();

            int lastLength = (short)dis.readByte();
            mapTiles[3] = new byte[lastLength];
            for(int i = 0; isLess(i, lastLength); i++)
                mapTiles[3][i] = dis.readByte();

            // Set before the palette bytes, so drawing works even if they are missing.
            mapAnimating = true;
            try
            {
                // Fallback of array length minus 7, e.g. 10 gives 3; each value survives only if
                // the stream ends before its byte below.
                mapPalette[0] = (byte)(mapTiles[0].length - MapLoader_constants[5]);
                mapPalette[1] = (byte)(mapTiles[1].length - MapLoader_constants[5]);
                mapPalette[2] = (byte)(mapTiles[3].length - MapLoader_constants[5]);
                mapPalette[3] = (byte)(mapTiles[3].length - MapLoader_constants[5]);
            }
            catch(Exception e) { }
            mapPalette[0] = dis.readByte();
            mapPalette[1] = dis.readByte();
            mapPalette[2] = dis.readByte();
            // The fourth entry copies the third instead of reading a byte.
            mapPalette[3] = mapPalette[2];
        }
        catch(Exception e) { }
        finally
        {
            try
            {
                dis.close();
            }
            catch(Exception e1) { }
        }
    }
    
    private static int[] MapLoader_constants;
    
    /**
     * Entry 0 sizes the palette and tile tables, 1 to 3 are the modes for durations -1, 0 and
     * positive, 5 is the palette offset, and isAnimating reads 2 and 4 as true and false.
     */
    public static void cinitclone()
    {
        int[] constants = MapLoader_constants = new int[6];
        constants[0] = 4;
        constants[1] = 0x2 | 0x1;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 0x0;
        constants[5] = 7;
    }
    
    private static boolean isNull(Object obj)
    {
        return (obj == null);
    }
    
    private static boolean isNotNull(Object obj)
    {
        return (obj != null);
    }
    
    private static boolean isNotEqual(int a, int b)
    {
        return (a != b);
    }
    
    private static boolean isEqual(int a, int b)
    {
        return (a == b);
    }
    
    private static boolean isPositive(int i)
    {
        return (i > 0);
    }
    
    private static boolean isPositiveOrZero(int i)
    {
        return (i > 0 || i == 0);
    }
    
    private static boolean isLess(int a, int b)
    {
        return (a < b);
    }
    
    private static boolean isGreater(int a, int b)
    {
        return (a > b);
    }
    
    private static boolean isNegative(int i)
    {
        return (i < 0);
    }
    
    private static boolean isZero(int i)
    {
        return (i == 0);
    }
    
    /**
     * Returns -1, 0 or 1 so long time differences can go through the int helpers without
     * truncation.
     */
    private static int compareLong(long a, long b)
    {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    /**
     * cinitclone must run again before new instances are built or isAnimating is used.
     */
    public static void clears()
    {
        MapLoader_constants = null;
    }
    
    /**
     * Until data is ready each call polls requestResource and returns false, so the call that
     * finds data ready still reports false and drawing starts on the next call.
     */
    private boolean isAnimating()
    {
        if(mapAnimating)
            return MapLoader_constants[2] != 0;
        requestResource();
        return MapLoader_constants[4] != 0;
    }
}
