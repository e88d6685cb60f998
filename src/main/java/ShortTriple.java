public final class ShortTriple {
    public short shortFirst;
    public short shortSecond;
    public short shortThird;
    public byte byteFirst;
    public byte byteSecond;

    public ShortTriple(int one, int two, int three)
    {
        // Stored rotated: three goes first, one second, two third. Casts keep the low 16 bits, so
        // 70000 becomes 4464.
        this.shortFirst = (short) three;
        this.shortSecond = (short) one;
        this.shortThird = (short) two;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(95);
        ShortTriple.cinitclone();
    }
}
