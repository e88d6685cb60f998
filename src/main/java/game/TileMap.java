/*
 * Plays a frame-sequenced tile animation and draws each frame as a back list and a front list of
 * image regions. readTiles parses a binary resource into layers (source rectangles), per-frame
 * cell pairs in cells, and a frame sequence in data. loadData instead copies references from a
 * TileMapData held in ResourceCache under the id as text. advance steps index through data into
 * current according to mode: play once, loop until a clock time, or loop forever with an optional
 * pause after each pass. drawBack and drawFront render the pair at current, and draw nothing until
 * the data is loaded or while a pause runs.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class TileMap {
   /**
    * Position in data; advance moves it forward by one and resets it to 0 at the end of the
    * sequence.
    */
   private byte index;
   /**
    * Frame sequence: each entry is an index into cells, read from the stream as a short but stored
    * as a byte.
    */
   public byte[] data;
   public boolean enabled;
   /**
    * Milliseconds to hold after each pass in the looping modes; zero or less means no pause.
    */
   public int pauseDuration;
   /**
    * Set only to true, by advance when play-once or timed play reaches its end; nothing here
    * clears it.
    */
   public boolean finished;
   /**
    * Playback mode: 3 loops forever, 1 plays once, 2 loops until frameTime passes; the no-argument
    * constructor leaves 0, which also plays once.
    */
   private byte mode;
   private boolean loaded;
   /**
    * Source rectangles in the image, picked by each TileCell's index.
    */
   public TileLayer[] layers;
   /**
    * Index into cells of the frame pair that drawBack and drawFront render, copied from
    * data[index].
    */
   private byte current;
   /**
    * Shared table filled by cinitclone as [0]=4, [1]=3, [2]=1, [3]=2, [4]=0, [5]=7; entries 2 and
    * 4 also serve as true/false and 1/0.
    */
   private static int[] constants15;
   public int width;
   /**
    * Absolute clock time in milliseconds at which the current pause ends.
    */
   private long deadline;
   public TileCellList cells = new TileCellList();
   /**
    * Four byte rows; readTiles fills rows 0, 1 and 3 and leaves row 2 untouched.
    */
   public byte[][] tiles = new byte[constants15[0]][];
   /**
    * Four bytes; after readTiles, slots 0 to 2 come from the stream and slot 3 repeats slot 2.
    */
   public byte[] palette = new byte[constants15[0]];
   /**
    * In timed mode, the absolute clock time after which reaching the last frame sets finished.
    */
   public long frameTime;
   private boolean paused;
   public short resourceId;
   /**
    * Largest absolute offsetY over all cells, set by readTiles.
    */
   public int maxOffset;

   static {
      Static.regClass(34);
      cinitclone();
   }

   // frameTime: -1 loops forever, 0 plays once, any other value plays for that many milliseconds
   public TileMap(short resourceId, long frameTime, int pauseDuration, boolean enabled) {
      this.resourceId = resourceId;
      this.frameTime = frameTime;
      this.pauseDuration = pauseDuration;
      this.enabled = enabled;
      // Fetched before the mode is set; on a cache miss the map stays empty and checkTimeout
      // retries on each draw.
      this.loadData();
      if (isZero(compareLongs(frameTime, -1L))) {
         this.mode = (byte) constants15[1];
      } else if (isZero(compareLongs(frameTime, 0L))) {
         this.mode = (byte) constants15[2];
      } else {
         // Turns the duration into an absolute time: 5000 at clock 1000 becomes 6000.
         this.frameTime += System.currentTimeMillis();
         this.mode = (byte) constants15[3];
      }
   }

   public TileMap() {
   }

   private static void initConstants() {
      constants15 = new int[6];
      constants15[0] = 4;
      constants15[1] = 3;
      constants15[2] = 1;
      constants15[3] = 2;
      constants15[4] = 0;
      constants15[5] = 7;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      // Afterwards, constructing a TileMap or calling any method that reads constants15 throws
      // NullPointerException until cinitclone runs again, since the field initializers read it
      // too.
      constants15 = null;
   }

   // Starts a pause of pauseDuration milliseconds; without a duration there is no pause.
   private void update(boolean paused) {
      if (isPositive(this.pauseDuration)) {
         this.paused = paused;
         if (isNonZero(this.paused ? 1 : 0)) {
            // Example: pauseDuration 500 at clock 2000 holds frames until 2500, which advance
            // checks.
            this.deadline = System.currentTimeMillis() + this.pauseDuration;
         }
      } else {
         // Always false here, so a zero or negative pauseDuration can never leave the map paused.
         this.paused = constants15[4] != 0;
      }
   }

   public final void advance() {
      // Nothing plays until cells holds at least one frame, from readTiles or loadData.
      if (isPositive(this.cells.size())) {
         try {
            if (isZero(this.paused ? 1 : 0)) {
               byte currentMode = this.mode;
               // Mode 0 falls to the bottom branch, 1 to the next, 2 to the timed branch and 3 to
               // the endless loop; any other value does nothing.
               if (byteNotEquals(currentMode, constants15[4])) {
                  if (byteNotEquals(currentMode, constants15[2])) {
                     if (byteNotEquals(currentMode, constants15[3])) {
                        if (byteNotEquals(currentMode, constants15[1])) {
                           return;
                        }
                        // endless loop: pause after every pass
                        this.index += constants15[2];
                        // With a 4-entry sequence, index goes 1, 2, 3, then 4 wraps to 0 and the
                        // pause starts.
                        if (!byteLess(this.index, this.data.length)) {
                           this.index = (byte) constants15[4];
                           this.update(constants15[2] != 0);
                        }
                        this.current = this.data[this.index];
                        return;
                     }
                     // timed loop: finishes on the last frame once frameTime has passed
                     this.index += constants15[2];
                     // With data length 4 and frameTime 6000, reaching index 3 at clock 6001 sets
                     // finished (6000-6001 is negative), at 5999 it does not; stepping goes on
                     // either way.
                     if (byteEquals(this.index, (byte) (this.data.length - constants15[2]))
                           && isNegative(compareTimes(this.frameTime - System.currentTimeMillis(), 0L))) {
                        this.finished = constants15[2] != 0;
                     }
                     if (!byteLess(this.index, this.data.length)) {
                        this.index = (byte) constants15[4];
                        this.update(constants15[2] != 0);
                     }
                     this.current = this.data[this.index];
                  } else {
                     // Play once, like mode 0 below: past the end, index returns to 0 and finished
                     // is set, yet later calls keep stepping because advance never reads finished.
                     this.index += constants15[2];
                     if (!byteLess(this.index, this.data.length)) {
                        this.index = (byte) constants15[4];
                        this.finished = constants15[2] != 0;
                     }
                     this.current = this.data[this.index];
                  }
               } else {
                  this.index += constants15[2];
                  if (!byteLess(this.index, this.data.length)) {
                     this.finished = constants15[2] != 0;
                     this.index = (byte) constants15[4];
                  }
                  this.current = this.data[this.index];
               }
            } else {
               // Frames stay still until the clock passes deadline; at exactly deadline the
               // difference is 0 and it still waits.
               if (isNotNegative(compareTimes(this.deadline - System.currentTimeMillis(), 0L))) {
                  return;
               }
               // Only ends the pause; the frame moves on the next call.
               this.update(constants15[4] != 0);
            }
         } catch (Exception e) {
            // A null data array, as before loading, ends the call without effect.
            return;
         }
      }
   }

   // Copies the shared data once the resource cache holds it, otherwise asks the cache to load it.
   private void loadData() {
      try {
         TileMapData source;
         // The key is the id as decimal text, so resourceId 12 looks up "12".
         if (isNull(source = (TileMapData) ResourceCache.get(String.valueOf(new StringBuilder()
               .append("")
               .append(this.resourceId))))) {
            ResourceCache.load(this.resourceId);
         } else {
            System.currentTimeMillis();
            // A cached entry that is not yet loaded leaves this map empty without asking the cache
            // again.
            if (notNull(source) && isNonZero(source.loaded ? 1 : 0)) {
               // These assign references, so this map shares the cached arrays and lists rather
               // than holding its own.
               this.cells = source.cells;
               this.layers = source.layers;
               this.width = source.width;
               this.maxOffset = source.maxOffset;
               this.data = source.data;
               this.palette = source.palette;
               this.tiles = source.tiles;
               this.loaded = source.loaded;
               return;
            }
         }
      } catch (Exception e) {
         // A cached object of another type fails the cast and also leads to a load request.
         ResourceCache.load(this.resourceId);
      }
   }

   private static int compareLongs(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public final void drawBack(Renderer renderer, int x, int y) {
      try {
         // checkTimeout comes first so an unloaded map retries loadData on every draw; current
         // must also name an existing cell pair.
         if (isNonZero(this.checkTimeout() ? 1 : 0)
               && isZero(this.paused ? 1 : 0)
               && byteLess(this.current, this.cells.size())) {
            // back holds the cells whose layer byte was 0 in readTiles.
            TileCellList list = ((TileCellPair) this.cells.elementAt(this.current)).back;
            for (int i = constants15[4]; byteLess(i, list.size()); ++i) {
               TileCell cell = (TileCell) list.elementAt(i);
               TileLayer frame = this.layers[cell.index];
               ImageResource resource;
               // The image is looked up per cell, and cells are skipped while it is unavailable.
               if (notNull(resource = ResourceCache.getImage(this.resourceId)) && notNull(resource.image)) {
                  short offset = cell.offset;
                  int frameWidth = frame.width;
                  int frameHeight = frame.height;
                  int srcX = frame.x;
                  int srcY = frame.y;
                  // Clamps the source rectangle to the image: with width 64, x 50 and width 20,
                  // the width becomes 64-50=14; an x beyond 64 restarts at 0.
                  if (greater(srcX, resource.image.getWidth())) {
                     srcX = constants15[4];
                  }
                  if (greater(srcY, resource.image.getHeight())) {
                     srcY = constants15[4];
                  }
                  if (greater(srcX + frameWidth, resource.image.getWidth())) {
                     frameWidth = resource.image.getWidth() - srcX;
                  }
                  if (greater(srcY + frameHeight, resource.image.getHeight())) {
                     frameHeight = resource.image.getHeight() - srcY;
                  }
                  Image image = resource.image;
                  int transform;
                  // The transform argument is 2 when flags equals 1, otherwise 0.
                  if (byteNotEquals(cell.flags, constants15[2])) {
                     transform = constants15[4];
                  } else {
                     transform = constants15[3];
                  }
                  // Draws at the given point shifted by the cell's offset and offsetY, with anchor
                  // argument 0.
                  renderer.drawRegion(image, srcX, srcY, frameWidth, frameHeight, transform, x + offset,
                        y + cell.offsetY, constants15[4]);
               }
            }
         }
      } catch (Exception e) {
         // A cell index outside layers or any other failure abandons the remaining cells of this
         // frame.
         return;
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   /**
    * Mirrors drawBack but walks the front list, the cells whose layer byte was nonzero.
    */
   public final void drawFront(Renderer renderer, int x, int y) {
      try {
         if (isNonZero(this.checkTimeout() ? 1 : 0)
               && isZero(this.paused ? 1 : 0)
               && byteLess(this.current, this.cells.size())) {
            TileCellList list = ((TileCellPair) this.cells.elementAt(this.current)).front;
            for (int i = constants15[4]; byteLess(i, list.size()); ++i) {
               TileCell cell = (TileCell) list.elementAt(i);
               TileLayer frame = this.layers[cell.index];
               ImageResource resource;
               if (notNull(resource = ResourceCache.getImage(this.resourceId)) && notNull(resource.image)) {
                  short offset = cell.offset;
                  int frameWidth = frame.width;
                  int frameHeight = frame.height;
                  int srcX = frame.x;
                  int srcY = frame.y;
                  if (greater(srcX, resource.image.getWidth())) {
                     srcX = constants15[4];
                  }
                  if (greater(srcY, resource.image.getHeight())) {
                     srcY = constants15[4];
                  }
                  if (greater(srcX + frameWidth, resource.image.getWidth())) {
                     frameWidth = resource.image.getWidth() - srcX;
                  }
                  if (greater(srcY + frameHeight, resource.image.getHeight())) {
                     frameHeight = resource.image.getHeight() - srcY;
                  }
                  Image image = resource.image;
                  int transform;
                  if (byteNotEquals(cell.flags, constants15[2])) {
                     transform = constants15[4];
                  } else {
                     transform = constants15[3];
                  }
                  renderer.drawRegion(image, srcX, srcY, frameWidth, frameHeight, transform, x + offset,
                        y + cell.offsetY, constants15[4]);
               }
            }
         }
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Parses into this instance only; cells is cleared first, so after a read error it keeps only
    * the frames parsed so far.
    */
   public final void readTiles(byte[] bs) {
      if (notNull(bs)) {
         DataInputStream stream = null;
         try {
            this.cells.removeAllElements();
            this.layers = null;
            // Counts and lengths are signed bytes: a byte of 0x80 or more is negative, the
            // allocation throws, and the catch leaves the map part-read.
            byte layerCount = (stream = new DataInputStream(new ByteArrayInputStream(bs))).readByte();
            this.layers = new TileLayer[layerCount];
            for (int i = constants15[4]; byteLess(i, layerCount); ++i) {
               // Each layer takes five unsigned bytes, passed to TileLayer in stream order.
               this.layers[i] = new TileLayer(stream.readUnsignedByte(), stream.readUnsignedByte(),
                     stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            int largestOffset = constants15[4];
            short frameCount = stream.readShort();
            for (int frame = constants15[4]; byteLess(frame, frameCount); ++frame) {
               byte cellCount = stream.readByte();
               TileCellList back = new TileCellList();
               TileCellList front = new TileCellList();
               for (int i = constants15[4]; byteLess(i, cellCount); ++i) {
                  TileCell cell;
                  (cell = new TileCell(stream.readShort(), stream.readShort(), stream.readByte())).flags = stream.readByte();
                  cell.layer = stream.readByte();
                  // Layer 0 goes to the back list drawn by drawBack; any other value to the front
                  // list.
                  if (isZero(cell.layer)) {
                     back.addElement(cell);
                  } else {
                     front.addElement(cell);
                  }
                  // Keeps the largest absolute offsetY, so cells at -12 and 5 give 12.
                  if (byteLess(largestOffset, MathUtil.abs(cell.offsetY))) {
                     largestOffset = MathUtil.abs(cell.offsetY);
                  }
               }
               this.cells.addElement(new TileCellPair(back, front));
            }

            // Uses the first layer's width; with zero layers this throws and the rest of the
            // stream is not read.
            this.width = this.layers[constants15[4]].width;
            this.maxOffset = (short) largestOffset;
            // Unsigned length, so up to 255 entries, each read as a short and cut to a byte.
            short sequenceLength = (short) stream.readUnsignedByte();
            this.data = new byte[sequenceLength];
            for (int i = constants15[4]; byteLess(i, sequenceLength); ++i) {
               this.data[i] = (byte) stream.readShort();
            }

            // This byte is read and discarded to stay aligned with the stream.
            stream.readByte();
            // Three length-prefixed byte blocks follow, stored in tiles rows 0, 1 and 3.
            short firstLength = (short) stream.readByte();
            this.tiles[constants15[4]] = new byte[firstLength];
            for (int i = constants15[4]; byteLess(i, firstLength); ++i) {
               this.tiles[constants15[4]][i] = stream.readByte();
            }

            short secondLength = (short) stream.readByte();
            this.tiles[constants15[2]] = new byte[secondLength];
            for (int i = constants15[4]; byteLess(i, secondLength); ++i) {
               this.tiles[constants15[2]][i] = stream.readByte();
            }

            int thirdLength = (short) stream.readByte();
            this.tiles[constants15[1]] = new byte[thirdLength];
            for (int i = constants15[4]; byteLess(i, thirdLength); ++i) {
               this.tiles[constants15[1]][i] = stream.readByte();
            }

            // Set before the palette bytes are read, so a stream that ends here still counts as
            // loaded.
            this.loaded = constants15[2] != 0;

            try {
               // Provisional values are each row length minus 7, with slots 2 and 3 both from row
               // 3.
               this.palette[constants15[4]] = (byte) (this.tiles[constants15[4]].length - constants15[5]);
               this.palette[constants15[2]] = (byte) (this.tiles[constants15[2]].length - constants15[5]);
               this.palette[constants15[3]] = (byte) (this.tiles[constants15[1]].length - constants15[5]);
               this.palette[constants15[1]] = (byte) (this.tiles[constants15[1]].length - constants15[5]);
            } catch (Exception e) {
               // the values read below are used either way
            }

            // The last three bytes set palette slots 0, 1 and 2; slot 3 copies slot 2.
            this.palette[constants15[4]] = stream.readByte();
            this.palette[constants15[2]] = stream.readByte();
            this.palette[constants15[3]] = stream.readByte();
            this.palette[constants15[1]] = this.palette[constants15[3]];
         } catch (Exception e) {
            // a broken stream leaves whatever was read so far
         } finally {
            try {
               stream.close();
            } catch (Exception closeError) {
            }
         }
      }
   }

   private static boolean byteLess(int a, int b) {
      return a < b;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static int compareTimes(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean notNull(Object o) {
      return o != null;
   }

   private static boolean byteEquals(int a, int b) {
      return a == b;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean greater(int a, int b) {
      return a > b;
   }

   /**
    * Chooses the mode by the constructor's rule but leaves frameTime unchanged, so timed mode
    * compares it directly with the clock.
    */
   public final void setMode(long duration) {
      if (isZero(longCompare(duration, -1L))) {
         this.mode = (byte) constants15[1];
      } else if (isZero(longCompare(duration, 0L))) {
         this.mode = (byte) constants15[2];
      } else {
         this.mode = (byte) constants15[3];
      }
   }

   private static int longCompare(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean byteNotEquals(int a, int b) {
      return a != b;
   }

   // True once the shared data is in place; otherwise tries to fetch it again.
   private boolean checkTimeout() {
      // Returns false on the call that reloads even when loadData succeeds, so drawing starts on
      // the following call.
      if (isNonZero(this.loaded ? 1 : 0)) {
         return constants15[2] != 0;
      }
      this.loadData();
      return constants15[4] != 0;
   }
}
