public final class ShortTriple {
    public short tileIndex;
    public short offsetX;
    public short offsetY;
    public byte flip;
    public byte layer;

    public ShortTriple(int offsetX, int offsetY, int tileIndex)
    {
        // The last argument is stored in the first field. Casts keep the low 16 bits, so 70000
        // becomes 4464.
        this.tileIndex = (short) tileIndex;
        this.offsetX = (short) offsetX;
        this.offsetY = (short) offsetY;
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
