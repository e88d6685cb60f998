/**
 * Mutable data holder: a creation time in milliseconds, a short sequence, frame and part arrays,
 * and a position starting at zero.
 */
public final class Holder {
    static{
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
    public long startTime = System.currentTimeMillis();
    public short[] sequence;
    public SoundData[] frames;
    public IndexTable[] parts;
    public long pos = 0;

}
