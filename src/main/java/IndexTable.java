// IndexTable: holds four integer indices.
public final class IndexTable {
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;

    static {
        // Registration runs once, on first class initialization, before cinitclone.
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
