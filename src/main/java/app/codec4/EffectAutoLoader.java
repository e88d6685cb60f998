/*
 * Plays short sprite animations at a screen position, loading their frame data and sprite sheet on
 * demand and caching both by id. addEffect queues an instance on Codec.activeList. Each update
 * then looks up or requests the shared frame data, which unloadEffect fills in, and the image,
 * which comes from loadEffect or local storage; it advances one frame and decides when to drop the
 * instance. paint draws the parts of the current frame. Frame data lives in effectEntry1 and
 * images in effectEntry0, both keyed by the id as a string, and cleanupImages and cleanupEffects
 * evict entries not used lately.
 */
package app.codec4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;

public final class EffectAutoLoader extends Codec {

    /**
     * Reads the slot for effectId in the shared array; update refreshes that slot from
     * effectEntry1 at its start, so it can be null before the first update.
     */
    private EffectAutoEntry getEffectEntry() {
        return effectEntries[effectId];
    }
    /**
     * Sprite-sheet cache from id string to EffectAutoImage, filled by update and loadEffect and
     * trimmed by cleanupImages after 60 seconds unused.
     */
    private static ObjectTable effectEntry0;
    /**
     * Frame-data cache from id string to EffectAutoEntry, filled with placeholders by update and
     * with parsed data by unloadEffect, trimmed by cleanupEffects after 10 minutes unused.
     */
    private static ObjectTable effectEntry1;
    private EffectAutoImage effectImage;
    /**
     * Position in the entry's frame sequence effectTable2; paint draws nothing once it reaches the
     * sequence length.
     */
    private int effectCount;
    /**
     * Remaining loop count from addEffect, counted down only when there is no end time and the
     * effect does not repeat forever.
     */
    private byte effectType;
    /**
     * Sized 20 by initTables, so update with an id of 20 or more throws, and its catch drops the
     * effect.
     */
    private static EffectAutoEntry[] effectEntries;
    private int effectStep;
    private boolean effectActive;
    private static int[] constants7;
    private int effectIndex;
    /**
     * Direction from addEffect: above zero draws parts as stored, zero or below mirrors them about
     * effectIndex.
     */
    private int effectTime;
    private short effectId;
    /**
     * Holds the absolute time in milliseconds at which a timed effect ends, or -1 when it has
     * none.
     */
    private long effectStartTime;

    @Override
    public final void update() {
        try {
            // Re-reading every tick picks up the object unloadEffect swaps in once data arrives,
            // and yields a fresh placeholder after cleanupEffects evicted the entry.
            effectEntries[effectId] = (EffectAutoEntry) effectEntry1.getEntry("" + effectId);

            if (effectEntries[effectId] == null) {
                // A placeholder without frame data marks the request as pending, so later ticks
                // wait 3 seconds between repeat requests.
                effectEntries[effectId] = new EffectAutoEntry();
                effectEntry1.putEntry("" + effectId, effectEntries[effectId]);
                getEffectEntry().requestTime = System.currentTimeMillis();
                GameService.getInstance().requestData((byte) constants7[0], effectId);
            } else if (getEffectEntry().effectTable2 == null
                && System.currentTimeMillis() - getEffectEntry().requestTime > 3000L) {
                // the effect data has not arrived yet, ask again
                getEffectEntry().requestTime = System.currentTimeMillis();
                GameService.getInstance().requestData((byte) constants7[0], effectId);
            }

            // Refreshing this keeps cleanupEffects from evicting data still on screen.
            getEffectEntry().lastUsedTime = System.currentTimeMillis();

            if (getEffectEntry().effectTable2 != null) {
                effectImage = (EffectAutoImage) effectEntry0.getEntry("" + effectId);
                if (effectImage == null) {
                    effectImage = new EffectAutoImage();
                    effectImage.id = effectId;
                    effectEntry0.putEntry("" + effectId, effectImage);
                    // Bytes saved by loadEffect earlier are reused here; only when storage yields
                    // no image is the server asked.
                    effectImage.image = ImageLoader.createImage(Storage.load("effauto_" + effectId));
                    if (effectImage.image == null) {
                        effectImage.requestTime = System.currentTimeMillis();
                        GameService.getInstance().requestData((byte) constants7[1], effectId);
                    }
                } else if (effectImage.image == null
                    && System.currentTimeMillis() - effectImage.requestTime > 6000L) {
                    effectImage.requestTime = System.currentTimeMillis();
                    GameService.getInstance().requestData((byte) constants7[1], effectId);
                }
            }

            // Frames advance only once both image and frame data are present, so a pending effect
            // stays at position 0.
            if (effectImage != null && effectImage.image != null
                && getEffectEntry().effectTable2 != null) {
                effectCount += constants7[0];
                // End of the sequence. Example: loops 2 with no end time plays twice, effectType
                // going to 1 (restart) and then 0 (removed); loops 0 plays once, dropping to -1. A
                // timed effect restarts until its end time passes, whatever its loop count.
                if (effectCount >= getEffectEntry().effectTable2.length) {
                    // -1 means the effect has no end time
                    if (effectStartTime != -1L) {
                        if (effectStartTime - System.currentTimeMillis() <= 0L) {
                            Codec.activeList.removeElement(this);
                        } else {
                            effectCount = constants7[1];
                        }
                    } else if (!effectActive) {
                        effectType -= constants7[0];
                        if (effectType <= 0) {
                            Codec.activeList.removeElement(this);
                        } else {
                            effectCount = constants7[1];
                        }
                    } else {
                        effectCount = constants7[1];
                    }
                }
                effectImage.lastUsedTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            System.out.println("Err update effauto:");
            Codec.activeList.removeElement(this);
            return;
        }

    }

    @Override
    public final void paint(GameGraphics g) {
        // Draws only once image and frame data are loaded and while effectCount is inside the
        // frame sequence.
        if (effectId >= 0 && effectId < effectEntries.length
            && effectImage != null && effectImage.image != null
            && getEffectEntry() != null
            && getEffectEntry().effectTable2 != null
            && effectCount < getEffectEntry().effectTable2.length) {
            // Sequence position maps to a frame, and each frame part maps to a sheet rectangle in
            // effectTable; readEffect checked both indexes.
            EffectAutoList frame = getEffectEntry().effectList[getEffectEntry().effectTable2[effectCount]];
            for (int i = constants7[1]; i < frame.slotIndices.length; i++) {
                EffectAutoEntry entry = getEffectEntry();
                byte slotIndex = frame.slotIndices[i];
                EffectAutoSlot slot = entry.effectTable[slotIndex];
                if (effectTime > 0) {
                    g.drawRegion(effectImage.image, slot.srcX, slot.srcY, slot.width, slot.height,
                        constants7[1],
                        effectIndex + frame.offsetX[i],
                        effectStep + frame.offsetY[i] - constants7[0], constants7[3]);
                } else {
                    // mirrored, anchored on the right side
                    g.drawRegion(effectImage.image, slot.srcX, slot.srcY, slot.width, slot.height,
                        constants7[4],
                        effectIndex - frame.offsetX[i],
                        effectStep + frame.offsetY[i] - constants7[0], constants7[5]);
                }
            }
        }
    }

    /**
     * Reads a byte slot count, then for each slot one skipped byte and unsigned bytes x, y, width
     * and height. Next comes a short frame count, and for each frame a byte part count with a
     * short x, a short y and a byte slot index per part. Last comes a short sequence length
     * followed by one short frame index per step. An out-of-range index, a negative count or
     * truncated data returns null.
     */
    private static EffectAutoEntry readEffect(short id, byte[] data) {
        try {
            EffectAutoEntry entry = new EffectAutoEntry();
            DataInputStream stream = new DataInputStream(
                new ByteArrayInputStream(data));

            entry.effectTable = new EffectAutoSlot[stream.readByte()];

            for (int i = constants7[1]; i < entry.effectTable.length; ++i) {
                entry.effectTable[i] = new EffectAutoSlot();
                stream.readByte();
                entry.effectTable[i].srcX = stream.readUnsignedByte();
                entry.effectTable[i].srcY = stream.readUnsignedByte();
                entry.effectTable[i].width = stream.readUnsignedByte();
                entry.effectTable[i].height = stream.readUnsignedByte();
            }

            entry.effectList = new EffectAutoList[stream.readShort()];

            for (int i1 = constants7[1]; i1 < entry.effectList.length; ++i1) {
                entry.effectList[i1] = new EffectAutoList();
                byte partCount = stream.readByte();
                entry.effectList[i1].offsetX = new short[partCount];
                entry.effectList[i1].offsetY = new short[partCount];
                entry.effectList[i1].slotIndices = new byte[partCount];

                for (int i2 = constants7[1]; i2 < partCount; ++i2) {
                    entry.effectList[i1].offsetX[i2] = stream.readShort();
                    entry.effectList[i1].offsetY[i2] = stream.readShort();
                    entry.effectList[i1].slotIndices[i2] = stream.readByte();
                    // Checked here so paint can index effectTable without bounds tests.
                    if (entry.effectList[i1].slotIndices[i2] < 0
                        || entry.effectList[i1].slotIndices[i2] >= entry.effectTable.length) {
                        throw new IOException();
                    }
                }
            }

            short frameCount = stream.readShort();
            entry.effectTable2 = new short[frameCount];

            for (int i2 = constants7[1]; i2 < frameCount; ++i2) {
                entry.effectTable2[i2] = stream.readShort();
                if (entry.effectTable2[i2] < 0
                    || entry.effectTable2[i2] >= entry.effectList.length) {
                    throw new IOException();
                }
            }

            return entry;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces any image held for the id and writes the raw bytes to storage as effauto_<id>, so
     * update can load them without asking the server again.
     */
    public static void loadEffect(short id, byte[] data) {
        EffectAutoImage image;
        if ((image = (EffectAutoImage) effectEntry0.getEntry("" + id)) == null) {

            image = new EffectAutoImage();
            effectEntry0.putEntry("" + id, image);

        }

        image.id = id;
        image.image = ImageLoader.createImage(data);
        Storage.save("effauto_" + id, data);

    }

    /**
     * Parses received frame data and caches it only when nothing, or only update's pending
     * placeholder, is held, so a repeated reply does not replace data in use. When parsing fails,
     * the null from readEffect is what goes to putEntry.
     */
    public static void unloadEffect(short id, byte[] data) {
        EffectAutoEntry existing = (EffectAutoEntry) effectEntry1.getEntry("" + id);
        if (existing == null || existing.effectTable2 == null) {

            EffectAutoEntry entry = new EffectAutoEntry();

            entry = readEffect(id, data);
            effectEntry1.putEntry("" + id, entry);

        }
    }

    /**
     * Example: seconds 5 sets the end 5000 ms from now, and the effect loops until then; seconds 0
     * or below leaves it to loops, where a negative value repeats forever.
     */
    public static void addEffect(short id, int x, int y, byte loops,
        short seconds, int direction) {
        EffectAutoLoader effect;
        effect = new EffectAutoLoader();
        effect.effectId = id;
        effect.effectIndex = x;
        effect.effectStep = y;
        effect.effectType = loops;

        int loopForever;

        // a negative loop count repeats the effect forever
        if (effect.effectType < 0) {
            loopForever = constants7[0];
        } else {
            loopForever = constants7[1];
        }

        // loopForever is 1 or 0, so the bit test only turns it into a boolean.
        effect.effectActive = (loopForever & 1) != 0;
        effect.effectTime = direction;
        effect.effectStartTime = (seconds <= 0 ? -1L :
            (System.currentTimeMillis() + (seconds * constants7[2])));

        Codec.activeList.addElement(effect);

    }

    /**
     * Holds 1 as the frame step and one request type, 0 as the start index and the other request
     * type, 1000 ms per second, 20 as the size of effectEntries, and the drawRegion arguments 2,
     * 20 and 24.
     */
    private static void initConstants() {
        constants7 = new int[6];
        constants7[0] = 1;
        constants7[1] = 0;
        constants7[2] = 1000;
        constants7[3] = 20;
        constants7[4] = 2;
        constants7[5] = 24;

    }

    /**
     * initTables reads constants7[3] for the array size, so the constants must exist first.
     */
    public static void cinitclone() {
        initConstants();
        LoadProgress.advance(constants7[0]);
        initTables();
    }

    public static void initTables() {
        effectEntries = new EffectAutoEntry[constants7[3]];
        effectEntry0 = new ObjectTable();
        effectEntry1 = new ObjectTable();
    }

    /**
     * Keys are collected first and removed after the enumeration ends, so the table does not
     * change while its keys are walked; any exception ends the pass silently.
     */
    public static void cleanupImages() {
        try {
            Enumeration enumeration = effectEntry0.keys();
            ItemBox expired = new ItemBox();
            while (enumeration.hasMoreElements()) {
                String key = (String) enumeration.nextElement();
                EffectAutoImage image = (EffectAutoImage) effectEntry0.getEntry(key);
                if (System.currentTimeMillis() - image.lastUsedTime > 60000L) {
                    expired.addElement(key);
                }
            }
            for (int i = constants7[1]; i < expired.size(); i++) {
                String key = (String) expired.elementAt(i);
                effectEntry0.removeEntry(key);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Uses the same two passes with a 10-minute limit; an effect still playing refreshes
     * lastUsedTime each tick and is kept.
     */
    public static void cleanupEffects() {
        try {
            Enumeration enumeration = effectEntry1.keys();
            ItemBox expired = new ItemBox();
            while (enumeration.hasMoreElements()) {
                String key = (String) enumeration.nextElement();
                EffectAutoEntry entry = (EffectAutoEntry) effectEntry1.getEntry(key);
                if (System.currentTimeMillis() - entry.lastUsedTime > 600000L) {
                    expired.addElement(key);
                }
            }
            for (int i = constants7[1]; i < expired.size(); i++) {
                String key = (String) expired.elementAt(i);
                effectEntry1.removeEntry(key);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Afterwards initTables alone throws, since constants7 is gone; cinitclone rebuilds
     * everything.
     */
    public static void clears() {
        effectEntry0 = null;
        effectEntry1 = null;
        effectEntries = null;
        constants7 = null;
    }

    /**
     * Keeps constants7, so initTables alone restores empty caches.
     */
    public static void clearCache() {
        effectEntry0 = null;
        effectEntry1 = null;
        effectEntries = null;
    }

    static {
        Static.regClass(132);
        cinitclone();
    }

}
