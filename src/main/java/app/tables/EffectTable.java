/*
 * Plays frame-sequence effects at a screen position, with two static tables keyed by the effect
 * id's decimal string that every instance shares: effectsB holds definitions (parts, frames, frame
 * order) and effectsA holds decoded images. addEffect checks the id and adds a new instance to
 * EffectBase.activeEffects. Each update() call fills in missing data from the tables, record
 * storage or a server request, moves one frame on, and removes the instance once its loops or end
 * time run out. update(EffectSource) draws every part of the current frame through g.apply.
 * loadEffect and unloadEffect store server replies, while loadAll and purgeDefinitions drop
 * entries that have sat idle.
 */
package app.tables;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class EffectTable extends EffectBase {
   /**
    * Image entries (EffectEntry) keyed by the id as a decimal string, e.g. id 7 under "7"; filled
    * by loadEffect and by update() on a miss.
    */
   private static EntryTable effectsA;
   /**
    * Definition entries (EffectItem) under the same decimal keys; update() puts an empty
    * placeholder here before the definition arrives.
    */
   private static EntryTable effectsB;
   /**
    * This instance's image entry; update() sets it only once the definition has a sequence, so a
    * non-null value means both stages have begun.
    */
   private EffectEntry uncritical;
   /**
    * Position in the definition's sequence; update() raises it by one per call and resets it to 0
    * or ends the effect when it reaches the sequence length.
    */
   private int effectCount;
   /**
    * Loops still to play; each pass past the end of the sequence lowers it by one unless the
    * effect is timed or endless.
    */
   private byte effectType;
   private static EffectItem[] effectItems;
   /**
    * Y anchor from addEffect; every part is drawn at this value plus the frame's offsetY minus 1.
    */
   private int effectIndex;
   /**
    * True only when addEffect got a negative loop count, which makes the effect repeat until
    * removed.
    */
   private boolean effectFlag;
   private static int[] constants7;
   /**
    * X anchor from addEffect; offsetX is added to it, or taken from it when mirrored.
    */
   private int effectFrameA;
   /**
    * Direction from addEffect: above zero draws normally, zero or below draws mirrored.
    */
   private int effectFrameB;
   private short effectShort;
   /**
    * End time in milliseconds, or -1 when the effect has no time limit.
    */
   private long effectTime;

   static {
      Static.regClass(132);
      cinitclone();
   }

   private EffectItem effectsGet() {
      // Reads the shared slot for this id; update() refreshes it from effectsB on every call, and
      // update(EffectSource) checks uncritical first, so it reaches this only after the slot is
      // filled.
      return effectItems[effectShort];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   // Stores the received image of an effect and keeps its bytes for later runs.
   public static void loadEffect(short id, byte[] data) {
      EffectEntry entry;
      if(isNull(entry = (EffectEntry)effectsA.getEntry(String.valueOf(new StringBuilder()
            .append("").append(id))))) {
         entry = new EffectEntry();
         effectsA.putEntry(String.valueOf(new StringBuilder()
               .append("").append(id)), entry);
      }
      entry.id = id;
      // The decoded image stays in memory while the raw bytes are kept under "effauto_" plus the
      // id, so a later miss in update() can decode from storage without a new request.
      entry.data = Codec.decode(data);
      RecordStorage.store(String.valueOf(new StringBuilder()
            .append("effauto_").append(id)), data);
   }

   // Replaces a requested placeholder definition with the parsed one.
   public static void unloadEffect(short id, byte[] data) {
      // The definition is parsed only while no item is stored or the stored item still has no
      // sequence. A null result from parseEffect is stored as well, and update() then finds no
      // item and requests the definition again.
      EffectItem current = (EffectItem)effectsB.getEntry(String.valueOf(new StringBuilder()
            .append("").append(id)));
      if(isNull(current) || isNull(current.sequence)) {
         new EffectItem();
         "".length();
         EffectItem item = parseEffect(id, data);
         effectsB.putEntry(String.valueOf(new StringBuilder()
               .append("").append(id)), item);
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public final void update(EffectSource g) {
      if(isNotNull(uncritical)
            && isNotNull(uncritical.data)
            && isNotNull(effectsGet().sequence)) {
         // Once the counter reaches the sequence length nothing is drawn; the next update() either
         // resets the counter or removes the effect.
         if(!isLessThan(effectCount, effectsGet().sequence.length)) {
            return;
         }
         EffectFrame frame = effectsGet().frames[effectsGet().sequence[effectCount]];
         int i = constants7[1];
         while(isLessThan(i, frame.offsetX.length)) {
            EffectItem item = effectsGet();
            byte partIndex = frame.partIndex[i];
            EffectPart part = item.parts[partIndex];
            // With a positive direction a part lands at x + offsetX with 0 and constants7[3] as
            // the last arguments; otherwise at x - offsetX with constants7[4] and constants7[5]. Y
            // is the same in both, e.g. y 100 and offsetY -10 give 89.
            if(isPositive(effectFrameB)) {
               g.apply(uncritical.data,
                     part.x,
                     part.y,
                     part.width,
                     part.height,
                     constants7[1],
                     effectFrameA + frame.offsetX[i],
                     effectIndex + frame.offsetY[i] - constants7[0], constants7[3]);
               "".length();
               if("   ".length() >= (25 + 40 - 26 + 100 ^ 23 + 4 - -9 + 107)) {
                  return;
               }
            } else {
               // mirrored, anchored at the right edge
               g.apply(uncritical.data,
                     part.x,
                     part.y,
                     part.width,
                     part.height,
                     constants7[4],
                     effectFrameA - frame.offsetX[i],
                     effectIndex + frame.offsetY[i] - constants7[0], constants7[5]);
            }
            i++;
            "".length();
            if((0xa1 ^ 0xa5) <= "   ".length()) {
               return;
            }
         }
      }
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   public static void initTables() {
      // One slot per id, so the array length is the exclusive upper bound that addEffect checks
      // ids against.
      effectItems = new EffectItem[constants7[3]];
      effectsA = new EntryTable();
      effectsB = new EntryTable();
   }

   @Override
   public final void update() {
      try {
         // Reading the table again on each call lets a definition stored by unloadEffect replace
         // the placeholder this instance saw before.
         effectItems[effectShort] = (EffectItem)effectsB.getEntry(String.valueOf(new StringBuilder()
               .append("")
               .append(effectShort)));
         if(isNull(effectItems[effectShort])) {
            // An empty placeholder is stored at once so later calls find an entry and wait for the
            // retry interval instead of asking the server every time.
            effectItems[effectShort] = new EffectItem();
            effectsGet();
            "".length();
            short id = effectShort;
            effectsB.putEntry(String.valueOf(new StringBuilder()
                  .append("")
                  .append(effectShort)),
                  effectItems[effectShort]);
            // The timestamp drives the retry below: with no sequence, the request is sent again
            // only once more than 3000 ms have passed, e.g. a request at 0 is repeated on the
            // first call after 3000.
            effectsGet().requestTime = System.currentTimeMillis();
            GameClient.getInstance()
                  .requestEffect((byte)constants7[0],
                  effectShort);
            "".length();
            if(null != null) {
               return;
            }
         } else if(isNull(effectsGet().sequence)
               && isPositive(compareLong(System.currentTimeMillis()
               - effectsGet().requestTime,
               3000L))) {
            // definition still missing, ask again
            effectsGet().requestTime = System.currentTimeMillis();
            GameClient.getInstance()
                  .requestEffect((byte)constants7[0],
                  effectShort);
         }
         // The image is looked up only after the definition exists, so at most one request kind is
         // pending for a fresh effect.
         if(isNotNull(effectsGet().sequence)) {
            uncritical = (EffectEntry)effectsA.getEntry(String.valueOf(new StringBuilder()
                  .append("")
                  .append(effectShort)));
            if(isNull(uncritical)) {
               uncritical = new EffectEntry();
               uncritical.id = effectShort;
               effectsA.putEntry(String.valueOf(new StringBuilder()
                     .append("")
                     .append(effectShort)),
                     uncritical);
               // On a table miss the stored bytes are decoded; a null result means nothing usable
               // was stored, and the image is requested with kind 0 instead of kind 1 as used for
               // definitions.
               uncritical.data = Codec.decode(RecordStorage.load(String.valueOf(new StringBuilder()
                     .append("effauto_")
                     .append(effectShort))));
               if(isNull(uncritical.data)) {
                  uncritical.requestTime = System.currentTimeMillis();
                  GameClient.getInstance()
                        .requestEffect((byte)constants7[1],
                        effectShort);
                  "".length();
                  if("".length() < 0) {
                     return;
                  }
               }
            } else if(isNull(uncritical.data)
                  && isPositive(compareLong(System.currentTimeMillis()
                  - uncritical.requestTime,
                  6000L))) {
               // image still missing, ask again
               uncritical.requestTime = System.currentTimeMillis();
               GameClient.getInstance()
                     .requestEffect((byte)constants7[1],
                     effectShort);
            }
         }
         if(isNotNull(uncritical)
               && isNotNull(uncritical.data)
               && isNotNull(effectsGet().sequence)) {
            // Advances one frame per call, and only while definition and image are both present,
            // so an effect waiting on data stays at its current frame.
            effectCount += constants7[0];
            if(isAtLeast(effectCount,
                  effectsGet().sequence.length)) {
               // An end time overrides the loop count: a timed effect restarts its sequence until
               // the time has passed, whatever loops holds.
               if(isNonZero(compareLong(effectTime,
                     -1L))) {
                  // timed effect: loop until the end time has passed
                  if(isNonPositive(compareLong(effectTime
                        - System.currentTimeMillis(), 0L))) {
                     EffectBase.activeEffects.removeElement(this);
                     "".length();
                     "".length();
                     if("".length() != 0) {
                        return;
                     }
                  } else {
                     effectCount = constants7[1];
                     "".length();
                     if("".length() != 0) {
                        return;
                     }
                  }
               } else if(isZero(effectFlag
                     ? 1 : 0)) {
                  // counted loops
                  effectType -= constants7[0];
                  // Worked example with loops 2: the first pass past the end lowers it to 1 and
                  // restarts; the second lowers it to 0 and removes the effect. Loops 0 ends after
                  // one pass.
                  if(isNonPositive(effectType)) {
                     EffectBase.activeEffects.removeElement(this);
                     "".length();
                     "".length();
                     if("   ".length() < " ".length()) {
                        return;
                     }
                  } else {
                     effectCount = constants7[1];
                  }
               } else {
                  // Reached when effectFlag is true, i.e. a negative loop count, so the sequence
                  // repeats until something else removes the effect.
                  effectCount = constants7[1];
               }
            }
            // Marks the image as in use; loadAll drops images whose mark is more than a minute
            // old.
            uncritical.lastUsed = System.currentTimeMillis();
         }
      } catch (Exception e) {
         // Any exception during an update removes only this instance from the active list, so it
         // is not updated again.
         System.out.println("Err update effauto:");
         EffectBase.activeEffects.removeElement(this);
         return;
      }
      "".length();
      if("  ".length() == 0) {
         return;
      }
   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static int compareLong(long left, long right) {
      // Returns -1, 0 or 1 by sign, so isPositive(compareLong(a, b)) means a > b and isNonPositive
      // means a <= b.
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void cinitclone() {
      // Constants come first because EffectSystem.init and initTables both read constants7.
      initConstants();
      EffectSystem.init(constants7[0]);
      initTables();
   }

   // 1, 0, 1000, 20, 2, 24
   private static void initConstants() {
      constants7 = new int[6];
      constants7[0] = " ".length();
      constants7[1] = "".length();
      constants7[2] = -(~0x508 & 0x351d) & (~0x801 & 0x3bfd);
      constants7[3] = 0x36 ^ 0x22;
      constants7[4] = "  ".length();
      constants7[5] = 0xb6 ^ 0xae;
   }

   // Drops images that were not used during the last minute.
   public static void loadAll() {
      try {
         Enumeration enumeration = effectsA.keys();
         StringList stale = new StringList();
         // Keys are collected first and removed in a second pass, so the table is never changed
         // while its enumeration is running.
         while(isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
            String key = (String)enumeration.nextElement();
            EffectEntry entry = (EffectEntry)effectsA.getEntry(key);
            // An entry is stale when more than 60000 ms have passed since update() last marked it.
            if(isPositive(compareLongB(System.currentTimeMillis()
                  - entry.lastUsed,
                  60000L))) {
               stale.addElement(key);
            }
            "".length();
            if("".length() != 0) {
               return;
            }
         }
         int i = constants7[1];
         while(isLessThan(i, stale.size())) {
            String key = (String)stale.elementAt(i);
            effectsA.remove(key);
            i++;
            "".length();
            if("   ".length() != "   ".length()) {
               return;
            }
         }
      } catch (Exception e) {
         // An exception ends the sweep quietly, leaving any keys not yet removed in the table.
         return;
      }
      "".length();
      if(" ".length() <= 0) {
         return;
      }
   }

   private static int compareLongB(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   public static void clearExpired() {
      // After this the tables are null, and any load, update or purge fails until initTables runs
      // again.
      effectItems = null;
      effectsA = null;
      effectsB = null;
   }

   // Drops definitions older than ten minutes.
   public static void purgeDefinitions() {
      try {
         Enumeration enumeration = effectsB.keys();
         StringList stale = new StringList();
         while(isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
            String key = (String)enumeration.nextElement();
            EffectItem item = (EffectItem)effectsB.getEntry(key);
            // Definitions count as stale when more than 600000 ms have passed since their
            // lastAccess time.
            if(isPositive(compareLongC(System.currentTimeMillis()
                  - item.lastAccess,
                  600000L))) {
               stale.addElement(key);
            }
            "".length();
            if(" ".length() < 0) {
               return;
            }
         }
         int index = constants7[1];
         while(isLessThan(index, stale.size())) {
            String key = (String)stale.elementAt(index);
            effectsB.remove(key);
            index++;
            "".length();
            if((0xa9 ^ 0xbf ^ (0xb6 ^ 0xa4)) <= 0) {
               return;
            }
         }
      } catch (Exception e) {
         return;
      }
      "".length();
      if(null != null) {
         return;
      }
   }

   private static int compareLongC(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static EffectItem parseEffect(short id,
         byte[] data) {
      try {
         EffectItem item = new EffectItem();
         DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
         // Layout: a part count byte, then per part one skipped byte and four unsigned bytes x, y,
         // width and height; a short frame count with entries of two shorts and a part index byte;
         // a short sequence length with short frame indexes.
         item.parts = new EffectPart[stream.readByte()];
         int i = constants7[1];
         while(isLessThan(i,
               item.parts.length)) {
            item.parts[i] = new EffectPart();
            EffectPart[] parts = item.parts;
            stream.readByte();
            "".length();
            item.parts[i].x = stream.readUnsignedByte();
            item.parts[i].y = stream.readUnsignedByte();
            item.parts[i].width = stream.readUnsignedByte();
            item.parts[i].height = stream.readUnsignedByte();
            i++;
            "".length();
            if(null != null) {
               return null;
            }
         }
         item.frames = new EffectFrame[stream.readShort()];
         int frameIndex = constants7[1];
         while(isLessThan(frameIndex,
               item.frames.length)) {
            item.frames[frameIndex] = new EffectFrame();
            // The count is a signed byte, so a value above 127 is negative, the array allocation
            // throws, and the method returns null.
            byte count = stream.readByte();
            item.frames[frameIndex].offsetX = new short[count];
            item.frames[frameIndex].offsetY = new short[count];
            item.frames[frameIndex].partIndex = new byte[count];
            int j = constants7[1];
            while(isLessThan(j, count)) {
               item.frames[frameIndex].offsetX[j] = stream.readShort();
               item.frames[frameIndex].offsetY[j] = stream.readShort();
               item.frames[frameIndex].partIndex[j] = stream.readByte();
               // Part indexes are checked here so that update(EffectSource) can index parts
               // without range checks.
               if(isNegative(item.frames[frameIndex].partIndex[j])
                     || !isLessThan(item.frames[frameIndex].partIndex[j], item.parts.length)) {
                  throw new IllegalArgumentException("part index");
               }
               j++;
               "".length();
               if(-" ".length() > 0) {
                  return null;
               }
            }
            frameIndex++;
            "".length();
            if((0x6b ^ 0x6f) <= 0) {
               return null;
            }
         }
         short length = stream.readShort();
         item.sequence = new short[length];
         int k = constants7[1];
         while(isLessThan(k, length)) {
            item.sequence[k] = stream.readShort();
            // Each sequence entry must name an existing frame, which is the frame lookup
            // update(EffectSource) relies on.
            if(isNegative(item.sequence[k])
                  || !isLessThan(item.sequence[k], item.frames.length)) {
               throw new IllegalArgumentException("frame index");
            }
            k++;
            "".length();
            if("   ".length() <= 0) {
               return null;
            }
         }
         return item;
      } catch (Exception e) {
         // A short stream, bad counts or a failed index check all give null instead of a partly
         // filled item.
         return null;
      }
   }

   // A negative loop count repeats forever; a duration of zero or less means no end time.
   public static void addEffect(short id,
         int x, int y, byte loops, short seconds, int direction) {
      // Ids must lie in 0 to constants7[3] minus 1, the length of effectItems, which update()
      // indexes with this id.
      if(isNegative(id) || !isLessThan(id, constants7[3])) {
         return;
      }
      EffectTable effect;
      (effect = new EffectTable()).effectShort = id;
      effect.effectFrameA = x;
      effect.effectIndex = y;
      effect.effectType = loops;
      int flag;
      if(isNegative(effect.effectType)) {
         flag = constants7[0];
         "".length();
         if("  ".length() <= -" ".length()) {
            return;
         }
      } else {
         flag = constants7[1];
      }
      effect.effectFlag = (flag
            & 1) != 0;
      long endTime;
      if(isNonPositive(seconds)) {
         endTime = -1L;
         "".length();
         if("  ".length() == 0) {
            return;
         }
      } else {
         // The duration is scaled by constants7[2]; e.g. 5 gives now plus 5000. A short times that
         // factor stays within int range.
         endTime = System.currentTimeMillis() + seconds * constants7[2];
      }
      effect.effectTime = endTime;
      effect.effectFrameB = direction;
      // The new instance starts with the counter at 0 and no data; its first update() loads or
      // requests the definition.
      EffectBase.activeEffects.addElement(effect);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Also clears constants7, so addEffect and update fail until cinitclone runs again.
    */
   public static void clears() {
      effectsA = null;
      effectsB = null;
      effectItems = null;
      constants7 = null;
   }
}
