/*
 * Plays server-supplied sprite effects in the scene: addEffect puts an instance on
 * CodecBase.sceneObjects, execute advances it one sequence step per call and process draws its
 * current frame. Templates and images are loaded lazily through two static caches keyed by the
 * decimal effect id; execute asks Service for whatever is missing (kind 1 for a template, kind 0
 * for an image) and retries after 3000 or 6000 ms, while updateEffect and loadEffect fill the
 * caches when the data arrives. dropUnusedImages and dropOldTemplates evict entries by age. The
 * static initializer builds the tables, and clearCache or clears null them, so initTables (and,
 * after clears, initConstants) must run again before the other static methods are used.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

/**
 * An effect the server supplies. Its template is a Holder: parts are the image parts (IndexTable: x, y,
 * width, height), frames the frames (SoundData: x offsets, y offsets, part indexes), sequence the play
 * order, startTime when it was last asked for. Its image is a TimedImage: mode is the effect id, icon the
 * image, startTime when it was last asked for, elapsed when it was last used.
 */
public final class EffectAuto extends CodecBase {
   /**
    * Holds one TimedImage per effect id; loadEffect updates an existing entry in place, so
    * instances that already point at it pick up the new icon.
    */
   private static Cache imageCache;

   /**
    * Holds one Holder per effect id; a Holder whose sequence is still null marks a template that
    * has been requested but has not arrived yet.
    */
   private static Cache templateCache;

   /**
    * Stays null until execute finds a template with a sequence, which is why process can rely on
    * getTemplate() once this is set.
    */
   private TimedImage image;

   /**
    * Position in the template's sequence, not in its frames array.
    */
   private int frameIndex;

   /**
    * Plays still left for a non-looping effect without an end time.
    */
   private byte loopCount;

   /**
    * Twenty slots indexed directly by effectId, shared by every instance of the same id and
    * refreshed from templateCache on each execute call.
    */
   private static Holder[] templates;

   private int y;

   private boolean looping;

   private static int[] constants;

   private int x;

   /**
    * Positive values draw the parts as stored; zero or negative values draw them mirrored.
    */
   private int direction;

   private short effectId;

   /**
    * Either -1, meaning no time limit, or the wall-clock time in milliseconds at which the effect
    * stops.
    */
   private long endTime;

   static {
      Static.regClass(132);
      // Runs at class load so constants and both caches exist before any static method is called.
      cinitclone();
   }

   private Holder getTemplate() {
      return templates[effectId];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Creates the cache entry when absent; otherwise it reuses the existing object, keeping
    * references held by running effects valid.
    */
   public static void loadEffect(short id, byte[] data) {
      TimedImage effectImage;
      if (isNull(
         effectImage = (TimedImage)imageCache.lookup(
            String.valueOf(new StringBuilder().append("").append(id))
         )
      )) {
         effectImage = new TimedImage();
         imageCache
            .add(String.valueOf(new StringBuilder().append("").append(id)), effectImage);
      }

      effectImage.mode = id;
      effectImage.icon = ImageDecoder.decode(data);
      // The raw bytes are stored so execute() can decode the image from storage instead of
      // requesting it again.
      RecordStorage.save(String.valueOf(new StringBuilder().append("effauto_").append(id)), data);
   }

   /**
    * Only a missing template or a cached one whose sequence is still null is replaced, so a loaded
    * template is kept when data arrives twice.
    */
   public static void updateEffect(short id, byte[] data) {
      Holder cached = (Holder)templateCache.lookup(String.valueOf(new StringBuilder().append("").append(id)));
      if (isNull(cached) || isNull(cached.sequence)) {
         // createEffect returns null when the data cannot be parsed, and that null is what gets
         // added here.
         Holder template = createEffect(id, data);
         templateCache
            .add(String.valueOf(new StringBuilder().append("").append(id)), template);
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public final void process(GraphicsHelper renderer) {
      // Nothing is drawn until the image, its icon and the template's sequence are all present.
      if (isNotNull(image) && isNotNull(image.icon) && isNotNull(getTemplate().sequence)) {
         // The sequence entry selects the frame; for a sequence {2, 0} and frameIndex 0 this draws
         // frames[2].
         SoundData frame = getTemplate().frames[getTemplate().sequence[frameIndex]];
         int i = constants[1];

         while (isLess(i, frame.xOffsets.length)) {
            Holder template = getTemplate();
            byte partIndex = frame.partIndexes[i];
            IndexTable part = template.parts[partIndex];
            // Each part is placed at the effect position plus its offset, with y raised by one
            // pixel.
            if (isPositive(direction)) {
               renderer
                  .drawRegion(
                     image.icon,
                     part.x,
                     part.y,
                     part.width,
                     part.height,
                     constants[1],
                     x + frame.xOffsets[i],
                     y + frame.yOffsets[i] - constants[0],
                     constants[3]
                  );
            } else {
               // mirrored: offsets flipped horizontally and anchored on the right
               renderer
                  .drawRegion(
                     image.icon,
                     part.x,
                     part.y,
                     part.width,
                     part.height,
                     constants[4],
                     x - frame.xOffsets[i],
                     y + frame.yOffsets[i] - constants[0],
                     constants[5]
                  );
            }

            i++;
         }
      }
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   public static void initTables() {
      // Depends on initConstants having run, since the slot count comes from constants[3].
      templates = new Holder[constants[3]];
      imageCache = new Cache();
      templateCache = new Cache();
   }

   @Override
   public final void execute() {
      // Any exception in the update, including a null template or an effectId outside the table,
      // ends with this effect being removed.
      try {
         // effectId must be below 20, the size of templates; otherwise this throws and the catch
         // below logs it and takes the effect off the list.
         templates[effectId] = (Holder)templateCache.lookup(
            String.valueOf(new StringBuilder().append("").append(effectId))
         );
         // A placeholder Holder is cached before requesting, so later calls see a pending template
         // and do not send a request every tick.
         if (isNull(templates[effectId])) {
            templates[effectId] = new Holder();
            templateCache.add(String.valueOf(new StringBuilder().append("").append(effectId)), templates[effectId]);
            getTemplate().startTime = System.currentTimeMillis();
            Service.getInstance().requestEffect((byte)constants[0], effectId);
         } else if (isNull(getTemplate().sequence)
            && isPositive(compareLong(System.currentTimeMillis() - getTemplate().startTime, 3000L))) {
            getTemplate().startTime = System.currentTimeMillis();
            Service.getInstance().requestEffect((byte)constants[0], effectId);
         }

         // The image is only looked up once the template is usable, so both requests are never
         // sent together for a new id.
         if (isNotNull(getTemplate().sequence)) {
            image = (TimedImage)imageCache.lookup(String.valueOf(new StringBuilder().append("").append(effectId)));
            if (isNull(image)) {
               image = new TimedImage();
               image.mode = effectId;
               imageCache.add(String.valueOf(new StringBuilder().append("").append(effectId)), image);
               // Tries the bytes that loadEffect saved to record storage before asking the server
               // again.
               image.icon = ImageDecoder.decode(
                  RecordStorage.load(String.valueOf(new StringBuilder().append("effauto_").append(effectId)))
               );
               if (isNull(image.icon)) {
                  image.startTime = System.currentTimeMillis();
                  Service.getInstance().requestEffect((byte)constants[1], effectId);
               }
            } else if (isNull(image.icon)
               && isPositive(compareLong(System.currentTimeMillis() - image.startTime, 6000L))) {
               image.startTime = System.currentTimeMillis();
               Service.getInstance().requestEffect((byte)constants[1], effectId);
            }
         }

         if (isNotNull(image) && isNotNull(image.icon) && isNotNull(getTemplate().sequence)) {
            // Advances one sequence entry per execute call.
            frameIndex += constants[0];
            // Example: with a sequence of length 4, the fourth call from frameIndex 0 reaches 4
            // and the effect either wraps or is removed.
            if (isGreaterOrEqual(frameIndex, getTemplate().sequence.length)) {
               if (isNonZero(compareLong(endTime, -1L))) {
                  // timed effect: restart until the end time has passed
                  if (isNotPositive(compareLong(endTime - System.currentTimeMillis(), 0L))) {
                     CodecBase.sceneObjects.removeElement(this);
                  } else {
                     frameIndex = constants[1];
                  }
               } else if (isZero(looping ? 1 : 0)) {
                  loopCount -= constants[0];
                  if (isNotPositive(loopCount)) {
                     CodecBase.sceneObjects.removeElement(this);
                  } else {
                     frameIndex = constants[1];
                  }
               } else {
                  frameIndex = constants[1];
               }
            }

            // Marks the image as used now, which keeps dropUnusedImages from evicting it.
            image.elapsed = System.currentTimeMillis();
         }
      } catch (Exception e) {
         System.out.println("Err update effauto:");
         CodecBase.sceneObjects.removeElement(this);
      }
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void cinitclone() {
      initConstants();
      Placeholder.ignore(constants[0]);
      initTables();
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 0;
      // milliseconds per second
      constants[2] = 1000;
      // template slots; also TOP | LEFT anchor
      constants[3] = 20;
      // mirror transform
      constants[4] = 2;
      // TOP | RIGHT anchor
      constants[5] = 24;
   }

   /**
    * Keys are gathered first and removed afterwards, so the cache is not changed while its
    * enumeration is still being walked; any exception simply ends the sweep.
    */
   public static void dropUnusedImages() {
      try {
         Enumeration keys = imageCache.keys();
         SyncVector expired = new SyncVector();

         while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            TimedImage effectImage = (TimedImage)imageCache.lookup(key);
            // An image unused for more than 60000 ms is dropped; execute() reloads it from storage
            // on the next call.
            if (isPositive(compareElapsed(System.currentTimeMillis() - effectImage.elapsed, 60000L))) {
               expired.addElement(key);
            }
         }

         int i = constants[1];

         while (isLess(i, expired.size())) {
            String key = (String)expired.elementAt(i);
            imageCache.remove(key);
            i++;
         }
      } catch (Exception e) {
         return;
      }
   }

   private static int compareElapsed(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   public static void clearCache() {
      templates = null;
      imageCache = null;
      templateCache = null;
   }

   /**
    * Age is measured from startTime, set whenever a template is requested; entries older than
    * 600000 ms (ten minutes) are dropped and execute then finds the slot empty and requests the
    * template again.
    */
   public static void dropOldTemplates() {
      try {
         Enumeration keys = templateCache.keys();
         SyncVector expired = new SyncVector();

         while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            Holder template = (Holder)templateCache.lookup(key);
            if (isPositive(compareAge(System.currentTimeMillis() - template.startTime, 600000L))) {
               expired.addElement(key);
            }
         }

         int i = constants[1];

         while (isLess(i, expired.size())) {
            String key = (String)expired.elementAt(i);
            templateCache.remove(key);
            i++;
         }
      } catch (Exception e) {
         return;
      }
   }

   private static int compareAge(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Reads a part count byte, then per part one ignored byte and x, y, width and height as
    * unsigned bytes; a frame count short, then per frame an entry count byte and, per entry, x and
    * y offsets as shorts and a part index byte; and finally a sequence length short followed by
    * that many shorts. A truncated stream or a negative count throws, and the method returns null.
    */
   private static Holder createEffect(short id, byte[] data) {
      try {
         Holder template = new Holder();
         DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
         template.parts = new IndexTable[stream.readByte()];
         int partIndex = constants[1];

         while (isLess(partIndex, template.parts.length)) {
            template.parts[partIndex] = new IndexTable();
            stream.readByte();
            template.parts[partIndex].x = stream.readUnsignedByte();
            template.parts[partIndex].y = stream.readUnsignedByte();
            template.parts[partIndex].width = stream.readUnsignedByte();
            template.parts[partIndex].height = stream.readUnsignedByte();
            partIndex++;
         }

         template.frames = new SoundData[stream.readShort()];
         int frameIndex = constants[1];

         while (isLess(frameIndex, template.frames.length)) {
            template.frames[frameIndex] = new SoundData();
            byte count = stream.readByte();
            template.frames[frameIndex].xOffsets = new short[count];
            template.frames[frameIndex].yOffsets = new short[count];
            template.frames[frameIndex].partIndexes = new byte[count];
            int j = constants[1];

            while (isLess(j, count)) {
               template.frames[frameIndex].xOffsets[j] = stream.readShort();
               template.frames[frameIndex].yOffsets[j] = stream.readShort();
               template.frames[frameIndex].partIndexes[j] = stream.readByte();
               j++;
            }

            frameIndex++;
         }

         short length = stream.readShort();
         template.sequence = new short[length];
         int k = constants[1];

         while (isLess(k, length)) {
            template.sequence[k] = stream.readShort();
            k++;
         }

         return template;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * The effect only appears once execute has loaded its template and image.
    */
   public static void addEffect(short id, int x, int y, byte loops, short seconds, int direction) {
      EffectAuto effect;
      (effect = new EffectAuto()).effectId = id;
      effect.x = x;
      effect.y = y;
      effect.loopCount = loops;
      int loopFlag;
      // A negative loop count makes the effect loop forever unless an end time is set, since the
      // end time is checked first.
      if (isNegative(effect.loopCount)) {
         loopFlag = constants[0];
      } else {
         loopFlag = constants[1];
      }

      effect.looping = (loopFlag & 1) != 0;
      long end;
      if (isNotPositive(seconds)) {
         end = -1L;
      } else {
         // Example: seconds 5 gives an end time 5000 ms from now; the largest short times 1000
         // still fits in an int.
         end = System.currentTimeMillis() + seconds * constants[2];
      }

      effect.endTime = end;
      effect.direction = direction;
      CodecBase.sceneObjects.addElement(effect);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Unlike clearCache this also drops the constants, so initConstants must run before initTables
    * can be called again.
    */
   public static void clears() {
      imageCache = null;
      templateCache = null;
      templates = null;
      constants = null;
   }
}
