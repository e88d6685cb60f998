/*
 * Plays a frame animation whose parts are regions of one image. Frame data comes from `parse`,
 * which decodes a byte stream, or from `initLayers`, which copies it from a `TileMapData` cached
 * in `ResourceManager.dataCache` under the key `"" + tileWidth`; on a cache miss it asks
 * `ResourceManager` to load it. Each `spawn` call moves one step along the frame sequence in
 * `tileData`, following `animMode`, and it can pause between passes through `spawned` and
 * `resumeTime`. `drawBack` and `drawFront` draw the current frame's back and front parts, and they
 * retry loading until `loaded` is set. Every member reads the static `constants` array, so
 * `clears` must come only after no `TileMap` will be built or used again.
 */
package app.codec14;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class TileMap {
    /**
     * Byte position in `tileData`, always read through `& 0xFF` so it covers 0 to 255, the range
     * of the unsigned sequence length read by `parse`.
     */
    private byte nextTileStateIndex;
    /**
     * Sequence of frame indices into `frames`, visited in order by `spawn`.
     */
    public byte[] tileData;
    public boolean blocked;
    // pause in milliseconds after each loop; 0 disables pausing
    public int numLayers;
    /**
     * Set when a pass through the sequence ends (modes 0 and 1) or when the deadline has passed at
     * the last entry (mode 2); this class only ever sets it to true.
     */
    public boolean finished;
    // 0 and 1 play once, 2 plays until tileStateTime has passed, 3 loops forever
    private byte animMode;
    /**
     * Gates all drawing; set by `parse` or copied from the cache entry.
     */
    private boolean loaded;
    public TileMapLayer[] layers;
    /**
     * Index into `frames` of the frame to draw, taken from `tileData` at each step.
     */
    private byte currentFrame;
    // {4, 3, 1, 2, 0, 7}
    private static int[] constants;
    public int baseWidth;
    /**
     * Absolute time in milliseconds at which the pause started by `setAsLoading` ends.
     */
    private long resumeTime;
    public ObjectList frames = new ObjectList();
    /**
     * Four slots, of which `parse` fills slots 0, 1 and 3.
     */
    public byte[][] animData = new byte[constants[0]][];
    /**
     * Four bytes; `parse` reads slots 0 to 2 from the stream and copies slot 2 into slot 3.
     */
    public byte[] collisionMap = new byte[constants[0]];
    /**
     * For mode 2 this holds an absolute deadline in milliseconds; for -1 and 0 it keeps the raw
     * mode value.
     */
    public long tileStateTime;
    /**
     * True while paused between passes; while set, `spawn` only waits and nothing is drawn.
     */
    private boolean spawned;
    public short tileWidth;
    /**
     * Largest absolute vertical part offset over all frames.
     */
    public int maxPartOffset;

    static {
        Static.regClass(34);
        cinitclone();
    }

    /**
     * `tileWidth` is set before `initLayers` because it is the cache and image key. Mode -1 maps
     * to `animMode` 3, 0 maps to 1, and any other value maps to 2 with the deadline set to now
     * plus the mode; for example, 5000 gives a deadline five seconds from now.
     */
    public TileMap(final short width, final long mode, final int loadFlags, final boolean flag) {
        this.tileWidth = width;
        this.tileStateTime = mode;
        this.numLayers = loadFlags;
        this.blocked = flag;
        this.initLayers();

        if (mode == -1L){
            this.animMode = (byte) constants[1];
        }else if (mode == 0L){
            this.animMode = (byte) constants[2];
        }else {
            this.tileStateTime += System.currentTimeMillis();
            this.animMode = (byte) constants[3];
        }
    }

    public TileMap() {
    }

    /**
     * With a positive pause, passing `true` starts a pause that ends `numLayers` milliseconds from
     * now, for example 500 ms, and passing `false` ends the pause. With a pause of zero or less,
     * `spawned` is always cleared, whatever flag is passed.
     */
    private void setAsLoading(final boolean flag) {
        if (this.numLayers > 0) {
            this.spawned = flag;
            if (this.spawned) {
                this.resumeTime = System.currentTimeMillis() + this.numLayers;
            }
        } else {
            this.spawned = constants[4] != 0;
        }
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 4;
        constants[1] = 3;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 0;
        constants[5] = 7;
    }

    /**
     * Does nothing while `frames` is empty. Any exception, such as a missing or empty `tileData`,
     * makes the step be silently skipped.
     */
    public final void spawn(){
        if (this.frames.size() > 0) {
            try {
                if (!this.spawned) {
                    switch (this.animMode){
                        // Modes 0 and 1 behave the same way: the index wraps to 0 and keeps
                        // cycling, and `finished` only marks that a pass has ended.
                        case 0:
                            this.nextTileStateIndex += constants[2];
                            if ((this.nextTileStateIndex & 0xFF) >= this.tileData.length){
                                this.finished = constants[2] != 0;
                                this.nextTileStateIndex = (byte) constants[4];
                            }
                            this.currentFrame = this.tileData[this.nextTileStateIndex & 0xFF];
                            break;
                        case 1:
                            this.nextTileStateIndex += constants[2];
                            if ((this.nextTileStateIndex & 0xFF) >= this.tileData.length){
                                this.nextTileStateIndex = (byte) constants[4];
                                this.finished = constants[2] != 0;
                            }
                            this.currentFrame = this.tileData[this.nextTileStateIndex & 0xFF];
                            break;
                        // The deadline is checked only when the index lands on the last entry; for
                        // a length of 4 that is index 3. The byte cast makes the comparison also
                        // hold for lengths above 128.
                        case 2:
                            this.nextTileStateIndex += constants[2];
                            if (this.nextTileStateIndex == (byte) (this.tileData.length - constants[2])
                                    && this.tileStateTime - System.currentTimeMillis() < 0L){
                                this.finished = constants[2] != 0;
                            }
                            // At the end of each pass the index wraps to 0 and a pause starts if
                            // `numLayers` is positive.
                            if ((this.nextTileStateIndex & 0xFF) >= this.tileData.length){
                                this.nextTileStateIndex = (byte) constants[4];
                                this.setAsLoading(constants[2] != 0);
                            }
                            this.currentFrame = this.tileData[this.nextTileStateIndex & 0xFF];
                            break;
                        case 3:
                            this.nextTileStateIndex += constants[2];
                            if ((this.nextTileStateIndex & 0xFF) >= this.tileData.length){
                                this.nextTileStateIndex = (byte) constants[4];
                                this.setAsLoading(constants[2] != 0);
                            }
                            this.currentFrame = this.tileData[this.nextTileStateIndex & 0xFF];
                            return;
                        default:
                            return;
                    }
                } else {
                    // While paused, the call returns until `resumeTime` passes; the call that ends
                    // the pause does not advance the frame.
                    if (this.resumeTime - System.currentTimeMillis() >= 0L) {
                        return;
                    }
                    this.setAsLoading(constants[4] != 0);
                }
            }catch (Exception ex) {
                return;
            }
        }
    }

    private void initLayers() {
        try {
            TileMapData data;
            // On a cache miss a load is requested and nothing is copied. An entry that is present
            // but not yet loaded is left alone, and the next `getLayer` call retries.
            if ((data = (TileMapData) ResourceManager.dataCache.find("" + this.tileWidth)) == null) {
                ResourceManager.request(this.tileWidth);
            } else {
                System.currentTimeMillis();
                if (data != null && data.loaded) {
                    // These assignments make the instance share the cached objects instead of
                    // holding its own copies.
                    this.frames = data.frames;
                    this.layers = data.layers;
                    this.baseWidth = data.baseWidth;
                    this.maxPartOffset = data.maxPartOffset;
                    this.tileData = data.tileData;
                    this.collisionMap = data.collisionMap;
                    this.animData = data.animData;
                    this.loaded = data.loaded;
                    return;
                }
            }
        }catch (Exception ex){
            ResourceManager.request(this.tileWidth);
            return;
        }
    }

    public final void drawFront(final Renderer renderer, final int x, final int y) {
        try {
            // `getLayer` comes first because on an unloaded map it triggers the load attempt and
            // returns false.
            if (this.getLayer() && !this.spawned && this.currentFrame < this.frames.size()) {
                ObjectList parts = ((AnimFrame) this.frames.elementAt(this.currentFrame)).frontParts;
                int i = constants[4];
                while (i < parts.size()) {
                    FramePart part = (FramePart) parts.elementAt(i);
                    // `moduleIndex` selects the layer whose rectangle is cut from the image, and
                    // the image is looked up again for each part by `tileWidth`.
                    TileMapLayer layer = this.layers[part.moduleIndex];
                    LoadedImage loadedImage;
                    if ((loadedImage = ResourceManager.getImage(this.tileWidth)) != null
                            && loadedImage.image != null) {
                        short offsetX = part.offsetX;
                        int width = layer.width;
                        int height = layer.height;
                        int srcX = layer.x;
                        int srcY = layer.y;
                        // An origin past the image edge resets to 0, and the size is then shrunk
                        // to fit; for example, an image 64 wide with a layer at x 50 and width 20
                        // draws only 14 pixels.
                        if (srcX > loadedImage.image.getWidth()) {
                            srcX = constants[4];
                        }
                        if (srcY > loadedImage.image.getHeight()) {
                            srcY = constants[4];
                        }
                        if (srcX + width > loadedImage.image.getWidth()) {
                            width = loadedImage.image.getWidth() - srcX;
                        }
                        if (srcY + height > loadedImage.image.getHeight()) {
                            height = loadedImage.image.getHeight() - srcY;
                        }
                        Image image = loadedImage.image;
                        int transform;
                        // Only a part transform of 1 maps to `constants[3]` (2); any other value
                        // maps to 0.
                        if (part.transform != constants[2]) {
                            transform = constants[4];
                        } else {
                            transform = constants[3];
                        }
                        renderer.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX,
                                y + part.offsetY, constants[4]);
                    }
                    i++;
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Called from the static block, so `constants` is set before any instance field initializer
     * indexes it.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Same clipping and transform handling as `drawFront`, applied to the parts whose layer byte
     * was 0 in the data.
     */
    public final void drawBack(final Renderer renderer, final int x, final int y) {
        try {
            if (this.getLayer() && !this.spawned && this.currentFrame < this.frames.size()) {
                ObjectList parts = ((AnimFrame) this.frames.elementAt(this.currentFrame)).backParts;
                int i = constants[4];
                while (i < parts.size()) {
                    FramePart part = (FramePart) parts.elementAt(i);
                    TileMapLayer layer = this.layers[part.moduleIndex];
                    LoadedImage loadedImage;
                    if ((loadedImage = ResourceManager.getImage(this.tileWidth)) != null
                            && loadedImage.image != null) {
                        short offsetX = part.offsetX;
                        int width = layer.width;
                        int height = layer.height;
                        int srcX = layer.x;
                        int srcY = layer.y;
                        if (srcX > loadedImage.image.getWidth()) {
                            srcX = constants[4];
                        }
                        if (srcY > loadedImage.image.getHeight()) {
                            srcY = constants[4];
                        }
                        if (srcX + width > loadedImage.image.getWidth()) {
                            width = loadedImage.image.getWidth() - srcX;
                        }
                        if (srcY + height > loadedImage.image.getHeight()) {
                            height = loadedImage.image.getHeight() - srcY;
                        }
                        Image image = loadedImage.image;
                        int transform;
                        if (part.transform != constants[2]) {
                            transform = constants[4];
                        } else {
                            transform = constants[3];
                        }
                        renderer.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX,
                                y + part.offsetY, constants[4]);
                    }
                    i++;
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Layout: a layer count, then five unsigned bytes per layer; a short frame count, then for
     * each frame a part count and, per part, two shorts and four bytes; then the sequence, one
     * skipped byte, three length-prefixed byte arrays, and three collision bytes.
     */
    public final void parse(final byte[] data) {
        if (data != null) {
            DataInputStream stream = null;
            try {
                this.frames.removeAllElements();
                this.layers = null;
                // A negative or zero layer count makes a later step throw, so parsing stops with
                // `loaded` still false.
                byte layerCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                this.layers = new TileMapLayer[layerCount];
                int i = constants[4];
                while (i < layerCount) {
                    this.layers[i] = new TileMapLayer(stream.readUnsignedByte(), stream.readUnsignedByte(),
                            stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                    i++;
                }
                int maxOffset = constants[4];
                short frameCount = stream.readShort();
                int frame = constants[4];
                while (frame < frameCount) {
                    byte partCount = stream.readByte();
                    ObjectList backParts = new ObjectList();
                    ObjectList frontParts = new ObjectList();
                    int p = constants[4];
                    while (p < partCount) {
                        FramePart part = new FramePart(stream.readShort(), stream.readShort(), stream.readByte());
                        part.transform = stream.readByte();
                        part.layer = stream.readByte();
                        // A layer byte of 0 sends the part to the back list, and any other value
                        // sends it to the front list.
                        if (part.layer == 0) {
                            backParts.addElement(part);
                        } else {
                            frontParts.addElement(part);
                        }
                        if (maxOffset < MathUtil.abs(part.offsetY)) {
                            maxOffset = MathUtil.abs(part.offsetY);
                        }
                        p++;
                    }
                    this.frames.addElement(new AnimFrame(backParts, frontParts));
                    frame++;
                }
                // The width of layer 0 becomes the base width, which throws when there are no
                // layers.
                this.baseWidth = this.layers[constants[4]].width;
                this.maxPartOffset = (short) maxOffset;
                short sequenceLength = (short) stream.readUnsignedByte();
                this.tileData = new byte[sequenceLength];
                int s = constants[4];
                while (s < sequenceLength) {
                    // Each entry is stored in the data as a short but is narrowed to a byte.
                    this.tileData[s] = (byte) stream.readShort();
                    s++;
                }
                stream.readByte();
                // Lengths are signed bytes, so a length above 127 reads as negative, the array
                // allocation throws, and parsing ends there.
                short firstLength = (short) stream.readByte();
                this.animData[constants[4]] = new byte[firstLength];
                int a = constants[4];
                while (a < firstLength) {
                    this.animData[constants[4]][a] = stream.readByte();
                    a++;
                }
                short secondLength = (short) stream.readByte();
                this.animData[constants[2]] = new byte[secondLength];
                int b = constants[4];
                while (b < secondLength) {
                    this.animData[constants[2]][b] = stream.readByte();
                    b++;
                }
                int thirdLength = (short) stream.readByte();
                this.animData[constants[1]] = new byte[thirdLength];
                int c = constants[4];
                while (c < thirdLength) {
                    this.animData[constants[1]][c] = stream.readByte();
                    c++;
                }
                // `loaded` is set before the collision bytes are read, so a stream that ends here
                // still counts as loaded.
                this.loaded = constants[2] != 0;
                // defaults derived from the animation data, overwritten by the stored values below
                try {
                    // Each default is the array length minus 7; an array of length 10 gives 3.
                    // Slot 2 uses `animData[3]` because slot 2 of `animData` is never filled.
                    this.collisionMap[constants[4]] = (byte) (this.animData[constants[4]].length - constants[5]);
                    this.collisionMap[constants[2]] = (byte) (this.animData[constants[2]].length - constants[5]);
                    this.collisionMap[constants[3]] = (byte) (this.animData[constants[1]].length - constants[5]);
                    this.collisionMap[constants[1]] = (byte) (this.animData[constants[1]].length - constants[5]);
                } catch (Exception ignored) {
                }
                this.collisionMap[constants[4]] = stream.readByte();
                this.collisionMap[constants[2]] = stream.readByte();
                this.collisionMap[constants[3]] = stream.readByte();
                this.collisionMap[constants[1]] = this.collisionMap[constants[3]];
            } catch (Exception ex) {
                // truncated or malformed data leaves the map partly filled
            } finally {
                // Close failures are ignored, and if `stream` was never assigned, the null
                // dereference is caught as well.
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Uses the same mapping as the constructor but leaves `tileStateTime` unchanged, so mode 2
     * compares against whatever deadline is already stored.
     */
    public final void setAnimMode(final long mode) {
        if (mode == -1L) {
            this.animMode = (byte) constants[1];
        } else if (mode == 0L) {
            this.animMode = (byte) constants[2];
        } else {
            this.animMode = (byte) constants[3];
        }
    }

    /**
     * When not loaded, returns false even if `initLayers` succeeds during this call, so drawing
     * starts on the next call.
     */
    private boolean getLayer() {
        if (this.loaded) {
            return constants[2] != 0;
        }
        this.initLayers();
        return constants[4] != 0;
    }

    /**
     * Once this runs, any later construction or method call fails on the null array.
     */
    public static void clears() {
        constants = null;
    }
}
