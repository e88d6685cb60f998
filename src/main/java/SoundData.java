/**
 * Holds arrays of x offsets, y offsets and part indexes; loading the class registers it with
 * Static.
 */
public final class SoundData {
    public short[] xOffsets;
    public short[] yOffsets;
    public byte[] partIndexes;
    static{
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
