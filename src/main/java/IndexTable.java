// IndexTable: one image part of an effect template (Holder.parts): its x, y, width and height in the image.
public final class IndexTable {
    public int x;
    public int y;
    public int width;
    public int height;

    static {
        // Registration runs once, on first class initialization, before cinitclone.
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
