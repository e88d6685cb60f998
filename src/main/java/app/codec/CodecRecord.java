/*
 * Mutable holder of seven public fields set only by its constructor; loading the class passes 20
 * to Static.regClass.
 */
package app.codec;

public final class CodecRecord {
    public int tagId;
    public String name;
    public int first;
    public String label;
    public int second;
    public int third;
    public int flag;

    /**
     * Parameter order differs from field order, so callers must match it; flag arrives as a byte
     * and is sign-extended, so negative bytes stay negative.
     */
    public CodecRecord(byte flag, int first, int second, String name, String label, int tagId, int third) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.name = name;
        this.label = label;
        this.tagId = tagId;
        this.third = third;
    }

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
