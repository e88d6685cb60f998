/*
 * Plays frame-based effect animations whose frame data and image are fetched on demand and shared
 * between instances. startEffect queues an instance on BaseEffect.activeEffects, and each update
 * call looks up or requests the effect's data and image through Service. Once both are present,
 * update advances one frame and decides whether to loop or leave the list when the play order runs
 * out. createEffect and updateEffect store the image and frame data when they arrive, and paint
 * draws the current frame from them. The static tables are keyed by the id as a decimal string and
 * trimmed by age in purgeImages and purgeData. cinitclone must run first, because update, paint,
 * startEffect and the purges read the tables and the constants array it fills.
 */
package app.codec11;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class EffectAuto extends BaseEffect
{
    /**
     * Images by id string; an entry may hold a null image while a request is pending, and the
     * lastUsed time on each entry drives purgeImages.
     */
    private static ObjectTable imageTable;
    /**
     * Parsed frame data by id string; update puts an empty EffectData here as a placeholder before
     * the first request, and its null frames are what let updateEffect accept the reply.
     */
    private static ObjectTable dataTable;
    private EffectImage image;
    /**
     * Position in the current data's frames array; it moves up by one on each update that has both
     * data and image, and goes back to 0 on each loop.
     */
    private int frameIndex;
    /**
     * Remaining plays when neither a time limit nor looping applies; it drops by one after each
     * pass, so 2 plays the frames twice and 0 or 1 plays them once.
     */
    private byte repeatCount;
    /**
     * Slots indexed directly by effectId, 20 of them after initCaches; update reloads its slot
     * from dataTable on every call, and getData reads only this array.
     */
    private static EffectData[] dataCache;
    private int y;
    /** set when the effect was started with a negative repeat count */
    private boolean loopForever;
    /**
     * Filled by initConstants as 1, 0, 1000, 20, 2, 24 and used as counters, request types, the
     * seconds-to-milliseconds factor, the cache size and drawRegion arguments.
     */
    private static int[] constants;
    private int x;
    /** positive draws normally, otherwise mirrored */
    private int facing;
    private short effectId;
    /** -1 when the effect is limited by its repeat count instead of a time */
    private long endTime;

    static {
        Static.regClass(132);
        // Runs initConstants, Registry.init and initCaches when the class loads, so the caches
        // exist before any static entry point is called.
        cinitclone();
    }

    private EffectData getData() {
        return dataCache[effectId];
    }

    private static boolean isPositive(final int number) {
        return number > 0;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    /** stores the received image of an effect and keeps its bytes locally */
    public static void createEffect(final short id, final byte[] data) {
        EffectImage effectImage;
        // An existing entry, such as the one update creates while waiting, is filled in rather
        // than replaced, so instances already holding it see the new image.
        if( isNull( effectImage = (EffectImage) imageTable.get( "" + id ) ) ) {
            effectImage = new EffectImage();
            imageTable.put( "" + id, effectImage );
        }
        effectImage.id = id;
        effectImage.image = ImageFactory.createImage( data );

        // The raw bytes are kept under effauto_ plus the id, so update can rebuild the image from
        // local storage after purgeImages drops the entry.
        LocalStore.save( "effauto_" + id, data );
    }

    private static boolean isNonZero(final int number) {
        return number != 0;
    }

    /** stores the received frame data of an effect */
    public static void updateEffect(final short id, final byte[] data) {
        // Only the first delivery for an id is stored; once frames are present, later data is
        // ignored. Data for an id without an entry is stored as well.
        final EffectData existing = (EffectData) dataTable.get( "" + id );
        if( isNull( existing ) || isNull( existing.frames ) ) {
            new EffectData();
            // The parsed parts, frames and play order replace any placeholder entry, and instances
            // pick them up through dataCache on their next update.
            final EffectData effectData = parseData( id, data );
            dataTable.put( "" + id, effectData );
        }
    }

    @Override
    public final void paint(final GraphicsContext g) {
        // Nothing is drawn until both the image and the parsed frames are present, which covers
        // the time while requests are still outstanding.
        if( isNotNull(image) && isNotNull(image.image)
                && isNotNull(getData().frames)) {
            // frames holds indices into sequences, so frameIndex first picks a step in the play
            // order and then the frame that step names; for frames {2,0} and frameIndex 0 the
            // frame drawn is sequences[2].
            final EffectFrame frame = getData().sequences[getData().frames[frameIndex]];
            int i = constants[1];
            while (isLess(i, frame.offsetX.length)) {
                final EffectData effectData = getData();
                final byte partIndex = frame.partIndex[i];
                final EffectPart part = effectData.parts[partIndex];
                // With a positive facing each part is placed at x plus its offset and drawn with
                // transform 0 and anchor 20; otherwise the offset is subtracted from x and
                // transform 2 and anchor 24 are passed. Both branches draw the part one pixel
                // above y plus its vertical offset.
                if( isPositive(facing) ) {
                    g.drawRegion(image.image,
                            part.srcX, part.srcY, part.width, part.height,
                            constants[1],
                            x + frame.offsetX[i],
                            y + frame.offsetY[i] - constants[0], constants[3]);
                } else {
                    g.drawRegion(image.image,
                            part.srcX, part.srcY, part.width, part.height,
                            constants[4],
                            x - frame.offsetX[i],
                            y + frame.offsetY[i] - constants[0], constants[5]);
                }
                i++;
            }
        }
    }

    private static boolean isNotPositive(final int number) {
        return number <= 0;
    }

    public static void initCaches() {
        // The array size comes from constants[3], so initConstants has to run first; ids 0 to 19
        // fit.
        dataCache = new EffectData[constants[3]];
        imageTable = new ObjectTable();
        dataTable = new ObjectTable();
    }

    @Override
    public final void update() {
        try {
            // The slot is reloaded each time, so data stored by updateEffect or removed by
            // purgeData is seen on the next update.
            dataCache[effectId] = (EffectData) dataTable.get( "" + effectId );
            // On first sight of an id an empty placeholder is stored and the frame data is
            // requested with type 1.
            if( isNull( dataCache[effectId] ) ) {
                dataCache[effectId] = new EffectData();
                dataTable.put( "" + effectId, dataCache[effectId] );
                getData().requestTime = System.currentTimeMillis();
                Service.getInstance().requestEffect( (byte) constants[0], effectId );
            } else if( isNull( getData().frames )
                    && isPositive( compareLong( System.currentTimeMillis() - getData().requestTime, 3000L ) ) ) {
                // Reached when the data is still missing more than 3000 ms after the last request;
                // a request at t=10000 is repeated on the first update at t=10001 or later.
                getData().requestTime = System.currentTimeMillis();
                Service.getInstance().requestEffect( (byte) constants[0], effectId );
            }
            if( isNotNull( getData().frames ) ) {
                // The image is looked up only after the frame data exists, so an effect's image is
                // never requested before its data.
                image = (EffectImage) imageTable.get( "" + effectId );
                if( isNull( image ) ) {
                    image = new EffectImage();
                    image.id = effectId;
                    imageTable.put( "" + effectId, image );
                    // A new entry is filled from the bytes createEffect saved locally, and the
                    // server is asked, with type 0, only when that gives no image.
                    image.image = ImageFactory.createImage( LocalStore.load( "effauto_" + effectId ) );
                    if( isNull( image.image ) ) {
                        image.requestTime = System.currentTimeMillis();
                        Service.getInstance().requestEffect( (byte) constants[1], effectId );
                    }
                } else if( isNull( image.image )
                        && isPositive( compareLong( System.currentTimeMillis() - image.requestTime, 6000L ) ) ) {
                    // Same retry rule as for the data, but with a 6000 ms gap.
                    image.requestTime = System.currentTimeMillis();
                    Service.getInstance().requestEffect( (byte) constants[1], effectId );
                }
            }
            if( isNotNull( image ) && isNotNull( image.image ) && isNotNull( getData().frames ) ) {
                // One frame per update call, so the playback rate follows how often update is
                // called.
                frameIndex += constants[0];
                if( isAtLeast( frameIndex, getData().frames.length ) ) {
                    // A time limit takes precedence over the repeat count and looping: the frames
                    // restart until the end time has passed, and the effect is removed at the
                    // first wrap after that, so it can outlast its end by up to one pass.
                    if( isNonZero( compareLong( endTime, -1L ) ) ) {
                        if( isNotPositive( compareLong( endTime - System.currentTimeMillis(), 0L ) ) ) {
                            BaseEffect.activeEffects.removeElement( this );
                        } else {
                            frameIndex = constants[1];
                        }
                    } else if( isZero( loopForever ? 1 : 0 ) ) {
                        // Without a time limit and without looping, each completed pass uses up
                        // one repeat.
                        repeatCount -= constants[0];
                        if( isNotPositive( repeatCount ) ) {
                            BaseEffect.activeEffects.removeElement( this );
                        } else {
                            frameIndex = constants[1];
                        }
                    } else {
                        // A negative repeat count with no time limit keeps looping until something
                        // else takes the effect off the list.
                        frameIndex = constants[1];
                    }
                }
                // Set only while the effect is actually playable, and this is what keeps its image
                // out of purgeImages.
                image.lastUsed = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // Any failure, such as an id of 20 or more, is logged and the effect taken off the list.
            System.out.println( "Err update effauto:" );
            BaseEffect.activeEffects.removeElement( this );
        }
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isZero(final int number) {
        return number == 0;
    }

    /**
     * Returns -1, 0 or 1; callers test only the sign.
     */
    private static int compareLong(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isNegative(final int number) {
        return number < 0;
    }

    public static void cinitclone() {
        // Order matters: Registry.init is given constants[0] and initCaches sizes dataCache from
        // constants[3], so the constants must be set first.
        initConstants();
        Registry.init( constants[0] );
        initCaches();
    }

    private static void initConstants() {
        constants = new int[]{1, 0, 1000, 20, 2, 24};
    }

    /** drops images that were not drawn for a minute */
    public static void purgeImages() {
        try {
            // Keys are collected first and removed in a second loop, so the table is not changed
            // while its keys are being enumerated.
            final Enumeration enumeration = imageTable.entries.keys();
            final KeyList expired = new KeyList();
            while( isNonZero( enumeration.hasMoreElements() ? 1 : 0 ) ) {
                final String key = (String) enumeration.nextElement();
                final EffectImage effectImage = (EffectImage) imageTable.get( key );
                // More than 60000 ms since lastUsed marks the key; an entry last drawn at t=0 goes
                // at the first purge after t=60000.
                if( isPositive( compareImageAge( System.currentTimeMillis() - effectImage.lastUsed, 60000L ) ) ) {
                    expired.addElement( key );
                }
            }
            int i = constants[1];
            while( isLess( i, expired.size() ) ) {
                final String key = (String) expired.elementAt( i );
                imageTable.remove( key );
                i++;
            }
        } catch (Exception e) {
            // Any failure, for example after release has nulled the tables, ends the purge
            // quietly; if it happens during enumeration, nothing is removed.
            return;
        }
    }

    private static int compareImageAge(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Unlike clears, this keeps the constants, so initCaches alone can rebuild the caches.
     */
    public static void release() {
        dataCache = null;
        imageTable = null;
        dataTable = null;
    }

    /** drops frame data older than ten minutes */
    public static void purgeData() {
        try {
            final Enumeration enumeration = dataTable.entries.keys();
            final KeyList expired = new KeyList();
            while( isNonZero( enumeration.hasMoreElements() ? 1 : 0 ) ) {
                final String key = (String) enumeration.nextElement();
                final EffectData effectData = (EffectData) dataTable.get( key );
                // Age is measured from the entry's timestamp against a 600000 ms limit and
                // compared strictly, as in purgeImages.
                if( isPositive( compareDataAge( System.currentTimeMillis() - effectData.timestamp, 600000L ) ) ) {
                    expired.addElement( key );
                }
            }
            int i = constants[1];
            while( isLess( i, expired.size() ) ) {
                final String key = (String) expired.elementAt( i );
                dataTable.remove( key );
                i++;
            }
        } catch (Exception e) {
            return;
        }
    }

    private static int compareDataAge(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /** reads the image parts, the frames built from them and the frame order */
    private static EffectData parseData(final short id, final byte[] data) {
        try {
            final EffectData effectData = new EffectData();
            final DataInputStream stream = new DataInputStream( new ByteArrayInputStream( data ) );
            // The input starts with a signed byte part count, and each part takes five bytes: one
            // ignored byte, then unsigned srcX, srcY, width and height, so 3 parts take 15 bytes;
            // a negative count throws and yields null.
            effectData.parts = new EffectPart[stream.readByte()];
            int i = constants[1];
            while( isLess( i, effectData.parts.length ) ) {
                effectData.parts[i] = new EffectPart();
                stream.readByte();
                effectData.parts[i].srcX = stream.readUnsignedByte();
                effectData.parts[i].srcY = stream.readUnsignedByte();
                effectData.parts[i].width = stream.readUnsignedByte();
                effectData.parts[i].height = stream.readUnsignedByte();
                i++;
            }
            // Next comes a short frame count; each frame has a byte entry count and, per entry, a
            // short x offset, a short y offset and a part index that must lie in 0 to
            // parts.length-1, otherwise the whole parse yields null.
            effectData.sequences = new EffectFrame[stream.readShort()];
            int frame = constants[1];
            while( isLess( frame, effectData.sequences.length ) ) {
                effectData.sequences[frame] = new EffectFrame();
                final byte count = stream.readByte();
                effectData.sequences[frame].offsetX = new short[count];
                effectData.sequences[frame].offsetY = new short[count];
                effectData.sequences[frame].partIndex = new byte[count];
                int j = constants[1];
                while( isLess( j, count ) ) {
                    effectData.sequences[frame].offsetX[j] = stream.readShort();
                    effectData.sequences[frame].offsetY[j] = stream.readShort();
                    final byte partIndex = stream.readByte();
                    if( isNegative( partIndex ) || isAtLeast( partIndex, effectData.parts.length ) ) {
                        return null;
                    }
                    effectData.sequences[frame].partIndex[j] = partIndex;
                    j++;
                }
                frame++;
            }
            // Last comes the play order: a short count followed by that many short frame indices,
            // each checked against sequences.length so paint cannot index past it.
            final short frameCount = stream.readShort();
            effectData.frames = new short[frameCount];
            int k = constants[1];
            while( isLess( k, frameCount ) ) {
                final short sequence = stream.readShort();
                if( isNegative( sequence ) || isAtLeast( sequence, effectData.sequences.length ) ) {
                    return null;
                }
                effectData.frames[k] = sequence;
                k++;
            }
            return effectData;
        } catch (Exception e) {
            return null;
        }
    }

    /** starts an effect; a negative repeat count loops until the duration in seconds ends */
    public static void startEffect(final short id, final int x, final int y, final byte repeat,
            final short seconds, final int facing) {
        EffectAuto effect;
        (effect = new EffectAuto()).effectId = id;
        effect.x = x;
        effect.y = y;
        effect.repeatCount = repeat;
        int negative;
        // loopForever is set exactly when repeat is negative: negative becomes 1 or 0 from the
        // constants, and its low bit becomes the flag.
        if( isNegative( effect.repeatCount ) ) {
            negative = constants[0];
        } else {
            negative = constants[1];
        }
        effect.loopForever = (negative & 1) != 0;
        long end;
        // Zero or negative seconds mean no time limit; otherwise seconds become milliseconds, so 5
        // gives an end 5000 ms from now.
        if( isNotPositive( seconds ) ) {
            end = -1L;
        } else {
            end = System.currentTimeMillis() + seconds * constants[2];
        }
        effect.endTime = end;
        effect.facing = facing;
        // The instance does nothing until update runs on it through activeEffects; the data and
        // image requests start there, not here.
        BaseEffect.activeEffects.addElement( effect );
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    /**
     * This also nulls the constants, so update, paint, startEffect and the purges can no longer
     * run normally until cinitclone is called again.
     */
    public static void clears() {
        imageTable = null;
        dataTable = null;
        dataCache = null;
        constants = null;
    }

}
